/*
 * Builds the object graph for MainActivity. It takes shared services from an AppComponent and
 * builds a model, a view and a presenter from them and a MainModule, then injects that presenter
 * into the activity. Callers reach it only through builder(): they set both the module and the
 * AppComponent, then call build(), which runs initialize exactly once. The model, contract model,
 * view and presenter providers are wrapped in DoubleCheck, so one component instance creates each
 * object lazily on first request and then reuses it.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.MainModule;
import com.priribex.lfei.college.di.module.MainModuleProvideModelFactory;
import com.priribex.lfei.college.di.module.MainViewFactory;
import com.priribex.lfei.college.mvp.contract.MainContract;
import com.priribex.lfei.college.mvp.model.impl.MainModel;
import com.priribex.lfei.college.mvp.model.impl.MainModelFactory;
import com.priribex.lfei.college.mvp.presenter.MainPresenter;
import com.priribex.lfei.college.mvp.presenter.MainPresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivityMembersInjector;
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

public final class DaggerMainComponent implements MainComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Concrete model provider, consumed only by the module factory that produces the
   * MainContract.Model binding below.
   */
  private Provider<MainModel> mainModel;

  private Provider<MainContract.Model> mainModelContract;

  private Provider<MainContract.View> mainView;

  private Provider<MainPresenter> mainPresenter;

  /**
   * Holds the presenter provider and sets the activity's injectable members when inject is called.
   */
  private MembersInjector<MainActivity> mainActivityInjector;

  private DaggerMainComponent(MainComponentBuilder builder) {
    // Only evaluated when JVM assertions are enabled; the constructor is private and build() is
    // its sole caller, passing itself.
    assert builder != null;
    initialize(builder);
  }

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // Fields are assigned in dependency order because Java passes each field's current value.
    // Creating this factory before repositoryManager, gson and application are set would hand it
    // null providers. MembersInjectors.noOp() means nothing is injected into the model after
    // construction.
    this.mainModel = DoubleCheck.provider(MainModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.mainModelContract = DoubleCheck.provider(MainModuleProvideModelFactory.create(builder.mainModule, mainModel));
    this.mainView = DoubleCheck.provider(MainViewFactory.create(builder.mainModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // The presenter receives the contract-typed model rather than the concrete MainModel. Because
    // of DoubleCheck, every inject call on this component gets the same presenter, while a
    // component from a fresh builder().build() gets its own.
    this.mainPresenter = DoubleCheck.provider(MainPresenterFactory.create(MembersInjectors.noOp(), mainModelContract, mainView, rxErrorHandler, application, imageLoader, appManager));
    this.mainActivityInjector = MainActivityMembersInjector.create(mainPresenter);
  }

  @Override
  public void inject(MainActivity activity) {
    // Delegates to the injector created in initialize; the presenter itself is built on the first
    // injection, not when the component is built.
    mainActivityInjector.injectMembers(activity);
  }

  public static final class MainComponentBuilder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private MainComponentBuilder() {
    }

    public MainComponent build() {
      // The module is checked before the AppComponent, so if neither was set the exception names
      // MainModule.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public MainComponentBuilder mainModule(MainModule mainModule) {
      // A null argument fails here at once with a NullPointerException, so build() throws only for
      // setters never called; calling this again replaces the earlier module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
