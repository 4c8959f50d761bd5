/*
 * Supplies a shared image-display presenter to ImageShowActivity and ImageFragment. Services come
 * from an AppComponent; the model binding and view come from an ImageShowModule. The builder
 * requires both inputs, and build() hands them to initialize, which creates the providers in
 * dependency order and ends with two member injectors. Because the presenter provider is
 * DoubleCheck-cached and both injectors are built from it, an activity and a fragment injected
 * through the same component instance receive one and the same presenter object.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.ImageShowModelFactory;
import com.priribex.lfei.college.di.module.ImageShowModule;
import com.priribex.lfei.college.di.module.ImageShowViewFactory;
import com.priribex.lfei.college.mvp.contract.ImageShowContract;
import com.priribex.lfei.college.mvp.model.impl.ImageShowModel;
import com.priribex.lfei.college.mvp.presenter.ImageShowPresenter;
import com.priribex.lfei.college.mvp.presenter.ImageShowPresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.ImageShowActivity;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.ImageShowActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.fragment.ImageFragment;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.fragment.ImageFragmentMembersInjector;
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

public final class ImageShowComponentImpl implements ImageShowComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Concrete model provider; only the module's contract factory below reads it.
   */
  private Provider<ImageShowModel> imageShowModel;

  private Provider<ImageShowContract.Model> imageShowModelContract;

  private Provider<ImageShowContract.View> imageShowView;

  /**
   * The one presenter provider that both the activity and fragment injectors use.
   */
  private Provider<ImageShowPresenter> imageShowPresenter;

  private MembersInjector<ImageShowActivity> imageShowActivityInjector;

  /**
   * Second consumer of the presenter; this is what lets the fragment share state with its hosting
   * activity when both use one component.
   */
  private MembersInjector<ImageFragment> imageFragmentInjector;

  private ImageShowComponentImpl(ImageShowComponentBuilder builder) {
    // Effective only with assertions enabled; build() is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static ImageShowComponentBuilder builder() {
    return new ImageShowComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ImageShowComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // The fully qualified name is required because an ImageShowModelFactory from di.module is
    // imported under the same simple name. This line must come after repositoryManager, gson and
    // application are assigned, because their values at this moment are captured.
    this.imageShowModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.ImageShowModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.imageShowModelContract = DoubleCheck.provider(ImageShowModelFactory.create(builder.imageShowModule, imageShowModel));
    // The view the module supplies is cached, so the presenter is built with a single view per
    // component even when both the activity and the fragment are injected.
    this.imageShowView = DoubleCheck.provider(ImageShowViewFactory.create(builder.imageShowModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // Created once per component by DoubleCheck. For example, inject(activity) followed by
    // inject(fragment) on the same component yields one presenter, while two separate
    // builder().build() calls yield two.
    this.imageShowPresenter = DoubleCheck.provider(ImageShowPresenter_Factory.create(MembersInjectors.noOp(), imageShowModelContract, imageShowView, rxErrorHandler, application, imageLoader, appManager));
    this.imageShowActivityInjector = ImageShowActivityMembersInjector.create(imageShowPresenter);
    // Must follow the presenter assignment, as the injector captures the provider field's value at
    // this point.
    this.imageFragmentInjector = ImageFragmentMembersInjector.create(imageShowPresenter);
  }

  @Override
  public void inject(ImageShowActivity activity) {
    // The first of the two inject methods to run triggers presenter creation; the other then gets
    // the cached instance.
    imageShowActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImageFragment fragment) {
    // Same presenter provider as the activity path, so no second presenter is built for the
    // fragment.
    imageFragmentInjector.injectMembers(fragment);
  }

  public static final class ImageShowComponentBuilder {
    private ImageShowModule imageShowModule;

    private AppComponent appComponent;

    private ImageShowComponentBuilder() {
    }

    public ImageShowComponent build() {
      // Checked before the AppComponent, so the module is named when both are unset.
      if (imageShowModule == null) {
        throw new IllegalStateException(ImageShowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ImageShowComponentImpl(this);
    }

    public ImageShowComponentBuilder imageShowModule(ImageShowModule imageShowModule) {
      // Null is rejected immediately with a NullPointerException rather than being stored.
      this.imageShowModule = Preconditions.checkNotNull(imageShowModule);
      return this;
    }

    public ImageShowComponentBuilder appComponent(AppComponent appComponent) {
      // Chainable setter; the last value given before build() is used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
