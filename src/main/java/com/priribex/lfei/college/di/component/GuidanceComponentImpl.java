/*
 * Wires GuidanceActivity to a presenter whose model, view and error handling come from a
 * GuidanceModule and an AppComponent. initialize resolves the shared AppComponent providers first,
 * then the model, the module's contract model and view, and finally the presenter and the activity
 * injector. The builder must receive both the module and the AppComponent before build(). Model,
 * contract model, view and presenter are each wrapped in DoubleCheck, so repeated injections on
 * one component share a single instance of each.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.GuidanceModelFactory;
import com.priribex.lfei.college.di.module.GuidanceModule;
import com.priribex.lfei.college.di.module.GuidanceViewFactory;
import com.priribex.lfei.college.mvp.contract.GuidanceContract;
import com.priribex.lfei.college.mvp.model.impl.CoreModelFactory;
import com.priribex.lfei.college.mvp.model.impl.GuidanceModel;
import com.priribex.lfei.college.mvp.presenter.GuidancePresenter;
import com.priribex.lfei.college.mvp.presenter.GuidancePresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.launch.GuidanceActivity;
import com.priribex.lfei.college.mvp.ui.activity.launch.GuidanceActivity_MembersInjector;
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

public final class GuidanceComponentImpl implements GuidanceComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Declared as GuidanceModel but filled from CoreModelFactory, whose provider type must therefore
   * produce GuidanceModel values.
   */
  private Provider<GuidanceModel> guidanceModel;

  private Provider<GuidanceContract.Model> guidanceModelContract;

  private Provider<GuidanceContract.View> guidanceView;

  private Provider<GuidancePresenter> guidancePresenter;

  /**
   * Carries the presenter provider into the activity on inject.
   */
  private MembersInjector<GuidanceActivity> guidanceActivityInjector;

  private GuidanceComponentImpl(GuidanceComponentBuilder builder) {
    // Runs only with assertions enabled; the constructor is private, so build() is the sole path
    // here.
    assert builder != null;
    initialize(builder);
  }

  public static GuidanceComponentBuilder builder() {
    return new GuidanceComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GuidanceComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // Needs repositoryManager, gson and application assigned first, since their field values are
    // captured here; noOp() means the model receives no member injection after construction.
    this.guidanceModel = DoubleCheck.provider(CoreModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    // Uses the module stored in the builder at build time together with the cached model provider.
    this.guidanceModelContract = DoubleCheck.provider(GuidanceModelFactory.create(builder.guidanceModule, guidanceModel));
    this.guidanceView = DoubleCheck.provider(GuidanceViewFactory.create(builder.guidanceModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // Built from the contract model and view created above plus four AppComponent providers. The
    // DoubleCheck wrapper means the first inject creates the presenter and later ones reuse it.
    this.guidancePresenter = DoubleCheck.provider(GuidancePresenter_Factory.create(MembersInjectors.noOp(), guidanceModelContract, guidanceView, rxErrorHandler, application, imageLoader, appManager));
    this.guidanceActivityInjector = GuidanceActivity_MembersInjector.create(guidancePresenter);
  }

  @Override
  public void inject(GuidanceActivity activity) {
    // The presenter and the model behind it are created lazily on the first call, not when build()
    // runs.
    guidanceActivityInjector.injectMembers(activity);
  }

  public static final class GuidanceComponentBuilder {
    private GuidanceModule guidanceModule;

    private AppComponent appComponent;

    private GuidanceComponentBuilder() {
    }

    public GuidanceComponent build() {
      // If both inputs are missing, the module is reported first.
      if (guidanceModule == null) {
        throw new IllegalStateException(GuidanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GuidanceComponentImpl(this);
    }

    public GuidanceComponentBuilder guidanceModule(GuidanceModule guidanceModule) {
      // A null module throws immediately; a repeated call replaces the stored module.
      this.guidanceModule = Preconditions.checkNotNull(guidanceModule);
      return this;
    }

    public GuidanceComponentBuilder appComponent(AppComponent appComponent) {
      // The stored AppComponent is read only when build() runs, so the last value set wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
