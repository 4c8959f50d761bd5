/*
 * Adapts LoginModule.provideView to a Dagger Factory: each get calls the module again and throws
 * NullPointerException if the module returns null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.LoginContract;

import dagger.internal.Factory;

public final class LoginModuleProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModuleProvideViewFactory(LoginModule module) {
    // assert runs only when JVM assertions are enabled; otherwise a null module is stored and
    // fails later, at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideView();
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModuleProvideViewFactory(module);
  }

  public LoginContract.View provideView() {
    return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
