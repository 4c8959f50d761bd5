/*
 * Shows members near the user on a map and as swipeable cards, with a popup that filters them.
 * initData builds the map around a saved school position and, 300 ms later, asks the presenter to
 * start location listening; baiduListenerStart is the view's hook that starts the location
 * service. The first fix with userLat and userLng both 0 stores the device position and requests
 * the unfiltered list. The presenter's answer arrives in showFlowerSchoolList, which redraws the
 * markers and fills infoSparseArray, the index-to-item map that the marker click handler, the
 * pager adapter and the chat button all read. The filter popup reissues the request with a sex and
 * category string built from selectSex and selectIndex.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.CustomerApplication;
import com.priribex.lfei.college.app.baidu.LocationService;
import com.priribex.lfei.college.di.component.flower.BaiduMapDaggerComponent;
import com.priribex.lfei.college.di.module.flower.BaiduMapModule;
import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;
import com.priribex.lfei.college.mvp.presenter.flower.BaiduMapPresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.FixedSpeedScroller;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NearbyOtherActivity extends BaseActivity<BaiduMapPresenter> implements BaiduMapContract.View {

    @BindView(R.id.tvHeadEntry)
    TextView tvEntry;
    @BindView(R.id.cycleViewPager)
    HorizontalInfiniteCycleViewPager infiniteCycleViewPager;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    /**
     * markIcon is used for the school-centre marker and for every member marker; markIconLocation
     * is used for the single location pin.
     */
    private BitmapDescriptor markIcon, markIconLocation;
    /**
     * Saved school centre read from preferences. A 0 in either coordinate means none is saved, and
     * centring and pin drawing then fall back to the device's location.
     */
    private float myLat, myLng;
    private int baiduZoom = 15;    //缩放大小
    @BindView(R.id.bmapView)
    TextureMapView mapView;
    private BaiduMap baiduMap;
    /**
     * Holds only the pins added by initLocatoinOverlay. Member markers from initOverlay are not
     * listed here; they disappear only through baiduMap.clear.
     */
    private ArrayList<Marker> markers;
    /**
     * The key is the item's index in the last list from the presenter, so a key is also its pager
     * page and the position openChat receives.
     */
    private SparseArray<FlowerSchoolResult> infoSparseArray;
    private ViewPagerAdapter viewPagerAdapter;
    private YWIMKit ywimKit;
    private String memberId;

    private LocationService locationService;
    private LoadPopupWindow loadPopupWindow;
    private FixedSpeedScroller scroller;
    private int mPosition;
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Device position from the first location fix. Both 0 means no fix yet; once set, later fixes
     * never overwrite it, and every filter request sends this position.
     */
    private float userLat, userLng;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection, so getRxPermissions already has a value by the time anything
        // built by the component asks for it.
        rxPermissions = new RxPermissions(this);

        BaiduMapDaggerComponent.builder()
                .appComponent(appComponent)
                .baiduMapModule(new BaiduMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nearby_other;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadWindow();
        tvEntry.setText("筛选");
        // Order matters: the collections must exist before initBaiduMap, because its
        // locationSchoolCenter call may reach resetOverlay, which adds to markers. readShare must
        // also come first, since that call reads myLat and myLng.
        infoSparseArray = new SparseArray<>();
        markers = new ArrayList<>();
        readShare();
        initBaiduMap();
        memberId = com.jess.arms.utils.DataHelper.getStringSF(this, "member_id");
        ywimKit = YWAPI.getIMKitInstance(memberId, "YOUR_YWIM_APP_KEY");
//        先加载地图，延迟后再加载数据
        new Handler().postDelayed(this::loadPresenterData, 300);

    }

    /**
     * Only asks the presenter to start listening. The location service itself starts when
     * baiduListenerStart is called.
     */
    void loadPresenterData() {
        /************发起位置监听*********/
        mPresenter.startBaiduLocationListener();
    }

    private void readShare() {
        // The coordinates are floats under school_lat and school_lng. A missing key reads as 0,
        // which later code treats as no school saved.
        SharedPreferences sp = getSharedPreferences("config", Context.MODE_APPEND);
        myLat = sp.getFloat("school_lat", 0);
        myLng = sp.getFloat("school_lng", 0);
    }

    private void initLoadWindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this).isWrap(false).builder();
    }

    private void initBaiduMap() {
        // The location service belongs to the application object. This activity only registers its
        // listener in onStart and removes it in onStop.
        locationService = ((CustomerApplication) getApplication()).locationService;
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        markIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidu_location);
        markIconLocation = BitmapDescriptorFactory.fromResource(R.mipmap.ic_mark_location);
        /************设置图标点击监听**************/
        baiduMap.setOnMarkerClickListener(this::handleMarkerClick);
        locationSchoolCenter();
    }

    /**
     * Markers from initOverlay carry a bundle. The school-centre marker's bundle holds a null
     * item, so indexOfValue finds nothing and the page stays put. For a member's item found at
     * index i, the pager animates to page i, because keys run from 0 to n-1 in list order.
     */
    boolean handleMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            FlowerSchoolResult info = bundle.getParcelable("storeInfo");
            int i = infoSparseArray.indexOfValue(info);
            if (i >= 0) {
                infiniteCycleViewPager.setCurrentItem(i, true);
            }
        }
        return false;
    }

    /**
     * 添加定位图标
     */
    private void initLocatoinOverlay(LatLng latlng) {
// 构建Marker图标
        BitmapDescriptor bitmap = markIconLocation;

// 构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(latlng)
                .icon(bitmap)
                .draggable(false)
                .animateType(MarkerOptions.MarkerAnimateType.drop);

        // Pins are kept in markers so that clearOverlay can remove them explicitly as well.
        Marker o = (Marker) baiduMap.addOverlay(option);
        markers.add(o);
    }

    private void clearOverlay() {
        // baiduMap.clear drops every overlay, and the loop then also calls remove on each kept
        // pin. The list is not emptied here; showFlowerSchoolList empties it right after calling
        // this.
        baiduMap.clear();
        for (Marker marker : markers) {
            marker.remove();
        }
    }

    /**
     * Leaves the map with exactly one location pin at latlng, ready for redrawing around a new
     * centre.
     */
    private void resetOverlay(LatLng latlng) {
        clearOverlay();
        initLocatoinOverlay(latlng);
    }

    @Override
    public void onStart() {
        // Registration pairs with the unregister in onStop, so fixes reach mListener only while
        // the activity is started.
        super.onStart();
        // 设置定位参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        // 注册监听函数
        locationService.registerListener(mListener);
    }

    @Override
    protected void onResume() {
        // The map view is hidden while paused and shown on resume, and its own lifecycle calls
        // follow the activity's.
        mapView.setVisibility(View.VISIBLE);
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.setVisibility(View.INVISIBLE);
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // 取消监听函数
        locationService.unregisterListener(mListener);
        // Stopping the service here means that, within this class, fixes resume only when
        // baiduListenerStart runs again.
        locationService.stop();
        super.onStop();
    }

    private void initOverlay(LatLng latlng, FlowerSchoolResult info) {
        // The item is stored under storeInfo so handleMarkerClick can read it back. These markers
        // use markIcon and are not added to markers.
        Bundle bundle = new Bundle();
        bundle.putParcelable("storeInfo", info);

        MarkerOptions option = new MarkerOptions()
                .position(latlng)
                .draggable(false)
                .extraInfo(bundle)
                .animateType(MarkerOptions.MarkerAnimateType.drop);
        option.icon(markIcon);
        baiduMap.addOverlay(option);
    }

    /**
     * 缩放地图
     */
    private void locationSchoolCenter() {
        // Does nothing when no school centre is saved. Otherwise it clears the map down to one pin
        // at the centre, puts a markIcon marker with no item on top, and animates the camera there
        // at zoom 15.
        if (myLat != 0 && myLng != 0) {
            //根据经纬度决定缩放
            LatLng ll = new LatLng(myLat, myLng);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(baiduZoom);
            //重置map
            resetOverlay(ll);
            //添加marker
            initOverlay(ll, null);
            //缩放
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    private RxPermissions rxPermissions;
    /**
     * Built once by initPopupwindow and reused by onClick afterwards. Its click listeners stay
     * bound to the popView they were created with.
     */
    private com.jess.arms.widget.CustomPopupWindow popupWindow;

    /**
     * Builds the filter popup on the first tap of the header entry. The radio and tick states are
     * seeded from selectSex and selectIndex before the popup shows. The builder's custom listener
     * hands the content view to bindPopupClickListeners.
     */
    private void initPopupwindow() {
        CustomPopupWindow.CustomPopupWindowListener customPopupWindowListener = contentView -> bindPopupClickListeners(this, contentView);
        LayoutInflater inflater = LayoutInflater.from(this);
        View popView = inflater.inflate(R.layout.popup_flower_filtrate, null);
//        初始化View的选择
        if (selectSex == 1) {
            ((RadioButton) popView.findViewById(R.id.rb_pff_boy)).setChecked(true);
        } else if (selectSex == 2)
            ((RadioButton) popView.findViewById(R.id.rb_pff_girl)).setChecked(true);
        ((RadioGroup) popView.findViewById(R.id.rg_pff_sex)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the boy button sets 2. Changing sex does not reload
            // anything; it takes effect on the next option tap.
            if (checkedId == R.id.rb_pff_boy) {
                selectSex = 1;
            } else
                selectSex = 2;
        });
        // Only the tick for the current selectIndex is made visible; with 0, no tick is touched.
        switch (selectIndex) {
            case 0:
                break;
            case 1:
                popView.findViewById(R.id.iv_pff_ok_1).setVisibility(View.VISIBLE);
                break;
            case 2:
                popView.findViewById(R.id.iv_pff_ok_2).setVisibility(View.VISIBLE);
                break;
            case 3:
                popView.findViewById(R.id.iv_pff_ok_3).setVisibility(View.VISIBLE);
                break;
        }
        popupWindow = CustomPopupWindow.builder().contentView(popView).customListener(customPopupWindowListener)
                .backgroundDrawable(new ColorDrawable(Color.TRANSPARENT)).isOutsideTouch(true).isFocus(true)
                .animationStyle(R.style.anim_popup_bottombar).build();
        //修改弹窗高度
        popupWindow.setHeight(com.jess.arms.utils.ArmsUtils.dip2px(this, 229));
        //修改背景透明度
        backgroundAlpha(0.5f);
        //设置弹窗关闭监听事件
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
        });
        // Showing at the decor view with gravity BOTTOM and zero offsets pins the popup to the
        // bottom edge of the window.
        View view = getWindow().getDecorView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Each option helper sets selectIndex, reloads the nearby members with that filter, shows only
     * its own tick, hides the other two, and closes the popup.
     */
    static void bindPopupClickListeners(NearbyOtherActivity activity, View popView) {
        popView.findViewById(R.id.tv_pff_cancel).setOnClickListener(v -> dismissPopup(activity, v));
        popView.findViewById(R.id.tv_pff_all).setOnClickListener(v -> selectFirstOption(activity, popView, v));
        popView.findViewById(R.id.tv_pff_friend).setOnClickListener(v -> selectSecondOption(activity, popView, v));
        popView.findViewById(R.id.tv_pff_like).setOnClickListener(v -> selectThirdOption(activity, popView, v));
    }

    static void dismissPopup(NearbyOtherActivity activity, View v) {
        activity.popupWindow.dismiss();
    }

    static void selectFirstOption(NearbyOtherActivity activity, View popView, View v) {
        activity.selectIndex = 1;
        // The sex filter alone: selectSex 2 sends "2,", and selectSex 0 sends an empty string, the
        // same as the first unfiltered request.
        activity.mPresenter.loadFlowerSchools(activity.selectSex != 0 ? activity.selectSex + "," : "", activity.userLat + "", activity.userLng + "");
        popView.findViewById(R.id.iv_pff_ok_1).setVisibility(View.VISIBLE);
        popView.findViewById(R.id.iv_pff_ok_2).setVisibility(View.GONE);
        popView.findViewById(R.id.iv_pff_ok_3).setVisibility(View.GONE);
        activity.popupWindow.dismiss();
    }

    static void selectSecondOption(NearbyOtherActivity activity, View popView, View v) {
        activity.selectIndex = 2;
        // Category 3 follows the sex: selectSex 1 sends "1,3", and selectSex 0 sends just "3". The
        // position goes as strings, so 30.5f becomes "30.5".
        activity.mPresenter.loadFlowerSchools(activity.selectSex != 0 ? activity.selectSex + ",3" : "3", activity.userLat + "", activity.userLng + "");
        popView.findViewById(R.id.iv_pff_ok_1).setVisibility(View.GONE);
        popView.findViewById(R.id.iv_pff_ok_2).setVisibility(View.VISIBLE);
        popView.findViewById(R.id.iv_pff_ok_3).setVisibility(View.GONE);
        activity.popupWindow.dismiss();
    }

    static void selectThirdOption(NearbyOtherActivity activity, View popView, View v) {
        activity.selectIndex = 3;
        // Same shape with category 4: selectSex 2 sends "2,4", and selectSex 0 sends "4".
        activity.mPresenter.loadFlowerSchools(activity.selectSex != 0 ? activity.selectSex + ",4" : "4", activity.userLat + "", activity.userLng + "");
        popView.findViewById(R.id.iv_pff_ok_1).setVisibility(View.GONE);
        popView.findViewById(R.id.iv_pff_ok_2).setVisibility(View.GONE);
        popView.findViewById(R.id.iv_pff_ok_3).setVisibility(View.VISIBLE);
        activity.popupWindow.dismiss();
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup, and 1.0, applied
     * on dismiss, restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        this.getWindow().setAttributes(lp);
    }

    /**
     * 筛选
     */
    @OnClick(R.id.tvHeadEntry)
    public void onClick() {
        // The existing popup and its listeners are reused, so the ticks and the sex radio keep
        // their last state. Only the dimming has to be reapplied, because dismissing reset it to
        // 1.0.
        if (popupWindow != null) {
            backgroundAlpha(0.5f);
            View view = getWindow().getDecorView();
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            initPopupwindow();
        }
    }


    /**
     * selectIndex 0 means no filter chosen. selectSex starts at 0, so the popup marks neither sex
     * until one is picked.
     */
    private int selectIndex;//默认0
    private int selectSex;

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
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void killMyself() {
    }

    /**
     * Order matters. All markers are cleared, then the device's pin (when no school centre is
     * saved) or the school centre is redrawn, then one marker per user is added. The sparse array
     * is emptied and the adapter notified before refilling. An empty list leaves only that marker
     * and zero pages.
     */
    @Override
    public void showFlowerSchoolList(List<FlowerSchoolResult> list) {
        clearOverlay();
        markers.clear();
        // With no saved school, the device position gets the pin. With a saved school,
        // locationSchoolCenter below clears the map again and pins the school instead.
        if (myLat == 0 || myLng == 0) {
            initLocatoinOverlay(new LatLng(userLat, userLng));
        }
        //重置中心点
        locationSchoolCenter();
        if (infoSparseArray.size() != 0) {
            infoSparseArray.clear();
            viewPagerAdapter.notifyDataSetChanged();
        }
        // Key i is the list index, so page i, the marker lookup and openChat's position all refer
        // to list.get(i).
        for (int i = 0; i < list.size(); i++) {
            FlowerSchoolResult item = list.get(i);
            infoSparseArray.put(i, item);
            LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
            initOverlay(latLng, item);
        }
        // Every call builds and sets a fresh adapter instead of reusing the old one.
        new LoadAdapterTask().execute();

    }

    @Override
    public void baiduListenerStart() {
        locationService.start();
    }

    /**
     * Runs on every fix while registered. Each fix moves the my-location dot. Only the first fix,
     * and only when no school is saved, recentres the camera on the device and resets the pins.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mapView == null)
                return;

            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            baiduMap.setMyLocationData(locData);
            if (isFirstLoc && (myLat == 0 || myLng == 0)) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location
                        .getLatitude(), location
                        .getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(baiduZoom);
                //重置map
                resetOverlay(ll);
                //缩放
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // 首次定位后请求周边的人
            if (userLat == 0 && userLng == 0) {
                userLat = (float) location.getLatitude();
                userLng = (float) location.getLongitude();
                // An empty filter string means no sex and no category, the same shape the popup's
                // first option sends when selectSex is 0.
                mPresenter.loadFlowerSchools("", userLat + "", userLng + "");
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Pages come straight from infoSparseArray, so getCount follows it live. Because
     * getItemPosition returns POSITION_NONE, every page is rebuilt on notifyDataSetChanged, which
     * is how clearing the array drops stale cards.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private LayoutInflater mLayoutInflater;

        public ViewPagerAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return infoSparseArray.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Fills one card from the item at this key: the name, the distance with an "m" suffix
            // (250 shows as "250m"), the avatar loaded by Glide, and the boy icon for sex 1 or the
            // girl icon for any other value.
            View view = mLayoutInflater.inflate(R.layout.layout_nearby_user_other, container, false);
            CircleImageView photo = (CircleImageView) view.findViewById(R.id.civ_lnu_photo);
            ImageView mContent = (ImageView) view.findViewById(R.id.iv_sex);
            TextView mName = (TextView) view.findViewById(R.id.tv_name);
            TextView mDis = (TextView) view.findViewById(R.id.tv_distance);
            FlowerSchoolResult info = infoSparseArray.get(position);
            mName.setText(info.getRealName());
            mDis.setText(info.getDistance() + "m");
            //加载数据
            Glide.with(NearbyOtherActivity.this).load(info.getHeadURL()).into(photo);
            mContent.setImageResource(info.getSex() == 1 ? R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl);
            photo.setOnClickListener(v -> showRealName(info, v));
            // The chat target is read from infoSparseArray by position only at tap time, so after
            // a reload it is the new list's item at that index.
            view.findViewById(R.id.tv_lnu_talk).setOnClickListener(v -> openChat(this, position, v));
            container.addView(view);
            return view;
        }

        void showRealName(FlowerSchoolResult info, View v) {

            com.jess.arms.utils.ArmsUtils.snackbarText(info.getRealName());
        }

        void openChat(NearbyOtherActivity.ViewPagerAdapter viewPagerAdapter, int position, View v) {

            // The member id of the item at this page opens the chat activity, using the IM kit
            // created in initData.
            FlowerSchoolResult info = viewPagerAdapter.outerActivity().infoSparseArray.get(position);
            Intent intent = viewPagerAdapter.outerActivity().ywimKit.getChattingActivityIntent(info.getMemberId(), "YOUR_YWIM_APP_KEY");
            viewPagerAdapter.outerActivity().startActivity(intent);
        }

        private NearbyOtherActivity outerActivity() {
            return NearbyOtherActivity.this;
        }
    }

    /**
     * Shows the loading popup and refreshes the pager if an adapter already exists. It then
     * creates a new ViewPagerAdapter on the background thread, hides the loading popup, and posts
     * setAdapter to run after onPostExecute returns.
     */
    class LoadAdapterTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
            if (viewPagerAdapter != null) {
                infiniteCycleViewPager.notifyDataSetChanged();
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            viewPagerAdapter = new ViewPagerAdapter(NearbyOtherActivity.this);
            return null;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            hideLoading();
            // 在主线程设置适配器
            new Handler().post(() -> infiniteCycleViewPager.setAdapter(viewPagerAdapter));
        }
    }
}
