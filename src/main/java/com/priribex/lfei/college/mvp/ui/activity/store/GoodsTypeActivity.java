/*
 * Lets the user pick a goods category in three levels: a list of first-level types, a list of
 * second-level types beside it, and a grid of third-level items inside each second-level row.
 * Shortly after start-up, the loading popup is shown and the first-level types are requested.
 * Result type 3 fills the first list and requests the children of its first entry. Result type 4
 * replaces the second-level list. Tapping a first-level row requests its children and moves the
 * highlight. Tapping a third-level item returns its id and name to the caller and closes the
 * screen.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsTypeOneResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsTypeTwoResult;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeActivity extends BaseActivity<StorePresenter> implements StoreContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewSon)
    RecyclerView recyclerViewSon;

    private LoadPopupWindow loadPopupWindow;
    private CommonAdapter<GoodsTypeOneResult> oneAdapter;
    private CommonAdapter<GoodsTypeTwoResult> sonAdapter;
    private List<GoodsTypeOneResult> oneTypeList;
    private List<GoodsTypeTwoResult> twoResultList;

    /**
     * Index of the highlighted first-level row; the click handler writes it and oneAdapter's
     * convert reads it to colour each row.
     */
    private int typePosition = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        StoreComponentImpl
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup must exist before the delayed request below calls showLoading.
        initLoadPowindow();

        ViewUtils.setupLinearList(recyclerView, this, 0);
        ViewUtils.setupLinearList(recyclerViewSon, this, 0);
        initAdapter();
        // The request is posted 200 ms later on the current thread's looper instead of being made
        // at once during initData.
        new Handler().postDelayed(() -> {
            showLoading();
            mPresenter.getFirstTypes();
        }, 200);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void displayServerData(int resultType, Object data) {
        switch (resultType) {
            case 3:
                List<GoodsTypeOneResult> list = (List<GoodsTypeOneResult>) data;
                // New first-level types are appended to the existing list, which is not cleared
                // first.
                oneTypeList.addAll(list);
                // The highlight goes back to the first row, and that row's children are loaded at
                // once. If the list is empty, no second-level request is made.
                typePosition = 0;
                if (list.size() > 0)
                    mPresenter.getTypeTwoList(list.get(0).getId());
                oneAdapter.notifyDataSetChanged();
                break;
            case 4:
                List<GoodsTypeTwoResult> sonLists = (List<GoodsTypeTwoResult>) data;
                // Each second-level result replaces the previous one, so the right-hand list
                // always shows one parent's children.
                if (twoResultList.size() != 0) {
                    twoResultList.clear();
                }
                twoResultList.addAll(sonLists);
                sonAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initAdapter() {
        if (oneAdapter == null) {
            oneTypeList = new ArrayList<>();
            oneAdapter = new CommonAdapter<GoodsTypeOneResult>(this, R.layout.item_goods_type_one, oneTypeList) {
                @Override
                protected void convert(ViewHolder holder, GoodsTypeOneResult typeOneResult, int position) {
                    holder.setText(R.id.tv_igto_name, typeOneResult.getName());
                    // The selected row gets a white background and the dominant text colour; every
                    // other row uses the gray background and the universal text colour.
                    holder.setBackgroundRes(R.id.tv_igto_name, position == typePosition ? android.R.color.white : R.color.colorGrayBackground);
                    holder.setTextColorRes(R.id.tv_igto_name, position == typePosition ? R.color.colorDominant : R.color.colorTextUniversal);
                }
            };
            oneAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    GoodsTypeOneResult result = oneTypeList.get(position);
                    // Children are requested even when the tapped row is already selected, but the
                    // first list is redrawn only when the selection moves.
                    mPresenter.getTypeTwoList(result.getId());
                    if (typePosition != position) {
                        typePosition = position;
                        // Redrawing all rows clears the old highlight and draws the new one in the
                        // same pass.
                        oneAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            recyclerView.setAdapter(oneAdapter);
        }
        if (sonAdapter == null) {
            twoResultList = new ArrayList<>();
            sonAdapter = new CommonAdapter<GoodsTypeTwoResult>(this, R.layout.item_goods_type_two, twoResultList) {
                @Override
                protected void convert(ViewHolder holder, GoodsTypeTwoResult typeTwoResult, int position) {
                    holder.setText(R.id.tv_igts_name, typeTwoResult.getName());
                    RecyclerView recyclerView = holder.getView(R.id.recyclerView_son);
                    // The layout manager and decoration are added only the first time a recycled
                    // row's inner grid is bound. Adding the decoration again on each bind would
                    // stack extra spacing.
                    if (recyclerView.getLayoutManager() == null) {
                        recyclerView.setLayoutManager(new GridLayoutManager(GoodsTypeActivity.this, 3));
                        recyclerView.addItemDecoration(new DividerItemGridDecoration(10, 3));
                    }
                    // Each bind builds a new third-level adapter for the current row's children.
                    recyclerView.setAdapter(initThreeAdapter(typeTwoResult.getChildrenlist()));
                }
            };
            recyclerViewSon.setAdapter(sonAdapter);
        }
    }

    /**
     * Builds the adapter for one third-level grid. Its click handler reads from the same
     * childrenlist that the adapter shows, so positions match.
     */
    private CommonAdapter<GoodsTypeTwoResult.ChildrenlistBean> initThreeAdapter(List<GoodsTypeTwoResult.ChildrenlistBean> childrenlist) {
        CommonAdapter<GoodsTypeTwoResult.ChildrenlistBean> adapter = new CommonAdapter<GoodsTypeTwoResult.ChildrenlistBean>(this, R.layout.item_goods_type_three, childrenlist) {
            @Override
            protected void convert(ViewHolder holder, GoodsTypeTwoResult.ChildrenlistBean childrenlistBean, int position) {
                holder.setText(R.id.tv_igtt_name, childrenlistBean.getName()).setImageLoader(R.id.iv_igtt_img, childrenlistBean.getLogo());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                GoodsTypeTwoResult.ChildrenlistBean childrenlistBean = childrenlist.get(position);
                Intent intent = new Intent();
                // A caller reading this result must use the keys "good_Id" and "good_name".
                intent.putExtra("good_Id",childrenlistBean.getId());
                intent.putExtra("good_name",childrenlistBean.getName());
                // The result reaches the caller only if this screen was started for a result.
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }
}
