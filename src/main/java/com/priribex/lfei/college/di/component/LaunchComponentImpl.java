/*
 * Wires the launch screen's object graph from a LaunchModule and an AppComponent. The builder
 * checks that both are set, the constructor runs initialize once, and inject gives a
 * LaunchActivity its presenter. App-wide services come in as providers from the AppComponent. The
 * model, the contract-typed model, the view and the presenter are each wrapped in DoubleCheck, so
 * one component instance creates at most one of each, on first request. Every LaunchActivity
 * injected through the same component therefore receives the same presenter.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.LaunchModelFactory;
import com.priribex.lfei.college.di.module.LaunchModule;
import com.priribex.lfei.college.di.module.LaunchViewFactory;
import com.priribex.lfei.college.mvp.contract.LaunchContract;
import com.priribex.lfei.college.mvp.model.LaunchModel;
import com.priribex.lfei.college.mvp.presenter.LaunchPresenter;
import com.priribex.lfei.college.mvp.presenter.LaunchPresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.launch.LaunchActivity;
import com.priribex.lfei.college.mvp.ui.activity.launch.LaunchActivity_MembersInjector;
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

public final class LaunchComponentImpl implements LaunchComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * The concrete model; launchModelContract below is what the module derives from it, and only
   * that contract type reaches the presenter.
   */
  private Provider<LaunchModel> launchModel;

  private Provider<LaunchContract.Model> launchModelContract;

  private Provider<LaunchContract.View> launchView;

  private Provider<LaunchPresenter> launchPresenter;

  private MembersInjector<LaunchActivity> launchActivityInjector;

  private LaunchComponentImpl(LaunchComponentBuilder builder) {
    // Checked only when assertions are enabled; build() is the sole caller and has already
    // validated the builder.
    assert builder != null;
    initialize(builder);
  }

  public static LaunchComponentBuilder builder() {
    return new LaunchComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LaunchComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // The model factory is written fully qualified because the di.module LaunchModelFactory
    // imported above has the same simple name. noOp() means no members are injected into the new
    // model. The three providers must already be assigned, since the factory receives the values
    // the fields hold at this moment.
    this.launchModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.LaunchModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.launchModelContract = DoubleCheck.provider(LaunchModelFactory.create(builder.launchModule, launchModel));
    this.launchView = DoubleCheck.provider(LaunchViewFactory.create(builder.launchModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // Arguments follow the factory's create order: contract model, view, error handler,
    // application, image loader, app manager.
    this.launchPresenter = DoubleCheck.provider(LaunchPresenterFactory.create(MembersInjectors.noOp(), launchModelContract, launchView, rxErrorHandler, application, imageLoader, appManager));
    // The activity injector receives the memoized presenter provider, so it must be created after
    // launchPresenter is set.
    this.launchActivityInjector = LaunchActivity_MembersInjector.create(launchPresenter);
  }

  @Override
  public void inject(LaunchActivity activity) {
    launchActivityInjector.injectMembers(activity);
  }

  public static final class LaunchComponentBuilder {
    private LaunchModule launchModule;

    private AppComponent appComponent;

    private LaunchComponentBuilder() {
    }

    public LaunchComponent build() {
      // The module is checked before the AppComponent, so a builder missing both reports the
      // module.
      if (launchModule == null) {
        throw new IllegalStateException(LaunchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LaunchComponentImpl(this);
    }

    public LaunchComponentBuilder launchModule(LaunchModule launchModule) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    public LaunchComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
