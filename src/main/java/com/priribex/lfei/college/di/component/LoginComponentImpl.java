/*
 * Builds the login feature's graph and injects LoginActivity, UpdatePwdActivity and
 * RegisterActivity with one shared LoginPresenter. A LoginComponentBuilder must receive both a
 * LoginModule and an AppComponent before build(). initialize then creates providers in dependency
 * order: AppComponent services, the model, the module's contract model and view, and finally the
 * presenter. Model, view and presenter are DoubleCheck-memoized, so all three activity types
 * injected by one component instance share the same presenter, model and view, while a second
 * component starts fresh.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.LoginModelFactory;
import com.priribex.lfei.college.di.module.LoginModule;
import com.priribex.lfei.college.di.module.LoginModuleProvideViewFactory;
import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.priribex.lfei.college.mvp.model.impl.LoginModel;
import com.priribex.lfei.college.mvp.presenter.LoginPresenter;
import com.priribex.lfei.college.mvp.presenter.LoginPresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.login.UpdatePwdActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.UpdatePwdActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginComponentImpl implements LoginComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> appManager;

  /**
   * Built from the repository manager alone, with no Gson or Application.
   */
  private Provider<LoginModel> loginModel;

  private Provider<LoginContract.Model> loginModelContract;

  private Provider<LoginContract.View> loginView;

  private Provider<LoginPresenter> loginPresenter;

  private MembersInjector<LoginActivity> loginActivityInjector;

  private MembersInjector<UpdatePwdActivity> updatePwdActivityInjector;

  private MembersInjector<RegisterActivity> registerActivityInjector;

  private LoginComponentImpl(LoginComponentBuilder builder) {
    // Active only with assertions enabled; the private constructor is reached solely through
    // build(), which has already validated the builder.
    assert builder != null;
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // Fully qualified to avoid clashing with the imported di.module LoginModelFactory. noOp()
    // skips member injection on the new model, and the factory captures repositoryManager as
    // assigned above.
    this.loginModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.LoginModelFactory.create(MembersInjectors.noOp(), repositoryManager));
    this.loginModelContract = DoubleCheck.provider(LoginModelFactory.create(builder.loginModule, loginModel));
    this.loginView = DoubleCheck.provider(LoginModuleProvideViewFactory.create(builder.loginModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // Here application comes last, after appManager, matching this factory's create order; there
    // is no image loader or Gson in this graph.
    this.loginPresenter = DoubleCheck.provider(LoginPresenterFactory.create(MembersInjectors.noOp(), loginModelContract, loginView, rxErrorHandler, appManager, application));
    // All three injectors wrap the same memoized provider, which is why they receive one presenter
    // instance per component.
    this.loginActivityInjector = LoginActivityInjector.createInjector(loginPresenter);
    this.updatePwdActivityInjector = UpdatePwdActivityMembersInjector.create(loginPresenter);
    this.registerActivityInjector = RegisterActivityInjector.createInjector(loginPresenter);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpdatePwdActivity activity) {
    updatePwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityInjector.injectMembers(activity);
  }

  public static final class LoginComponentBuilder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private LoginComponentBuilder() {
    }

    public LoginComponent build() {
      // With neither dependency set, the message names LoginModule, since it is checked first.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    public LoginComponentBuilder loginModule(LoginModule loginModule) {
      // checkNotNull throws at once on null, so a set field is never null; only a field whose
      // setter never ran is null at build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
