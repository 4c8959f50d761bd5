/*
 * Binds the FunctionWebView contract types for Dagger: the View passed to the constructor and the
 * FunctionWebViewModel that Dagger supplies, both exposed as the contract interfaces and both
 * marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.FunctionWebViewContract;
import com.priribex.lfei.college.mvp.model.impl.FunctionWebViewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FunctionWebViewModule {
    /**
     * Set once in the constructor; provideView returns this same reference, null included.
     */
    private FunctionWebViewContract.View view;
    public FunctionWebViewModule(FunctionWebViewContract.View view){
            this.view=view;
    }
    @ActivityScope
    @Provides
    FunctionWebViewContract.View provideView(){
        return view;
    }
    @ActivityScope
    @Provides
    FunctionWebViewContract.Model provideModel(FunctionWebViewModel model){
        return model;
    }


}
