/*
 * Binds the view stored from the constructor and the Dagger-supplied UserModel to the UserContract
 * interfaces, both marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.UserContract;
import com.priribex.lfei.college.mvp.model.impl.UserModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
        private UserContract.View view;
        public UserModule(UserContract.View view){
                this.view=view;
        }

        @ActivityScope
        @Provides
        UserContract.View provideView(){
                return view;
        }

        @ActivityScope
        @Provides
        UserContract.Model provideModel(UserModel UserModel){
                return UserModel;
        }

}
