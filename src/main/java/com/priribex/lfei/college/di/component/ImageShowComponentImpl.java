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

  private Provider<ImageShowModel> imageShowModel;

  private Provider<ImageShowContract.Model> imageShowModelContract;

  private Provider<ImageShowContract.View> imageShowView;

  private Provider<ImageShowPresenter> imageShowPresenter;

  private MembersInjector<ImageShowActivity> imageShowActivityInjector;

  private MembersInjector<ImageFragment> imageFragmentInjector;

  private ImageShowComponentImpl(ImageShowComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ImageShowComponentBuilder builder() {
    return new ImageShowComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ImageShowComponentBuilder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.imageShowModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.ImageShowModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.imageShowModelContract = DoubleCheck.provider(ImageShowModelFactory.create(builder.imageShowModule, imageShowModel));
    this.imageShowView = DoubleCheck.provider(ImageShowViewFactory.create(builder.imageShowModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.imageShowPresenter = DoubleCheck.provider(ImageShowPresenter_Factory.create(MembersInjectors.noOp(), imageShowModelContract, imageShowView, rxErrorHandler, application, imageLoader, appManager));
    this.imageShowActivityInjector = ImageShowActivityMembersInjector.create(imageShowPresenter);
    this.imageFragmentInjector = ImageFragmentMembersInjector.create(imageShowPresenter);
  }

  @Override
  public void inject(ImageShowActivity activity) {
    imageShowActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImageFragment fragment) {
    imageFragmentInjector.injectMembers(fragment);
  }

  public static final class ImageShowComponentBuilder {
    private ImageShowModule imageShowModule;

    private AppComponent appComponent;

    private ImageShowComponentBuilder() {
    }

    public ImageShowComponent build() {
      if (imageShowModule == null) {
        throw new IllegalStateException(ImageShowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ImageShowComponentImpl(this);
    }

    public ImageShowComponentBuilder imageShowModule(ImageShowModule imageShowModule) {
      this.imageShowModule = Preconditions.checkNotNull(imageShowModule);
      return this;
    }

    public ImageShowComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
