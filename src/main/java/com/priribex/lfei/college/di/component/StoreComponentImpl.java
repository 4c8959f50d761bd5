/*
 * Builds the object graph for the store screens and injects it into them. A builder takes a
 * StoreModule and an AppComponent, then initialize chains providers: app-wide services from the
 * AppComponent feed a StoreModel, the module turns that into the contract model and supplies the
 * view, and both feed one StorePresenter. Each inject overload hands its activity or fragment to a
 * members injector built from that single presenter provider. Every screen injected through one
 * component instance therefore shares the same presenter, and with it the same model and view.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.StoreModelFactory;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.di.module.StoreViewFactory;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.impl.StoreModel;
import com.priribex.lfei.college.mvp.model.impl.StoreModel_Factory;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.presenter.StorePresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.store.CollectGoodsActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.CollectGoodsInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsInfoInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsListInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsSearchActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsSearchInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsTypeActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsTypeInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderInfoInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderListInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderPayActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderPayInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderSubmitActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderSubmitActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.StoreActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.StoreInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressCreateActivity_MembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressListActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateCreateActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateListActivityMembersInjector;
import com.priribex.lfei.college.mvp.ui.activity.store.fragment.OrderFragment;
import com.priribex.lfei.college.mvp.ui.activity.store.fragment.OrderFragmentMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds ten Provider fields and sixteen MembersInjector fields, all assigned once in initialize
 * and never reassigned afterwards; every injector field is built from storePresenter.
 */
public final class StoreComponentImpl implements StoreComponent {
  /**
   * This and the other AppComponent-backed providers keep no copy of their value: each get asks
   * the AppComponent again and returns whatever it gives at that moment.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Wrapped in DoubleCheck, so the first get builds the StoreModel and every later get on this
   * component returns that same instance.
   */
  private Provider<StoreModel> storeModel;

  /**
   * The contract model the presenter sees; the StoreModule's factory derives it from the cached
   * storeModel, and it is cached again so one component yields one contract model.
   */
  private Provider<StoreContract.Model> storeModelContract;

  /**
   * Cached view from the StoreModule, so the presenter built here is always paired with one view
   * object.
   */
  private Provider<StoreContract.View> storeView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * One presenter per component instance; since all sixteen injectors are built from this
   * provider, every screen injected here shares it.
   */
  private Provider<StorePresenter> storePresenter;

  private MembersInjector<StoreActivity> storeActivityInjector;

  private MembersInjector<AddressCreateActivity> addressCreateActivityInjector;

  private MembersInjector<OrderSubmitActivity> orderSubmitActivityInjector;

  private MembersInjector<ShopCartActivity> shopCartActivityInjector;

  private MembersInjector<GoodsListActivity> goodsListActivityInjector;

  private MembersInjector<GoodsInfoActivity> goodsInfoActivityInjector;

  private MembersInjector<AddressListActivity> addressListActivityInjector;

  private MembersInjector<GoodsTypeActivity> goodsTypeActivityInjector;

  private MembersInjector<GoodsSearchActivity> goodsSearchActivityInjector;

  private MembersInjector<OrderListActivity> orderListActivityInjector;

  private MembersInjector<OrderFragment> orderFragmentInjector;

  private MembersInjector<CollectGoodsActivity> collectGoodsActivityInjector;

  private MembersInjector<EvaluateCreateActivity> evaluateCreateActivityInjector;

  private MembersInjector<EvaluateListActivity> evaluateListActivityInjector;

  private MembersInjector<OrderInfoActivity> orderInfoActivityInjector;

  private MembersInjector<OrderPayActivity> orderPayActivityInjector;

  /**
   * Private so the only way in is builder().build(), which has already checked that both inputs
   * are set; the assert only runs when assertions are enabled.
   */
  private StoreComponentImpl(StoreComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static StoreComponentBuilder builder() {
    return new StoreComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StoreComponentBuilder builder) {
    // Order matters: each factory captures the provider fields it is passed, so a field must be
    // assigned before the line that uses it, or that factory would capture null instead of a
    // provider.
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The noOp injector means no member injection runs on the new StoreModel; the factory's inputs
    // come only from the three AppComponent providers passed here.
    this.storeModel =
        dagger.internal.DoubleCheck.provider(
            StoreModel_Factory.create(
                MembersInjectors.noOp(),
                repositoryManager,
                gson,
                application));
    // Reads storeModel, so this line must stay after the one above.
    this.storeModelContract =
        dagger.internal.DoubleCheck.provider(StoreModelFactory.create(builder.storeModule, storeModel));
    this.storeView = dagger.internal.DoubleCheck.provider(StoreViewFactory.create(builder.storeModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // Takes six providers: the contract model and view from the StoreModule chain, plus four
    // AppComponent providers; application is the same provider the model uses.
    this.storePresenter =
        dagger.internal.DoubleCheck.provider(
            StorePresenter_Factory.create(
                MembersInjectors.noOp(),
                storeModelContract,
                storeView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    // Nothing is created yet: these injectors only hold the presenter provider, and DoubleCheck
    // builds the presenter on the first get.
    this.storeActivityInjector = StoreInjector.create(storePresenter);
    this.addressCreateActivityInjector = AddressCreateActivity_MembersInjector.create(storePresenter);
    this.orderSubmitActivityInjector = OrderSubmitActivityMembersInjector.create(storePresenter);
    this.shopCartActivityInjector = ShopCartInjector.create(storePresenter);
    this.goodsListActivityInjector = GoodsListInjector.create(storePresenter);
    this.goodsInfoActivityInjector = GoodsInfoInjector.create(storePresenter);
    this.addressListActivityInjector = AddressListActivityMembersInjector.create(storePresenter);
    this.goodsTypeActivityInjector = GoodsTypeInjector.create(storePresenter);
    this.goodsSearchActivityInjector = GoodsSearchInjector.create(storePresenter);
    this.orderListActivityInjector = OrderListInjector.create(storePresenter);
    this.orderFragmentInjector = OrderFragmentMembersInjector.create(storePresenter);
    this.collectGoodsActivityInjector = CollectGoodsInjector.create(storePresenter);
    this.evaluateCreateActivityInjector =
        EvaluateCreateActivityMembersInjector.create(storePresenter);
    this.evaluateListActivityInjector = EvaluateListActivityMembersInjector.create(storePresenter);
    this.orderInfoActivityInjector = OrderInfoInjector.create(storePresenter);
    this.orderPayActivityInjector = OrderPayInjector.create(storePresenter);
  }

  /**
   * Forwards to the injector built in initialize, so the screen receives members drawn from the
   * shared storePresenter provider; the other overloads below work the same way.
   */
  @Override
  public void inject(StoreActivity activity) {
    storeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressCreateActivity activity) {
    addressCreateActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderSubmitActivity activity) {
    orderSubmitActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopCartActivity activity) {
    shopCartActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoodsListActivity activity) {
    goodsListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoodsInfoActivity activity) {
    goodsInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressListActivity activity) {
    addressListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoodsTypeActivity activity) {
    goodsTypeActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoodsSearchActivity activity) {
    goodsSearchActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderListActivity activity) {
    orderListActivityInjector.injectMembers(activity);
  }

  /**
   * The fragment goes through the same presenter provider as the activities, so it shares their
   * presenter when injected by the same component.
   */
  @Override
  public void inject(OrderFragment fragment) {
    orderFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CollectGoodsActivity activity) {
    collectGoodsActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EvaluateCreateActivity activity) {
    evaluateCreateActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EvaluateListActivity activity) {
    evaluateListActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderInfoActivity activity) {
    orderInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderPayActivity activity) {
    orderPayActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and more than once; the
   * last value wins.
   */
  public static final class StoreComponentBuilder {
    private StoreModule storeModule;

    private AppComponent appComponent;

    private StoreComponentBuilder() {
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * missing type. Each successful call builds a new component with its own cached model, view
     * and presenter.
     */
    public StoreComponent build() {
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StoreComponentImpl(this);
    }

    /**
     * checkNotNull rejects null at once, so a null module fails here with a NullPointerException
     * rather than later at build.
     */
    public StoreComponentBuilder storeModule(StoreModule storeModule) {
      this.storeModule = dagger.internal.Preconditions.checkNotNull(storeModule);
      return this;
    }

    public StoreComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through provider: each get calls the AppComponent again and turns a null result into a
   * NullPointerException with the message below. The other five providers follow the same pattern.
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
   * Like the error handler and app manager providers, this one is passed only to the presenter
   * factory, never to the model.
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
   * Shared by the model and presenter factories but not cached here, so each get asks the
   * AppComponent again.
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
   * Only the StoreModel factory receives this provider, as it does the gson provider.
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
