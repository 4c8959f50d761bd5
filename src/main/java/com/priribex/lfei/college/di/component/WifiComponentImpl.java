/*
 * Builds the object graph for the Wi-Fi screens and fills their presenter fields. The builder must
 * get a WifiModule and an AppComponent before build(). Then initialize wires the providers in a
 * chain: the app component's repository manager feeds WifiModel, and the module turns that model
 * into the contract's Model and also supplies the View. Those two, plus the app's RxErrorHandler,
 * feed WifiPresenter. Every inject method uses the same memoized presenter provider, so all
 * activities injected through one component instance share one presenter, model and view.
 */
package com.priribex.lfei.college.di.component;


import com.priribex.lfei.college.di.module.WifiModelFactory;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.di.module.WifiViewFactory;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.impl.WifiModel;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.presenter.WifiPresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiAccountActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiAccountAddActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiListActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiListActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLoginActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLogoutActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLogoutActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiScanLoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiScanResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiTimeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WifiComponentImpl implements WifiComponent {
  /**
   * The repository manager and the error handler come from the parent AppComponent; the other
   * providers are built from them and from WifiModule.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<WifiModel> wifiModel;

  private Provider<WifiContract.Model> wifiModelContract;

  private Provider<WifiContract.View> wifiView;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later call returns
   * that same instance for this component.
   */
  private Provider<WifiPresenter> wifiPresenter;

  private MembersInjector<WifiListActivity> wifiListActivityInjector;

  private MembersInjector<WifiLoginActivity> wifiLoginActivityInjector;

  private MembersInjector<WifiLogoutActivity> wifiLogoutActivityInjector;

  /**
   * Reached only through WifiComponentBuilder.build(), which has already checked that both inputs
   * are set.
   */
  private WifiComponentImpl(WifiComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static WifiComponentBuilder builder() {
    return new WifiComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WifiComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    // noOp() injects no members into the new model, and DoubleCheck keeps one model per component.
    this.wifiModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.WifiModelFactory.create(MembersInjectors.noOp(), repositoryManager));
    this.wifiModelContract = DoubleCheck.provider(WifiModelFactory.create(builder.wifiModule, wifiModel));
    this.wifiView = DoubleCheck.provider(WifiViewFactory.create(builder.wifiModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.wifiPresenter = DoubleCheck.provider(WifiPresenterFactory.create(MembersInjectors.noOp(), wifiModelContract, wifiView, rxErrorHandler));
    // These three activities have generated injectors of their own, and each injector is built
    // from the shared presenter provider.
    this.wifiListActivityInjector = WifiListActivity_MembersInjector.create(wifiPresenter);
    this.wifiLoginActivityInjector = WifiLoginActivity_MembersInjector.create(wifiPresenter);
    this.wifiLogoutActivityInjector = WifiLogoutActivity_MembersInjector.create(wifiPresenter);
  }

  @Override
  public void inject(WifiListActivity activity) {
    wifiListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(WifiLoginActivity activity) {
    wifiLoginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(WifiLogoutActivity activity) {
    wifiLogoutActivityInjector.injectMembers(activity);
  }

  /**
   * Activities without a generated injector get only the base activity's presenter field set, from
   * the same provider.
   */
  @Override
  public void inject(WifiHomeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, wifiPresenter);
  }

  @Override
  public void inject(WifiAccountActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, wifiPresenter);
  }

  @Override
  public void inject(WifiAccountAddActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, wifiPresenter);
  }

  @Override
  public void inject(WifiTimeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, wifiPresenter);
  }

  @Override
  public void inject(WifiScanResultActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, wifiPresenter);
  }

  @Override
  public void inject(WifiScanLoginActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, wifiPresenter);
  }

  public static final class WifiComponentBuilder {
    private WifiModule wifiModule;

    private AppComponent appComponent;

    private WifiComponentBuilder() {
    }

    /**
     * Fails fast with an IllegalStateException that names whichever input is missing; the module
     * is checked first.
     */
    public WifiComponent build() {
      if (wifiModule == null) {
        throw new IllegalStateException(WifiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WifiComponentImpl(this);
    }

    /**
     * checkNotNull rejects null here, so build() only sees null when this setter was never called.
     */
    public WifiComponentBuilder wifiModule(WifiModule wifiModule) {
      this.wifiModule = Preconditions.checkNotNull(wifiModule);
      return this;
    }

    public WifiComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
