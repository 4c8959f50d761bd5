/*
 * Supplies the Guidance contract bindings: the view given at construction and the injected
 * GuidanceModel, both typed as GuidanceContract interfaces and marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.GuidanceContract;
import com.priribex.lfei.college.mvp.model.impl.GuidanceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GuidanceModule {
        private GuidanceContract.View view;
        /**
         * The view is not checked here; a null one is caught only when GuidanceViewFactory calls
         * provideView.
         */
        public GuidanceModule(GuidanceContract.View view){
                this.view=view;
        }

        @ActivityScope
        @Provides
        GuidanceContract.View provideView(){
                return view;
        }

        @ActivityScope
        @Provides
        GuidanceContract.Model provideModel(GuidanceModel model){
                return model;
        }



}
