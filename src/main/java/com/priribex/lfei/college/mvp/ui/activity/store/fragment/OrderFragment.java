/*
 * Shows one type of store order as a paged RecyclerView list with swipe-to-refresh and load-more,
 * and lets the user pay, cancel, confirm receipt, open details or write an evaluation. The first
 * load runs once, either when the fragment becomes visible to the user or, if the needShow
 * argument is 1, 200 ms after initData. Every fetch goes through postOrderList to the injected
 * StorePresenter, which answers in displayServerData: page 1 replaces the list and later pages
 * append to it. Row buttons store selectIndex, selectGoodIndex and orderCode before opening a
 * dialog or activity, and executePositive and onActivityResult read them back.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.OrderListResult;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderPayActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateCreateActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ThrottledClickListener;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment<StorePresenter> implements StoreContract.View, DialogUtils.DeleteDialogImpl {
    /**
     * Argument keys read in onCreate; newInstance does not set them, so callers must add them to
     * the arguments themselves, otherwise orderType and isNeedShow stay 0.
     */
    public static final String ORDERTYPE = "order_type";
    public static final String NEEDSHOW = "needShow";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code for the evaluation screen; onActivityResult tests the same value as the literal
     * 0xde.
     */
    private static final int EVALUATE_CODE = 0xde;
    int orderType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(android.R.id.empty)
    TextView tvEmpty;
    private String mParam1;
    private String mParam2;
    private LoadMoreWrapper loadMoreWrapper;
    private List<OrderListResult> orderListResultList;
    private CommonAdapter<OrderListResult> adapter;
    private LoadPopupWindow loadPopupWindow;
    /**
     * One-based page number: load-more increments it, and both refresh and a result from the
     * detail or pay screens reset it to 1 so the list is replaced.
     */
    private int pageIndex = 1;
    private int isNeedShow = 0;
    private int userId;
    /**
     * Position in orderListResultList, and of the good inside that order, recorded by click
     * handlers so results and dialog callbacks can find the row again.
     */
    int selectIndex;
    int selectGoodIndex;
    private String orderCode;
    private int orderId;

    /**
     * loadOnce makes the first automatic fetch happen once; isHave turns false once a short page
     * shows there is nothing more to fetch.
     */
    private boolean loadOnce = true;
    private boolean isHave = true;

    public OrderFragment() {
        // Required empty public constructor
    }


    /**
     * Stores only param1 and param2; orderType and needShow are not set here.
     */
    public static OrderFragment newInstance(String param1, String param2) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view is attached, so a hint that arrives earlier does
        // nothing and leaves loadOnce true for a later call or for the needShow path.
        if (isVisible() && isVisibleToUser && loadOnce) {
            loadOnce = false;
            showLoading();
            postOrderList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing int keys read as 0, so without arguments the fragment requests orderType 0 and
        // skips the delayed first load.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            orderType = getArguments().getInt(ORDERTYPE);
            isNeedShow = getArguments().getInt(NEEDSHOW);
        }
    }

    private void postOrderList() {
        // Posting to the current thread's Handler delays the presenter call until the running
        // callback returns, for example until initData has finished wiring the adapters.
        new Handler().post(() -> mPresenter.getOrderList(orderType, pageIndex));
    }


    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void displayServerData(int requestType, Object data) {
        switch (requestType) {
            case 21://订单列表获取
                List<OrderListResult> list1 = (List<OrderListResult>) data;
                // Pages are treated as 10 items: 7 results switch load-more off, while exactly 10
                // keep it on, and if the next page is then empty it switches off.
                if (list1.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else { isHave = true; loadMoreWrapper.setNeedLoading(true); }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Only page 1 clears the old rows, so a refresh replaces them and load-more
                // appends.
                if (pageIndex == 1 && orderListResultList.size() != 0)
                    orderListResultList.clear();
                orderListResultList.addAll(list1);
                loadMoreWrapper.notifyDataSetChanged();
                // The empty view shows only when the list holds no rows after the merge.
                tvEmpty.setVisibility(orderListResultList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 25:
                // Removes the row whose index a cancel or confirm click stored in selectIndex
                // before its dialog was shown.
                orderListResultList.remove(selectIndex);
                loadMoreWrapper.notifyDataSetChanged();
                break;
            case 26:
                orderListResultList.remove(selectIndex);
                loadMoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder().contextThemeWrapper(getActivity()).isWrap(false).builder();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger fills mPresenter; StoreModule is given this fragment as the view the presenter
        // reports back to.
        StoreComponentImpl.builder().appComponent(appComponent).storeModule(new StoreModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup and both adapters must exist before any fetch, because showLoading and
        // displayServerData use them directly.
        initLoadPowindow();
        /*初始化RecyclerView*/
        ViewUtils.setupLinearList(recyclerView, getActivity(), 10);
        ViewUtils.setColorScheme(swipeRefreshLayout, getActivity());
        //设置adapter
        initAdapter();
        initLoadmore();
        /*进来的时候手动加载界面数据---*/
        if (isNeedShow == 1) {
            new Handler().postDelayed(() -> {
                loadOnce = false;
                showLoading();
                postOrderList();
            }, 200);
        }

        // A refresh goes back to page 1, so displayServerData clears the list before adding the
        // new rows.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            postOrderList();
        });
    }

    //RecyclerView数据的Adapter实现
    private void initAdapter() {
        // The list is created together with the adapter and handed to it, so later clear and
        // addAll on orderListResultList show up after notifyDataSetChanged on the wrapper.
        if (null == adapter) {
            orderListResultList = new ArrayList<>();
            adapter = new CommonAdapter<OrderListResult>(getActivity(), R.layout.item_order, orderListResultList) {
                @Override
                protected void convert(ViewHolder holder, final OrderListResult item, int position) {
                    int orderstate = item.getOrderstate();
                    int storeId = item.getStoreid();
                    String orderState = "";
                    String buyWord = "";
                    switch (orderstate) {
                        case 2:
                            orderState = "";
                            break;
                        case 3:
                            orderState = "";
                            buyWord = "";
                            break;
                        case 4:
                            orderState = "";
                            holder.setText(R.id.tv_fc_cancel, "");
                            break;
                    }

                    // Builds the amount text: a negative payment shows only the points, or nothing
                    // if points are 0; payment 12.5 with 30 points gives "12.5 + 30", and with 0
                    // points gives "12.5".
                    String orderMoneyText = "";
                    int scoreamount = item.getRedspointcount();
                    float orderMone = item.getPaymentamount();
                    if (orderMone < 0) {
                        if (scoreamount != 0) {
                            orderMoneyText = scoreamount + "";
                        }

                    } else if (scoreamount == 0) {
                        orderMoneyText = orderMone + "";
                    } else {
                        orderMoneyText = orderMone + " + " + scoreamount + "";
                    }
                    final List<OrderListResult.GoodlistBean> goodlistBeanList = item.getGoodlist();
                    holder.setText(R.id.tv_io_number, "" + item.getOrdercode())
                            .setText(R.id.tv_io_orderMoney, orderMoneyText)
                            .setText(R.id.tv_io_statusName, orderState)
                            .setText(R.id.tv_fc_buy, buyWord)
                            .setVisible(R.id.tv_fc_buy, orderstate == 1 || orderstate == 3)
                            .setVisible(R.id.tv_fc_cancel, orderstate == 1 || orderstate == 4);
                    RecyclerView recyclerView1 = holder.getView(R.id.recyclerView_goods);
                    // A recycled row keeps its layout manager, so it is set once per view, but a
                    // new goods adapter is built on every bind.
                    if (recyclerView1.getLayoutManager() == null) {
                        ViewUtils.setupLinearList(recyclerView1, getActivity(), 1);
                    }
                    CommonAdapter<OrderListResult.GoodlistBean> adapter
                            = initGoodsAdapter(goodlistBeanList, item.getOrdercode(),position);
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            selectIndex = position;
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), OrderInfoActivity.class);
                            intent.putExtra("order_param", item.getOrdercode());
                            startActivityForResult(intent,1);

                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                    recyclerView1.setAdapter(adapter);
                    holder.setOnClickListener(R.id.tv_fc_buy, new ThrottledClickListener() {
                        @Override
                        protected void onDebouncedClick(View v) {
                            // State 1 opens the pay screen with request code 2; state 3 saves the
                            // selection and shows the dialog with the row position, which
                            // executePositive treats as confirm receipt because it is not -1.
                            switch (orderstate) {
                                case 1:
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), OrderPayActivity.class);
                                    intent.putExtra("order_Code", item.getOrdercode());
                                    intent.putExtra("orderMoney", item.getPaymentamount() + "");
                                    startActivityForResult(intent,2);
                                    break;
                                case 3:
                                    // orderId takes the store id of the order, not the order code.
                                    orderId = storeId;
                                    selectIndex = position;
                                    orderCode = item.getOrdercode();
                                    DialogUtils.showDeleteDialog(getActivity(), "确定您已收到物品了吗？",
                                            OrderFragment.this, position);
                                    break;

                            }
                        }
                    });
                    holder.setOnClickListener(R.id.tv_fc_cancel, new ThrottledClickListener() {
                        @Override
                        protected void onDebouncedClick(View v) {
                            // The cancel button passes -1 as the dialog request code, which sends
                            // executePositive to cancelOrder2 with the orderCode saved here.
                            orderId = storeId;
                            selectIndex = position;
                            orderCode = item.getOrdercode();
                            DialogUtils.showDeleteDialog(getActivity(), "",
                                    OrderFragment.this,  -1);
                        }
                    });
                }
            };
        }
        // Tapping a row opens the order detail with request code 1; when that screen returns
        // RESULT_OK the list reloads from page 1.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                OrderListResult item = orderListResultList.get(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderInfoActivity.class);
                intent.putExtra("order_param", item.getOrdercode());
                startActivityForResult(intent,1);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initLoadmore() {
        // The wrapper adds the loading footer around the order adapter, and it is what the
        // RecyclerView holds, so notify calls go to the wrapper.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // When the last page was short, load-more events do nothing and pageIndex stays the
            // same.
            if (isHave) {
                pageIndex = pageIndex + 1;
                postOrderList();
            }
        });
        recyclerView.setAdapter(loadMoreWrapper);
    }

    /**
     * Builds the inner goods list of one order; orderPosition and orderCode are captured so the
     * evaluation button can record which order and good it belongs to.
     */
    private CommonAdapter<OrderListResult.GoodlistBean> initGoodsAdapter(List<OrderListResult.GoodlistBean> list, final String orderCode,final int orderPosition) {

        return new CommonAdapter<OrderListResult.GoodlistBean>(getActivity(), R.layout.item_order_goods, list) {
            @Override
            protected void convert(ViewHolder holder, final OrderListResult.GoodlistBean bean, final int position) {
                float goodprice = bean.getGoodprice();
                int goodcount = bean.getGoodcount();
                int iseval = bean.getIseval();
                // Two fixed decimals: 5 shows as "5.00" and 3.456 as "3.46".
                DecimalFormat df = new DecimalFormat("#0.00");
                holder.setText(R.id.tv_iro_name, bean.getGoodname())
                        .setText(R.id.tv_iro_style, bean.getSpecname())
                        .setText(R.id.tv_iro_price, "" + df.format(goodprice))
                        .setText(R.id.tv_iro_count, "" + goodcount)
                        .setVisible(R.id.tv_fc_cancel, orderType == 4 && iseval != 1)
                        .setImageLoader(R.id.iv_iro_img, bean.getSpeclogo())
                        .setOnClickListener(R.id.tv_fc_cancel, v -> {
                            selectIndex = orderPosition;
                            selectGoodIndex = position;
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), EvaluateCreateActivity.class);
                            intent.putExtra("goodsName", bean.getGoodname());
                            intent.putExtra("goodsId", bean.getGoodid());
                            intent.putExtra("order_code", orderCode);
                            startActivityForResult(intent, EVALUATE_CODE);
                        });
            }
        };
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Needs the popup built in initData; a load triggered before initData would fail here.
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; after an evaluation the good found by selectIndex and
        // selectGoodIndex is marked evaluated in place, with no reload.
        if (resultCode==-1&&requestCode == 0xde) {
            OrderListResult.GoodlistBean goodlistBean=orderListResultList.get(selectIndex).getGoodlist().get(selectGoodIndex);
            goodlistBean.setIseval(1);
            loadMoreWrapper.notifyDataSetChanged();
        } else if (resultCode == -1 && (requestCode == 1 || requestCode == 2)) {
            pageIndex = 1;
            postOrderList();
        }
    }

    /**
     * Dialog callback that receives the request code given to showDeleteDialog; it acts on the
     * orderCode saved by the click that opened the dialog.
     */
    @Override
    public void executePositive(int requestCode) {
        /* requestCode 为 -1 表示取消订单，否则为确认收货 */
        if (requestCode == -1) {
            /*取消订单*/
            mPresenter.cancelOrder2(orderCode);
        } else {
            mPresenter.confirmGetGoods2(orderCode);
        }
    }
}
