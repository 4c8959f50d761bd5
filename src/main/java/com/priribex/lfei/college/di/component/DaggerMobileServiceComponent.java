/*
 * Assembles the dependencies for MobileServiceActivity. It draws the repository manager, Gson,
 * application, error handler, image loader and app manager from an AppComponent. With a
 * MobileServiceModule it forms a model, a view and a presenter, and initialize chains them in that
 * order. The component is obtained through its builder, which demands both inputs before build()
 * constructs it. Each of the four module- or model-backed providers is a DoubleCheck wrapper, so a
 * component instance creates at most one of each and reuses it across injections.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.MobileServiceModelFactory;
import com.priribex.lfei.college.di.module.MobileServiceModule;
import com.priribex.lfei.college.di.module.MobileServiceViewFactory;
import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.priribex.lfei.college.mvp.model.impl.MobileServiceModel;
import com.priribex.lfei.college.mvp.model.impl.MobileServiceModel_Factory;
import com.priribex.lfei.college.mvp.presenter.MobileServicePresenter;
import com.priribex.lfei.college.mvp.presenter.MobileServicePresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivityInjector;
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

public final class DaggerMobileServiceComponent implements MobileServiceComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Cached concrete model; the module turns it into the MobileServiceContract.Model the presenter
   * depends on.
   */
  private Provider<MobileServiceModel> mobileServiceModel;

  private Provider<MobileServiceContract.Model> mobileServiceModelContract;

  private Provider<MobileServiceContract.View> mobileServiceView;

  private Provider<MobileServicePresenter> mobileServicePresenter;

  /**
   * The only injector here; it is built last because it needs the finished presenter provider.
   */
  private MembersInjector<MobileServiceActivity> mobileServiceActivityInjector;

  private DaggerMobileServiceComponent(MobileServiceComponentBuilder builder) {
    // Guard that runs only with assertions on; the private constructor is reached solely from
    // build(), which never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static MobileServiceComponentBuilder builder() {
    return new MobileServiceComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MobileServiceComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // The three shared providers must already be assigned, since the factory captures the field
    // values as they are at this point. noOp() leaves the created model's own members untouched.
    this.mobileServiceModel = DoubleCheck.provider(MobileServiceModel_Factory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    // The module instance from the builder is captured here, so changing the builder afterwards
    // does not affect this component.
    this.mobileServiceModelContract = DoubleCheck.provider(MobileServiceModelFactory.create(builder.mobileServiceModule, mobileServiceModel));
    // The view comes from the module and is cached, so presenter creation asks the module for it
    // at most once per component.
    this.mobileServiceView = DoubleCheck.provider(MobileServiceViewFactory.create(builder.mobileServiceModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // Argument order follows the factory: contract model, view, error handler, application, image
    // loader, app manager. The DoubleCheck wrapper makes repeated injections on this component
    // share one presenter.
    this.mobileServicePresenter = DoubleCheck.provider(MobileServicePresenterFactory.create(MembersInjectors.noOp(), mobileServiceModelContract, mobileServiceView, rxErrorHandler, application, imageLoader, appManager));
    this.mobileServiceActivityInjector = MobileServiceActivityInjector.create(mobileServicePresenter);
  }

  @Override
  public void inject(MobileServiceActivity activity) {
    // Sets the activity's injectable members from the cached presenter provider; the presenter and
    // its model are first created during this call.
    mobileServiceActivityInjector.injectMembers(activity);
  }

  public static final class MobileServiceComponentBuilder {
    private MobileServiceModule mobileServiceModule;

    private AppComponent appComponent;

    private MobileServiceComponentBuilder() {
    }

    public MobileServiceComponent build() {
      // Missing inputs are reported one at a time, module first; an unset AppComponent is only
      // reported once the module is present.
      if (mobileServiceModule == null) {
        throw new IllegalStateException(MobileServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMobileServiceComponent(this);
    }

    public MobileServiceComponentBuilder mobileServiceModule(MobileServiceModule mobileServiceModule) {
      // Rejects null immediately through Preconditions, so the later null checks in build() catch
      // only a setter that was never called.
      this.mobileServiceModule = Preconditions.checkNotNull(mobileServiceModule);
      return this;
    }

    public MobileServiceComponentBuilder appComponent(AppComponent appComponent) {
      // A later call overwrites the stored AppComponent; only the value held when build() runs is
      // used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
