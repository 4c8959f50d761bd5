/*
 * Binds the view stored from the constructor and the injected InterestModel to the
 * InterestContract interfaces, both marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.impl.InterestModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class InterestModule {
        private InterestContract.View view;
        /**
         * There is no null check here; a null view is caught when InterestViewFactory calls
         * provideView.
         */
        public InterestModule(InterestContract.View view){
                this.view=view;
        }

        @ActivityScope
        @Provides
        InterestContract.View provideView(){
                return view;
        }

        @ActivityScope
        @Provides
        InterestContract.Model provideModel(InterestModel  model){
                return  model;}

}
