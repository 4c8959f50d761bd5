/*
 * Provides LoginContract.Model to Dagger. get takes a LoginModel from modelProvider, passes it to
 * LoginModule.provideModel, and rejects a null return with a NullPointerException. The factory
 * stores no result, so each get reaches the provider again, and any sharing depends on the
 * provider or on what wraps this factory.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.LoginContract.Model> {
    private final LoginModule module;

    private final Provider<LoginModel> modelProvider;

    /**
     * These asserts are skipped unless assertions are enabled.
     */
    public LoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.LoginContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.LoginContract.Model> create(
            LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginModelFactory(module, modelProvider);
    }

    /**
     * The provider is called before the module, so a provider failure surfaces ahead of the null
     * check.
     */
    public com.priribex.lfei.college.mvp.contract.LoginContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
