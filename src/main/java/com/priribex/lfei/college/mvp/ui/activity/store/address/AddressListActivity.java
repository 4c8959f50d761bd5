/*
 * Shows the user's saved addresses in a pull-to-refresh list and handles adding, editing, deleting
 * and choosing the default. The presenter's getAddressList replies with type 13, which replaces
 * the list contents. A delete replies with 12 and removes the row at selectIndex, and a default
 * change replies with 15, which triggers a reload. Row buttons store the address id in
 * selectAddressId and open a confirm dialog, whose executePositive callback uses its position
 * argument to choose between delete and set-default. Add and edit open AddressCreateActivity for a
 * result and reload on RESULT_OK. When ISFROMORDER is 1, tapping a row returns that address to the
 * caller.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.AddressListResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<StorePresenter> implements StoreContract.View, DialogUtils.DeleteDialogImpl {
    public static final String ISFROMORDER = "is_FromOrder";
    public static final String ADDRESS_PARAM = "address_param";
    /**
     * Add and edit share this request code, so either one returning RESULT_OK triggers a reload.
     */
    private final int CREATE_CODE = 100;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LoadPopupWindow loadPopupWindow;
    /**
     * 1 puts the screen in picking mode. It defaults to 0 when the extra is missing.
     */
    private int isFromOrder;
    @BindView(android.R.id.empty)
    TextView tvEmpty;
    /**
     * Backing list held by the adapter. It is only changed in place (clear, addAll, remove) and
     * never reassigned, because the adapter keeps this same reference.
     */
    private List<AddressListResult> addressListResultList;
    private CommonAdapter<AddressListResult> adapter;
    /**
     * Id of the address that the open confirm dialog acts on. It is set just before the dialog is
     * shown and read in executePositive.
     */
    int selectAddressId;
    /**
     * Adapter position of the row being deleted. It is saved when the delete is confirmed and used
     * when the type 12 reply arrives.
     */
    private int selectIndex;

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
        return R.layout.activity_address_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        isFromOrder = getIntent().getIntExtra(ISFROMORDER, 0);
        ViewUtils.setupLinearList(recyclerView, this, 12);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        initAdapter();
        // A pull only requests the list. The refresh spinner is stopped when the type 13 reply
        // arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getAddressList();
            }
        });

        // The first load is posted 200 ms later on the main thread, showing the loading popup
        // before the list is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading();
                mPresenter.getAddressList();
            }
        }, 200);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }


    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void displayServerData(int type, Object result) {
        switch (type) {
            // address list loaded
            case 13:
                // Stops the spinner only if this load came from a pull.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                List<AddressListResult> data = (List<AddressListResult>) result;
                // Contents are replaced, not appended: 3 rows followed by a reply of 2 leaves 2
                // rows. The empty view shows only when the reply has no items.
                if (addressListResultList.size()!=0){
                    addressListResultList.clear();
                }
                addressListResultList.addAll(data);
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(data.size()==0?View.VISIBLE:View.GONE);
                break;
            // address deleted
            case 12:
                // The row is removed by the position saved at confirmation, not by id, so the list
                // must not change between confirming and the reply.
                addressListResultList.remove(selectIndex);
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(addressListResultList.size()==0?View.VISIBLE:View.GONE);
                break;
            // default address changed, reload
            case 15:
                mPresenter.getAddressList();
                break;

        }

    }

    /**
     * The adapter and its list are built only once. Later calls just reattach the adapter to the
     * RecyclerView.
     */
    private void initAdapter() {
        if (adapter == null) {
            addressListResultList = new ArrayList<>();
            adapter = new CommonAdapter<AddressListResult>(this, R.layout.item_address, addressListResultList) {
                @Override
                protected void convert(ViewHolder holder, final AddressListResult addressResult, final int position) {
                    // Captured per bind, so the set-default click sees the value this row was
                    // drawn with.
                    final int isdefault = addressResult.getIsdefault();
                    holder.setText(R.id.tv_ia_name, addressResult.getReceiver())
                            .setText(R.id.tv_ia_phone, addressResult.getPhonenumber())
                            .setText(R.id.tv_ia_address, addressResult.getProvincename() + addressResult.getCityname())
                            .setText(R.id.tv_ia_details, addressResult.getAddress())
                            .setTextDrawableLeft(R.id.tv_ia_setDefault,
                                    isdefault == 1 ? R.mipmap.ic_select_click : R.mipmap.ic_select_normal
                            )
                            .setOnClickListener(R.id.tv_ia_delete, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectAddressId = addressResult.getId();
                                    // The row position goes in as the dialog argument, so
                                    // executePositive treats the confirmation as a delete.
                                    DialogUtils.showConfirmDialog(AddressListActivity.this,
                                            "确定删除该地址吗？",
                                            AddressListActivity.this, position);
                                }
                            })
                            .setOnClickListener(R.id.tv_ia_edit, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(AddressListActivity.this, AddressCreateActivity.class);
                                    // The whole row is passed to the form, which prefills from it
                                    // and sends its id when saving.
                                    intent.putExtra(ADDRESS_PARAM, addressResult);
                                    startActivityForResult(intent, CREATE_CODE);
                                }
                            })
                            .setOnClickListener(R.id.tv_ia_setDefault, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping a row that is already the default does nothing.
                                    // Other rows ask for confirmation with -1, so executePositive
                                    // sets the default.
                                    if (isdefault!=1){
                                        selectAddressId = addressResult.getId();
                                        DialogUtils.showConfirmDialog(AddressListActivity.this,
                                                " 确定要设为默认地址吗？",
                                               AddressListActivity.this, -1);
                                    }
                                }
                            });
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Outside picking mode, the lookup happens but the tap has no further effect.
                    AddressListResult listResult = addressListResultList.get(position);
                    if (isFromOrder==1){
                        Intent intent = new Intent();
                        // Returns the chosen address under ADDRESS_PARAM with RESULT_OK and closes
                        // the screen.
                        intent.putExtra(ADDRESS_PARAM,listResult);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
        recyclerView.setAdapter(adapter);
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
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Opens an empty form for a new address, using the same request code as edit.
     */
    @OnClick(R.id.btn_aal_submit)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(this, AddressCreateActivity.class);
        startActivityForResult(intent, CREATE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the form saved and finished with RESULT_OK. A cancelled form leaves
        // the list unchanged.
        if (resultCode==RESULT_OK&&requestCode==CREATE_CODE){
          mPresenter.getAddressList();
        }
    }

    // -1 comes from the set-default dialog, any other value is the item to delete
    @Override
    public void executePositive(int position) {
        if (position==-1){
            mPresenter.setDefaultAddress2(selectAddressId);
        }else {
            selectIndex=position;
            // selectIndex is saved before the request so that the type 12 reply removes this same
            // row.
            mPresenter.deleteAddress(selectAddressId);
        }

    }
}
