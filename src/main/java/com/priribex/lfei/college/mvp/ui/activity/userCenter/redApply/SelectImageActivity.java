/*
 * Lets the user pick a front image and, in one mode, a back image, then returns both paths to the
 * caller. Starting paths arrive in the intent and are shown through Glide. Tapping an image
 * records the side, asks the presenter for permission, and opens the picker once tag 7 arrives in
 * displayServerData. The picked file is shown, compressed with Luban and uploaded through the
 * presenter. An img+ message from the presenter then replaces the stored path, and the submit
 * button sends the paths back as the result.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.ui.common.GlideImageLoader;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SelectImageActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {

    /**
     * Intent extra keys: ISIDNUMBER picks the mode, while FRONTPATH and BACKPATH carry the paths
     * in through the starting intent and back out through the result intent.
     */
    public static final String ISIDNUMBER = "isIdNumber";
    public static final String FRONTPATH = "frontPath";
    public static final String BACKPATH = "backPath";

    @BindView(R.id.iv_asi_front)
    ImageView ivAsiFront;
    @BindView(R.id.iv_asi_back)
    ImageView ivAsiBack;
    @BindView(R.id.tv_asi_hint)
    TextView tvAsiHint;
    @BindView(R.id.btn_asi_submit)
    Button btnAsiSubmit;
    @BindView(R.id.toolbar_title)
    TextView textView;

    private RxPermissions rxPermissions;
    /**
     * 判断是正面还是背面
     */
    private int isFront = 1;
    /**
     * Mode read from the intent, defaulting to 1. A value of 1 shows front and back images; any
     * other value hides the back image and reads only the front path.
     */
    private int isIdNumber = 1;

    /**
     * 显示等待窗模块
     */
    private LoadPopupWindow loadPopupWindow;
    /**
     * 选择的图片路径
     */
    private ArrayList<String> mySelectImgPath;
    private String selectImgPathFront = "";
    private String selectImgPathBack = "";

    /**
     * Request code for the picker; onActivityResult ignores results carrying any other code.
     */
    private final int REQUEST_GALLERY = 1000;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so that getRxPermission returns a ready object once the
        // presenter exists.
        rxPermissions = new RxPermissions(this);
        // Builds the user-center component with a module holding this activity as its view, then
        // injects this activity's members.
        UserCenterComponentImpl.builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The popup must exist before showLoading or hideLoading can run, so it is built first.
        initLoadPowindow();
        mySelectImgPath = new ArrayList<>();
        Intent intent = getIntent();
        isIdNumber = intent.getIntExtra(ISIDNUMBER, 1);
        initPicker();
        // In the other mode the back image is hidden and a placeholder fills the front image; a
        // front path, if given, then loads over it through Glide below.
        if (isIdNumber != 1) {
            ivAsiBack.setVisibility(View.GONE);
            textView.setText("");
            selectImgPathFront = intent.getStringExtra(FRONTPATH);
            ivAsiFront.setImageResource(R.mipmap.ic_student_photo);
        } else {
            selectImgPathFront = intent.getStringExtra(FRONTPATH);
            selectImgPathBack = intent.getStringExtra(BACKPATH);
        }
        if (!selectImgPathFront.equals("")) {
            String front = selectImgPathFront.contains("http://") ? selectImgPathFront : ("file://" + selectImgPathFront);
            Glide.with(this).load(front).into(ivAsiFront);
        }
        if (!selectImgPathBack.equals("")) {
            String back = selectImgPathBack.contains("http://") ? selectImgPathBack : ("file://" + selectImgPathBack);
            Glide.with(this).load(back).into(ivAsiBack);
        }
    }

    /**
     * 加载等待窗
     */
    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder().contextThemeWrapper(this).isWrap(false).builder();
    }

    /**
     * 初始化 相册的相关设置参数
     */
    private void initPicker() {
        // The crop box and output are square and as wide as the screen, so a screen 1080 pixels
        // wide gives a 1080 by 1080 crop and image.
        int size = ArmsUtils.getScreenWidth(this);
        // 配置图片选择器参数
        ImagePicker picker = ImagePicker.getInstance();
        // ImagePicker is a shared singleton, so these settings stay in force for any later use of
        // the picker until changed.
        picker.setImageLoader(new GlideImageLoader());
        //设置单选
        picker.setMultiMode(false);
        //显示相机
        picker.setShowCamera(true);
        //裁剪
        picker.setCrop(true);
        picker.setSaveRectangle(true);
        picker.setSelectLimit(1);
        picker.setStyle(CropImageView.Style.RECTANGLE);
        picker.setFocusHeight(size);
        picker.setFocusWidth(size);
        picker.setOutPutX(size);
        picker.setOutPutY(size);
    }

    @OnClick({R.id.iv_asi_front, R.id.iv_asi_back, R.id.btn_asi_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_asi_front:
                // isFront is set to 1 for front or 0 for back before the permission request, so
                // the picked image and any later img+ message go to that side.
                isFront = 1;
                mPresenter.requestPermission();
                break;
            case R.id.iv_asi_back:
                isFront = 0;
                mPresenter.requestPermission();
                break;
            case R.id.btn_asi_submit:
                // Returns both current paths with result code -1, Activity.RESULT_OK, whether or
                // not each side was changed.
                Intent intent = new Intent();
                intent.putExtra(FRONTPATH, selectImgPathFront);
                intent.putExtra(BACKPATH, selectImgPathBack);
                setResult(-1, intent);
                finish();
                break;
            default:
                break;
        }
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
    public void killMyself() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A message containing img+ carries a path, and substring(4) drops its first four
        // characters, so img+abc.jpg yields abc.jpg. That value replaces the path for the side
        // named by isFront.
        if (message.contains("img+")) {
            if (isFront == 1) {
                selectImgPathFront = message.substring(4);
            } else {
                selectImgPathBack = message.substring(4);
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void displayServerData(int tag, @NonNull Object data) {
        // Only tag 7 is acted on: it opens the picker grid for the side already chosen in onClick.
        switch (tag) {
            //点击图片之后进入图库进行选择
            case 7:
                handlerSelectImg();
                break;
            default:
                break;
        }
    }

    private void handlerSelectImg() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //本次是单张图片的加载
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_GALLERY) {
                // extra_result_items holds the picked ImageItem list, and only its first path is
                // used. That path is shown at once and then sent to compression.
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (imageItems.size() > 0) {
                    String path = imageItems.get(0).path;
                    if (isFront == 1) {
                        selectImgPathFront = path;
                        Glide.with(this).load(path).into(ivAsiFront);
                        compressWithLs(new File(path));
                    } else {
                        selectImgPathBack = path;
                        Glide.with(this).load(path).into(ivAsiBack);
                        compressWithLs(new File(path));
                    }
                    mySelectImgPath.clear();
                }
            }
        }

    }

    /**
     * 压缩图片，成功后上传
     */
    private void compressWithLs(File file) {

        // Luban compresses the file and reports through the listener. On success the compressed
        // file goes to uploadPhoto2 as jpg. onStart and onError do nothing, so after a failed
        // compression only the local path stays set.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload is skipped when no presenter is set.
                        if (mPresenter != null) {
                            if (file == null) {
                                ArmsUtils.makeText(SelectImageActivity.this, "");
                            } else {
                                mPresenter.uploadPhoto2(file, "jpg");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }
}
