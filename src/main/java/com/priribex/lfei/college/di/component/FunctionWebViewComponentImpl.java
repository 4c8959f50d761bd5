/*
 * Supplies FunctionWebViewActivity with its presenter. Shared services come from an AppComponent,
 * and the feature-specific model binding and view come from a FunctionWebViewModule. Construction
 * goes through the builder: both inputs are mandatory, and build() passes the builder to the
 * private constructor, which wires every provider in initialize. Model, contract model, view and
 * presenter are DoubleCheck-cached, so one component instance builds each object lazily once and
 * reuses it afterwards.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.FunctionWebViewModelFactory;
import com.priribex.lfei.college.di.module.FunctionWebViewModule;
import com.priribex.lfei.college.di.module.FunctionWebViewViewFactory;
import com.priribex.lfei.college.mvp.contract.FunctionWebViewContract;
import com.priribex.lfei.college.mvp.model.impl.FunctionWebViewModel;
import com.priribex.lfei.college.mvp.presenter.FunctionWebViewPresenter;
import com.priribex.lfei.college.mvp.presenter.FunctionWebViewPresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity_MembersInjector;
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

public final class FunctionWebViewComponentImpl implements FunctionWebViewComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Concrete model, created from the shared repository manager, Gson and application providers.
   */
  private Provider<FunctionWebViewModel> functionWebViewModel;

  private Provider<FunctionWebViewContract.Model> functionWebViewModelContract;

  private Provider<FunctionWebViewContract.View> functionWebViewView;

  /**
   * Single cached presenter shared by every activity injected through this component.
   */
  private Provider<FunctionWebViewPresenter> functionWebViewPresenter;

  private MembersInjector<FunctionWebViewActivity> functionWebViewActivityInjector;

  private FunctionWebViewComponentImpl(FunctionWebViewComponentBuilder builder) {
    // Checked only when assertions are enabled; in practice build() is the only caller and passes
    // this.
    assert builder != null;
    initialize(builder);
  }

  public static FunctionWebViewComponentBuilder builder() {
    return new FunctionWebViewComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FunctionWebViewComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // Written with its full package name because the imported FunctionWebViewModelFactory from
    // di.module has the same simple name, and the import would otherwise shadow this one. It must
    // follow the three AppComponent provider assignments, because their current field values are
    // passed in.
    this.functionWebViewModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.FunctionWebViewModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    // The builder's module and the cached concrete model provider together yield the
    // contract-typed model.
    this.functionWebViewModelContract = DoubleCheck.provider(FunctionWebViewModelFactory.create(builder.functionWebViewModule, functionWebViewModel));
    this.functionWebViewView = DoubleCheck.provider(FunctionWebViewViewFactory.create(builder.functionWebViewModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // Depends on the contract model and view providers assigned just above, plus the three
    // AppComponent providers set right before it; moving this line earlier would pass nulls.
    this.functionWebViewPresenter = DoubleCheck.provider(FunctionWebViewPresenter_Factory.create(MembersInjectors.noOp(), functionWebViewModelContract, functionWebViewView, rxErrorHandler, application, imageLoader, appManager));
    // Created last because it captures the presenter provider, which must already be assigned.
    this.functionWebViewActivityInjector = FunctionWebViewActivity_MembersInjector.create(functionWebViewPresenter);
  }

  @Override
  public void inject(FunctionWebViewActivity activity) {
    // Injecting a second activity through the same component gives it the same presenter instance,
    // because of the DoubleCheck wrapper.
    functionWebViewActivityInjector.injectMembers(activity);
  }

  public static final class FunctionWebViewComponentBuilder {
    private FunctionWebViewModule functionWebViewModule;

    private AppComponent appComponent;

    private FunctionWebViewComponentBuilder() {
    }

    public FunctionWebViewComponent build() {
      // Order of checks decides the message: when both inputs are missing, only the module is
      // named.
      if (functionWebViewModule == null) {
        throw new IllegalStateException(FunctionWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FunctionWebViewComponentImpl(this);
    }

    public FunctionWebViewComponentBuilder functionWebViewModule(FunctionWebViewModule functionWebViewModule) {
      // Null is refused here with a NullPointerException instead of surfacing later as an
      // IllegalStateException from build().
      this.functionWebViewModule = Preconditions.checkNotNull(functionWebViewModule);
      return this;
    }

    public FunctionWebViewComponentBuilder appComponent(AppComponent appComponent) {
      // Returns the builder so calls can be chained before build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
