/*
 * Provides the view given at construction and the Dagger-built ImageShowModel as the
 * ImageShowContract interfaces, both marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.ImageShowContract;
import com.priribex.lfei.college.mvp.model.impl.ImageShowModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ImageShowModule {
        private ImageShowContract.View view;
        public ImageShowModule(ImageShowContract.View view){
                this.view=view;
        }

        @ActivityScope
        @Provides
        ImageShowContract.View provideView(){
                return view;
        }

        @ActivityScope
        @Provides
        ImageShowContract.Model provideModel(ImageShowModel model){
                return model;
        }

}
