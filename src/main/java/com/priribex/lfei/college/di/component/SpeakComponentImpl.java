/*
 * Supplies the speak feature's screens, one fragment and six activities, with a SpeakPresenter
 * through per-screen injectors. A SpeakComponentBuilder gathers the SpeakModule and the
 * AppComponent, and build() rejects the builder unless both are set. initialize creates the
 * providers in dependency order: AppComponent services first, then the model, the module-derived
 * contract model and view, and finally the presenter that depends on all of them. Model, view and
 * presenter are DoubleCheck-memoized, so within one component instance the fragment and every
 * activity receive the very same presenter, model and view; building another component yields new
 * ones.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.SpeakModelFactory;
import com.priribex.lfei.college.di.module.SpeakModule;
import com.priribex.lfei.college.di.module.SpeakViewFactory;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.impl.SpeakModel;
import com.priribex.lfei.college.mvp.model.impl.SpeakModel_Factory;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.speak.AddressSelectActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.AddressSelectInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.PraiseListActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.PraiseListInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakCreateInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakMyActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakMyInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.SpeakFragment;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.SpeakFragmentMembersInjector;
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

public final class SpeakComponentImpl implements SpeakComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * The concrete model; speakModelContract is the module's contract-typed result from it and is
   * what the presenter receives.
   */
  private Provider<SpeakModel> speakModel;

  private Provider<SpeakContract.Model> speakModelContract;

  private Provider<SpeakContract.View> speakView;

  private Provider<SpeakPresenter> speakPresenter;

  /**
   * There is one injector per injectable type, and each is built around speakPresenter alone.
   */
  private MembersInjector<SpeakFragment> speakFragmentInjector;

  private MembersInjector<SpeakCreateActivity> speakCreateActivityInjector;

  private MembersInjector<PraiseListActivity> praiseListActivityInjector;

  private MembersInjector<SpeakDetailsActivity> speakDetailsActivityInjector;

  private MembersInjector<AddressSelectActivity> addressSelectActivityInjector;

  private MembersInjector<SpeakMyActivity> speakMyActivityInjector;

  private MembersInjector<SpeakActivity> speakActivityInjector;

  private SpeakComponentImpl(SpeakComponentBuilder builder) {
    // Evaluated only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static SpeakComponentBuilder builder() {
    return new SpeakComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SpeakComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // noOp() leaves the constructed model without member injection. The factory keeps the provider
    // values present at this point, which is why repositoryManager, gson and application are
    // assigned first.
    this.speakModel = DoubleCheck.provider(SpeakModel_Factory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.speakModelContract = DoubleCheck.provider(SpeakModelFactory.create(builder.speakModule, speakModel));
    // A memoized view from the module, so anything drawing on this provider within the component
    // sees one view instance.
    this.speakView = DoubleCheck.provider(SpeakViewFactory.create(builder.speakModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // The presenter needs speakModelContract and speakView, so it must be created after both;
    // arguments follow the factory's create order.
    this.speakPresenter = DoubleCheck.provider(SpeakPresenter_Factory.create(MembersInjectors.noOp(), speakModelContract, speakView, rxErrorHandler, application, imageLoader, appManager));
    // Every injector below takes the same memoized provider object. If speakPresenter were
    // reassigned afterwards, these injectors would keep the old provider.
    this.speakFragmentInjector = SpeakFragmentMembersInjector.create(speakPresenter);
    this.speakCreateActivityInjector = SpeakCreateInjector.create(speakPresenter);
    this.praiseListActivityInjector = PraiseListInjector.create(speakPresenter);
    this.speakDetailsActivityInjector = SpeakDetailsInjector.create(speakPresenter);
    this.addressSelectActivityInjector = AddressSelectInjector.create(speakPresenter);
    this.speakMyActivityInjector = SpeakMyInjector.create(speakPresenter);
    this.speakActivityInjector = SpeakActivityInjector.create(speakPresenter);
  }

  @Override
  public void inject(SpeakFragment fragment) {
    speakFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SpeakCreateActivity activity) {
    speakCreateActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PraiseListActivity activity) {
    praiseListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpeakDetailsActivity activity) {
    speakDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressSelectActivity activity) {
    addressSelectActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpeakMyActivity activity) {
    speakMyActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpeakActivity activity) {
    speakActivityInjector.injectMembers(activity);
  }

  public static final class SpeakComponentBuilder {
    private SpeakModule speakModule;

    private AppComponent appComponent;

    private SpeakComponentBuilder() {
    }

    public SpeakComponent build() {
      // Checks run module first, then AppComponent; with both missing, the SpeakModule message is
      // thrown.
      if (speakModule == null) {
        throw new IllegalStateException(SpeakModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SpeakComponentImpl(this);
    }

    public SpeakComponentBuilder speakModule(SpeakModule speakModule) {
      // Null is rejected here with a NullPointerException, leaving null in the field only when the
      // setter was never called.
      this.speakModule = Preconditions.checkNotNull(speakModule);
      return this;
    }

    public SpeakComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
