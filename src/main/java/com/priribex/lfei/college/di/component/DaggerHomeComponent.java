/*
 * Wires the home screen's MVP objects and injects them into HomeFragment and FindFragment. The
 * builder needs both a HomeModule and the app-wide AppComponent. initialize then chains providers:
 * HomeModel gets the repository manager, the module turns it into the contract model and supplies
 * the view, and HomePresenter gets the model, application, view and error handler. Because the
 * model, view and presenter providers are wrapped in DoubleCheck, one component gives both
 * fragments the same presenter.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.HomeModelFactory;
import com.priribex.lfei.college.di.module.HomeModule;
import com.priribex.lfei.college.di.module.HomeViewFactory;
import com.priribex.lfei.college.mvp.contract.HomeContract;
import com.priribex.lfei.college.mvp.model.impl.HomeModel;
import com.priribex.lfei.college.mvp.presenter.HomePresenter;
import com.priribex.lfei.college.mvp.presenter.HomePresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.FindFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.FindFragmentMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.HomeFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.HomeFragmentMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<HomeModel> homeModel;

  private Provider<HomeContract.Model> homeModelContract;

  private Provider<HomeContract.View> homeView;

  private Provider<HomePresenter> homePresenter;

  private MembersInjector<HomeFragment> homeFragmentInjector;

  private MembersInjector<FindFragment> findFragmentInjector;

  private DaggerHomeComponent(HomeComponentBuilder builder) {
    // build always passes itself here, and it has already checked the builder's fields.
    assert builder != null;
    initialize(builder);
  }

  public static HomeComponentBuilder builder() {
    return new HomeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // DoubleCheck makes this provider create the model once and return that same instance on later
    // calls, within this component only.
    this.homeModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.HomeModelFactory.create(MembersInjectors.noOp(), repositoryManager));
    // Built from homeModel, so it must come after it; it yields the HomeContract.Model that the
    // presenter takes.
    this.homeModelContract = DoubleCheck.provider(HomeModelFactory.create(builder.homeModule, homeModel));
    this.homeView = DoubleCheck.provider(HomeViewFactory.create(builder.homeModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    // Every provider read here is assigned above this line, which fixes the order of this method;
    // moving this line earlier would hand null providers to the factory.
    this.homePresenter = DoubleCheck.provider(HomePresenter_Factory.create(MembersInjectors.noOp(), homeModelContract, application, homeView, rxErrorHandler));
    // Both injectors get the same presenter provider, so the two fragments share one presenter per
    // component.
    this.homeFragmentInjector = HomeFragmentMembersInjector.create(homePresenter);
    this.findFragmentInjector = FindFragmentMembersInjector.create(homePresenter);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FindFragment fragment) {
    findFragmentInjector.injectMembers(fragment);
  }

  public static final class HomeComponentBuilder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private HomeComponentBuilder() {
    }

    public HomeComponent build() {
      if (homeModule == null) {
        // A missing module or AppComponent fails here with IllegalStateException rather than later
        // during injection.
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public HomeComponentBuilder homeModule(HomeModule homeModule) {
      // Null is refused at once, so build's checks only catch setters that were never called.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public HomeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
