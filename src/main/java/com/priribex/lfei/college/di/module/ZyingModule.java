/*
 * Binds the view stored from the constructor and the injected ZyingModel to the ZyingContract
 * interfaces, both marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.impl.ZyingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ZyingModule {
        private ZyingContract.View view;
        public ZyingModule(ZyingContract.View view){
                this.view=view;
        }

        @ActivityScope
        @Provides
        ZyingContract.View provideView(){
                return view;
        }

        @ActivityScope
        @Provides
        ZyingContract.Model provideModel(ZyingModel model){
                return model;
        }

}
