/*
 * Lets the user pick a nearby place and returns it to the calling screen. initData builds the list
 * and posts the presenter's requestLocation; when the view is then told "location" through
 * showMessage, it starts the location service. The first location fix runs a nearby POI search,
 * and the results refill the shared addressInfos list behind the adapter. Tapping a row returns
 * that AddressInfo with RESULT_OK and closes the screen. The location listener is registered in
 * onStart and removed in onStop, and the isFirst flag limits searching to one fix.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.CustomerApplication;
import com.priribex.lfei.college.app.baidu.LocationService;
import com.priribex.lfei.college.di.component.SpeakComponentImpl;
import com.priribex.lfei.college.di.module.SpeakModule;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.entity.speak.AddressInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import util.log.LogUtils;

public class AddressSelectActivity extends BaseActivity<SpeakPresenter> implements SpeakContract.View {


    /**
     * Created in setupActivityComponent before injection, so it already exists when anything asks
     * for it through getRxPermission.
     */
    private RxPermissions rxPermissions;
    private CommonAdapter<AddressInfo> adapter;
    /**
     * One list object shared with the adapter for the whole screen: search results clear and
     * refill it in place, and the click handler indexes it by adapter position.
     */
    private List<AddressInfo> addressInfos;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LoadPopupWindow loadPopupWindow;


    public LocationService locationService;
    /**
     * Acts only on a non-null fix while isFirst is true. The search is posted to a Handler rather
     * than run inside the callback, and isFirst is cleared inside that posted task.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                //Receive Location
                if (isFirst) {
                    new Handler().post(() -> {
                        isFirst = false;
                        searchNearby("", bdLocation.getLatitude(), bdLocation.getLongitude());
                    });
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The presenter is built by this component with a SpeakModule wrapping this activity as
        // its view.
        rxPermissions = new RxPermissions(this);
        SpeakComponentImpl
                .builder()
                .appComponent(appComponent)
                .speakModule(new SpeakModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_address_select;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ViewUtils.setupLinearList(recyclerView, this, 1);
        initAdapterer();
        initLoadWindow();
        // onStart, onStop and showMessage all call locationService without a null check.
        locationService = ((CustomerApplication) getApplication()).locationService;
        // Posting defers the presenter call until the current message on this thread has finished.
        new Handler().post(() -> mPresenter.requestLocation());

    }

    /**
     * True until the first location fix has started a search. onStop does not reset it, so after a
     * stop and restart no new search is made.
     */
    boolean isFirst = true;

    private void initLoadWindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(AddressSelectActivity.this) // 上下文主题
                .isWrap(false)
                .builder();
    }

    private void initAdapterer() {
        // The adapter and its list are created together and only once; a second call leaves both
        // untouched.
        if (adapter == null) {
            addressInfos = new ArrayList<>();
            adapter = new CommonAdapter<AddressInfo>(this, R.layout.item_speak_address, addressInfos) {
                @Override
                protected void convert(ViewHolder holder, final AddressInfo addressInfo, int position) {

                    holder.setText(R.id.tv_isa_name, addressInfo.getName())
                            .setText(R.id.tv_isa_address, addressInfo.getDetails());
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position indexes addressInfos directly, which is valid because the
                    // adapter was built on this same list.
                    AddressInfo addressInfo= addressInfos.get(position);
                    Intent intent=new Intent();
                    // The caller reads the chosen place back under the key "address_param".
                    intent.putExtra("address_param",addressInfo);
                    setResult(RESULT_OK,intent);
                    finish();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long clicks unconsumed.
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Intentionally empty, so the popup built in initLoadWindow is only ever dismissed here, never
     * shown.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The text "location" is taken as a command to start locating rather than shown. Any other
        // message becomes a toast.
        if (message.equals("location"))
            locationService.start();
        else
            ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void speakList(List<SpeakResult> speakInfos) {

    }

    @Override
    public void showInterestResult(int state, Object result) {

    }


    @Override
    public void onStart() {
        super.onStart();
        // The default option is applied on every start, before the listener is registered.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.registerListener(mListener);
    }

    @Override
    public void onStop() {
        // The listener is removed and the service stopped before super.onStop, so no fix reaches
        // this screen while it is stopped.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }
    /**
     * Builds a nearby search around the given coordinates with Keys as the keyword; the location
     * listener passes an empty keyword. Results are sorted nearest first, within radius 1000, ten
     * per page.
     */
    public void searchNearby(String Keys, double latitude, double longitude) {
        PoiSearch mPoiSearch = PoiSearch.newInstance();
        PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption()
                .sortType(PoiSortType.distance_from_near_to_far)
                .keyword(Keys)
                .location(new LatLng(latitude, longitude))
                .radius(1000)
                .pageCapacity(10);
        mPoiSearch.searchNearby(poiNearbySearchOption);
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (mPoiSearch == null) {
                    return;
                }
                // Each result replaces the previous list instead of appending to it.
                addressInfos.clear();
                List<PoiInfo> list = poiResult.getAllPoi();
                if (list != null) {
                    for(PoiInfo each:list){
                        LogUtils.d(each.address);
                        // Each POI's name and address become the row's name and details, which
                        // convert shows. The first argument is fixed at 1.
                        AddressInfo addressInfo=new AddressInfo(1,each.location.latitude,each.location.longitude, each.name, each.address);
                        addressInfos.add(addressInfo);
                    }
                    // The adapter is notified once, after all rows have been added.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }
}
