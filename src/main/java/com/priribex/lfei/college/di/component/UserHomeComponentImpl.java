/*
 * Provides UserHomeActivity and UserHomeAlbumActivity with a shared UserHomePresenter. build()
 * requires both a UserHomeModule and an AppComponent. initialize then builds providers in
 * dependency order: AppComponent services, the model, the module's contract model and view, and
 * then the presenter. Model, view and presenter are memoized with DoubleCheck, so each is created
 * on first request and then reused. As a result, the two activities injected through one component
 * instance share presenter, model and view.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.UserHomeModelFactory;
import com.priribex.lfei.college.di.module.UserHomeModule;
import com.priribex.lfei.college.di.module.UserHomeViewFactory;
import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.priribex.lfei.college.mvp.model.impl.UserHomeModel;
import com.priribex.lfei.college.mvp.presenter.UserHomePresenter;
import com.priribex.lfei.college.mvp.presenter.UserHomePresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeAlbumActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeAlbumActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserHomeComponentImpl implements UserHomeComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * The concrete model, made from the repository manager, Gson and Application; the presenter only
   * gets the contract-typed userHomeModelContract that the module derives from it.
   */
  private Provider<UserHomeModel> userHomeModel;

  private Provider<UserHomeContract.Model> userHomeModelContract;

  private Provider<UserHomeContract.View> userHomeView;

  private Provider<UserHomePresenter> userHomePresenter;

  private MembersInjector<UserHomeActivity> userHomeActivityInjector;

  private MembersInjector<UserHomeAlbumActivity> userHomeAlbumActivityInjector;

  private UserHomeComponentImpl(UserHomeComponentBuilder builder) {
    // Effective only with assertions enabled; build() is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static UserHomeComponentBuilder builder() {
    return new UserHomeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserHomeComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // Written fully qualified because di.module.UserHomeModelFactory is imported under the same
    // simple name. noOp() skips member injection, and the factory captures the three providers
    // assigned just above.
    this.userHomeModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.UserHomeModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.userHomeModelContract = DoubleCheck.provider(UserHomeModelFactory.create(builder.userHomeModule, userHomeModel));
    // The view comes from the module and is memoized, so every presenter request within this
    // component pairs with one view.
    this.userHomeView = DoubleCheck.provider(UserHomeViewFactory.create(builder.userHomeModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // This must follow the contract model and view assignments, since their current values are
    // passed in. The argument order is contract model, view, error handler, application, image
    // loader, app manager.
    this.userHomePresenter = DoubleCheck.provider(UserHomePresenter_Factory.create(MembersInjectors.noOp(), userHomeModelContract, userHomeView, rxErrorHandler, application, imageLoader, appManager));
    this.userHomeActivityInjector = UserHomeActivityMembersInjector.create(userHomePresenter);
    // Both injectors share userHomePresenter, so the album screen gets the same presenter as the
    // home screen when both are injected by one component.
    this.userHomeAlbumActivityInjector = UserHomeAlbumActivityMembersInjector.create(userHomePresenter);
  }

  @Override
  public void inject(UserHomeActivity activity) {
    userHomeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserHomeAlbumActivity activity) {
    userHomeAlbumActivityInjector.injectMembers(activity);
  }

  public static final class UserHomeComponentBuilder {
    private UserHomeModule userHomeModule;

    private AppComponent appComponent;

    private UserHomeComponentBuilder() {
    }

    public UserHomeComponent build() {
      // With both dependencies missing, the UserHomeModule message wins because it is checked
      // first.
      if (userHomeModule == null) {
        throw new IllegalStateException(UserHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserHomeComponentImpl(this);
    }

    public UserHomeComponentBuilder userHomeModule(UserHomeModule userHomeModule) {
      // A null argument throws immediately, so build() sees null only for a setter that was never
      // called.
      this.userHomeModule = Preconditions.checkNotNull(userHomeModule);
      return this;
    }

    public UserHomeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
