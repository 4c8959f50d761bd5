/*
 * Screen for creating an interest from a cropped photo, a name and an intro. Tapping the photo
 * asks for CAMERA permission and opens the image picker for a result. The first picked image is
 * previewed, compressed with Luban and handed to the presenter's uploadImage. A message containing
 * "img+" is then stored as userPhotoUrl. Submitting checks that all three values are non-empty
 * before calling createInterest. State 5 in showInterestResult posts a refresh event tagged
 * "interest_my_refresh" and closes the screen.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.InterestComponentImpl;
import com.priribex.lfei.college.di.module.InterestModule;
import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.presenter.InterestPresenter;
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

import org.simple.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class InterestCreateActivity extends BaseActivity<InterestPresenter> implements InterestContract.View {

    /**
     * Request code passed when opening ImageGridActivity; onActivityResult handles only this code.
     */
    private static final int IMAGE_PICKER = 100;

    private RxPermissions rxPermissions;
    private LoadPopupWindow loadPopupWindow;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_aic_photo)
    ImageView ivAicPhoto;
    @BindView(R.id.et_aic_name)
    EditText etAicName;
    @BindView(R.id.et_aic_intro)
    EditText etAicIntro;
    @BindView(android.R.id.button1)
    Button button1;
    private ImagePicker imagePicker;

    /**
     * Stays empty until an "img+" message arrives, and createInterest refuses to submit while it
     * is empty.
     */
    private String userPhotoUrl = "";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The photo click uses this to ask for CAMERA permission.
        rxPermissions = new RxPermissions(this);
        InterestComponentImpl
                .builder()
                .appComponent(appComponent)
                .interestModule(new InterestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_interest_create;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initPicker();
        initLoadPowindow();
    }
    private void initLoadPowindow(){
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(InterestCreateActivity.this) // 上下文主题
                .isWrap(false)
                .builder();
    }
    /**
     * Configures the picker instance for one image at a time, with a camera entry and rectangle
     * cropping. The crop frame is 800 by 800 and the saved output is 1000 by 1000.
     */
    private void initPicker(){
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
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
    public void showMessage(@NonNull String message) {
        // Any message containing "img+" is treated as the uploaded photo's URL with its first four
        // characters dropped, so "img+abc.jpg" becomes "abc.jpg". All other messages become
        // toasts.
        if(message.contains("img+"))
            userPhotoUrl = message.substring(4);
        else
            ArmsUtils.makeText(InterestCreateActivity.this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showInterestResult(int state, Object result) {
        // Only state 5 is handled; other states and the result object are ignored. The posted
        // Message has what set to 1.
        if(state == 5){
            ArmsUtils.makeText(InterestCreateActivity.this, "");
            Message message = new Message();
            message.what = 1;
            EventBus.getDefault().post(message,"interest_my_refresh");
            finish();
        }

    }

    @OnClick({android.R.id.button1, R.id.iv_aic_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_aic_photo:
                // Permission is requested on every tap, and the picker opens only if it is
                // granted.
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                skipActivityForResult(IMAGE_PICKER, ImageGridActivity.class);
                            } else {
                                ArmsUtils.makeText(InterestCreateActivity.this, "");
                            }
                        });
                break;
            case android.R.id.button1:
                createInterest();
                break;
        }
    }

    private void createInterest() {
        String name = etAicName.getText().toString();
        String intro = etAicIntro.getText().toString();
        // Checked in order of name, then intro, then photo URL. The first empty value shows a
        // toast and stops the submit.
        if (name.equals("")) {
            ArmsUtils.makeText(InterestCreateActivity.this, "");
        } else if (intro.equals("")) {
            ArmsUtils.makeText(InterestCreateActivity.this, "");
        } else if(userPhotoUrl.equals("")){
            ArmsUtils.makeText(InterestCreateActivity.this, "");
        } else {
            mPresenter.createInterest(userPhotoUrl,name,intro);
        }
    }

    private void skipActivityForResult(int requestCode, Class<?> activity) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Compresses the picked image and uploads the compressed file as "jpg". onStart and onError do
     * nothing, so a failed compression uploads nothing and leaves userPhotoUrl as it was.
     */
    private void compressWithLs(File targetImageFile) {
        Luban.with(InterestCreateActivity.this)
        .load(targetImageFile)
        .setCompressListener(new OnCompressListener() { //设置回调
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(File file) {
                mPresenter.uploadImage(file, "jpg");
            }
            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /** 获取相机回调结果 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_PICKER:
                // 头像 - 相册
                if (resultCode == 1004) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // Only the first returned item is used.
                    if (images.size() != 0) {
                        String path = images.get(0).path;
                        // The local file is previewed at once, before compression and upload
                        // finish.
                        Glide.with(this).load(path).into(ivAicPhoto);
                        compressWithLs(new File(path));
                    }
                }
                break;
            default:
                break;
        }
    }
}
