/*
 * Shows the signed-in member's profile page and routes its many entries to other screens or to web
 * pages. initData reads the token and school id from shared preferences and asks the presenter for
 * user info. The presenter answers through handleEvent, whose type code decides whether to fill
 * the profile, show a badge, share, or start locating. Sign-in is a chain: the click checks GPS,
 * the presenter requests camera permission, type 28 starts the location client, the first fix is
 * handed to locationHandler, and that handler stops the client and reports the coordinates. The
 * location listener is attached in onStart and detached in onStop.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.b_2;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.DaggerUserCenterComponent;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.app.AppApplication;
import com.priribex.lfei.college.app.service.LocationService;
import com.priribex.lfei.college.app.utils.AppHelper;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedApplyCountResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserAboutResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.CollectGoodsActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartNewActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.order.OrderListNewActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserCenterActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.JuniorActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleActivateListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.setting.SettingActivity;
import com.priribex.lfei.college.mvp.ui.utils.ShareHelper;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UserFreshFragment extends BaseFragment<UserCenterPresenter> implements UserCenterContract.UserCenterView {
    @BindView(R.id.civ_fu_photo)
    CircleImageView civFuPhoto;
    @BindView(R.id.tv_fu_name)
    TextView tvFuName;
    @BindView(R.id.tv_fu_phone)
    TextView tvPhone;
    @BindView(R.id.iv_fu_member)
    ImageView ivMember;
    @BindView(R.id.tv_fu_date)
    TextView tvDate;
    @BindView(R.id.tv_fu_renew)
    TextView tvRenew;
    @BindView(R.id.rl_fu_yanzheng)
    FrameLayout flYanzheng;
    @BindView(R.id.ll_fu_redAbout)
    LinearLayout llRedAbout;
    @BindView(R.id.tv_fm_apply)
    TextView tvApplyRedPeople;
    @BindView(R.id.tv_fm_message)
    TextView tvSendMessage;
    @BindView(R.id.tv_fu_levelName)
    TextView tvLevelName;
    @BindView(R.id.tv_fu_redMark)
    TextView tvRedMark;
    @BindView(R.id.tv_fm_junior)
    TextView tvJunior;
    @BindView(R.id.stub_zd)
    ViewStub viewStub;


    /**
     * Obtained in initData, so the image loads in handleEvent depend on initData having run first.
     */
    private ImageLoader imageLoader;
    /**
     * Read once in initData and appended as the token query value to every web page this fragment
     * opens.
     */
    private String userToken;
    /**
     * The value 87 switches initData to the stub layout and makes handleEvent skip all role-based
     * visibility changes.
     */
    private int schoolId;
    /**
     * This and mParam2 are copied from the argument keys "param1" and "param2" in onCreate when
     * arguments exist.
     */
    private String mParam1;
    private String memberNickname;
    private String memberAvatarUrl;
    /**
     * Filled from the user info result; the renew click does nothing while it is empty.
     */
    private String privilegeId;
    private String mParam2;
    /**
     * Assigned only on the non-87 branch of initData; the sign click and onActivityResult use it
     * to check the GPS provider.
     */
    private LocationManager locationManager;
    private b_2 loadingDialog;
    /**
     * The application-wide LocationService instance; it stays null on the 87 branch, which is why
     * onStart and onStop test it before use.
     */
    private LocationService locationClient;
    /**
     * Lets only the first fix after a sign attempt be reported; the sign click and
     * onActivityResult set it back to true before each attempt.
     */
    private boolean firstLocation = true;
    private double latitude;
    private double longitude;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, so
     * reporting runs there instead of inside the location callback.
     */
    private Handler locationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    locationClient.stop();
                    // The coordinates are sent as decimal strings built by concatenation, e.g.
                    // latitude 31.25 becomes "31.25"; the client is stopped first so no further
                    // fixes arrive.
                    mPresenter.reportLocation("" + latitude, "" + longitude);
                    break;
            }
        }
    };


    /**
     * Receives fixes from the shared location client while registered; null fixes are dropped
     * without touching the flag.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null == location)
                return;

            // Clearing the flag here means later fixes from the same run are ignored until a new
            // sign attempt resets it.
            if (firstLocation) {
                firstLocation = false;
                latitude = location.getLatitude();
                longitude = location.getLongitude();

                Message msg = new Message();
                msg.what = 1;
                locationHandler.sendMessage(msg);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    /**
     * Refreshes user info each time the fragment is shown again; the tvFuName check makes sure
     * views are bound before the result comes back and writes to them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                // Any NullPointerException from the request is swallowed, so a failed refresh
                // leaves the old values on screen.
                if (mPresenter != null && tvFuName != null)
                    mPresenter.requestAndSaveUserAbout();
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public b_2 getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The dialog is created before injection so getLoadingDialog can already return it once
        // the presenter exists.
        loadingDialog = new b_2(getActivity());
        // Builds the component with this fragment as the contract view and injects mPresenter.
        DaggerUserCenterComponent
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_fresh, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //用户基本信息
        userToken = DataHelper.getStringSF(getActivity(), "user_token");
        schoolId = DataHelper.getIntergerSF(getActivity(), "school_id");
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        String app_account_name = DataHelper.getStringSF(getActivity(), "app_account_name");
        if (!TextUtils.isEmpty(app_account_name) && app_account_name.length() > 10) {
            app_account_name = app_account_name.replaceAll("", "$1****$2");
        }
        tvPhone.setText(app_account_name);
        try {
            // Returning here also skips the branch below, leaving locationManager and
            // locationClient null and the stub uninflated.
            if (mPresenter == null)
                return;
            mPresenter.requestAndSaveUserAbout();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only schools other than 87 get the location objects that sign-in needs.
        if (schoolId != 87) {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            locationClient = ((AppApplication) getActivity().getApplication()).locationService;

        } else {// school 87: inflate the stub and hide the store entries
            // A ViewStub can be inflated only once, so this branch relies on initData running once
            // per created view.
            viewStub.inflate();
            getView().findViewById(R.id.llRedPeople).setVisibility(View.GONE);
            getView().findViewById(R.id.tv_fm_collect).setVisibility(View.GONE);
            getView().findViewById(R.id.tv_fm_coupon).setVisibility(View.GONE);
            getView().findViewById(R.id.line).setVisibility(View.GONE);
            getView().findViewById(R.id.line1).setVisibility(View.GONE);
            // Each stub entry opens its page through openWebPage with the current token.
            getView().findViewById(R.id.tv_zd_exclusive).setOnClickListener(
                    v -> openWebPage("https://m.portal.example/CmActivity/NewIndex?token=" + userToken));
            getView().findViewById(R.id.tv_zd_treasure).setOnClickListener(
                    v -> openWebPage("https://m.portal.example/ZD/SignInList?token=" + userToken));
            getView().findViewById(R.id.tv_zd_prize).setOnClickListener(
                    v -> openWebPage("https://m.portal.example/ZD/MyPrize?token=" + userToken));
            getView().findViewById(R.id.tv_zd_free).setOnClickListener(
                    v -> openWebPage("https://m.portal.example/ZD/PickUpPhoneJL?token=" + userToken));
        }
    }


    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(getActivity(), message);

    }

    @Override
    public void c_() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Nullable
    @OnClick({R.id.view_space, R.id.tv_fm_set, R.id.tv_fm_zixun, R.id.tv_fm_collect, R.id.tv_fm_coupon, R.id.tv_fm_member,
            R.id.tv_fu_renew, R.id.tv_fu_order, R.id.tv_fm_yanzheng, R.id.tv_fu_wallet,
            R.id.tv_fm_recommend, R.id.tv_fm_activate, R.id.tv_fm_sign,
            R.id.tv_fm_message, R.id.tv_fm_apply, R.id.civ_fu_photo, R.id.tv_fm_junior, R.id.tv_fu_cart})
    public void onClick(View v) {
        // View_space and the avatar share one target; ids not listed in the switch do nothing.
        switch (v.getId()) {
            case R.id.tv_fu_cart:
                ArmsUtils.startActivity( ShopCartNewActivity.class);
                break;
            case R.id.view_space:
            case R.id.civ_fu_photo:
                ArmsUtils.startActivity(UserCenterActivity.class);
                break;
            case R.id.tv_fm_set://更多设置
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.tv_fm_zixun://联系客服
                AppHelper.openConsultation();
                break;
            case R.id.tv_fm_collect://商品收藏
                ArmsUtils.startActivity( CollectGoodsActivity.class);
                break;
            case R.id.tv_fm_coupon://优惠券
                openWebPage("https://m.portal.example/coupons/CouponsUse?token=" + userToken);
                break;
            case R.id.tv_fm_member://vip
                openWebPage("https://m.portal.example/UserCenter/MemberPrivilege?token=" + userToken);
                break;
            case R.id.tv_fu_wallet://我的卡包
                openWebPage("https://m.portal.example/RedPointRecharge/MyWallet?token=" + userToken);
                break;
            case R.id.tv_fu_renew://续费
                // Until a user info result has supplied a privilege id, tapping renew is ignored.
                if (TextUtils.isEmpty(privilegeId))
                    return;
                openWebPage("https://m.portal.example/MPrivilege/Index?token=" + userToken + "&priv_id=" + privilegeId);
                break;
            case R.id.tv_fm_recommend://分享
                mPresenter.requestPermissionsGroupTwo();
                break;
            case R.id.tv_fm_sign://签到

                // With GPS on, the flag is reset and camera permission is requested; with GPS off,
                // the location settings screen opens with request code 111, which onActivityResult
                // checks on return.
                boolean gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (gpsStatus) {
                    firstLocation = true;
                    try {
                        // checkNotNull throws NullPointerException when there is no presenter; it
                        // is caught, so the tap then has no effect.
                        Preconditions.checkNotNull(mPresenter);
                        mPresenter.requestPermissionsCamera();
                    } catch (NullPointerException e) {
                    }

                } else {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ArmsUtils.makeText(getActivity(), "");
                    startActivityForResult(intent, 111);
                }
                break;
            case R.id.tv_fm_message://发信提醒
                ArmsUtils.startActivity(SendMsgListActivity.class);
                break;
            case R.id.tv_fm_apply://申请成为红包网点
                ArmsUtils.startActivity(RedPeopleApplyActivity.class);
                break;
            case R.id.tv_fm_activate:
                ArmsUtils.startActivity(RedPeopleActivateListActivity.class);
                break;
            case R.id.tv_fm_junior:
                ArmsUtils.startActivity(JuniorActivity.class);
                break;
            case R.id.tv_fu_order://订单
                ArmsUtils.startActivity(OrderListNewActivity.class);
                break;
            case R.id.tv_fm_yanzheng://优惠券验证
                ArmsUtils.startActivity(RedPeopleListActivity.class);
                break;
        }

    }

    @Override
    public void handleEvent(int type, Object object) {
        // Type codes: 12 is user info, 26 is the pending red-packet application count, 21 is
        // share, 28 starts locating; any other type is ignored.
        switch (type) {
            case 12://用户相关信息更新
                // The object must be a UserAboutResult for type 12; any other type would fail the
                // cast.
                UserAboutResult userAboutResult = (UserAboutResult) object;
                memberNickname = userAboutResult.getMemb_nickname();
                tvFuName.setText(memberNickname);

                DataHelper.a(getActivity(), "member_vip_level", userAboutResult.getM_priv_customervip());
                DataHelper.a(getActivity(), "member_is_plus", userAboutResult.getM_priv_shopvip());
                String memberIcon = userAboutResult.getM_privilegeicon();
                memberAvatarUrl = userAboutResult.getMemb_url();
                privilegeId = userAboutResult.getPriv_id();
                //设置用户头像
                if (!TextUtils.isEmpty(memberAvatarUrl))
                    imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(memberAvatarUrl).imageView(civFuPhoto).build());

                //设置vip图标
                if (!TextUtils.isEmpty(memberIcon)) {
                    ivMember.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(memberIcon).imageView(ivMember).build());
                    tvDate.setText(userAboutResult.getMepp_enddate());
                    tvRenew.setText("");
                } else {
                    ivMember.setVisibility(View.GONE);
                    tvDate.setText("开通VIP享受更多特权");
                    tvRenew.setText("");
                }
                String role = "";
                int roleId = userAboutResult.getMemb_roleid();
                // The role id is saved before the school 87 check, so it is stored for every
                // school.
                DataHelper.setIntergerSF(getActivity(), "user_role_id", roleId);
                // This return leaves handleEvent entirely, so for school 87 the level name text is
                // never set.
                if (schoolId == 87)
                    return;
                // Any role above 1 shows the level name. Roles 2 and 3 hide messaging and
                // verification, 3, 5 and 6 hide the apply entry, and all four show the red-packet
                // area. Other roles change nothing, and views hidden by an earlier result are not
                // shown again here.
                if (roleId > 1) {
                    tvLevelName.setVisibility(View.VISIBLE);
                }
                switch (roleId) {
                    case 2:
                        role = "";
                        tvSendMessage.setVisibility(View.GONE);
                        flYanzheng.setVisibility(View.GONE);
                        llRedAbout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        role = "";
                        tvSendMessage.setVisibility(View.GONE);
                        flYanzheng.setVisibility(View.GONE);
                        tvApplyRedPeople.setVisibility(View.GONE);
                        llRedAbout.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        role = "";
                        tvApplyRedPeople.setVisibility(View.GONE);
                        llRedAbout.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        role = "";
                        tvApplyRedPeople.setVisibility(View.GONE);
                        llRedAbout.setVisibility(View.VISIBLE);
                        break;
                }
                tvLevelName.setText(role);
                break;
            case 26://申请红包网点列表数量
                int count = ((RedApplyCountResult) object).getCount();
                // The badge shows only for a positive count; zero or a negative count hides it.
                tvRedMark.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                break;
            case 21://分享

                // ShareHelper.init is called before share on every share event.
                ShareHelper.init();
                ShareHelper.share(getActivity(), getString(R.string.app_name), "http://m.portal.example/Home/downloadbylogo", "");

                break;
            case 28://开始定位
                // Starting the client lets the listener attached in onStart receive fixes; the
                // first one is reported through locationHandler.
                locationClient.start();
                break;
        }

    }

    /**
     * Every web entry goes through MobileServiceActivity, which receives the full URL under the
     * extra key "web_url".
     */
    private void openWebPage(String url) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MobileServiceActivity.class);
        intent.putExtra("web_url", url);
        startActivity(intent);
    }

    /**
     * On return from the settings screen GPS is checked again; if it is still off, the sign
     * attempt ends silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            boolean gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsStatus) {
                firstLocation = true;
                mPresenter.requestPermissionsCamera();
            }

        }
    }

    /**
     * Bus events tagged user_center_about are delivered on the main thread: code 1 reloads user
     * info, code 2 reloads the application count, and other codes are ignored.
     */
    @Subscriber(tag = "user_center_about", mode = ThreadMode.MAIN)
    public void onEventHandler(int code) {
        switch (code) {
            case 1:
                mPresenter.requestAndSaveUserAbout();
                break;
            case 2:
                mPresenter.requestRedApplyCount();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (locationClient == null)
            return;
        // Options are reset and the listener registered on every start, paired with the unregister
        // in onStop so it is never registered twice.
        locationClient.setLocationOption(locationClient.getDefaultOption());
        locationClient.registerListener(locationListener);
    }

    @Override
    public void onStop() {
        if (locationClient != null) {
            // The listener is removed and the client stopped before the fragment stops, so a
            // location run started by sign-in does not keep going in the background.
            locationClient.unregisterListener(locationListener);
            locationClient.stop();
        }
        super.onStop();
    }
}
