/*
 * Shows the signed-in user's profile page and routes each tap either to another screen or to a
 * presenter request. Results arrive through displayServerData, keyed by an id. User details fill
 * the header and switch role-dependent sections on or off, an apply count toggles a badge, and
 * other ids start location updates or the share flow. A sign-in tap needs GPS on, resets
 * isFirstLoc and asks the presenter for permission. The shared LocationService then reports to
 * mListener, whose first accepted fix goes through handler, which stops the service and submits
 * the coordinates. The listener is registered only between onStart and onStop.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.CustomerApplication;
import com.priribex.lfei.college.app.baidu.LocationService;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedApplyCountResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserAboutResult;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.CollectGoodsActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.QrcodeActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserCenterActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.JuniorActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.setting.SettingActivity;
import com.priribex.lfei.college.mvp.ui.utils.ShareUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UserFragment extends BaseFragment<UserCenterPresenter> implements UserCenterContract.View {
    /**
     * Bundle keys shared by newInstance and onCreate, so the two string arguments survive when the
     * system re-creates the fragment.
     */
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.tv_fu_name)
    TextView tvFuName;

    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;

    @BindView(R.id.tv_fu_levelName)
    TextView tvLevelName;

    @BindView(R.id.iv_fu_sex)
    ImageView ivSex;

    @BindView(R.id.tv_fm_apply)
    TextView tvApplyRedPeople;

    @BindView(R.id.ll_fu_redAbout)
    LinearLayout llRedAbout;

    @BindView(R.id.rl_fu_yanzheng)
    FrameLayout flYanzheng;

    @BindView(R.id.tv_fm_message)
    TextView tvSendMessage;

    @BindView(R.id.tv_fm_junior)
    TextView tvJunior;

    @BindView(R.id.tv_fu_redMark)
    TextView tvRedMark;

    @BindView(R.id.civ_fu_photo)
    CircleImageView civFuPhoto;

    /**
     * Read from shared preferences once in initData and appended to the web URL opened by the
     * tv_fm_zixun tap, so a token stored later is not seen until initData runs again.
     */
    private String userToken;

    /**
     * Avatar URL from the most recent user details result, loaded into civFuPhoto.
     */
    private String imgUserPhoto;

    /**
     * Message code that mListener sends to handler once a fix has been accepted.
     */
    private static final int SHOW_ADDRESS = 1;

    /**
     * Limits each sign-in to one submitted fix: set to true before each permission request and set
     * to false by the listener on the first non-null location it takes.
     */
    private boolean isFirstLoc = true;

    /**
     * Application-wide instance fetched in initData; onStart and onStop call it, so it has to be
     * assigned before onStart runs.
     */
    private LocationService locationService;
    /**
     * Used only to check whether the GPS provider is enabled before a sign-in and after returning
     * from location settings.
     */
    private LocationManager locationManager;

    /**
     * Coordinates of the accepted fix, written by mListener and read by handler when it submits.
     */
    private double lat, lng;

    /**
     * Created in setupFragmentComponent before injection and handed out by getRxPermission.
     */
    private RxPermissions rxPermissions;

    /**
     * Stores both parameters in the arguments Bundle rather than in constructor fields, because
     * the system re-creates fragments through the no-arg constructor and restores only the
     * arguments.
     */
    public static UserFragment newInstance(String param1, String param2) {
        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, and both fields then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onHiddenChanged(boolean isHide) {
        super.onHiddenChanged(isHide);
        // Each time the fragment becomes visible again, user details are reloaded 300 ms later.
        // Hiding it does nothing.
        if (!isHide) {
            new Handler().postDelayed(()->mPresenter.loadUserInfo(), 300);
        }
    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void displayServerData(int resultId, Object info) {
        // Each id comes with its own object type, and info is cast to that type, so an id paired
        // with the wrong object throws ClassCastException. Ids not listed are ignored.
        switch (resultId) {
            case 12:
                UserAboutResult bean = (UserAboutResult) info;
                // String concatenation turns the amount into text before setText, for example 12.5
                // is shown as 12.5.
                tvFuMoney.setText("" + bean.getAmount());
                tvFuName.setText(bean.getMemb_nickname());
                int userRole = bean.getMemb_roleid();

                // A sex value of 1 shows the boy icon. Every other value falls to default and
                // shows the girl icon.
                switch (bean.getMemb_sex()) {
                    case 1:
                        ivSex.setImageResource(R.mipmap.ic_user_center_boy);
                        break;
                    default:
                        ivSex.setImageResource(R.mipmap.ic_user_center_girl);

                }
                String levelName = "";
                // Roles 5 and 6 hide the apply entry. Role 2 hides the message and yanzheng
                // entries. Role 3 hides all three. All four show llRedAbout. Any other role
                // changes no visibility, and since nothing is reset here, views hidden by an
                // earlier result stay hidden.
                switch (userRole) {
                    case 5:
                        tvApplyRedPeople.setVisibility(View.GONE);
                        llRedAbout.setVisibility(View.VISIBLE);
                        levelName = "";
                        break;
                    case 6:
                        tvApplyRedPeople.setVisibility(View.GONE);
                        llRedAbout.setVisibility(View.VISIBLE);
                        levelName = "";
                        break;
                    case 2:
                        tvSendMessage.setVisibility(View.GONE);
                        flYanzheng.setVisibility(View.GONE);
                        llRedAbout.setVisibility(View.VISIBLE);
                        levelName = "";
                        break;
                    case 3:
                        tvSendMessage.setVisibility(View.GONE);
                        flYanzheng.setVisibility(View.GONE);
                        tvApplyRedPeople.setVisibility(View.GONE);
                        llRedAbout.setVisibility(View.VISIBLE);
                        levelName = "";
                        break;
                }
                tvLevelName.setText(levelName);

                imgUserPhoto = bean.getMemb_url();
                // Glide is bound to this fragment, so the avatar load follows the fragment's
                // lifecycle.
                Glide.with(this).load(imgUserPhoto).into(civFuPhoto);
                // Saves the role id in shared preferences under user_role_id, replacing any
                // earlier value.
                com.jess.arms.utils.DataHelper.setIntergerSF(getActivity(), "user_role_id", userRole);
                break;
            case 26:
                RedApplyCountResult result = (RedApplyCountResult) info;
                int count = result.getCount();
                // The badge shows only for a count above zero. Zero or a negative count hides it.
                tvRedMark.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                break;
            case 28:
                // Starts delivering fixes to mListener, which acts only while isFirstLoc is true.
                locationService.start();
                break;
            case 21:
                // Opens the share flow with the app name as title and a fixed page address.
                ShareUtils.getInstance().share(getActivity(), getString(R.string.app_name), "http://wap.download.example/Home/downloadbylogo",
                        "");
                break;
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // RxPermissions needs the host activity. It is created before the component injects this
        // fragment, so getRxPermission returns it from then on.
        rxPermissions = new RxPermissions(getActivity());
        UserCenterComponentImpl//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userToken = com.jess.arms.utils.DataHelper.getStringSF(getActivity(), "user_token");
        // Both requests are posted to run 300 ms later on this thread's Handler, after initData
        // has returned.
        new Handler().postDelayed(() -> {
            mPresenter.loadUserInfo();
            mPresenter.loadApplyCount();
        }, 300);

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationService = ((CustomerApplication) getActivity().getApplication()).locationService;
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick({R.id.civ_fu_photo, R.id.rl_fmc_shopCart, R.id.rl_fmc_myOrder, R.id.rl_fmc_address, R.id.tv_fm_sign, R.id.iv_fu_qrcode, R.id.tv_fm_set, R.id.tv_fm_recommend, R.id.tv_fm_zixun,
            R.id.tv_fm_info, R.id.tv_fm_collect, R.id.tv_fm_apply, R.id.tv_fm_junior, R.id.tv_fm_message, R.id.tv_fm_yanzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_fu_photo:
                com.jess.arms.utils.ArmsUtils.startActivity(UserCenterActivity.class);
                break;
            case R.id.rl_fmc_shopCart:
                com.jess.arms.utils.ArmsUtils.startActivity(ShopCartActivity.class);
                break;
            case R.id.rl_fmc_myOrder:
                com.jess.arms.utils.ArmsUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.rl_fmc_address:
                com.jess.arms.utils.ArmsUtils.startActivity(AddressListActivity.class);
                break;
            case R.id.tv_fm_info:
                com.jess.arms.utils.ArmsUtils.startActivity(UserCenterActivity.class);
                break;
            case R.id.tv_fm_collect:
                com.jess.arms.utils.ArmsUtils.startActivity(CollectGoodsActivity.class);
                break;

            case R.id.tv_fm_apply:
                com.jess.arms.utils.ArmsUtils.startActivity(RedPeopleApplyActivity.class);
                break;
            case R.id.tv_fm_recommend:
                // Only asks the presenter for location permission. Anything further depends on the
                // presenter.
                mPresenter.requestLocationPermission();
                break;
            case R.id.tv_fm_sign:
                // A sign-in needs GPS. When GPS is on, isFirstLoc is reset so the next fix is
                // accepted, and permission is requested 400 ms later. When it is off, location
                // settings open with request code 111, which onActivityResult matches.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    isFirstLoc = true;
                    new Handler().postDelayed(() ->
                            mPresenter.requestBaiduPermission(), 400);
                } else {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "");
                    startActivityForResult(intent, 111);
                }
                break;
            case R.id.tv_fm_junior:
                com.jess.arms.utils.ArmsUtils.startActivity(JuniorActivity.class);
                break;
            case R.id.tv_fm_message:
                com.jess.arms.utils.ArmsUtils.startActivity(SendMsgListActivity.class);
                break;
            case R.id.tv_fm_yanzheng:
                com.jess.arms.utils.ArmsUtils.startActivity(RedPeopleListActivity.class);
                break;
            case R.id.tv_fm_zixun:
                // The stored token is appended to the URL, and the result is passed as web_url
                // with a title as web_title to FunctionWebViewActivity.
                String url = "" + userToken;
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), FunctionWebViewActivity.class);
                intent1.putExtra("web_title", "");
                intent1.putExtra("web_url", url);
                startActivity(intent1);
                break;
            case R.id.tv_fm_set:
                com.jess.arms.utils.ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.iv_fu_qrcode:
                com.jess.arms.utils.ArmsUtils.startActivity(QrcodeActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not used. GPS state is read again, and if it is still off nothing happens
        // until the user taps sign-in again.
        if (requestCode == 111) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                isFirstLoc = true;
                new Handler().postDelayed(() ->
                        mPresenter.requestBaiduPermission(), 400);
            }
        }
    }

    /**
     * Moves the stop-and-submit step from the listener callback onto this Handler's thread. The
     * service is stopped before submitting, so no more fixes arrive for this sign-in.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_ADDRESS:
                    locationService.stop();
                    // Coordinates are sent as strings, for example a latitude of 31.23 becomes
                    // "31.23".
                    mPresenter.submitSignLocation("" + lat, "" + lng);
                    break;
            }
        }
    };


    // 监听类
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes are ignored. The flag is cleared before anything else, so fixes that
            // arrive before the service stops send nothing more.
            if (bdLocation != null && isFirstLoc) {
                isFirstLoc = false;
                lat = bdLocation.getLatitude();
                lng = bdLocation.getLongitude();
                Message msg = new Message();
                msg.what = SHOW_ADDRESS;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String message, int state) {
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The default option is applied again on each start, before the listener is registered.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //注册监听
        locationService.registerListener(mListener);

    }


    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so fixes that arrive while the fragment is
        // stopped do not reach its views.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }


    /**
     * Events tagged user_center_about arrive on the main thread. A value of 1 reloads user
     * details, 2 reloads the apply count, and any other value does nothing. Each reload is posted
     * to run after the current message has finished.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "user_center_about")
    public void onEventHandler(int what) {
        switch (what) {
            case 1:
                new Handler().post(() -> mPresenter.loadUserInfo());
                break;
            case 2:
                new Handler().post(() -> mPresenter.loadApplyCount());
                break;
        }
    }
}
