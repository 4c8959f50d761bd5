/*
 * Serves one presenter to the interest feature's fragment and five activity types: intro, details,
 * member, create and search results. An AppComponent provides the shared services, and an
 * InterestModule contributes the contract model and the view. The builder must be given both
 * before build() creates the component, and initialize wires model, contract model, view and
 * presenter before deriving six member injectors from the same presenter provider. That provider
 * is DoubleCheck-cached, so every screen injected through one component instance gets the
 * identical presenter, while each new component built gets a separate one.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.InterestModelFactory;
import com.priribex.lfei.college.di.module.InterestModule;
import com.priribex.lfei.college.di.module.InterestViewFactory;
import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.impl.InterestModel;
import com.priribex.lfei.college.mvp.presenter.InterestPresenter;
import com.priribex.lfei.college.mvp.presenter.InterestPresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.speak.CreateActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.DetailsActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestIntroActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestMemberActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestMemberInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestSearchResultInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.IntroActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.InterestFragment;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.InterestFragment_MembersInjector;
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

public final class InterestComponentImpl implements InterestComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Concrete model provider; the module factory converts it into the InterestContract.Model the
   * presenter needs.
   */
  private Provider<InterestModel> interestModel;

  private Provider<InterestContract.Model> interestModelContract;

  private Provider<InterestContract.View> interestView;

  /**
   * Shared by all six injectors below; this is the single place where the presenter's lifetime is
   * tied to the component.
   */
  private Provider<InterestPresenter> interestPresenter;

  /**
   * Each injector field is paired with one inject overload, and all six wrap the same presenter
   * provider.
   */
  private MembersInjector<InterestFragment> interestFragmentInjector;

  private MembersInjector<InterestIntroActivity> interestIntroActivityInjector;

  private MembersInjector<InterestDetailsActivity> interestDetailsActivityInjector;

  private MembersInjector<InterestMemberActivity> interestMemberActivityInjector;

  private MembersInjector<InterestCreateActivity> interestCreateActivityInjector;

  private MembersInjector<InterestSearchResultActivity> interestSearchResultActivityInjector;

  private InterestComponentImpl(InterestComponentBuilder builder) {
    // Evaluated only with assertions enabled; the private constructor is reached solely through
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static InterestComponentBuilder builder() {
    return new InterestComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InterestComponentBuilder builder) {
    this.repositoryManager = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gson = AppComponentProviders.gson(builder.appComponent);
    this.application = AppComponentProviders.application(builder.appComponent);
    // Fully qualified because di.module's InterestModelFactory is imported with the same simple
    // name. The three AppComponent providers must be set first, since their current values are
    // captured here.
    this.interestModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.InterestModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    // Combines the module held by the builder with the cached model provider.
    this.interestModelContract = DoubleCheck.provider(InterestModelFactory.create(builder.interestModule, interestModel));
    // Cached view from the module; even with six injection points the presenter is built with one
    // view per component.
    this.interestView = DoubleCheck.provider(InterestViewFactory.create(builder.interestModule));
    this.rxErrorHandler = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoader = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManager = AppComponentProviders.appManager(builder.appComponent);
    // Example: inject(fragment) then inject(details activity) on the same component gives both the
    // same presenter; the first call creates it, along with the model and view it needs.
    this.interestPresenter = DoubleCheck.provider(InterestPresenterFactory.create(MembersInjectors.noOp(), interestModelContract, interestView, rxErrorHandler, application, imageLoader, appManager));
    // These six injectors must follow the presenter assignment, since each captures the provider
    // field's value when created; placed earlier they would hold null.
    this.interestFragmentInjector = InterestFragment_MembersInjector.create(interestPresenter);
    this.interestIntroActivityInjector = IntroActivityMembersInjector.create(interestPresenter);
    this.interestDetailsActivityInjector = DetailsActivityMembersInjector.create(interestPresenter);
    this.interestMemberActivityInjector = InterestMemberInjector.create(interestPresenter);
    this.interestCreateActivityInjector = CreateActivityMembersInjector.create(interestPresenter);
    this.interestSearchResultActivityInjector = InterestSearchResultInjector.create(interestPresenter);
  }

  @Override
  public void inject(InterestFragment fragment) {
    // The fragment shares its presenter with any activity injected through the same component.
    interestFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InterestIntroActivity activity) {
    // Delegates to the intro injector; no new presenter is created after the first injection on
    // this component.
    interestIntroActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(InterestDetailsActivity activity) {
    // Same shared presenter as the other overloads; the argument's static type selects the
    // overload and therefore the injector.
    interestDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(InterestMemberActivity activity) {
    // Delegates to the member-screen injector built from the shared presenter provider.
    interestMemberActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(InterestCreateActivity activity) {
    // Delegates to the create-screen injector; the presenter it sets is the component's cached
    // one.
    interestCreateActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(InterestSearchResultActivity activity) {
    // Last of the six overloads; like the others, it only sets members and creates nothing once
    // the presenter exists.
    interestSearchResultActivityInjector.injectMembers(activity);
  }

  public static final class InterestComponentBuilder {
    private InterestModule interestModule;

    private AppComponent appComponent;

    private InterestComponentBuilder() {
    }

    public InterestComponent build() {
      // The module is checked first, so the exception names it when both inputs are missing.
      if (interestModule == null) {
        throw new IllegalStateException(InterestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InterestComponentImpl(this);
    }

    public InterestComponentBuilder interestModule(InterestModule interestModule) {
      // Throws NullPointerException on null, so build() fails only if this setter was never
      // called; a repeated call replaces the earlier module.
      this.interestModule = Preconditions.checkNotNull(interestModule);
      return this;
    }

    public InterestComponentBuilder appComponent(AppComponent appComponent) {
      // Returns this for chaining; the AppComponent is read once, inside initialize.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
