/*
 * Binds the view given at construction and the injected LoginModel to the LoginContract
 * interfaces, both marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.priribex.lfei.college.mvp.model.impl.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * Package-private, so other classes in this package can read or reassign it; provideView
     * returns whatever it holds at call time.
     */
    LoginContract.View view;
    public LoginModule(LoginContract.View view){
            this.view=view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideView(){
            return view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideModel(LoginModel LoginModel){
            return LoginModel;
    }

}
