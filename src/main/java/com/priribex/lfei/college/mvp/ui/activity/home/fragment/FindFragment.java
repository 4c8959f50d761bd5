/*
 * Builds the discovery screen: a banner loaded through the presenter, an entry whose label and
 * icon follow a stored phone operator, and four click targets for the shop, an online consultation
 * page, the operator hall and a QR scanner. setupFragmentComponent injects mPresenter and creates
 * the RxPermissions instance, and initData depends on mPresenter. The presenter returns data
 * through callbacks: bannerList fills the banner, and displayServerData with type 4 opens the
 * scanner. The scanner's reply arrives in onActivityResult, which parses a member or tribe id from
 * the text and opens the matching page.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.DaggerHomeComponent;
import com.priribex.lfei.college.di.module.HomeModule;
import com.priribex.lfei.college.mvp.contract.HomeContract;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.presenter.HomePresenter;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;
import com.priribex.lfei.college.mvp.ui.common.GlideImageLoaderBanner;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 */
public class FindFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.banner)
    Banner myBanner;

    @BindView(R.id.tv_fm_mobile)
    TextView tvMobile;//运营商营业厅text

    @BindView(R.id.iv_ff)
    ImageView ivFf;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Request code given to startActivityForResult for the scanner; onActivityResult ignores
     * replies that carry any other code.
     */
    public static final int REQUEST_CODE = 1001;

    private String mParam1;
    private String mParam2;

    /**
     * Built for the host activity in setupFragmentComponent and handed out by getRxPermissions.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * Loaded from shared preferences in initData and appended to the consultation URL.
     */
    private String userToken;

    public FindFragment() {
        // Required empty public constructor
    }

    /**
     * The strings go into the argument Bundle rather than fields, so the framework can restore
     * them when it recreates the fragment.
     */
    public static FindFragment newInstance(String param1, String param2) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the public constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
        // The component is built around a HomeModule holding this view, and inject assigns
        // mPresenter, which every later presenter call needs.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reread each time initData runs, so a token saved after login is picked up when the view
        // is created again.
        userToken = com.jess.arms.utils.DataHelper.getStringSF(getActivity(), "user_token");

        /*请求banner*/
        new Handler().post(()->{
            mPresenter.loadBannerList(2); //发现2
        });

        /*检查运营商*/
        String phoneExp=com.jess.arms.utils.DataHelper.getStringSF(getActivity(), "phone_operator");
        // A switch on a null String throws NullPointerException, so a missing preference becomes
        // the empty string.
        if(phoneExp==null)phoneExp="";
        // Only the three exact stored labels set both text and icon; any other value, including
        // empty, keeps the layout's text and shows the mobile icon.
        switch (phoneExp){
            case "移动部落":
                tvMobile.setText(phoneExp);
                ivFf.setImageResource(R.mipmap.ic_find_mobile);
                break;
            case "电信部落":
                tvMobile.setText(phoneExp);
                ivFf.setImageResource(R.mipmap.ic_find_dx);
                break;
            case "联通部落":
                tvMobile.setText(phoneExp);
                ivFf.setImageResource(R.mipmap.ic_find_lt);
                break;
            default:
                ivFf.setImageResource(R.mipmap.ic_find_mobile);
                break;
        }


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
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(),message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * The four ids are bound to this method, and the view id picks the destination.
     */
    @OnClick({R.id.tv_fm_cart,R.id.rl_ff,R.id.tv_fm_zixun,R.id.tv_fm_scan})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_fm_scan: //打开扫描二维码
                // Only asks for permission here; the scanner itself is started from
                // displayServerData with type 4.
                mPresenter.requestPermissionForDisplay();
                break;
            case R.id.tv_fm_cart: //商城
                com.jess.arms.utils.ArmsUtils.startActivity(GoodsListActivity.class);
                break;
            case R.id.tv_fm_zixun: //在线咨询
                // The token is concatenated into the query string as it is, with no URL encoding.
                String recharge_url= "https://wap.college.example/bmAvtivity/Online?token=" +userToken;
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), FunctionWebViewActivity.class);
                intent1.putExtra("web_title", "在线咨询");
                intent1.putExtra("web_url",recharge_url);
                startActivity(intent1);
                break;
            case R.id.rl_ff://打开运营商营业厅
                com.jess.arms.utils.ArmsUtils.startActivity(MobileServiceActivity.class);
                break;
        }
    }

    @Override
    public void flowerList(List<FlowerResult> flowerResults) {
    }

    @Override
    public void speakList(List<SpeakResult> speakResults) {
    }

    @Override
    public void zanResult(int pos) {
    }

    @Override
    public void bannerList(List<BannerResult> bannerResultList) {
        // The three lists are filled in step, so index i of titles and links belongs to image i,
        // which the click listener in initBanner relies on.
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();

        for (BannerResult bannerResult : bannerResultList) {
            images.add(bannerResult.getBann_imgurl());
            titles.add(bannerResult.getBann_title());
            links.add(bannerResult.getBann_linkurl());
        }
        initBanner(images,titles,links);
    }

    @Override
    public void displayServerData(int dataType, Object o) {
        switch (dataType) {
            case 4://打开二维码扫描
                Intent intent4 = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent4, REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // A type of 1 carries the decoded text, 2 means decoding failed, and any other
                    // type is ignored.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");

                        if (result==null||result.equals("")){
                            com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "二维码内容是空哦");
                        }else {
                            // The member check runs first, so text containing both markers opens
                            // the user page.
                            if (result.contains("memberid=")){ //用户id
                                // 9 is the length of "memberid=", so everything after its first
                                // occurrence becomes the id; "a?memberid=42&x=1" yields "42&x=1".
                                String user_id = result.substring(result.indexOf("memberid=") + 9);
                                showUserCenter(user_id);
                            }else if (result.contains("tribeID=")){ //群id
                                // 8 is the length of "tribeID="; the match is case-sensitive, so
                                // "tribeid=" falls through to the invalid-code message.
                                String tribe_id = result.substring(result.indexOf("tribeID=") + 8);
                                Intent intent7 = new Intent();
                                intent7.putExtra("tribe_id", tribe_id);
                                intent7.setClass(getActivity(), TribeInfoActivity.class);
                                startActivity(intent7);
                            }else {
                                com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "无效的二维码哦");
                            }
                        }

                    } else if (bundle.getInt("result_type") == 2) {
                        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "解析二维码失败");
                    }
                }
            }
        }
    }

    /**
     * The id is passed to UserHomeActivity under the extra "member_current".
     */
    private void showUserCenter(String user_id) {
        Intent intent1 = new Intent();
        intent1.setClass(getActivity(), UserHomeActivity.class);
        intent1.putExtra("member_current", user_id);
        startActivity(intent1);
    }

    /*banner初始化*/
    private void initBanner(ArrayList<String> images,ArrayList<String> titles,ArrayList<String> links) {
        // The banner rotates automatically every 2000 ms with a depth transition and shows one
        // title per image; nothing is displayed until start is called at the end of the chain.
        myBanner.setImageLoader(new GlideImageLoaderBanner())
                .setBannerAnimation(Transformer.DepthPage)
                .isAutoPlay(true)
                .setViewPagerIsScroll(true) //滑动
                .setImages(images)
                .setDelayTime(2000)//间隔时间
                .setIndicatorGravity(6)
                .setBannerTitles(titles)
                .setOnBannerListener(position -> {
                    // 点击事件处理
                    String url = links.get(position);
                    // Only links containing "http" open the web view, titled with the entry at the
                    // same position; taps on other entries do nothing.
                    if (url != null && url.contains("http")) {
                        Intent intent1 = new Intent();
                        intent1.setClass(getActivity(), FunctionWebViewActivity.class);
                        intent1.putExtra("web_title", titles.get(position));
                        intent1.putExtra("web_url", url);
                        startActivity(intent1);
                    }
                })
                .start();
    }

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        // Returns null if setupFragmentComponent has not yet run.
        return rxPermissions;
    }

}
