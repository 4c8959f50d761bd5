/*
 * Shows one of two QR code images, chosen by the int extra QRCODE_TYPE. Type 1 builds a code on
 * the device from the QRCODE_CONTENT extra. Any other value loads an image URL stored in shared
 * preferences under "qrcode_url", and a long press on it opens a popup with a save button that
 * calls the presenter's requestLocationPermission. When the presenter reports type 21,
 * SaveImageTask saves the image off the main thread, then dismisses the popup, shows the saved
 * path and broadcasts a media scan for the file.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.ImageSaveUtils;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;

/**
 * 群聊的二维码
 * 加群二维码
 */
public class QrcodeActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {
    public static final String QRCODE_TYPE = "qrcode_type";
    public static final String QRCODE_CONTENT = "qrcode_content";
    @BindView(R.id.iv_aq_img)
    ImageView ivAqImg;
    private int qrcodeType;
    private String qrcodeContent;
    private PopupWindow popupWindow;
    private String imgUrl;
    /**
     * Created before injection so it already exists when the presenter asks for it through
     * getRxPermission.
     */
    private RxPermissions rxPermissions;

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void displayServerData(int type, Object data) {
        switch (type) {
            // Type 21 starts the save; the task ignores its empty argument array and reads imgUrl
            // instead.
            case 21:
                new SaveImageTask().execute(new String[0]);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields 0, which takes the image-URL branch.
        qrcodeType = intent.getIntExtra(QRCODE_TYPE, 0);
        if (qrcodeType == 1) {
            qrcodeContent = intent.getStringExtra(QRCODE_CONTENT);
            // For example, content "42" becomes "tribeID=42"; a missing extra gives "tribeID=null"
            // through string concatenation.
            qrcodeContent = "tribeID=" + qrcodeContent;
            createTribeQrcode();
        } else {
            imgUrl = DataHelper.getStringSF(this, "qrcode_url");
            Glide.with(this).load(imgUrl).into(ivAqImg);
            // Returning false leaves the long press unconsumed after the popup is shown.
            ivAqImg.setOnLongClickListener(v -> {
                showSavePopupWindow();
                return false;
            });
        }
    }

    private void createTribeQrcode() {
        // Posted to the main looper, so the code is built after initData returns and set on the UI
        // thread. It is a 400 by 400 bitmap with the app logo passed as its embedded image.
        new Handler().post(() -> {
            Bitmap bitmap = CodeUtils.createImage(qrcodeContent, 400, 400,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo));
            ivAqImg.setImageBitmap(bitmap);
        });
    }

    public void showSavePopupWindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_save_img, null);
        // Tapping anywhere on the popup's full-screen root dismisses it.
        inflate.findViewById(R.id.rl_psi_root).setOnClickListener(v -> popupWindow.dismiss());
        inflate.findViewById(R.id.btn_psi_saveImg).setOnClickListener(v -> mPresenter.requestLocationPermission());
        // The two -1 values are MATCH_PARENT for width and height, and true makes the popup
        // focusable.
        popupWindow = new PopupWindow(inflate, -1, -1, true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_transparent));
        // Anchored below the view with id line.
        popupWindow.showAsDropDown(findViewById(R.id.line));
    }

    /**
     * A raw AsyncTask, so doInBackground and onPostExecute cast the Object values and forward them
     * to the typed helpers below.
     */
    private class SaveImageTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String saveImage(String... params) {
            return ImageSaveUtils.saveImage(imgUrl);
        }

        /**
         * Runs on the main thread through onPostExecute. popupWindow is set by then because the
         * save can only start from the popup's button.
         */
        protected void onImageSaved(String result) {
            super.onPostExecute(result);
            popupWindow.dismiss();
            ArmsUtils.makeText(QrcodeActivity.this, "\u56fe\u7247\u5df2\u4fdd\u5b58\u5230" + result);
            scanFileAsync(result);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return saveImage((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            onImageSaved((String) o);
        }
    }

    /**
     * The media scanner broadcast asks the system to index the saved file so other apps, such as
     * the gallery, can find it.
     */
    public void scanFileAsync(String filename) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filename)));
        sendBroadcast(scanIntent);
    }

    /**
     * These contract callbacks are left empty; this screen shows no loading state, messages or
     * navigation of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

}
