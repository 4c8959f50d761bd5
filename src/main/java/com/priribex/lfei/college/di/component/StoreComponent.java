/*
 * Declares the Dagger component for the store area. Its sixteen overloads cover goods, cart,
 * orders, payment, addresses and evaluations, all injected from StoreModule and the bindings
 * AppComponent exposes. Because every store screen here shares StoreModule, a binding changed
 * there affects each of them.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.ui.activity.store.CollectGoodsActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsSearchActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsTypeActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderPayActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderSubmitActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.StoreActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.fragment.OrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreModule.class)
public interface StoreComponent {

  /**
   * Dagger implements one members-injection method per overload declared here, so a store screen
   * that is left out cannot get its fields filled through this component.
   */
  void inject(OrderSubmitActivity activity);

  void inject(StoreActivity activity);

  void inject(EvaluateCreateActivity activity);

  void inject(OrderInfoActivity activity);

  void inject(EvaluateListActivity activity);

  void inject(GoodsListActivity activity);

  void inject(CollectGoodsActivity activity);

  /**
   * OrderFragment is the only fragment in this list; when it is injected through the same
   * component instance as an activity, it receives the same ActivityScope objects.
   */
  void inject(OrderFragment fragment);

  void inject(OrderListActivity activity);

  void inject(ShopCartActivity activity);

  void inject(GoodsSearchActivity activity);

  /**
   * The address screens come from a subpackage but still draw on StoreModule rather than on a
   * module of their own.
   */
  void inject(AddressCreateActivity activity);

  void inject(OrderPayActivity activity);

  void inject(GoodsTypeActivity activity);

  void inject(AddressListActivity activity);

  void inject(GoodsInfoActivity activity);

}
