/*
 * Injects four screens, UserInfoImproveActivity, SchoolInfoImproveActivity, EnjoyActivity and
 * FlowerSearchActivity, with a single UserInfoPresenter built from a UserInfoModule and the
 * AppComponent. The builder must hold both before build() creates the component. initialize
 * assigns providers in dependency order, so every factory receives values that are already set.
 * The model needs only the repository manager, and the presenter takes the error handler, app
 * manager and Application but no Gson or image loader. Model, view and presenter are
 * DoubleCheck-memoized, so all four screens injected through the same component instance share one
 * presenter.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.UserInfoModelFactory;
import com.priribex.lfei.college.di.module.UserInfoModule;
import com.priribex.lfei.college.di.module.UserInfoViewFactory;
import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.impl.UserInfoModel;
import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;
import com.priribex.lfei.college.mvp.presenter.UserInfoPresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerSearchActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerSearchActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.login.EnjoyActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.EnjoyActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.login.SchoolInfoActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.login.SchoolInfoImproveActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.UserInfoImproveActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.UserInfoImproveActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoComponentImpl implements UserInfoComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<AppManager> appManager;

  /**
   * The concrete model; userInfoModelContract is the contract-typed result the module derives from
   * it.
   */
  private Provider<UserInfoModel> userInfoModel;

  private Provider<UserInfoContract.Model> userInfoModelContract;

  private Provider<UserInfoContract.View> userInfoView;

  /**
   * One memoized presenter per component, handed to all four injectors below.
   */
  private Provider<UserInfoPresenter> userInfoPresenter;

  private MembersInjector<UserInfoImproveActivity> userInfoImproveActivityInjector;

  private MembersInjector<SchoolInfoImproveActivity> schoolInfoImproveActivityInjector;

  private MembersInjector<EnjoyActivity> enjoyActivityInjector;

  private MembersInjector<FlowerSearchActivity> flowerSearchActivityInjector;

  private UserInfoComponentImpl(UserInfoComponentBuilder builder) {
    // Checked only with assertions enabled; build() is the only path here.
    assert builder != null;
    initialize(builder);
  }

  public static UserInfoComponentBuilder builder() {
    return new UserInfoComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserInfoComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // Fully qualified because the imported di.module UserInfoModelFactory shares the simple name.
    // noOp() leaves the model without member injection, and repositoryManager must already be set
    // because its current value is captured.
    this.userInfoModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.UserInfoModelFactory.create(MembersInjectors.noOp(), repositoryManager));
    // The module derives the contract model from the memoized concrete model, so both providers
    // resolve through one concrete model per component.
    this.userInfoModelContract = DoubleCheck.provider(UserInfoModelFactory.create(builder.userInfoModule, userInfoModel));
    this.userInfoView = DoubleCheck.provider(UserInfoViewFactory.create(builder.userInfoModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // The factory takes appManager before application here. Its arguments must follow the create
    // order, and the error handler and app manager have to be assigned above.
    this.userInfoPresenter = DoubleCheck.provider(UserInfoPresenterFactory.create(MembersInjectors.noOp(), userInfoModelContract, userInfoView, rxErrorHandler, appManager, application));
    this.userInfoImproveActivityInjector = UserInfoImproveActivityMembersInjector.create(userInfoPresenter);
    // Some injectors use createInjector and others create, but each receives the same
    // userInfoPresenter provider.
    this.schoolInfoImproveActivityInjector = SchoolInfoActivityInjector.createInjector(userInfoPresenter);
    this.enjoyActivityInjector = EnjoyActivityInjector.createInjector(userInfoPresenter);
    this.flowerSearchActivityInjector = FlowerSearchActivityInjector.create(userInfoPresenter);
  }

  @Override
  public void inject(UserInfoImproveActivity activity) {
    userInfoImproveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SchoolInfoImproveActivity activity) {
    schoolInfoImproveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EnjoyActivity activity) {
    enjoyActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(FlowerSearchActivity activity) {
    flowerSearchActivityInjector.injectMembers(activity);
  }

  public static final class UserInfoComponentBuilder {
    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private UserInfoComponentBuilder() {
    }

    public UserInfoComponent build() {
      // UserInfoModule is checked before AppComponent, so a builder missing both reports the
      // module.
      if (userInfoModule == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserInfoComponentImpl(this);
    }

    public UserInfoComponentBuilder userInfoModule(UserInfoModule userInfoModule) {
      // Null is rejected here with a NullPointerException, so a field is null at build() only if
      // its setter never ran.
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public UserInfoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
