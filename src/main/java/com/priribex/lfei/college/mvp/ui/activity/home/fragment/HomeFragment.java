/*
 * Drives a scrollable home feed whose rows are HomeInfo objects, each with an integer type that
 * picks a row delegate, and reacts to presenter results, EventBus events and popup actions by
 * changing those rows in place. initData builds a fixed skeleton of placeholder rows and then
 * requests speaks, flowers, banners and the school path after a short delay. Most callbacks find
 * the rows of one type in homeList, replace or edit their payload, and call notifyDataSetChanged;
 * speakList instead rebuilds the speak rows at the end of the list. User actions first store
 * selectIndex, selectSpeakId or selectCommentIndex, and the matching presenter result later reads
 * those fields to know which row to change. Wifi flows are chained: a check result (code 10) or a
 * school path (code 13) fetches a token, and the token result (code 12) uses tokenSource to pick
 * query, login or logout.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.DeviceInfoUtils;
import com.priribex.lfei.college.app.utils.ImageSaveUtils;
import com.priribex.lfei.college.app.utils.KeyboardUtils;
import com.priribex.lfei.college.di.component.DaggerHomeComponent;
import com.priribex.lfei.college.di.module.HomeModule;
import com.priribex.lfei.college.mvp.contract.HomeContract;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.home.BannerItem;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;
import com.priribex.lfei.college.mvp.model.entity.home.EntryInfo;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.CheckPririBexResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolPathResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiInfoResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.priribex.lfei.college.mvp.presenter.HomePresenter;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;
import com.priribex.lfei.college.mvp.ui.adapter.home.BannerDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.home.EntryDelagate;
import com.priribex.lfei.college.mvp.ui.adapter.home.FlowerHeaderDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.home.HomeFlowerDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.home.SpeakHeaderDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.home.SpeakItemDelagate;
import com.priribex.lfei.college.mvp.ui.adapter.home.WifiHomeDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ShareUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Besides the presenter contract, it receives row callbacks: EntryDelagate calls zxing,
 * SpeakItemDelagate calls ok, cancel, userReply, userShare and the popup methods, and the delete
 * dialog calls executePositive.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, EntryDelagate.UserZxingImpl, SpeakItemDelagate.UserZanImpl, DialogUtils.DeleteDialogImpl {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Built once in initAdapter around homeList; the adapter reads that same list object, so every
     * change to homeList must be followed by notifyDataSetChanged before the next layout pass.
     */
    private MultiItemTypeAdapter multiItemTypeAdapter;
    /**
     * Row order: indices 0 to 5 hold the skeleton from initRecycleData, and speak rows (type 7)
     * follow from index 6 on. Row indices stored in selectIndex point into this list.
     */
    private List<HomeInfo> homeList;
    /**
     * Taken from the account info in a code 10 result; used for the login call in code 12, saved
     * to preferences on login success, and sent again by wifiLoginToService.
     */
    private String myWifiAccount;
    private String myWifiPwd;
    /**
     * Holds the network operator that both the login call in code 12 and wifiLoginToService pass
     * on; it stays null until a code 10 result with auto login arrives.
     */
    private CheckPririBexResult.AccountinfoBean accountinfoBean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.circleEt)
    EditText circleEt;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    @BindView(R.id.fl_fh_loading)
    FrameLayout flLoading;


    private String mParam1;
    private String mParam2;
    private CustomPopupWindow popupWindow;
    private RxPermissions rxPermissions;
    /**
     * Set by showSavePopup and read when displayServerData receives code 11; a null or empty value
     * makes that case return without saving.
     */
    private String saveImgUrl;
    /**
     * shareContent and shareTitle are stored by userShare and used by killMyself together with
     * selectSpeakId.
     */
    private String shareContent;
    private String shareTitle;
    /**
     * Row type codes registered with the adapter. Type 4 is the flower header; the flower list
     * (5), speak header (6) and speak rows (7) use bare literals throughout the file.
     */
    public static final int BANNER_FLAG = 1;
    public static final int ENTRY_FLAG = 2;
    public static final int WIFI_FLAG = 3;
    public static final int FLOWER_FLAG = 4;
    public static final int SPEAK_FLAG = 5;
    private String userId;
    private String userName;
    /**
     * Comment position inside the selected speak's comment list, stored by deleteComment and
     * removed by code 7.
     */
    private int selectCommentIndex;
    /**
     * Row index in homeList of the speak being acted on; set by clicks, like, reply, delete and
     * comment popups, and read by zanResult, codes 6, 7 and 8, and the keyboard scroll in
     * onGlobalLayout.
     */
    private int selectIndex;
    /**
     * Zone id of the speak being replied to, shared, reported or deleted; unlike selectIndex it is
     * an id sent to the server, not a list position.
     */
    private int selectSpeakId;
    private LinearLayoutManager layoutManager;
    /**
     * Last keyboard height measured in onGlobalLayout; the layout listener does nothing while a
     * new measurement equals it.
     */
    private int currentKeyboardH;
    private int editTextBodyHeight;
    private int screenHeight;
    private int selectCommentItemOffset;
    private int selectCircleItemH;
    private int pageIndex = 1;
    /**
     * Decides what code 12 does with a new token: 1 queries wifi state, 2 logs in with the account
     * from code 10, 3 logs out. Each flow sets it just before calling fetchWifiToken.
     */
    private int tokenSource = 1;
    private boolean isHave = true;
    /**
     * Saved wifi account, reloaded from preferences in code 13 (state query) and in the logout
     * branch of code 12.
     */
    private String wifiAccount;

    public HomeFragment() {
        selectIndex = 0;
    }

    /**
     * Stores both parameters in the arguments Bundle so that onCreate can read them back,
     * including after the system recreates the fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Created before injection so that getRxPermissions can return it once the presenter asks
        // for it through the contract.
        rxPermissions = new RxPermissions(getActivity());
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Order matters: initAdapter creates homeList and the adapter, initRecycleData fills the
     * skeleton into that list, and handlerBannerStrs then calls bannerList, which looks up the
     * banner row and notifies the adapter. The network load runs last, after the cached banner is
     * shown.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        readShare();
        initRecycleData();
        initRecycleview();
        handlerBannerStrs();
        ViewUtils.setColorScheme(swipeRefreshLayout, getContext());
        // Pull to refresh reloads the same data without the loading overlay; speakList turns the
        // spinner off when the speaks arrive.
        swipeRefreshLayout.setOnRefreshListener(() -> postAllData(false));
        postAllData(true);

    }

    /**
     * Shows cached banner images before the network replies. The preference holds image URLs
     * joined by commas; for example "a.jpg,b.jpg" yields two BannerResult objects that have only
     * an image URL, so their titles and links are null when passed to bannerList.
     */
    private void handlerBannerStrs() {
        String bannerImgs = DataHelper.getStringSF(getActivity(), "banner_imgs");
        // A missing preference skips the cache. A stored empty string still splits into one empty
        // URL, so one empty banner entry is shown.
        if(bannerImgs != null){
            String[] imgUrls = bannerImgs.split(",");
            List<BannerResult> results = new ArrayList<>();
            for (String imgUrl : imgUrls) {
                BannerResult bannerResult = new BannerResult();
                bannerResult.setBann_imgurl(imgUrl);
                results.add(bannerResult);
            }
            bannerList(results);
        }
    }

    /**
     * Builds the fixed skeleton in this order: banner, entry grid, wifi card, flower header (4),
     * flower list (5), speak header (6). speakList appends speak rows after these, so the skeleton
     * must be complete before any speak result arrives.
     */
    private void initRecycleData() {
        ArrayList<String> banners = new ArrayList<>();
        // One empty list serves as both image and title list, so the banner starts empty until
        // bannerList replaces the whole BannerItem.
        BannerItem bannerItem = new BannerItem(banners, banners);
        HomeInfo bannerInfo = new HomeInfo(BANNER_FLAG, bannerItem);
        homeList.add(bannerInfo);
        ArrayList<EntryInfo> entries = new ArrayList<>();
        String operator = DataHelper.getStringSF(getActivity(), "phone_operator");
        // A switch on a null String throws NullPointerException, so a missing preference is mapped
        // to the empty string, which falls to the default entry.
        if(operator == null){
            operator = "";
        }
        // The stored operator chooses which tribe tile comes first, and an unknown value gets the
        // same tile as the first case. The other tiles are fixed; the third argument is the entry
        // id the delegate reacts to, so it does not follow tile order.
        switch (operator) {
            case "移动部落":
                entries.add(new EntryInfo(R.mipmap.ic_home_mobile, "移动部落", 1));
                break;
            case "联通部落":
                entries.add(new EntryInfo(R.mipmap.ic_home_lt, "联通部落", 1));
                break;
            case "电信部落":
                entries.add(new EntryInfo(R.mipmap.ic_home_dx, "电信部落", 1));
                break;
            default:
                entries.add(new EntryInfo(R.mipmap.ic_home_mobile, "移动部落", 1));
                break;
        }
        entries.add(new EntryInfo(R.mipmap.ic_home_scan, "一扫无遗", 2));
        entries.add(new EntryInfo(R.mipmap.ic_home_store, "商城", 3));
        entries.add(new EntryInfo(R.mipmap.ic_home_notice, "通知消息", 6));
        entries.add(new EntryInfo(R.mipmap.ic_home_oldmarket, "二手市场", 4));
        entries.add(new EntryInfo(R.mipmap.ic_home_score, "成绩查询", 5));
        entries.add(new EntryInfo(R.mipmap.ic_home_class, "课表查询", 7));
        entries.add(new EntryInfo(R.mipmap.ic_home_more, "更多", 8));
        HomeInfo entryInfo = new HomeInfo(ENTRY_FLAG, entries);
        ArrayList<FlowerResult> flowerResults = new ArrayList<>();
        // All-zero wifi card shown until code 2 replaces it with real data or changeWifiState
        // swaps in a state-only result.
        WifiInfoResult wifiInfoResult = new WifiInfoResult(0, 0.0, 0, 0.0, 0);
        homeList.add(entryInfo);
        HomeInfo wifiInfo = new HomeInfo(WIFI_FLAG, wifiInfoResult);
        homeList.add(wifiInfo);
        // The flower header needs no data, so the payload is just 1; the speak header at the end
        // is built the same way.
        homeList.add(new HomeInfo(FLOWER_FLAG, 1));
        HomeInfo flowerInfo = new HomeInfo(5, flowerResults);
        homeList.add(flowerInfo);
        homeList.add(new HomeInfo(6, 1));
    }

    /**
     * Delays the load by 400 ms with a Handler on the calling thread's looper, which is the main
     * thread for both the initData and refresh callers, so the view methods called by loadAllData
     * run on the UI thread.
     */
    private void postAllData(boolean isLoading) {
        new Handler().postDelayed(() -> loadAllData(this, isLoading), 400);
    }

    /**
     * Takes the fragment as a parameter so the delayed lambda only holds a reference. A
     * NullPointerException, for example from a presenter that is not injected when the delay ends,
     * is caught and the load is dropped without an error.
     */
    static void loadAllData(HomeFragment fragment, boolean isLoading) {
       try{
           if (isLoading)
               fragment.showLoading();
           // Four independent requests; their results come back through speakList, flowerList,
           // bannerList and displayServerData code 13, in any order.
           fragment.mPresenter.loadSpeakList(1,"new","", 6, 1);
           fragment.mPresenter.loadFlowerList();
           fragment.mPresenter.loadBannerList(1);
           fragment.mPresenter.loadSchoolPath();

       }catch (NullPointerException e){
           // Returning here leaves no data loaded; the user can still pull to refresh, which runs
           // the same method again.
           return;
       }
    }

    private void initRecycleview() {
        // Image loading pauses while the list is dragged or flinging and resumes when scrolling
        // stops, which avoids decoding thumbnails that scroll past.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    Glide.with(getActivity().getApplicationContext()).resumeRequests();
                }else{
                    Glide.with(getActivity().getApplicationContext()).pauseRequests();
                }
            }
        });
        // Any touch on the list goes through handleTouch first, which closes an open reply bar.
        recyclerView.setOnTouchListener((view, event) -> handleTouch(this, view, event));
        setViewTreeObserver();
    }

    /**
     * Returns true, and so consumes the touch, only when it has just hidden a visible reply bar,
     * so that touch does not also click or scroll a row; otherwise it returns false and the
     * RecyclerView handles the event as usual.
     */
    static boolean handleTouch(HomeFragment fragment, View view, MotionEvent event) {
        boolean ifReturnFalse = false;
        if (fragment.editTextBodyLl != null && fragment.editTextBodyLl.getVisibility() == View.VISIBLE) {
            fragment.updateEditTextBodyVisible(View.GONE);
            ifReturnFalse = true;
        }
        return ifReturnFalse;
    }

    /**
     * Reads the signed-in member id and nickname once; they are later put on likes and comments
     * added locally and compared with post and comment authors in the popups.
     */
    private void readShare() {
        userId = DataHelper.getStringSF(getContext(), "member_id");
        userName = DataHelper.getStringSF(getContext(), "user_name");
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * The null check means a second call keeps the existing adapter and list, while the click
     * listener, layout manager and adapter are attached again on every call.
     */
    private void initAdapter() {
        if (multiItemTypeAdapter == null) {
            homeList = new ArrayList<>();
            multiItemTypeAdapter = new MultiItemTypeAdapter<>(getActivity(), homeList);
            multiItemTypeAdapter.addItemViewDelegate(BANNER_FLAG, new BannerDelegate(getContext()));
            multiItemTypeAdapter.addItemViewDelegate(ENTRY_FLAG, new EntryDelagate(getContext(), this));
            multiItemTypeAdapter.addItemViewDelegate(WIFI_FLAG, new WifiHomeDelegate(getContext()));
            multiItemTypeAdapter.addItemViewDelegate(FLOWER_FLAG, new FlowerHeaderDelegate());
            // Delegates for flower list, speak header and speak rows use literal types 5, 6 and 7,
            // which must match the types used when rows are created in initRecycleData and
            // speakList.
            multiItemTypeAdapter.addItemViewDelegate(5, new HomeFlowerDelegate(getActivity()));
            multiItemTypeAdapter.addItemViewDelegate(6, new SpeakHeaderDelegate());
            multiItemTypeAdapter.addItemViewDelegate(7, new SpeakItemDelagate(getActivity(), this));
        }
        multiItemTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A position of -1 would make homeList.get throw, so such clicks are ignored.
                if (position == -1)
                    return;
                HomeInfo homeInfo = homeList.get(position);
                // Stored for every clicked row type, not only for speak rows.
                selectIndex = position;
                // Only speak rows react to a click, by opening the detail screen for that speak's
                // zone id; other types handle clicks inside their own delegates.
                switch (homeInfo.getType()) {
                    case 7:
                        SpeakResult speakResult = (SpeakResult) homeInfo.getT();
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), SpeakDetailsActivity.class);
                        intent.putExtra("speak_id", speakResult.getZoneId());
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        layoutManager = ViewUtils.setupLinearListWithManager(recyclerView, getActivity(), 0);
        recyclerView.setAdapter(multiItemTypeAdapter);

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if (flLoading != null)
            flLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (flLoading != null)
            flLoading.setVisibility(View.GONE);
    }

    /**
     * Messages containing "reply+" are never shown as a toast; all other messages are.
     */
    @Override
    public void showMessage(String message) {
        if (!message.contains("reply+")) {
            ArmsUtils.makeText(getActivity(), message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * Reached after userShare has stored content and title; the shared link ends with
     * selectSpeakId, so that field must refer to the shared speak when this runs.
     */
    @Override
    public void killMyself() {
        ShareUtils.getInstance();
        ShareUtils.share(getActivity(), shareContent, "http://wap.campus.example/Zone/Detail?id=" + selectSpeakId, shareTitle);
    }

    /**
     * Only the first row of type 5 gets the list. With no such row, only the notify runs.
     */
    @Override
    public void flowerList(List<FlowerResult> flowerList) {
        for (HomeInfo homeInfo : homeList) {
            if (homeInfo.getType() == 5) {
                homeInfo.setT(flowerList);
                break;
            }
        }
        multiItemTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces all speak rows. A page with fewer posts shrinks the feed, and an empty result
     * removes every speak row.
     */
    @Override
    public void speakList(List<SpeakResult> speakList) {
        // The same callback ends a pull to refresh, because the refresh starts with the speak
        // request.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Speak rows are collected first and removed in a second loop, because removing from
        // homeList inside its own for-each would throw ConcurrentModificationException.
        List<HomeInfo> speaks = new ArrayList<>();
        for (HomeInfo homeInfo : homeList) {
            if (homeInfo.getType() == 7) {
                speaks.add(homeInfo);
            }
        }
        for (HomeInfo homeInfo : speaks) {
            homeList.remove(homeInfo);
        }
        // New rows go to the end, after the speak header, in the order the server sent them.
        for (SpeakResult speakResult : speakList) {
            HomeInfo speakInfo = new HomeInfo(7, speakResult);
            homeList.add(speakInfo);
        }
        multiItemTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Uses selectIndex set by ok or cancel. The row at that index is cast to SpeakResult, so it
     * must still be a speak row when the reply arrives. Result 1 marks the speak liked and adds
     * the current user to its like list; any other value marks it unliked and removes the user.
     */
    @Override
    public void zanResult(int result) {
        if (result == 1) {
            SpeakResult speakResult = (SpeakResult) homeList.get(selectIndex).getT();
            speakResult.setLoveState(1);
            SpeakResult.ZoneLoveListBean zoneLoveListBean = new SpeakResult.ZoneLoveListBean();
            zoneLoveListBean.setMemberId(userId);
            zoneLoveListBean.setMemberNickName(userName);
            speakResult.getZoneLoveList().add(zoneLoveListBean);
        } else {
            SpeakResult speakResult = (SpeakResult) homeList.get(selectIndex).getT();
            speakResult.setLoveState(0);
            List<SpeakResult.ZoneLoveListBean> zoneLoveList = speakResult.getZoneLoveList();
            // Removes only the first entry whose member id equals userId; the break right after
            // the removal stops the for-each before it can throw ConcurrentModificationException.
            for (SpeakResult.ZoneLoveListBean zoneLoveListBean : zoneLoveList) {
                if (zoneLoveListBean.getMemberId().equals(userId)) {
                    zoneLoveList.remove(zoneLoveListBean);
                    break;
                }
            }
        }
        multiItemTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Also used for the cached banner from handlerBannerStrs, where titles and links are null.
     */
    @Override
    public void bannerList(List<BannerResult> bannerResultList) {
        // Three parallel lists: index i in each comes from the same BannerResult, so image, title
        // and link stay aligned.
        ArrayList<String> bannerImgs = new ArrayList<>();
        ArrayList<String> bannerTitles = new ArrayList<>();
        ArrayList<String> bannerUrls = new ArrayList<>();
        for (BannerResult bannerResult : bannerResultList) {
            bannerImgs.add(bannerResult.getBann_imgurl());
            bannerTitles.add(bannerResult.getBann_title());
            bannerUrls.add(bannerResult.getBann_linkurl());
        }
        BannerItem bannerItem = new BannerItem(bannerImgs, bannerTitles, bannerUrls);
        // Every banner row gets the same BannerItem; the skeleton holds exactly one.
        for (HomeInfo homeInfo : homeList) {
            if (homeInfo.getType() == BANNER_FLAG) {
                homeInfo.setT(bannerItem);
            }
        }
        multiItemTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 登录 wifi 的资源服务器
     */
    private void wifiLoginToService(int state, String msg) {
        // Reports a login outcome to the resource server: state 1 for success with an empty
        // message, state 0 with the failure text from code -1. It reads the operator from
        // accountinfoBean, so a code 10 result with account info must have been handled before
        // this runs.
        String localhostIp = DeviceInfoUtils.getLocalIp();
        String macAddress = DeviceInfoUtils.getMacAddress(getActivity());
        // For success the message is cleared, so the caller's text is never sent.
        if (state == 1) {
            msg = "";
        }
        mPresenter.loginWifiService(myWifiAccount,
                myWifiPwd,
                localhostIp,
                macAddress,
                msg,
                state,
                1,
                1,
                accountinfoBean.getNetoperator()
                );
    }

    /**
     * Swaps the wifi card for a state-only result: callers pass 1 after login or when wifi is
     * usable, and 0 after logout or when it is not.
     */
    private void changeWifiState(int type) {
        WifiInfoResult wifiInfoResult = new WifiInfoResult(type);
        for (HomeInfo homeInfo : homeList) {
            if (homeInfo.getType() == WIFI_FLAG) {
                homeInfo.setT(wifiInfoResult);
            }
        }
        multiItemTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the login report, the logout report reads account, password and operator from
     * preferences, which the login success branch (code 1) wrote earlier.
     */
    private void wifiLoginoUTToService(int state, String msg) {
        String account = DataHelper.getStringSF(getActivity(), "wifi_account");
        String operator = DataHelper.getStringSF(getActivity(), "wifi_operator");
        String wifiPwd = DataHelper.getStringSF(getActivity(), "wifi_pwd");
        if (state == 1) {
            msg = "";
        }
        mPresenter.quitWifiService(account, wifiPwd, msg, state, operator);
    }

    /**
     * Single entry point for presenter results; the type code picks the branch. Several branches
     * read selection fields stored by the user action that started the request.
     */
    @Override
    public void displayServerData(int type, Object msg) {
        switch (type) {
            /**
             * 查询到 Wifi 信息
             */
            case 2:
                // Puts the server's wifi status on every wifi row, replacing the zeroed
                // placeholder or a previous state-only result.
                WifiInfoResult wifiInfoResult = (WifiInfoResult) msg;
                for (HomeInfo homeInfo : homeList) {
                    if (homeInfo.getType() == WIFI_FLAG) {
                        homeInfo.setT(wifiInfoResult);
                    }
                }
                multiItemTypeAdapter.notifyDataSetChanged();
                break;
            /**
             * 打开扫码界面
             */
            case 4:
                // REQUEST_CODE here must match the check in onActivityResult, or the scan result
                // is ignored.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE);
                break;
            /**
             * 删除评论成功
             */
            case 7:
                // Removes the comment at selectCommentIndex from the speak at selectIndex, both
                // stored by deleteComment. If either index is out of range when the result
                // arrives, get or remove throws.
                List<SpeakResult.ZoneCommentListBean> commentListBeans =
                        ((SpeakResult) homeList.get(selectIndex).getT()).getZoneCommentList();
                commentListBeans.remove(selectCommentIndex);
                multiItemTypeAdapter.notifyDataSetChanged();
                break;
            /**
             * 评论成功
             */
            case 8:
                // Builds the new comment from the text still in circleEt, so the field is cleared
                // only after this, at the end of the branch. The server reply adds only the
                // comment id.
                SpeakReplyResult speakReplyResult = (SpeakReplyResult) msg;
                SpeakResult speakResult = (SpeakResult) homeList.get(selectIndex).getT();
                SpeakResult.ZoneCommentListBean zoneCommentListBean = new SpeakResult.ZoneCommentListBean();
                zoneCommentListBean.setContent(circleEt.getText().toString());
                zoneCommentListBean.setZocoId(speakReplyResult.getId());
                zoneCommentListBean.setMemberId(userId);
                zoneCommentListBean.setMemberNickName(userName);
                // Inserted at index 0 so the new comment is listed first.
                speakResult.getZoneCommentList().add(0, zoneCommentListBean);
                multiItemTypeAdapter.notifyDataSetChanged();
                // Hides the reply bar and the keyboard; the next onGlobalLayout then sees a small
                // keyboard height and does nothing else.
                updateEditTextBodyVisible(View.GONE);
                circleEt.setText("");
                break;
            /**
             * 检查 wifi 返回信息
             */
            case 10:
                // The school id is stored before either check, so later token steps (code 12) read
                // it even when auto login is turned down.
                CheckPririBexResult openawan = (CheckPririBexResult) msg;
                int schoolId = openawan.getSchoolId();
                DataHelper.setIntergerSF(getActivity(), "school_id", schoolId);
                // Either disabled flag shows the server's own message and stops. Auto login then
                // needs account info with both a username and a password; anything missing opens
                // the manual login screen.
                if (openawan.getIsopenauteapprove() == 0) {
                    ArmsUtils.makeText(getActivity(), openawan.getNoopenauteapproveMsg());
                    return;
                }
                if (openawan.getIsopenautewifi() == 0) {
                    ArmsUtils.makeText(getActivity(), openawan.getNoopenautewifiMsg());
                    return;
                }
                if (openawan.getIsNeedAutoLogin() == 1) {
                    accountinfoBean = openawan.getAccountinfo();
                    if (accountinfoBean != null) {
                        myWifiAccount = accountinfoBean.getUsername();
                        myWifiPwd = accountinfoBean.getPassword();
                        if (myWifiAccount != null && myWifiPwd != null) {
                            // Wifi is switched on if needed before the token request, since the
                            // login that follows in code 12 depends on it.
                            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            if (!wifiManager.isWifiEnabled()) {
                                wifiManager.setWifiEnabled(true);
                            }
                            // Marks the coming token as one for login, so code 12 calls loginWifi
                            // with the credentials just stored.
                            tokenSource = 2;
                            mPresenter.fetchWifiToken();
                        } else {
                            ArmsUtils.startActivity(WifiLoginActivity.class);
                        }
                    } else {
                        ArmsUtils.startActivity(WifiLoginActivity.class);
                    }
                } else {
                    ArmsUtils.startActivity(WifiLoginActivity.class);
                }
                break;
            /**
             * 保存图片
             */
            case 11:
                // saveImgUrl comes from showSavePopup; the save itself runs in SaveImageTask off
                // the main thread.
                if (saveImgUrl == null || saveImgUrl.equals("")) {
                    return;
                }
                new SaveImageTask().execute(saveImgUrl);
                break;
            /**
             * 请求到token信息
             */
            case 12:
                // A token result without an access token ends the chain silently for all three
                // token sources.
                WifiTokenResult tokenResult = (WifiTokenResult) msg;
                String token = tokenResult.getAccess_token();
                if (token == null) {
                    return;
                }
                String deviceId = DeviceInfoUtils.getDeviceId();
                int schoolId1 = DataHelper.getIntergerSF(getActivity(), "school_id");
                String wifiOperator = DataHelper.getStringSF(getActivity(), "wifi_operator");
                if (wifiOperator == null) {
                    wifiOperator = "";
                }
                // The branch comes from the flow that last set tokenSource: 1 from code 13, 2 from
                // code 10, 3 from the logout event. The school id is sent as a string, for example
                // 12 becomes "12".
                switch (tokenSource) {
                    case 1:
                        mPresenter.queryWifiState(wifiAccount, deviceId, schoolId1 + "", wifiOperator, token);
                        break;
                    case 2:
                        String localIp = DeviceInfoUtils.getLocalIp();
                        String operator;
                        // With no account info there is no login call and nothing is shown to the
                        // user.
                        if (accountinfoBean != null) {
                            operator = accountinfoBean.getNetoperator();
                            mPresenter.loginWifi(deviceId, localIp, myWifiAccount, myWifiPwd, schoolId1 + "", token, operator);
                        }
                        break;
                    // The logout branch reloads the account from preferences instead of using
                    // myWifiAccount.
                    case 3:
                        localIp = DeviceInfoUtils.getLocalIp();
                        wifiAccount = DataHelper.getStringSF(getActivity(), "wifi_account");
                        mPresenter.quitWifi(wifiAccount, deviceId, token, localIp, schoolId1 + "", wifiOperator);
                        break;
                }
                break;
            // Registers the school URL under the domain name "school" with RetrofitUrlManager, so
            // requests tagged with that name go to it. If a wifi account was saved earlier, its
            // state is then queried through a fresh token (tokenSource 1).
            case 13:
                SchoolPathResult schoolPathResult =  (SchoolPathResult) msg;
                String url = schoolPathResult.getUrl();
                if (url != null) {
                    RetrofitUrlManager.getInstance().putDomain("school", url);
                }
                wifiAccount = DataHelper.getStringSF(getActivity(), "wifi_account");
                if (wifiAccount != null && !wifiAccount.equals("")) {
                    tokenSource = 1;
                    mPresenter.fetchWifiToken();
                }
                break;
            case 14:
                changeWifiState(1);
                break;
            /**
             * wifi 登录成功
             */
            case 1:
                // Login success: the credentials from code 10 are saved for later logout, the
                // server is told with state 1, and the card shows online.
                ArmsUtils.makeText(getActivity(), "wifi登录成功");
                DataHelper.setStringSF(getActivity(), "wifi_account", myWifiAccount);
                DataHelper.setStringSF(getActivity(), "wifi_pwd", myWifiPwd);
                wifiLoginToService(1, "");
                changeWifiState(1);
                break;
            // Logout success: reported with state 1 and the card reset to offline.
            case 3:
                wifiLoginoUTToService(1, "");
                changeWifiState(0);
                break;
            /**
             * 删除了说说
             */
            case 6:
                // Removes the speak row at selectIndex, stored by confirmDelete before the delete
                // request.
                homeList.remove(selectIndex);
                multiItemTypeAdapter.notifyDataSetChanged();
                break;
            case 15:
                changeWifiState(0);
                break;
            // Codes -3 and -1 carry failure text in msg; -3 is reported as a logout with state 9,
            // and -1 as a login with state 0 before the manual login screen opens.
            case -3:
                wifiLoginoUTToService(9, msg.toString());
                break;
            /**
             * 打开 wifi 登录界面
             */
            case -1:
                wifiLoginToService(0, msg.toString());
                ArmsUtils.startActivity(WifiLoginActivity.class);
                break;
        }
    }

    /**
     * Saves an image from a URL: doInBackground runs on a worker thread and onPostExecute on the
     * main thread, which calls showSavedPath.
     */
    private class SaveImageTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return saveImage(strings);
        }

        protected void onPostExecute(String path) {
            showSavedPath(path);
        }

        protected String saveImage(String... strings) {
            String s = ImageSaveUtils.saveImage(strings[0]);
            return s;
        }

        /**
         * The fragment may already be detached when the save finishes; then getActivity is null
         * and nothing is shown or scanned.
         */
        protected void showSavedPath(String path) {
            super.onPostExecute(path);
            if (getActivity() == null) {
                return;
            }
            ArmsUtils.makeText(HomeFragment.this.getActivity(), "图片已保存到" + path);
            scanFileAsync(path);
        }
    }

    /**
     * Broadcasts a media scan for the saved file so that gallery apps can list it.
     */
    public void scanFileAsync(String filename) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fromFile = Uri.fromFile(new File(filename));
        scanIntent.setData(fromFile);
        getActivity().sendBroadcast(scanIntent);
    }

    public static final int REQUEST_CODE = 1001;

    /**
     * Handles only the scanner started in code 4. The result_type extra is 1 for decoded text and
     * 2 for a failed decode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (result.equals("")) {
                    ArmsUtils.makeText(getActivity(), "二维码内容是空哦");
                } else {
                    // memberid is checked before tribeID, and everything after the key is taken.
                    // For "x?memberid=42" the substring starts at indexOf plus 9, the length of
                    // "memberid=", giving "42"; for tribes the offset 8 is the length of
                    // "tribeID=".
                    if (result.contains("memberid=")) {
                        // 显示成员信息
                        String memberId = result.substring(result.indexOf("memberid=") + 9);
                        showUserCenter(memberId);
                    } else if (result.contains("tribeID=")) {
                        String tribeId = result.substring(result.indexOf("tribeID=") + 8);
                        Intent intent = new Intent();
                        intent.putExtra("tribe_id", tribeId);
                        intent.setClass(getActivity(), TribeInfoActivity.class);
                        startActivity(intent);
                    } else {
                        ArmsUtils.makeText(getActivity(), "无效的二维码哦");
                    }
                }
            } else if (bundle.getInt("result_type") == 2) {
                ArmsUtils.makeText(getActivity(), "解析二维码失败");
            }
        }
    }

    private void showUserCenter(String memberId) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), UserHomeActivity.class);
        intent.putExtra("member_current", memberId);
        startActivity(intent);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * ok and cancel store the row before the request, because zanResult later edits the speak at
     * selectIndex.
     */
    @Override
    public void ok(int position, int speakId) {
        this.selectIndex = position;
        mPresenter.likeSpeak(speakId + "", 1);
    }

    @Override
    public void cancel(int position, int speakId) {
        this.selectIndex = position;
        mPresenter.likeSpeak(speakId + "", 0);
    }

    /**
     * Stores both the row (for code 8) and the speak id (for the send button), then opens the
     * reply bar with the keyboard.
     */
    @Override
    public void userReply(int position, int speakId) {
        this.selectIndex = position;
        this.selectSpeakId = speakId;
        updateEditTextBodyVisible(View.VISIBLE);
    }

    /**
     * The share starts in killMyself, which is why content, title and speak id are stored here
     * first.
     */
    @Override
    public void userShare(int speakId, String content, String title) {
        this.shareContent = content;
        this.shareTitle = title;
        this.selectSpeakId = speakId;
        mPresenter.requestPermissionAndExit();
    }

    /**
     * Sends circleEt's text as a reply to selectSpeakId; empty text sends nothing. Code 8 later
     * reads the same text back from circleEt.
     */
    @OnClick(R.id.sendIv)
    public void onViewClicked() {
        String content = circleEt.getText().toString();
        if (!content.equals(""))
            mPresenter.replySpeak(content, selectSpeakId, 0);
    }

    /**
     * Visibility values other than VISIBLE and GONE change the bar but leave the keyboard as it
     * is.
     */
    public void updateEditTextBodyVisible(int visibility) {

        editTextBodyLl.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            circleEt.requestFocus();
            //弹出键盘
            KeyboardUtils.showKeyboard(circleEt.getContext(), circleEt);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            KeyboardUtils.hideKeyboard(circleEt.getContext(), circleEt);
        }
    }

    /**
     * Reads the system status bar dimension; if the resource is not found, the identifier is 0 and
     * the height stays 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Registered once from initRecycleview; the listener runs on every layout pass of the window
     * that holds the reply bar.
     */
    private void setViewTreeObserver() {
        if (editTextBodyLl != null)
            editTextBodyLl.getViewTreeObserver().addOnGlobalLayoutListener(() -> onGlobalLayout(this));
    }

    /**
     * Computes the keyboard height as root view height minus visible frame height. For example,
     * screenH 1920, statusBarH 72 and r.bottom 1100 give 1920 - (1100 - 72) = 892, so the selected
     * row is scrolled; with r.bottom 1920 the result is 72, below 150, so the bar is hidden.
     */
    static void onGlobalLayout(HomeFragment fragment) {
        Rect r = new Rect();
        //获取当前界面可视部分
        fragment.editTextBodyLl.getWindowVisibleDisplayFrame(r);
        //获取状态栏高度
        int statusBarH = fragment.getStatusBarHeight();
        //获取屏幕的高度
        int screenH = fragment.editTextBodyLl.getRootView().getHeight();
        // The top is forced to the status bar height, so the same formula works whether or not the
        // window draws under the status bar.
        if (r.top != statusBarH) {
            //在沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
            r.top = statusBarH;
        }
        //得到键盘高度
        int keyboardH = screenH - (r.bottom - r.top);
        Log.d(fragment.TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

        if (keyboardH == fragment.currentKeyboardH) {//有变化时才处理，否则会陷入死循环
            return;
        }
        // screenHeight and editTextBodyHeight are only recorded here; nothing in this class reads
        // them.
        fragment.currentKeyboardH = keyboardH;
        fragment.screenHeight = screenH;//应用屏幕的高度
        fragment.editTextBodyHeight = fragment.editTextBodyLl.getHeight();
        if (keyboardH < 150) {//说明是隐藏键盘的情况
            fragment.updateEditTextBodyVisible(View.GONE);
            return;
        }
        //偏移listview
        if (fragment.layoutManager != null) {
            //把目标位置置顶在输入框布局的上边缘
            fragment.layoutManager.scrollToPositionWithOffset(fragment.selectIndex, 300);
        }
    }

    /**
     * Scan tile pressed; the presenter handles the permission request, and code 4 in
     * displayServerData opens the scanner.
     */
    @Override
    public void zxing() {
        mPresenter.requestPermissionForDisplay();
    }


    /**
     * Eventbus 处理 wifi 订阅
     */
    @Subscriber(tag = "wifi_home_about", mode = ThreadMode.MAIN)
    public void onEventHandler(int type) {
        // Event codes: 1 logs out through a token (tokenSource 3) and needs a saved account and
        // password; 2 turns wifi on and runs the check that returns code 10; 3 and 5 set the card
        // online or offline; 4 reloads the speak list.
        String account = DataHelper.getStringSF(getContext(), "wifi_account");
        String pwd = DataHelper.getStringSF(getContext(), "wifi_pwd");
        switch (type) {
            case 1:
                if (account == null || pwd == null) {
                    ArmsUtils.makeText(getActivity(), "您的账户信息不完整，无法下线，请手动下线！");
                    return;
                }
                tokenSource = 3;
                mPresenter.fetchWifiToken();
                break;
            case 2:
                WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (!wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(true);
                }
                mPresenter.checkWifi();
                break;
            /**
             * wifi 已经可用
             */
            case 3:
                changeWifiState(1);
                break;
            case 4:
                mPresenter.loadSpeakList(1,"new","", 6, 1);
                break;
            case 5:
                changeWifiState(0);
                break;
        }

    }

    @Override
    public void showReportPopup(int speakId, String memberId, int position) {
        CustomPopupWindow.CustomPopupWindowListener listener = view -> bindReportPopup(this, memberId, position, speakId, view);
        // popupWindow is overwritten by each show, so the dismiss helpers always close the most
        // recently built popup.
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_speak_about, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();
        popupWindow.show();
    }


    /**
     * The delete option is made visible only when the post's member id equals the signed-in
     * userId; otherwise its visibility stays as the layout sets it. A null memberId makes the
     * equals call throw.
     */
    static void bindReportPopup(HomeFragment fragment, String memberId, int position, int speakId, View view) {
        if (memberId.equals(fragment.userId)) {
            view.findViewById(R.id.tv_psa_delete).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.fl_root).setOnClickListener(v -> dismissPopup(fragment, v));
        view.findViewById(R.id.tv_psa_delete).setOnClickListener(v -> confirmDelete(fragment,
                        position,
                        speakId,
                        v));
        // selectSpeakId is set before openReport because openReport reads the id from that field.
        view.findViewById(R.id.tv_psa_report).setOnClickListener(v -> { fragment.selectSpeakId = speakId; openReport(fragment, v); });
    }


    static void dismissPopup(HomeFragment fragment, View view) {
        fragment.popupWindow.dismiss();
    }

    /**
     * Stores row and speak id, then asks for confirmation. The dialog's positive action calls
     * executePositive, which deletes selectSpeakId, and code 6 then removes the row at
     * selectIndex.
     */
    static void confirmDelete(HomeFragment fragment, int selectIndex, int speakId, View view) {
        fragment.popupWindow.dismiss();
        fragment.selectIndex = selectIndex;
        fragment.selectSpeakId = speakId;
        DialogUtils.showDeleteDialog(fragment.getActivity(), "确定要删除该说说吗？", fragment, selectIndex);
    }

    static void openReport(HomeFragment fragment, View view) {
        fragment.popupWindow.dismiss();
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), UserReportActivity.class);
        intent.putExtra("report_id", fragment.selectSpeakId + "");
        // The report screen receives the speak id as a string along with a fixed source code of 2.
        intent.putExtra("report_source", 2);
        fragment.startActivity(intent);
    }

    /**
     * The URL is stored before the popup opens; the popup's save button goes to requestSaveImage,
     * and the save runs when code 11 reads saveImgUrl.
     */
    @Override
    public void showSavePopup(ImageView view, String saveImgUrl) {
        this.saveImgUrl = saveImgUrl;
        showSaveImgWindow(view);
    }

    public void showSaveImgWindow(View view) {
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> bindSaveImgPopup(this, contentView);
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_save_img, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();
        // Shown centered over the pressed image's window, unlike the speak and comment popups,
        // which use show.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    static void dismissSavePopup(HomeFragment fragment, View view) {
        fragment.popupWindow.dismiss();
    }

    static void bindSaveImgPopup(HomeFragment fragment, View view) {
        view
                .findViewById(R.id.rl_psi_root)
                .setOnClickListener(v -> dismissSavePopup(fragment, v));
        view
                .findViewById(R.id.btn_psi_saveImg)
                .setOnClickListener(v -> requestSaveImage(fragment, v));
    }

    /**
     * Only asks the presenter for permission here; no image is written at this point.
     */
    static void requestSaveImage(HomeFragment fragment, View view) {
        fragment.popupWindow.dismiss();
        fragment.mPresenter.requestPermissionForStatus();
    }

    /**
     * Same popup style as the speak popup, but here the view with id tv_psa_report copies the
     * comment text instead of reporting it.
     */
    @Override
    public void showCommentPopup(int commentId, int index, String memberId, int position, String comment) {
        CustomPopupWindow.CustomPopupWindowListener listener = view -> bindCommentPopup(this, memberId, position, index, commentId, comment, view);
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_comment_about, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();
        popupWindow.show();
    }

    /**
     * As in bindReportPopup, delete appears only for the current user's own comment, and a null
     * memberId throws.
     */
    static void bindCommentPopup(HomeFragment fragment, String memberId, int position, int index, int id, String comment, View view) {
        if (memberId.equals(fragment.userId)) {
            view.findViewById(R.id.tv_psa_delete).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.fl_root).setOnClickListener(v -> dismissCommentPopup(fragment, v));
        view.findViewById(R.id.tv_psa_delete).setOnClickListener(v -> deleteComment(fragment,
                        position,
                        index,
                        id,
                        v));
        view.findViewById(R.id.tv_psa_report).setOnClickListener(v -> copyText(fragment,
                        comment,
                        v));
    }

    static void dismissCommentPopup(HomeFragment fragment, View view) {
        fragment.popupWindow.dismiss();
    }

    /**
     * Stores the speak row and the comment index that code 7 removes after the server confirms the
     * delete by comment id.
     */
    static void deleteComment(HomeFragment fragment, int position, int index, int id, View view) {
        fragment.popupWindow.dismiss();
        fragment.selectIndex = position;
        fragment.selectCommentIndex = index;
        fragment.mPresenter.deleteSpeakComment(id);
    }

    /**
     * Puts the comment on the system clipboard as plain text, then closes the popup and shows a
     * confirmation toast.
     */
    static void copyText(HomeFragment fragment, String comment, View view) {
        fragment.popupWindow.dismiss();
        ClipboardManager cm = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(comment);
        ArmsUtils.makeText(fragment.getActivity(), "内容已复制到粘贴板");
    }

    /**
     * Eventbus 处理 Handler 订阅，主要是处理列表点击的改变《点赞作用》
     *
     * @param msg 第六种情况，点赞成功
     *            第七种情况，取消点赞
     *            第八种情况，评论成功
     */
    @Subscriber(tag = "speak_list_about", mode = ThreadMode.MAIN)
    public void onEventHandler(Message msg) {
        // The event names its post in arg1; it applies to the speak row (type 7) of that post, if
        // the feed shows it.
        int row = -1;
        // Keeps the last matching row, so a speak listed twice would update only its lower copy.
        // For example, with arg1 42 and the speak at row 7 having zone id 42, row becomes 7.
        for (int i = 0; i < homeList.size(); i++) if (homeList.get(i).getType() == 7 && ((SpeakResult) homeList.get(i).getT()).getZoneId() == msg.arg1) row = i;
        // Events for speaks not in the feed, for example after a refresh, are ignored.
        if (row < 0) return;
        SpeakResult speakResult = (SpeakResult) homeList.get(row).getT();
        switch (msg.what) {
            case 6:
                speakResult.setLoveState(1);
                SpeakResult.ZoneLoveListBean zoneLoveListBean = new SpeakResult.ZoneLoveListBean();
                zoneLoveListBean.setMemberNickName(userName);
                zoneLoveListBean.setMemberId(userId);
                speakResult.getZoneLoveList().add(zoneLoveListBean);
                break;
            case 7:
                speakResult.setLoveState(0);
                List<SpeakResult.ZoneLoveListBean> zoneLoveLists = speakResult.getZoneLoveList();
                // Same single removal as in zanResult: the break after remove stops the for-each
                // before it can throw ConcurrentModificationException.
                for (SpeakResult.ZoneLoveListBean loveListBean : zoneLoveLists) {
                    if (loveListBean.getMemberId().equals(userId)) {
                        speakResult.getZoneLoveList().remove(loveListBean);
                        break;
                    }
                }
                break;
            case 8:
                Bundle tds = msg.getData();
                String comment = tds.getString("replyContent");
                SpeakResult.ZoneCommentListBean commentListBean = new SpeakResult.ZoneCommentListBean();
                commentListBean.setMemberNickName(userName);
                commentListBean.setContent(comment);
                // Unlike code 8 in displayServerData, this locally added comment has no comment id
                // or member id, only nickname and text.
                speakResult.getZoneCommentList().add(0, commentListBean);
                break;
        }
        multiItemTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void executePositive(int flag) {
        mPresenter.deleteSpeak(selectSpeakId + "");
    }
}
