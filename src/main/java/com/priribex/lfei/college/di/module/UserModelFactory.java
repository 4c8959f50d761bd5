/*
 * Supplies UserContract.Model by fetching a UserModel from modelProvider on each get, handing it
 * through UserModule.provideModel, and null-checking the result. No instance is kept here, so
 * repeated get calls each ask the provider. Whether they share one model depends on that provider
 * or on what wraps this factory.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.UserContract.Model> {
    private final UserModule module;

    private final Provider<UserModel> modelProvider;

    /**
     * Enforced only when assertions are enabled.
     */
    public UserModelFactory(UserModule module, Provider<UserModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.UserContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.UserContract.Model> create(
            UserModule module, Provider<UserModel> modelProvider) {
        return new UserModelFactory(module, modelProvider);
    }

    public com.priribex.lfei.college.mvp.contract.UserContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
