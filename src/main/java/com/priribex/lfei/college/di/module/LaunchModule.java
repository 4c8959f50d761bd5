/*
 * Binds the view supplied at construction and the Dagger-provided LaunchModel to the
 * LaunchContract interfaces, each marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.LaunchContract;
import com.priribex.lfei.college.mvp.model.LaunchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LaunchModule {
        private LaunchContract.View view;
        public LaunchModule(LaunchContract.View view){
                this.view=view;
        }

        @ActivityScope
        @Provides
    LaunchContract.View provideView(){
                return view;
        }

        @ActivityScope
        @Provides
    LaunchContract.Model provideModel(LaunchModel LaunchModel){
                return LaunchModel;
        }

}
