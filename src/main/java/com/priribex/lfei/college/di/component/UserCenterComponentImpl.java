/*
 * Builds the object graph for the user center screens and injects it into them. The builder's
 * UserCenterModule and AppComponent feed initialize, which chains app-wide services into a cached
 * UserCenterModel, then the module's contract model and view, then one cached UserCenterPresenter.
 * Seventeen screens get a stored members injector built from that presenter provider. Two more
 * receive the presenter through a static BaseActivity helper at each inject call. Every screen
 * injected through one component instance shares the same presenter, model and view.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.di.module.UserCenterModelFactory;
import com.priribex.lfei.college.di.module.UserCenterViewFactory;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.impl.UserCenterModel;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.UserFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.UserFragmentMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.AboutActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.AboutActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.MoreActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.MoreActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.QrcodeActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.QrcodeActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserCenterActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserCenterActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.JuniorActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.JuniorActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.fragment.JuniorFragment;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.fragment.JuniorFragmentMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.ApplyContentActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.ApplyContentActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleActivateInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleActivateListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleApplyActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleInfoActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleListActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.SelectImageActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.SelectImageActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.fragment.ApplyDetailsFragment;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.fragment.ApplyDetailsFragment_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgListActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.setting.SettingActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.setting.SettingActivityMembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All ten Provider fields and seventeen MembersInjector fields are set once in initialize; the two
 * screens without an injector field read userCenterPresenter directly.
 */
public final class UserCenterComponentImpl implements UserCenterComponent {
  /**
   * The providers backed by the AppComponent keep no value of their own; each get goes back to the
   * AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck makes this a per-component single instance: the first get builds the model, later
   * gets return it.
   */
  private Provider<UserCenterModel> userCenterModel;

  /**
   * Derived by the UserCenterModule from the cached model above and cached again, so the presenter
   * always sees one contract model.
   */
  private Provider<UserCenterContract.Model> userCenterModelContract;

  /**
   * Cached view supplied by the module; the presenter built here is paired with this one view
   * object.
   */
  private Provider<UserCenterContract.View> userCenterView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * One presenter per component instance, shared by every screen this component injects.
   */
  private Provider<UserCenterPresenter> userCenterPresenter;

  private MembersInjector<UserCenterActivity> userCenterActivityInjector;

  private MembersInjector<UserFragment> userFragmentInjector;

  private MembersInjector<RedPeopleApplyActivity> redPeopleApplyActivityInjector;

  private MembersInjector<ApplyDetailsFragment> applyDetailsFragmentInjector;

  private MembersInjector<ApplyContentActivity> applyContentActivityInjector;

  private MembersInjector<SelectImageActivity> selectImageActivityInjector;

  private MembersInjector<RedPeopleInfoActivity> redPeopleInfoActivityInjector;

  private MembersInjector<RedPeopleListActivity> redPeopleListActivityInjector;

  private MembersInjector<SendMsgActivity> sendMsgActivityInjector;

  private MembersInjector<SendMsgListActivity> sendMsgListActivityInjector;

  private MembersInjector<JuniorActivity> juniorActivityInjector;

  private MembersInjector<JuniorFragment> juniorFragmentInjector;

  private MembersInjector<SettingActivity> settingActivityInjector;

  private MembersInjector<AboutActivity> aboutActivityInjector;

  private MembersInjector<MoreActivity> moreActivityInjector;

  private MembersInjector<QrcodeActivity> qrcodeActivityInjector;

  private MembersInjector<UserReportActivity> userReportActivityInjector;

  /**
   * Reachable only through builder().build(), which has already rejected missing inputs; the
   * assert only takes effect when assertions are enabled.
   */
  private UserCenterComponentImpl(UserCenterComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static UserCenterComponentBuilder builder() {
    return new UserCenterComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserCenterComponentBuilder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // Written with its full package name because the simple name UserCenterModelFactory is
    // imported from the module package for the contract model step below; the two classes share a
    // name.
    this.userCenterModel =
        dagger.internal.DoubleCheck.provider(
            com.priribex.lfei.college.mvp.model.impl.UserCenterModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));
    // This is the imported module-package factory; it wraps the cached userCenterModel, so it must
    // come after that assignment.
    this.userCenterModelContract =
        dagger.internal.DoubleCheck.provider(
            UserCenterModelFactory.create(builder.userCenterModule, userCenterModel));
    this.userCenterView =
        dagger.internal.DoubleCheck.provider(UserCenterViewFactory.create(builder.userCenterModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // Two inputs come from the module chain and four from AppComponent providers; application is
    // the same provider the model receives.
    this.userCenterPresenter =
        dagger.internal.DoubleCheck.provider(
            UserCenterPresenter_Factory.create(
                MembersInjectors.noOp(),
                userCenterModelContract,
                userCenterView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    // These injectors only capture the presenter provider; the presenter is created by DoubleCheck
    // on the first get, not here.
    this.userCenterActivityInjector = UserCenterActivityMembersInjector.create(userCenterPresenter);
    this.userFragmentInjector = UserFragmentMembersInjector.create(userCenterPresenter);
    this.redPeopleApplyActivityInjector =
        RedPeopleApplyActivity_MembersInjector.create(userCenterPresenter);
    this.applyDetailsFragmentInjector =
        ApplyDetailsFragment_MembersInjector.create(userCenterPresenter);
    this.applyContentActivityInjector =
        ApplyContentActivity_MembersInjector.create(userCenterPresenter);
    this.selectImageActivityInjector =
        SelectImageActivity_MembersInjector.create(userCenterPresenter);
    this.redPeopleInfoActivityInjector =
        RedPeopleInfoActivity_MembersInjector.create(userCenterPresenter);
    this.redPeopleListActivityInjector =
        RedPeopleListActivity_MembersInjector.create(userCenterPresenter);
    this.sendMsgActivityInjector = SendMsgActivity_MembersInjector.create(userCenterPresenter);
    this.sendMsgListActivityInjector =
        SendMsgListActivity_MembersInjector.create(userCenterPresenter);
    this.juniorActivityInjector = JuniorActivityMembersInjector.create(userCenterPresenter);
    this.juniorFragmentInjector = JuniorFragmentMembersInjector.create(userCenterPresenter);
    this.settingActivityInjector = SettingActivityMembersInjector.create(userCenterPresenter);
    this.aboutActivityInjector = AboutActivityMembersInjector.create(userCenterPresenter);
    this.moreActivityInjector = MoreActivityMembersInjector.create(userCenterPresenter);
    this.qrcodeActivityInjector = QrcodeActivityMembersInjector.create(userCenterPresenter);
    this.userReportActivityInjector = UserReportActivityMembersInjector.create(userCenterPresenter);
  }

  /**
   * Forwards to the injector built in initialize, so the screen receives members drawn from the
   * shared presenter provider; the overloads below follow the same pattern.
   */
  @Override
  public void inject(UserCenterActivity activity) {
    userCenterActivityInjector.injectMembers(activity);
  }

  /**
   * The fragment shares the presenter with the activities injected by the same component.
   */
  @Override
  public void inject(UserFragment fragment) {
    userFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RedPeopleApplyActivity activity) {
    redPeopleApplyActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ApplyDetailsFragment fragment) {
    applyDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ApplyContentActivity activity) {
    applyContentActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectImageActivity activity) {
    selectImageActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedPeopleInfoActivity activity) {
    redPeopleInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedPeopleListActivity activity) {
    redPeopleListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendMsgActivity activity) {
    sendMsgActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendMsgListActivity activity) {
    sendMsgListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(JuniorActivity activity) {
    juniorActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(JuniorFragment fragment) {
    juniorFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreActivity activity) {
    moreActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(QrcodeActivity activity) {
    qrcodeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserReportActivity activity) {
    userReportActivityInjector.injectMembers(activity);
  }

  /**
   * No stored injector exists for this screen; the static BaseActivity helper is called with the
   * shared presenter provider at each inject, so it sets only what that helper sets.
   */
  @Override
  public void inject(RedPeopleActivateListActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, userCenterPresenter);
  }

  /**
   * Same path as the overload above, so both of these screens share the presenter with every other
   * screen of this component.
   */
  @Override
  public void inject(RedPeopleActivateInfoActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, userCenterPresenter);
  }

  /**
   * Gathers the two required inputs; setters can be called in any order and repeated, the last
   * call wins.
   */
  public static final class UserCenterComponentBuilder {
    private UserCenterModule userCenterModule;

    private AppComponent appComponent;

    private UserCenterComponentBuilder() {
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming whichever
     * is missing. Each call that succeeds returns a separate component with its own cached model,
     * view and presenter.
     */
    public UserCenterComponent build() {
      if (userCenterModule == null) {
        throw new IllegalStateException(UserCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserCenterComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException straight away on null, so that mistake surfaces
     * here rather than at build.
     */
    public UserCenterComponentBuilder userCenterModule(UserCenterModule userCenterModule) {
      this.userCenterModule = dagger.internal.Preconditions.checkNotNull(userCenterModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the stored AppComponent is what every pass-through
     * provider below queries.
     */
    public UserCenterComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls the AppComponent again; a null result becomes a NullPointerException carrying
   * the message below. The other five nested providers behave the same way.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory, as are the error handler and app manager providers.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Not cached: the model and presenter factories both hold this provider, and each get asks the
   * AppComponent afresh.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Received only by the model factory in initialize, like the repository manager provider.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only when the model factory runs; nothing else in this component reads the repository
   * manager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
