/*
 * Connects the Zying screens to one shared presenter. A Builder collects a ZyingModule and the
 * app-wide AppComponent, and initialize then chains providers: services read from AppComponent
 * feed a cached ZyingModel, the module turns that model into the contract model and also supplies
 * the view, and both go into a cached ZyingPresenter. Every per-screen MembersInjector is built
 * over that same presenter provider, so each inject method only hands its target to the matching
 * injector. build must succeed before anything can be injected, and all screens injected from one
 * component instance share one presenter, one model and one view.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.di.module.ZyingModelFactory;
import com.priribex.lfei.college.di.module.ZyingViewFactory;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.impl.ZyingModel;
import com.priribex.lfei.college.mvp.model.impl.ZyingModelInjectorFactory;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.ZyingFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.ZyingFragmentMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendApplyActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendSearchResultActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsSelectActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsSelectActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupCreateActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupListActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupListActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupSearchResultActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.LikeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.LikeActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.VisitorActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.VisitorActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.ZyingActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.ZyingActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.fragment.LikeFragment;
import com.priribex.lfei.college.mvp.ui.activity.zying.fragment.LikeFragment_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity_MembersInjector;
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

/**
 * The fields hold providers and injectors rather than finished objects. Those wrapped with
 * DoubleCheck create their object on the first get() and return that same object afterwards, so
 * initialize only links the graph together.
 */
@SuppressWarnings("unchecked")
public final class ZyingDaggerComponent implements ZyingComponent {
    private Provider<ImageLoader> imageLoaderProvider;
    private MembersInjector<GroupListActivity> groupListActivityMembersInjector;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * The view comes from ZyingModule and is cached, so the presenter and any later reader get the
     * first instance the module produced.
     */
    private Provider<ZyingContract.View> zyingView;
    private MembersInjector<GroupCreateActivity> groupCreateActivityMembersInjector;
    private MembersInjector<VisitorActivity> visitorActivityMembersInjector;
    private Provider<AppManager> appManagerProvider;
    /**
     * There is one presenter per component instance, and all thirteen member injectors below share
     * it.
     */
    private Provider<ZyingPresenter> zyingPresenter;
    private MembersInjector<FriendSearchResultActivity> friendSearchResultActivityMembersInjector;
    private MembersInjector<LikeFragment> likeFragmentMembersInjector;
    private MembersInjector<GroupSearchResultActivity> groupSearchResultActivityMembersInjector;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * This is the contract-facing model that the module makes from zyingModel. It is cached so the
     * presenter always talks to a single instance.
     */
    private Provider<ZyingContract.Model> zyingContractModel;
    private MembersInjector<TribeInfoActivity> tribeInfoActivityMembersInjector;
    private MembersInjector<FriendApplyActivity> friendApplyActivityMembersInjector;
    /**
     * In this class the concrete model is only passed to ZyingModelFactory, so callers reach it
     * through zyingContractModel.
     */
    private Provider<ZyingModel> zyingModel;
    private MembersInjector<FriendsSelectActivity> friendsSelectActivityMembersInjector;
    private MembersInjector<LikeActivity> likeActivityMembersInjector;
    private MembersInjector<ZyingFragment> zyingFragmentMembersInjector;
    private MembersInjector<FriendsActivity> friendsActivityMembersInjector;
    private MembersInjector<ZyingActivity> zyingActivityMembersInjector;

    /**
     * The constructor is private, so instances come only from Builder.build, which has already
     * rejected a missing module or AppComponent.
     */
    private ZyingDaggerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain zyingModule and appComponent on the returned Builder before calling build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call captures a provider field as it stands at that moment,
     * so a dependency must be assigned before the line that passes it on. Moving the presenter
     * line above its inputs would hand it null providers. The data path runs from the repository
     * manager to zyingModel to zyingContractModel, then zyingView and the four AppComponent
     * providers join at zyingPresenter, which feeds every injector.
     */
    private void initialize(final Builder builder) {

        // This provider does no caching: every get() asks AppComponent again, so whether the
        // repository manager is shared depends on AppComponent itself.
        this.repositoryManagerProvider = new Factory_repositoryManager(builder.appComponent);
        // MembersInjectors.noOp() means nothing is injected into the model's fields after it is
        // constructed. DoubleCheck makes every later get() return the first model built.
        this.zyingModel = DoubleCheck.provider(ZyingModelInjectorFactory.create(MembersInjectors.noOp(), repositoryManagerProvider));
        this.zyingContractModel = DoubleCheck.provider(ZyingModelFactory.create(builder.module, zyingModel));
        // The view has no AppComponent input, so the module instance passed to the builder alone
        // decides which view the presenter talks to.
        this.zyingView = DoubleCheck.provider(ZyingViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new Factory_rxErrorHandler(builder.appComponent);
        this.applicationProvider = new Factory_application(builder.appComponent);
        this.imageLoaderProvider = new Factory_imageLoader(builder.appComponent);
        this.appManagerProvider = new Factory_appManager(builder.appComponent);
        // The presenter takes the model, the view, the error handler, the application, the image
        // loader and the app manager, in that order. Because it is wrapped in DoubleCheck, the
        // first get() builds it and every injector below receives that same object.
        this.zyingPresenter = DoubleCheck.provider(ZyingPresenter_Factory.create(MembersInjectors.noOp(), zyingContractModel, zyingView, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Every injector takes the same cached presenter provider. For example, a ZyingActivity
        // and a LikeFragment injected from one component get the same ZyingPresenter, while a
        // second component built with another ZyingModule has its own presenter.
        this.zyingActivityMembersInjector = ZyingActivity_MembersInjector.create(zyingPresenter);
        this.likeFragmentMembersInjector = LikeFragment_MembersInjector.create(zyingPresenter);
        this.zyingFragmentMembersInjector = ZyingFragmentMembersInjector.create(zyingPresenter);
        this.likeActivityMembersInjector = LikeActivity_MembersInjector.create(zyingPresenter);
        this.friendApplyActivityMembersInjector = FriendApplyActivity_MembersInjector.create(zyingPresenter);
        this.visitorActivityMembersInjector = VisitorActivity_MembersInjector.create(zyingPresenter);
        this.groupListActivityMembersInjector = GroupListActivity_MembersInjector.create(zyingPresenter);
        this.groupSearchResultActivityMembersInjector = GroupSearchResultActivity_MembersInjector.create(zyingPresenter);
        this.groupCreateActivityMembersInjector = GroupCreateActivity_MembersInjector.create(zyingPresenter);
        this.friendsActivityMembersInjector = FriendsActivity_MembersInjector.create(zyingPresenter);
        this.friendsSelectActivityMembersInjector = FriendsSelectActivity_MembersInjector.create(zyingPresenter);
        this.friendSearchResultActivityMembersInjector = FriendSearchResultActivity_MembersInjector.create(zyingPresenter);
        this.tribeInfoActivityMembersInjector = TribeInfoActivity_MembersInjector.create(zyingPresenter);
    }

    /**
     * Each inject override only forwards its argument to the injector stored for that type during
     * initialize.
     */
    @Override
    public void inject(ZyingActivity zyingActivity) {
        zyingActivityMembersInjector.injectMembers(zyingActivity);
    }

    @Override
    public void inject(LikeFragment likeFragment) {
        likeFragmentMembersInjector.injectMembers(likeFragment);
    }

    @Override
    public void inject(ZyingFragment zyingFragment) {
        zyingFragmentMembersInjector.injectMembers(zyingFragment);
    }

    @Override
    public void inject(LikeActivity likeActivity) {
        likeActivityMembersInjector.injectMembers(likeActivity);
    }

    @Override
    public void inject(FriendApplyActivity friendApplyActivity) {
        friendApplyActivityMembersInjector.injectMembers(friendApplyActivity);
    }

    @Override
    public void inject(VisitorActivity visitorActivity) {
        visitorActivityMembersInjector.injectMembers(visitorActivity);
    }

    @Override
    public void inject(GroupListActivity groupListActivity) {
        groupListActivityMembersInjector.injectMembers(groupListActivity);
    }

    @Override
    public void inject(GroupSearchResultActivity groupSearchResultActivity) {
        groupSearchResultActivityMembersInjector.injectMembers(groupSearchResultActivity);
    }

    @Override
    public void inject(GroupCreateActivity groupCreateActivity) {
        groupCreateActivityMembersInjector.injectMembers(groupCreateActivity);
    }

    @Override
    public void inject(FriendsActivity friendsActivity) {
        friendsActivityMembersInjector.injectMembers(friendsActivity);
    }

    @Override
    public void inject(FriendsSelectActivity friendsSelectActivity) {
        friendsSelectActivityMembersInjector.injectMembers(friendsSelectActivity);
    }

    @Override
    public void inject(FriendSearchResultActivity friendSearchResultActivity) {
        friendSearchResultActivityMembersInjector.injectMembers(friendSearchResultActivity);
    }

    @Override
    public void inject(TribeInfoActivity tribeInfoActivity) {
        tribeInfoActivityMembersInjector.injectMembers(tribeInfoActivity);
    }

    /**
     * Adapts one AppComponent accessor to a Provider. The Factory_ classes here differ only in
     * which accessor they call, and none of them caches its result.
     */
    private static class Factory_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        Factory_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager provided = appComponent.appManager();
            // A null from AppComponent becomes an immediate NullPointerException here, rather than
            // reaching the presenter as a missing service.
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class Factory_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        Factory_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader provided = appComponent.imageLoader();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class Factory_application implements Provider<Application> {
        private final AppComponent appComponent;

        Factory_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.application();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class Factory_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        Factory_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager provided = appComponent.repositoryManager();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class Factory_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        Factory_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = appComponent.rxErrorHandler();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Collects the two required inputs. Each setter returns this so calls can be chained, and
     * calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private ZyingModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public ZyingComponent build() {
            // Missing inputs fail here with an IllegalStateException that names the class, so a
            // half-configured builder never reaches initialize.
            if (module == null) {
                throw new IllegalStateException(ZyingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ZyingDaggerComponent(this);
        }


        /**
         * Preconditions.checkNotNull rejects null right away, so null is never stored and the
         * check in build only catches a setter that was never called.
         */
        public Builder zyingModule(ZyingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        /**
         * The AppComponent stored here backs all five Factory_ adapters, so every shared service
         * comes from this one instance.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
