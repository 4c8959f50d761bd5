/*
 * Shows treasure markers on a Baidu map, loads and caches each marker's details through the
 * presenter, and shows them in a bottom sheet together with the distance from the user's latest
 * location fix. initData sets up the map, asks the presenter for the marker list and builds the
 * image adapter. The presenter returns its results through updateData, under the keys
 * "baiduMarkList" and "baiduMarkDetails". Location fixes from the shared LocationService update
 * currentLocation, which the distance text, navigation and startLottery all read. The lottery
 * screen opens only when the selected marker's details are cached and the user is within 100 m of
 * the marker.
 */
package com.priribex.lfei.college.mvp.ui.activity.treasure;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.transferee.glideLoader.GlideImageLoader2;
import com.priribex.lfei.college.app.utils.transferee.style.indicator.IndicatorStyle;
import com.priribex.lfei.college.app.utils.transferee.style.pager.PagerStyle;
import com.priribex.lfei.college.app.utils.transferee.transfer.Transferee;
import com.priribex.lfei.college.app.utils.transferee.transfer.TransfereeBuilder;
import com.priribex.lfei.college.di.component.TreasureComponent;
import com.priribex.lfei.college.di.module.TreasureModule;
import com.priribex.lfei.college.app.CustomerApplication;
import com.priribex.lfei.college.app.baidu.LocationService;
import com.priribex.lfei.college.app.utils.StatusBarUtil;
import com.priribex.lfei.college.mvp.contract.TreasureContract;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkDetails;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkInfo;
import com.priribex.lfei.college.mvp.presenter.TreasurePresenter;
import com.priribex.lfei.college.mvp.ui.adapter.treasure.MarkerImageAdapter;
import com.priribex.lfei.college.mvp.ui.utils.ShareUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.priribex.lfei.college.mvp.ui.customerWidget.TreasureRoleDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * <pre>
 *     desc   : 地图寻宝模块
 * </pre>
 */
public class TreasureActivity extends BaseActivity<TreasurePresenter> implements TreasureContract.TreasureView {

    /**
     * Assigned by TreasureActivity_ViewBinding. onDestroy destroys the map view and then sets this
     * field to null.
     */
    @BindView(R.id.bmapView)
    MapView mapView;
    @BindView(R.id.ivHeaderEntry)
    ImageView ivHeaderEntry;

    private BaiduMap baiduMap;
    /**
     * Zoom used for the first camera move in initMap.
     */
    private float zoomLevel = 17f;
    private boolean pendingLocate = false;
    /**
     * Becomes true the first time the permission request is granted. onStart restarts the location
     * service only when this is true, so location is not started before permission is given.
     */
    private boolean locationEnabled = false;
    private LocationService locationService;
    /**
     * Stays null until the first successful fix. updateDistance, the navigation button and
     * startLottery all read it.
     */
    private LatLng currentLocation;
    private LoadingDialog loadingDialog;

    //寻宝标记详情界面相关
    private TextView nameView, distanceView;
    private RecyclerView imageRecyclerView;
    private BottomSheetDialog detailDialog;
    private ImageView findView;
    private MarkerImageAdapter imageAdapter;
    private List<String> imageUrls;
    private TransfereeBuilder imagePreview;
    private Transferee previewLauncher;
    /**
     * Maps a marker id to its details. updateData fills it, and a marker click or startLottery
     * reads it, so each marker's details are fetched at most once per cached id.
     */
    private WeakHashMap<Integer, TreasureMarkDetails> markerDetailsCache;
    //缓存Map的键为弱引用，此列表持有这些键以保留缓存
    private final List<Integer> cachedMarkerIds = new ArrayList<>();
    /**
     * Id of the marker clicked last. updateData shows incoming details only when their id matches
     * this one, so a late answer for an earlier marker does not replace the open sheet.
     */
    private int markerId;
    /**
     * Set from the details in showMarkerDetails. Navigation, the distance text and the lottery
     * check measure from this point.
     */
    private LatLng markerLocation;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which is how
     * mPresenter is supplied.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TreasureComponent.builder()
                .appComponent(appComponent)
                .treasureModule(new TreasureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_treasure;
    }

    /**
     * initMap runs first so that baiduMap exists before any marker list arrives in updateData. The
     * cache is created before the method returns, so it exists before any marker click can be
     * handled on the main thread.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //地图初始化
        initMap();
        if (mPresenter != null) {
            mPresenter.loadTreasureMarks();
        }
        //初始化寻宝标记Adapter
        initAdapter();

        markerDetailsCache = new WeakHashMap<>();

        //初始化标题栏内容
        ivHeaderEntry.setImageResource(R.drawable.ic_more);
        StatusBarUtil.setStatusBarColor(true, this, android.R.color.white);

        //首次进入进行角色设置
        if (DataHelper.getIntergerSF(this, "treasure_role_first") == -1) {
            new TreasureRoleDialog.Builder(this)
                    .builder()
                    .show();
            DataHelper.setIntergerSF(this, "treasure_role_first", 1);
        }
    }

    private void initMap() {
        // 获取百度地图对象
        locationService = ((CustomerApplication) getApplication()).locationService;
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // NORMAL mode keeps the camera still on new fixes. true turns on the direction arrow, and
        // null keeps the default location icon.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null));
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);


        //标记点击监听事件
        baiduMap.setOnMarkerClickListener(marker -> {
            //首先向用户请求定位权限
            pendingLocate = false;
            requestPermissions();

            // 显示寻宝标记的详细数据
            Bundle bundle = marker.getExtraInfo();
            if (bundle == null) return false;
            int tempId = bundle.getInt("markerId", -1);
            // -1 is the default that getInt returns when the bundle has no "markerId".
            if (tempId == -1) {
                return false;
            } else {
                markerId = tempId;
                //如果缓存Map中已经有了对应的数据，则直接显示
                if (markerDetailsCache.containsKey(markerId)) {
                    showMarkerDetails(markerDetailsCache.get(markerId));
                } else {
                    if (mPresenter != null) {
                        mPresenter.loadMarkDetails(tempId);
                    }
                }
            }
            return false;
        });

        //将地图移动到默认中心点
        LatLng ll = new LatLng(34.823703, 113.541622);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(zoomLevel);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        requestPermissions();
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.ivHeaderEntry)
    public void onViewClicked() {
        ShareUtils shareHelper = ShareUtils.getInstance();
        shareHelper.share(TreasureActivity.this,
                getString(R.string.app_name),
                "http://wap.campusguide.example/app/DLShare",
                "校园迎新季");
    }

    /**
     * RxPermissions emits a single combined result, which is true only when every listed
     * permission is granted. Only then is location turned on and started.
     */
    private void requestPermissions() {
        new RxPermissions(this)
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(granted -> {
            if (granted) {
                locationEnabled = true;
                locationService.start();
            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused for every later showLoading call.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.builder().contextThemeWrapper(this).builder();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * Null data is ignored for every key. Keys other than the two handled here fall through the
     * switch and do nothing.
     */
    @Override
    public void updateData(String key, Object data) {
        //如果获取到的标记数据不为空
        if (data == null) return;
        switch (key) {
            case "baiduMarkList": {
                // Unchecked cast, so the presenter must send a List<TreasureMarkInfo> under this
                // key.
                addMarkers((List<TreasureMarkInfo>) data);
                break;
            }
            case "baiduMarkDetails": {
                TreasureMarkDetails details = (TreasureMarkDetails) data;

                //将详情按其自身的标记id缓存进Map中，只显示当前所选标记的详情
                if (!markerDetailsCache.containsKey(details.getSere_id())) {
                    Integer cachedId = details.getSere_id();
                    cachedMarkerIds.add(cachedId);
                    markerDetailsCache.put(cachedId, details);
                }
                // Compares after unboxing. Details for any other marker are cached but not shown.
                if (details.getSere_id() == markerId) {
                    showMarkerDetails(details);
                }
                break;
            }
        }
    }

    /**
     * imageUrls is created once and handed to the adapter, and later to the preview builder.
     * showMarkerDetails changes this same list in place and then notifies the adapter, so both
     * always see the current marker's images.
     */
    private void initAdapter() {
        imageUrls = new ArrayList<>();
        imageAdapter = new MarkerImageAdapter(R.layout.item_marker_treasure_img, imageUrls);
        imageAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        // Opens the full-screen preview at the tapped index, with the on-screen thumbnails as
        // transition sources. imagePreview and previewLauncher are only set once
        // createDetailDialog has run. Any exception from the preview is caught so a tap cannot
        // crash the screen.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                imagePreview.setCurrentIndex(position).setThumbnailViews(thumbnails(imageRecyclerView));
                previewLauncher.apply(imagePreview).show();
            } catch (Exception e) {
                // 预览失败时忽略
            }
        });
    }

    /**
     * The first call builds the sheet, and createDetailDialog also shows it. Later calls show the
     * existing sheet again. The sheet must be showing before updateDistance runs, because that
     * method returns early when it is not.
     */
    private void showMarkerDetails(TreasureMarkDetails details) {
        //显示并更新寻宝信息的详情
        if (detailDialog == null) {
            createDetailDialog();
        } else {
            detailDialog.show();
        }

        //获取名字
        nameView.setText(details.getSere_postionname());
        //获取标记点的位置数据
        markerLocation = new LatLng(details.getSere_latitude(), details.getSere_longitude());
        updateDistance();

        //获取领奖按钮是否显示的信息
        if (details.getSere_istrueprize() == 1) {
            findView.setVisibility(View.VISIBLE);
        } else {
            findView.setVisibility(View.GONE);
        }

        //获取图片数据
        String url = details.getSere_imgurlsmall();
        // The image field holds one URL or several URLs separated by commas. For example,
        // "a.jpg,b.jpg" becomes two list entries and "a.jpg" becomes one. String.split drops
        // trailing empty pieces.
        if (url.contains(",")) {
            String[] temp = url.split(",");
            if (imageUrls.size() != 0) {
                imageUrls.clear();
            }
            for (String string : temp) {
                String temp1 = string;
                imageUrls.add(temp1);
            }
            imageAdapter.notifyDataSetChanged();
        } else {
            imageUrls.clear();
            imageUrls.add(url);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs from showMarkerDetails and after each location fix. It does nothing while no sheet is
     * visible. Values are truncated, not rounded: 2500 m shows as 2 km, 999.7 m as 999 m, and
     * exactly 1000 m as 1000 m.
     */
    private void updateDistance() {
        if (detailDialog == null || !detailDialog.isShowing()) return;
        if (distanceView == null) return;
        double distance = DistanceUtil.getDistance(markerLocation, currentLocation);
        if (distance > 1000) {
            distanceView.setText("距离您" + (int) (distance / 1000) + "km");
        } else {
            distanceView.setText("距离您" + (int) distance + "m");
        }
    }

    /**
     * Builds the sheet once. The views found here are stored in fields and reused for every later
     * marker, so only their contents change between markers.
     */
    private void createDetailDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_treasure, null);
        nameView = contentView.findViewById(R.id.tv_name);
        distanceView = contentView.findViewById(R.id.tv_distance);
        imageRecyclerView = contentView.findViewById(R.id.recyclerView);
        findView = contentView.findViewById(R.id.iv_find);
        //添加点击事件
        findView.setOnClickListener(v -> {
            startLottery();
            detailDialog.dismiss();
        });
        //导航点击事件
        contentView.findViewById(R.id.iv_go).setOnClickListener(v -> {
            if (!StatusBarUtil.isBaiduMapInstalled(TreasureActivity.this)) {
                ArmsUtils.makeText(TreasureActivity.this, "请先安装百度地图方可导航");
                return;
            }
            if (currentLocation == null) {
                ArmsUtils.makeText(TreasureActivity.this, "正在定位，请稍后再试");
                return;
            }
            double dou_mLatitude = currentLocation.latitude;
            double dou_mLongitude = currentLocation.longitude;
            double dou_mEndLatitude = markerLocation.latitude;
            double dou_mEndLongitude = markerLocation.longitude;
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?region=zhengzhou&origin=" + dou_mLatitude + "," + dou_mLongitude +
                    "&destination=" + dou_mEndLatitude + "," + dou_mEndLongitude + "&mode=walking&src=andr.baidu.openAPIdemo"));
            startActivity(intent);
            detailDialog.dismiss();
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            detailDialog.dismiss();
        });
        // Horizontal image strip. The adapter is attached here because the RecyclerView only
        // exists once the layout is inflated.
        ViewUtils.setupHorizontalList(imageRecyclerView, this, 10);
        imageRecyclerView.setAdapter(imageAdapter);
        detailDialog = new BottomSheetDialog(this);
        detailDialog.setContentView(contentView);
        detailDialog.show();
        //初始化图片预览
        initImagePreview(imageRecyclerView);
    }

    /*************
     * 定位核心代码部分
     ********************/
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        // Fixes that are null, or that report a server, network or criteria error, are dropped.
        // Any other result is stored as currentLocation, used to refresh the distance text, and
        // pushed to the map's location layer with a fixed direction of 100.
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 无定位数据或定位失败时不处理
            if (location == null || location.getLocType() == BDLocation.TypeServerError
                    || location.getLocType() == BDLocation.TypeNetWorkException
                    || location.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            double uLatitude = location.getLatitude();
            double uLongitude = location.getLongitude();
            currentLocation = new LatLng(uLatitude, uLongitude);

            if (pendingLocate) {
                pendingLocate = false;
            }
            //每次定位成功之后更新距离
            updateDistance();

            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(100).latitude(uLatitude)
                    .longitude(uLongitude).build();
            // 设置定位数据
            baiduMap.setMyLocationData(locData);
        }
    };

    /**
     * The user must be less than 100 m from the marker: at 80 m the lottery opens, and at 150 m a
     * message is shown instead. The cached details are passed as extras under the keys that
     * TreasureLotteryActivity.initData reads.
     */
    private void startLottery() {
        //做距离判断，只有当距离标记点100m内时才能抽奖
        double distance = DistanceUtil.getDistance(markerLocation, currentLocation);
        if (currentLocation != null && distance < 100) {
            //进入抽奖界面
            if (markerDetailsCache.containsKey(markerId)) {
                TreasureMarkDetails markDetails = markerDetailsCache.get(markerId);
                Intent intent = new Intent(this, TreasureLotteryActivity.class);
                intent.putExtra("marker_id", markerId);
                intent.putExtra("marker_name", markDetails.getSere_postionname());
                intent.putExtra("marker_remark", markDetails.getSere_content());
                intent.putExtra("marker_imgurl", markDetails.getSere_imgurl());
                intent.putExtra("marker_notice", markDetails.getWinningnotice());

                ArmsUtils.startActivity(intent);
            }
        } else {
            ArmsUtils.makeText(TreasureActivity.this, "只有在目标附近，才可抽奖哦");
        }
    }

    /**
     * The preview builder receives the same imageUrls list the adapter uses, so opening it later
     * shows the current marker's images without rebuilding the builder.
     */
    private void initImagePreview(RecyclerView recyclerView) {
        previewLauncher = Transferee.getDefault(this);
        imagePreview = TransfereeBuilder.builder()
                .setSourceImageList(imageUrls)
                .setPagerStyle(new PagerStyle())
                .setIndicatorStyle(new IndicatorStyle())
                .setImageLoader(GlideImageLoader2.with(getApplicationContext()))
                .setOnLongClickListener((imageView, index) -> {
                })
                .build();
    }

    /** The pictures as the list shows them, one per picture (null where its row is off screen). */
    private List<ImageView> thumbnails(RecyclerView recyclerView) {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            // Index i of the result matches index i of imageUrls, which the preview's current
            // index depends on.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            views.add(holder == null ? null : (ImageView) holder.itemView.findViewById(R.id.ivImg));
        }
        return views;
    }

    /**
     * The listener is registered each time the screen becomes visible. The service is restarted
     * only after a permission grant has been seen.
     */
    @Override
    public void onStart() {
        super.onStart();
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        // 注册监听
        locationService.registerListener(locationListener); // 注册监听函数
        if (locationEnabled) {
            locationService.start();
        }
    }

    /**
     * Unregisters and stops location while the screen is hidden, so no fixes arrive and
     * updateDistance does not run in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        locationService.unregisterListener(locationListener);
        locationService.stop();
    }

    /**
     * One bitmap descriptor is shared by all markers. Each marker carries its id in extraInfo for
     * the click listener. Coordinates arrive as strings, so Double.parseDouble throws on text that
     * is not a number. All overlays are added in a single call.
     */
    private void addMarkers(List<TreasureMarkInfo> markers) {
        List<OverlayOptions> options = new ArrayList<>();
        BitmapDescriptor mdBitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_treasure_marker);
        LatLng temp;
        for (TreasureMarkInfo info : markers) {
            Bundle bundle = new Bundle();
            bundle.putInt("markerId", info.getSere_id());
            temp = new LatLng(Double.parseDouble(info.getSere_latitude()), Double.parseDouble(info.getSere_longitude()));

            OverlayOptions overlayOptions = new MarkerOptions()
                    .position(temp)
                    .icon(mdBitmap).extraInfo(bundle)
                    //设置是否允许拖拽
                    .draggable(false)
                    //设置标注的动画类型
                    .animateType(MarkerOptions.MarkerAnimateType.drop);
            options.add(overlayOptions);
        }
        baiduMap.addOverlays(options);
    }

    /**
     * Removes the location listener, turns off the location layer and destroys the map view before
     * the base class tears down.
     */
    @Override
    protected void onDestroy() {
        locationService.unregisterListener(locationListener); // 注销监听函数
        locationService.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }
}
