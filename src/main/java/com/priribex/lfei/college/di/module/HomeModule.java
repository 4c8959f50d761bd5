/*
 * Binds the view passed in at construction and the Dagger-supplied HomeModel to the HomeContract
 * interfaces, each marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.HomeContract;
import com.priribex.lfei.college.mvp.model.impl.HomeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
        private HomeContract.View view;
        public HomeModule(HomeContract.View view){
                this.view=view;
        }

        @ActivityScope
        @Provides
        HomeContract.View provideView(){
                return view;
        }

        @ActivityScope
        @Provides
        HomeContract.Model provideModel(HomeModel GuidanceModel){
                return GuidanceModel;
        }

}
