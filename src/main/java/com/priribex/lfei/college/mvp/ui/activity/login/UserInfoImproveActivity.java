/*
 * Collects a new user's profile (avatar, sex, nickname, hometown and interests) and passes it on
 * as Intent extras to SchoolInfoImproveActivity. For the avatar, a click requests the CAMERA
 * permission, then onPermissionResult opens ImageGridActivity. onActivityResult shows the chosen
 * image, compresses it with Luban and uploads it through the presenter, and showMessage stores a
 * URL carried after an "img+" prefix. The hometown comes from the AddressPicker built in
 * initAddressWheelview, and interests come back from EnjoyActivity under ENJOY_FLAG.
 * submitUserinfo validates the nickname, interests and hometown before moving on. The
 * "imprve_user_close" event finishes the screen, and pressing back twice within three seconds
 * exits the app.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserInfoComponentImpl;
import com.priribex.lfei.college.di.module.UserInfoModule;
import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyParam;
import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;
import com.priribex.lfei.college.mvp.ui.common.GlideImageLoader;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import top.zibin.luban.OnCompressListener;

public class UserInfoImproveActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.civ_aiui_photo)
    CircleImageView civAiuiPhoto;
    @BindView(R.id.rb_aiui_man)
    RadioButton rbAiuiMan;
    @BindView(R.id.rg_aiui_sex)
    RadioGroup rgAiuiSex;
    @BindView(R.id.tv_aiui_name)
    TextView tvAiuiName;
    @BindView(R.id.et_aiui_userName)
    EditText etAiuiUserName;
    @BindView(R.id.tv_aiui_hometown)
    TextView tvAiuiHometown;
    @BindView(R.id.tv_aiui_enjoy)
    TextView tvAiuiEnjoy;
    @BindView(R.id.toolbar_back)
    ImageView ivBack;

    /**
     * These are extra keys written by submitUserinfo; ENJOY_PARAMS and ENJOY_STRS are also the
     * keys read from EnjoyActivity's result in onActivityResult.
     */
    public static final String ENJOY_PARAMS = "enjoy_params";
    public static final String PROVINCE_ID = "province_id";
    public static final String CITY_ID = "city_id";
    public static final String COUNTRY_ID = "country_id";
    public static final String SEX_ID = "sex_id";
    public static final String USER_NAME = "user_name";
    public static final String ENJOY_STRS = "enjoy_strs";
    public static final String PHOTO_URL = "photo_url";
    /**
     * Request codes that onActivityResult uses to tell the image picker result apart from the
     * interest selection result.
     */
    private static final int IMAGE_PICKER = 100;
    private static final int ENJOY_FLAG = 111;
    /**
     * An empty string means no hometown has been picked yet; submitUserinfo refuses to continue
     * while any of the three ids is empty.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countryId = "";
    /**
     * This stays empty unless showMessage receives an "img+" message; submitUserinfo sends it as
     * PHOTO_URL even when empty, because the photo is never checked.
     */
    private String userPhotoUrl = "";
    /**
     * Starts at 1, the value the man button sets, so a user who never touches the radio group is
     * submitted with SEX_ID 1.
     */
    private int mySex = 1;
    private String token;
    /**
     * Starts at 0, so the first back press is always more than 3000 ms after it and only shows the
     * hint.
     */
    private long firstime;
    private int isPerfect;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    private LoadPopupWindow loadPopupWindow;
    /**
     * Created empty in initData and replaced wholesale by each successful EnjoyActivity result.
     */
    private ArrayList<EnjoyParam> enjoyParams;
    private ImagePicker imagePicker;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before the component is built, so getRxPermissions returns a value from
        // injection time on.
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        UserInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_improve_user_info;
    }

    /**
     * Finishes the activity when an event tagged imprve_user_close arrives on the main thread;
     * onEventHandler listens on the same tag with an int argument.
     */
    @Subscriber(tag = "imprve_user_close", mode = ThreadMode.MAIN)
    public void onReceiver() {
        finish();
    }
    @Override
    public void initData(Bundle savedInstanceState) {

        //初始化提示语
        initHintContent();
        ivBack.setVisibility(View.GONE);
        //选择性别
        rgAiuiSex.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the two button ids change mySex: man gives 1 and women gives 0.
            switch (checkedId) {
                case R.id.rb_aiui_man:
                    mySex = 1;
                    break;
                case R.id.rb_aiui_women:
                    mySex = 0;
                    break;
                default:
                    break;
            }
        });
        initPicker();
        // An empty list makes submitUserinfo stop at the interests check until EnjoyActivity
        // returns a selection.
        enjoyParams = new ArrayList<>();
        token = com.jess.arms.utils.DataHelper.getStringSF(this, "user_token");
        isPerfect = com.jess.arms.utils.DataHelper.getIntergerSF(this, "is_perfect");
        if (0 == isPerfect) {
            ivBack.setVisibility(View.GONE);
        }

    }

    /**
     * Configures the shared ImagePicker instance for one camera-enabled pick, cropped with an
     * 800x800 rectangle and saved at 1000x1000.
     */
    private void initPicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

    }

    private void initHintContent() {

        SpannableString userNameString;
        SpannableString EnjoyString;
        SpannableString hometownString;
        // One 16dip span is reused for all three hints; its second argument makes the size
        // device-independent pixels.
        AbsoluteSizeSpan spanSupNameSize = new AbsoluteSizeSpan(16, true);

        String userName = getString(R.string.empty_userName);
        userNameString = new SpannableString(userName);
        userNameString.setSpan(spanSupNameSize, 0, userNameString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etAiuiUserName.setHint(userNameString);

        String hometown = getString(R.string.empty_hometown);
        hometownString = new SpannableString(hometown);
        hometownString.setSpan(spanSupNameSize, 0, hometownString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAiuiHometown.setHint(hometownString);

        String enjoy = getString(R.string.empty_enjoy);
        EnjoyString = new SpannableString(enjoy);
        EnjoyString.setSpan(spanSupNameSize, 0, EnjoyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAiuiEnjoy.setHint(EnjoyString);

    }


    @Override
    public void showLoading() {
        // The popup is created on first use and reused for every later call.
        if (loadPopupWindow == null) {
            loadPopupWindow = ViewUtils.createLoadPopup(this);
        }
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run safely before showLoading has ever been called.
        if (loadPopupWindow != null) {
            loadPopupWindow.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // substring(4) drops the four characters of "img+", so "img+a.jpg" stores "a.jpg"; any
        // other message is ignored, and a null message throws NullPointerException.
        if (message.contains("img+")) {
            userPhotoUrl = message.substring(4);
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initOptionWheelview(List<String> res) {

    }

    @Override
    public void initOptionWheelview(HashMap<String, Integer> res) {

    }

    @Override
    public void initAddressWheelview(ArrayList<Province> res) {

        AddressPicker picker = new AddressPicker(this, res);
        picker.setSelectedItem("河南省", "郑州市", "金水区");
        picker.setOnAddressPickListener(UserInfoImproveAddressPickListener.create(this));
        picker.show();


    }

    /**
     * Stores the three area ids that submitUserinfo requires, and shows the names joined with no
     * separator: the areas "A", "B" and "C" display as "ABC".
     */
    static void onAddressPicked(UserInfoImproveActivity activity, Province Province, City City, County County) {
        StringBuilder builder = new StringBuilder();
        builder.append(Province.getAreaName()).append(City.getAreaName()).append(County.getAreaName());
        activity.provinceId = Province.getAreaId();
        activity.cityId = City.getAreaId();
        activity.countryId = County.getAreaId();
        activity.tvAiuiHometown.setText(builder.toString());
    }

    @Override
    public void initEnjoyTag(ArrayList<EnjoyInfo> datas) {

    }


    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        return rxPermissions;
    }


    /**
     * android.R.id.button1 is the submit button; the other three ids open the photo, hometown and
     * interest choosers.
     */
    @OnClick({R.id.civ_aiui_photo, R.id.tv_aiui_hometown, R.id.tv_aiui_enjoy, android.R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_aiui_photo:
                //创建权限请求
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(UserInfoImproveClickConsumer.create(this));
                break;
            case R.id.tv_aiui_hometown:
                this.mPresenter.showAddressPicker(this);
                break;
            case R.id.tv_aiui_enjoy:
                // The result comes back to onActivityResult under ENJOY_FLAG.
                skipActivityForResultEnjoy(ENJOY_FLAG, EnjoyActivity.class);
                break;
            case android.R.id.button1:
                submitUserinfo();
                break;
            default:
                break;

        }
    }


    /**
     * Receives the outcome of the camera request; only true opens the image grid, otherwise the
     * denial text goes to ArmsUtils.makeText.
     */
    static void onPermissionResult(UserInfoImproveActivity activity, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            activity.skipActivityForResult(IMAGE_PICKER, ImageGridActivity.class);
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(activity, "权限被拒绝");
        }
    }

    /**
     * 跳转兴趣爱好选择
     */
    private void skipActivityForResultEnjoy(int requestCode, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // Sends the current selection, which is empty on the first visit, under the key
        // enjoy_select.
        intent.putExtra("enjoy_select", enjoyParams);
        startActivityForResult(intent, requestCode);

    }

    /**
     * 跳转照片选择
     */
    private void skipActivityForResult(int requestCode, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 非空检测
     * 跳转下一个Activity
     */
    private void submitUserinfo() {
        String userName = etAiuiUserName.getText().toString();

        // Checks run in order and show only the first failure: with an empty name, only the
        // nickname toast appears even if nothing else is chosen. The name is not trimmed, so a
        // single space passes.
        if (userName.equals("")) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写您的昵称！");
        } else if (enjoyParams.size() == 0) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请选择您的兴趣爱好！");
        } else if (provinceId.equals("") || cityId.equals("") || countryId.equals("")) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请选择您的故乡！");
        } else {
            Intent intent = new Intent();
            intent.putExtra(ENJOY_PARAMS, enjoyParams);
            intent.putExtra(PROVINCE_ID, provinceId);
            intent.putExtra(CITY_ID, cityId);
            intent.putExtra(COUNTRY_ID, countryId);
            intent.putExtra(SEX_ID, mySex);
            intent.putExtra(USER_NAME, userName);
            intent.putExtra(PHOTO_URL, userPhotoUrl);
            // This activity is not finished here; it closes later on the imprve_user_close event.
            intent.setClass(this, SchoolInfoImproveActivity.class);
            startActivity(intent);
        }
    }

    /*
      压缩文件
     */
    private void compressWithLs(File file) {
        // Luban compresses in the background and reports the outcome through the listener.
        top.zibin.luban.Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        // The compressed file is uploaded; a failed compression uploads the
                        // original file instead.
                        mPresenter.uploadPhoto(file, "jpg");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here file is the method argument, the uncompressed original, because
                        // onError has no file parameter of its own.
                        mPresenter.uploadPhoto(file, "jpg");
                    }
                }).launch();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String enjoyStrs;
        switch (requestCode) {
            case IMAGE_PICKER:

                // 图片选择器返回的结果码
                if (resultCode == 1004) {
                    // Only the first item is used, since initPicker turns multi-select off; data
                    // is read without a null check.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // An empty list leaves the avatar and upload untouched.
                    if (images.size() != 0) {
                        String  picPath = images.get(0).path;
                        // The local image is shown right away, before compression or upload
                        // finishes.
                        Glide.with(this).load(picPath).into(civAiuiPhoto);
                        compressWithLs(new File(picPath));
                    }
                }
                break;
            //兴趣爱好
            case ENJOY_FLAG:

                // On any other result code, the earlier selection and its text stay unchanged.
                if (resultCode == RESULT_OK) {
                    enjoyParams = data.getParcelableArrayListExtra(ENJOY_PARAMS);
                    enjoyStrs = data.getStringExtra(ENJOY_STRS);
                    tvAiuiEnjoy.setText(enjoyStrs);
                }


                break;
            default:
                break;
        }
    }

    //事件总线关闭页面
    @Subscriber(tag = "imprve_user_close", mode = ThreadMode.MAIN)
    public void onEventHandler(int i) {
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Repeat events from holding the key are ignored, so only distinct presses count.
            if (0 == event.getRepeatCount()) {
                // 3秒内再按一次返回键才退出
                if ((System.currentTimeMillis() - firstime) > 3 * 1000) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "再按一次返回键退出");
                    firstime = System.currentTimeMillis();
                } else {
                   com.jess.arms.utils.ArmsUtils.exitApp();
                }
            }


        }
        // Back is consumed, so it never reaches the default handling that would finish the
        // activity; other keys reach default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
