/*
 * Shows people near a school as markers on a Baidu map, with a swipeable pager of user cards below
 * it. The first location fix stores the user's coordinates and asks the presenter for nearby
 * people. The presenter answers through showFlowerSchoolList, which rebuilds the markers and
 * infoSparseArray and then builds and attaches the pager adapter through ViewPagerAdapterTask.
 * infoSparseArray is keyed 0..n-1 and shared by the marker click handler, the pager and the
 * adapter, so page i always shows result i. A filter popup sends the load request again with sex
 * and relationship codes, and the lifecycle methods register and stop the location service and
 * forward to the map view.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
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
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.customerWidget.CustomerViewPager;
import com.priribex.lfei.college.mvp.ui.customerWidget.FixedSpeedScroller;
import com.priribex.lfei.college.mvp.ui.customerWidget.ZoomOutPageTransformer;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 校园附近的人 类
 */
public class NearbyActivity extends BaseActivity<BaiduMapPresenter> implements BaiduMapContract.View {

    //pagerAdapter
    private ViewPagerAdapter viewPagerAdapter;
    //根据信息生成Marker标注
    private SparseArray<FlowerSchoolResult> infoSparseArray;
    private ArrayList<Marker> markers;
    //刷新viewpager滚动速度
    private FixedSpeedScroller scroller;
    //自身聊天ID
    private String memberId;
    private YWIMKit ywimKit;
    //筛选布局
    private CustomPopupWindow popupWindow;
    //状态
    private int selectSex;
    private int selectIndex;
    //记录当前viewPager的offset偏移位置
    private int mPosition;

    private RxPermissions rxPermissions;

    @BindView(R.id.cycleViewPager)
    HorizontalInfiniteCycleViewPager infiniteCycleViewPager;
    @BindView(R.id.bmapView)
    TextureMapView mapView;
    @BindView(R.id.vp_neaby_user)
    CustomerViewPager viewpager;
    @BindView(R.id.tvHeadEntry)
    TextView tvEntry;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    //百度地图工具类
    BaiduMap baiduMap;
    /**
     * Zoom level used both when centring on the user's first fix and when centring on the stored
     * school point.
     */
    int baiduZoom = 15;
    //标注Bitmap
    private BitmapDescriptor markIcon;

    //定位Bitmap
    private BitmapDescriptor markIconLocation;
    private LocationService locationService;
    /**
     * Stays true only until the first location fix, so map centring and the first load run once
     * per activity instance; later fixes only move the location dot.
     */
    boolean isFirstLoc = true;
    /**
     * Coordinates of the first fix, kept as floats and sent as text, for example "" + 31.2304f
     * gives "31.2304". Filter requests reuse them.
     */
    float userLat, userLng;
    /**
     * School coordinates read from preferences. A value of 0 means none is stored; when both are
     * set, the map centres on the school instead of the user.
     */
    float myLat, myLng;

    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A fix can arrive after the view is gone or with no data, so both cases return before
            // touching the map.
            if (bdLocation == null || mapView == null)
                return;
            // Accuracy comes from the fix radius; the direction is a fixed 100 rather than a
            // sensor heading.
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(100).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            baiduMap.setMyLocationData(locationData);
            if (isFirstLoc) {
                isFirstLoc = false;
                // Centres on the user only when no school point is stored; otherwise
                // locationSchoolCenter centres the map after the list loads.
                if (myLat == 0 || myLng == 0) {
                    LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(ll).zoom(baiduZoom);
                    resetOverlay(ll);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                userLat = (float) bdLocation.getLatitude();
                userLng = (float) bdLocation.getLongitude();
                //开始请求周边的人
                new Handler().post(() -> {
                    showLoading();
                    mPresenter.loadFlowerSchools("", "" + userLat, "" + userLng);
                });
            }
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so getRxPermissions can hand the same instance to the presenter
        // built by the module.
        rxPermissions = new RxPermissions(this);
        BaiduMapDaggerComponent
                .builder()
                .appComponent(appComponent)
                .baiduMapModule(new BaiduMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvEntry.setText("筛选");
        // Both collections must exist before initBaiduMap installs the marker listener and before
        // any location callback or list result uses them.
        infoSparseArray = new SparseArray<>();
        markers = new ArrayList<>();
        // Reads the school point before location starts, so the first fix can test myLat and
        // myLng.
        readShare();
        initBaiduMap();
        //获取自身聊天ID
        memberId = com.jess.arms.utils.DataHelper.getStringSF(this, "member_id");
        ywimKit = YWAPI.getIMKitInstance(memberId, "YOUR_IM_APP_KEY");
        // Starting is routed through the presenter; baiduListenerStart below is the view hook that
        // actually starts locationService.
        new Handler().post(() -> {
            mPresenter.startBaiduLocationListener();
        });

    }


    private void readShare() {
        SharedPreferences sharedPreferences = getSharedPreferences("config", Context.MODE_APPEND);
        try {
            myLat = sharedPreferences.getFloat("school_lat", 0);
            myLng = sharedPreferences.getFloat("school_lng", 0);
        } catch (ClassCastException e) {
            // If the stored values are not floats, both fall back to 0, which the rest of the
            // class treats as "no school stored".
            myLat = myLng = 0;
        }
    }

    private void initViewPagerAdapter() {
        viewpager.setAdapter(viewPagerAdapter);
        // Keeps every page alive, for example 5 results give a limit of 4. With a single result
        // the limit is 0, which ViewPager raises to its default of 1.
        viewpager.setOffscreenPageLimit(infoSparseArray.size() - 1);
        viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
        //设置页卡改变事件
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Records the leftmost visible page during a drag; onPageSelected uses it as the
                // base for its jumps.
                mPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

                //控制用户控制滑动效果
                if (viewpager.getmSpeed() < -1800) {
                    viewpager.setCurrentItem(mPosition + 2);
                    viewpager.setmSpeed(0);
                } else if (viewpager.getmSpeed() > 1800) {
                    if (mPosition > 0) {
                        viewpager.setCurrentItem(mPosition - 1);
                        viewpager.setmSpeed(0);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //设置平滑滚动速度
        setViewPagerSpeed(300);
    }

    /**
     * 初始化百度地图和标志
     */
    private void initBaiduMap() {
        locationService = ((CustomerApplication) getApplication()).locationService;
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        markIcon = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_baidu_location);
        markIconLocation = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_mark_location);
        // Finds the card for a tapped marker by looking up the attached result in infoSparseArray.
        // indexOfValue compares by reference, so only the same object gives an index. Returning
        // false leaves the map's default marker handling in place.
        baiduMap.setOnMarkerClickListener(marker -> {
            Bundle extraInfo = marker.getExtraInfo();
            FlowerSchoolResult info;
            if (extraInfo != null) {
                info = extraInfo.getParcelable("storeInfo");
                int index = infoSparseArray.indexOfValue(info);
                if (index >= 0) {
                    viewpager.setCurrentItem(index, true);
                }
            }
            return false;
        });
    }


    /**
     * 显示用户的位置
     *
     * @param point
     */
    private void initLocatoinOverlay(LatLng point) {
        // The user's own position marker is the only overlay kept in markers, which lets
        // clearOverlay remove it explicitly.
        MarkerOptions option = new MarkerOptions().
                position(point).icon(markIconLocation).draggable(false).
                animateType(MarkerOptions.MarkerAnimateType.drop);
        markers.add((Marker) baiduMap.addOverlay(option));
    }

    private void clearOverlay() {
        // baiduMap.clear drops every overlay, including person markers that are not kept in the
        // list; the loop then removes the tracked user marker.
        baiduMap.clear();
        for (Marker marker : markers) {
            marker.remove();
        }
    }


    /**
     * 重置地图标志
     *
     * @param point
     */
    final void resetOverlay(LatLng point) {
        // Used on the first fix: wipes the map and then places only the user marker.
        clearOverlay();
        initLocatoinOverlay(point);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the service's current option before the listener is registered on each start.
        locationService.setLocationOption(locationService.getLocationOption());
        locationService.registerListener(mListener);
    }

    @Override
    protected void onResume() {
        // activity 恢复
        mapView.setVisibility(View.VISIBLE);
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // activity 暂停时同时暂停地图控件
        mapView.setVisibility(View.INVISIBLE);
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // 取消注册定位监听
        locationService.unregisterListener(mListener);
        // Stopping here means location only resumes through baiduListenerStart. Because isFirstLoc
        // is already false, later fixes only update the dot.
        locationService.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public boolean useEventBus() {
        // Opts this screen into the base activity's event bus registration.
        return true;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFlowerSchoolList(List<FlowerSchoolResult> schoolResults) {
        // Each result set replaces the whole map: overlays go first, then the tracked marker list.
        clearOverlay();
        markers.clear();
        // The user marker is drawn only without a school point; with one, locationSchoolCenter
        // adds the school marker instead.
        if (myLat == 0 || myLng == 0) {
            initLocatoinOverlay(new LatLng(userLat, userLng));
        }
        // Clearing and notifying before refilling lets the old adapter drop its pages while
        // the array is empty. An empty result list leaves no members' markers or pages.
        if (infoSparseArray.size() != 0) {
            infoSparseArray.clear();
            viewPagerAdapter.notifyDataSetChanged();
        }
        // Keys equal list positions, so the marker click's indexOfValue result and the pager
        // position agree, for example result 2 becomes page 2.
        if (schoolResults.size() > 0) {
            for (int i = 0; i < schoolResults.size(); i++) {
                FlowerSchoolResult flowerSchoolResult = schoolResults.get(i);
                infoSparseArray.put(i, flowerSchoolResult);
                initOverlay(new LatLng(flowerSchoolResult.getLatitude(), flowerSchoolResult.getLongitude()), flowerSchoolResult);
            }
            // Adapter creation and attachment run through the task so the old adapter is notified
            // first and the new one is set on the main thread.
            new ViewPagerAdapterTask().execute();
        }
        // Runs even for an empty list, so the map centres on a stored school point after every
        // load.
        locationSchoolCenter();
    }

    /**
     * 添加标注点
     *
     * @param ln
     */
    private void initOverlay(LatLng ln, FlowerSchoolResult school) {
        Bundle bundle = new Bundle();
        // The "storeInfo" key must match the one read in the marker click listener. The school
        // marker passes null here.
        bundle.putParcelable("storeInfo", school);
        MarkerOptions option = new MarkerOptions().
                position(ln).draggable(false).extraInfo(bundle).
                animateType(MarkerOptions.MarkerAnimateType.drop);
        option.icon(markIcon);
        baiduMap.addOverlay(option);
    }

    private void locationSchoolCenter() {
        // Both coordinates must be nonzero. The school point is marked with the person icon and
        // has no matching card.
        if (myLat != 0 && myLng != 0) {
            LatLng ll = new LatLng(myLat, myLng);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(baiduZoom);
            initOverlay(ll, null);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    //筛选弹窗
    private void initPopupwindow() {

        // Each option sets selectIndex, moves the check mark, closes the popup and loads again.
        // The first argument joins the sex with a status code: mutual follows add "3" and likes
        // add "4". For example, sex 2 with mutual gives "2,3", "All" with sex 1 gives "1,", and no
        // sex with likes gives "4".
        CustomPopupWindow.CustomPopupWindowListener listener = view -> {
            view.findViewById(R.id.tv_pff_cancel).setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            view.findViewById(R.id.tv_pff_all).setOnClickListener(v -> {
                selectIndex = 1;
                //全部
                view.findViewById(R.id.iv_pff_ok_1).setVisibility(View.VISIBLE);
                view.findViewById(R.id.iv_pff_ok_2).setVisibility(View.GONE);
                view.findViewById(R.id.iv_pff_ok_3).setVisibility(View.GONE);
                popupWindow.dismiss();
                mPresenter.loadFlowerSchools(selectSex != 0 ? selectSex + "," : "", userLat + "", userLng + "");//1,2/null
            });
            view.findViewById(R.id.tv_pff_friend).setOnClickListener(v -> {
                selectIndex = 2;
                //互相关注
                view.findViewById(R.id.iv_pff_ok_1).setVisibility(View.GONE);
                view.findViewById(R.id.iv_pff_ok_2).setVisibility(View.VISIBLE);
                view.findViewById(R.id.iv_pff_ok_3).setVisibility(View.GONE);
                popupWindow.dismiss();
                mPresenter.loadFlowerSchools(selectSex != 0 ? selectSex + ",3" : "3", userLat + "", userLng + "");//1,2/null
            });
            view.findViewById(R.id.tv_pff_like).setOnClickListener(v -> {
                selectIndex = 3;
                //喜欢状态
                view.findViewById(R.id.iv_pff_ok_1).setVisibility(View.GONE);
                view.findViewById(R.id.iv_pff_ok_2).setVisibility(View.GONE);
                view.findViewById(R.id.iv_pff_ok_3).setVisibility(View.VISIBLE);
                popupWindow.dismiss();
                mPresenter.loadFlowerSchools(selectSex != 0 ? selectSex + ",4" : "4", userLat + "", userLng + "");
            });
        };

        LayoutInflater layoutInflater = LayoutInflater.from(this);

        View contentView = layoutInflater
                .inflate(R.layout.popup_flower_filtrate, null);

        ((RadioGroup) contentView.findViewById(R.id.rg_pff_sex)).setOnCheckedChangeListener((radioGroup, id) ->
        {
            // Any checked id other than the boy button counts as 2.
            if (id == R.id.rb_pff_boy) {
                selectSex = 1;
            } else {
                selectSex = 2;
            }
        });

        //默认状态
        if (selectSex == 1) {
            ((RadioButton) contentView.findViewById(R.id.rb_pff_boy)).setChecked(true);
        } else if (selectSex == 2) {
            ((RadioButton) contentView.findViewById(R.id.rb_pff_girl)).setChecked(true);
        }
        switch (selectIndex) {
            case 1:
                //全部
                contentView.findViewById(R.id.iv_pff_ok_1).setVisibility(View.VISIBLE);
                break;
            case 2:
                //互相关注
                contentView.findViewById(R.id.iv_pff_ok_2).setVisibility(View.VISIBLE);
                break;
            case 3:
                //喜欢状态
                contentView.findViewById(R.id.iv_pff_ok_3).setVisibility(View.VISIBLE);
                break;
        }

        // ColorDrawable(000000) is colour 0, a fully transparent background. The dimming comes
        // from backgroundAlpha, not from this drawable.
        popupWindow = CustomPopupWindow
                .builder()
                .contentView(contentView)
                .customListener(listener)
                .backgroundDrawable(new ColorDrawable(000000))// 背景颜色
                .isOutsideTouch(true)// 点击外部消失
                .isFocus(true)// 让popWin获取焦点
                .animationStyle(R.style.anim_popup_bottombar)
                .build();
        //设置 popupWindow 高度
        popupWindow.setHeight(com.jess.arms.utils.ArmsUtils.dip2px(this, 229f));

        //设置背景变暗
        backgroundAlpha(0.5f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        //设置位置
        View rootview = layoutInflater.inflate(R.layout.activity_nearby, null);
        // The freshly inflated layout serves only as the anchor for bottom placement on the first
        // showing; later showings in onClick anchor to the decor view.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);//在底部显示
    }

    //筛选界面按钮点击事件
    @OnClick(R.id.tvHeadEntry)
    public void onClick() {
        // The popup is built once and then reused, so its listeners and state survive between
        // openings. Each reopening dims the window again.
        if (popupWindow != null) {
            backgroundAlpha(0.5f);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            initPopupwindow();
        }

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. 1 is opaque; 0.5 gives the dimmed look
        // behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * @explain 通过反射调整
     * @param time 传入的ms越大,滑动越慢
     */
    private void setViewPagerSpeed(int time) {
        try {
            // Replaces ViewPager's private mScroller by reflection so the scroller's duration sets
            // the paging speed. If the field is missing or inaccessible, the error is printed and
            // the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new FixedSpeedScroller(this, new AccelerateInterpolator());
            mField.set(viewpager, scroller);
            scroller.setmDuration(time);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //异步刷新
    class ViewPagerAdapterTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (viewPagerAdapter != null) {
                // By this point infoSparseArray already holds the new results, so the old adapter
                // sees the new count before it is replaced.
                viewPagerAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            viewPagerAdapter = new ViewPagerAdapter();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            initViewPagerAdapter();
        }
    }

    //校花校草Viewpager显示
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads the live size, so the count follows every change to infoSparseArray;
            // notifyDataSetChanged must follow such changes.
            return infoSparseArray.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The position is captured so the click lambdas read the same entry later.
            int index = position;
            View headerView = LayoutInflater.from(NearbyActivity.this).inflate(R.layout.layout_nearby_user, null);
            // Every card is drawn at half opacity, and the zoom-out transformer then adjusts
            // visible pages.
            headerView.setAlpha(0.5f);
            CircleImageView headPhoto = headerView.findViewById(R.id.civ_lnu_photo);
            ImageView sex = headerView.findViewById(R.id.iv_sex);
            TextView userName = headerView.findViewById(R.id.tv_name);
            TextView distance = headerView.findViewById(R.id.tv_distance);
            // Because keys equal positions, get(index) finds the result for this page.
            FlowerSchoolResult flowerMemberResult = infoSparseArray.get(index);
            userName.setText(flowerMemberResult.getRealName());
            distance.setText(flowerMemberResult.getDistance() + "m");
            Glide.with(NearbyActivity.this).load(flowerMemberResult.getHeadURL()).into(headPhoto);
            // Sex 1 shows the boy icon; any other value shows the girl icon.
            sex.setImageResource(flowerMemberResult.getSex() == 1 ? R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl);
            headPhoto.setOnClickListener(view -> {
                com.jess.arms.utils.ArmsUtils.makeText(NearbyActivity.this, flowerMemberResult.getRealName());
            });
            headerView.findViewById(R.id.tv_lnu_talk).setOnClickListener(view -> {
                FlowerSchoolResult flowerUserResult = infoSparseArray.get(index);
                // Opens the IM chat with this card's member, using the kit created in initData for
                // the user's own member id.
                Intent intent = ywimKit.getChattingActivityIntent(flowerUserResult.getMemberId(), "YOUR_IM_APP_KEY");
                startActivity(intent);
            });
            // This listener is set after the toast listener on the same view, so tapping the photo
            // opens UserHomeActivity with the member id under "member_current".
            headerView.findViewById(R.id.civ_lnu_photo).setOnClickListener((View view)->{
                FlowerSchoolResult flowerUserResult = infoSparseArray.get(index);
                Intent intent = new Intent();
                intent.setClass(NearbyActivity.this, UserHomeActivity.class);
                intent.putExtra("member_current", flowerUserResult.getMemberId());
                startActivity(intent);
            });
            container.addView(headerView);
            return headerView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE while the array is empty makes ViewPager destroy every page
            // on notify. Otherwise the default keeps pages in place.
            return infoSparseArray.size() == 0 ? POSITION_NONE : super.getItemPosition(object);
        }
    }

    /**
     * 开启百度地图定位服务
     */
    @Override
    public void baiduListenerStart() {
        // The presenter calls this hook to begin location updates, which then arrive in mListener.
        locationService.start();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

}
