/*
 * Shows one image full screen in a zoomable SmoothImageView and lets the user save it. onCreate
 * reads the image URL and the starting Rect from the arguments. initView loads the URL with Glide
 * and wires the gestures. A tap asks the host ImageShowActivity to animate out. A long press opens
 * a popup whose save button hands off to the presenter's permission request. saveImg, part of the
 * view contract, downloads the image on an AsyncTask, then shows the saved path in a toast and
 * asks the media scanner to index the file.
 */
package com.priribex.lfei.college.mvp.ui.activity.imageShow.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.ImageSaveUtils;
import com.priribex.lfei.college.di.component.ImageShowComponentImpl;
import com.priribex.lfei.college.di.module.ImageShowModule;
import com.priribex.lfei.college.mvp.presenter.ImageShowPresenter;
import com.priribex.lfei.college.mvp.contract.ImageShowContract;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.ImageShowActivity;
import com.priribex.lfei.college.mvp.ui.customerWidget.SmoothImageView;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * 功能：图片放大 Fragment
 * ===============================
 */
public class ImageFragment extends BaseFragment<ImageShowPresenter> implements ImageShowContract.View {

    /**
     * Keys used only by newInstance; they fill mParam1 and mParam2, which nothing else here reads.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These two keys are read in onCreate, but newInstance does not set them, so whoever builds
     * the arguments must put them for imgUrl and startBounds to be non-null.
     */
    public static final String IMG_URL = "img_url";
    public static final String START_BOUND = "start_bound";
    private String mParam1;
    private String mParam2;
    /**
     * Created in setupFragmentComponent from the host activity and handed out through
     * getRxPermission.
     */
    private RxPermissions rxPermissions;

    private SmoothImageView ivPhoto;
    private String imgUrl;
    /**
     * Set in initData and cast to ImageShowActivity at tap time, so this fragment must be hosted
     * by that activity.
     */
    private Activity activity;
    /**
     * Screen rectangle that both transformIn and transformOut animate from or to; it stays null
     * when the arguments lack START_BOUND.
     */
    private Rect startBounds;
    /**
     * Rebuilt on every long press and kept in a field so the popup's click listeners can dismiss
     * it.
     */
    CustomPopupWindow popupWindow;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ImageFragment.
     */
    public static ImageFragment newInstance(String param1, String param2) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, all four fields stay null, and saveImg then does nothing.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            imgUrl = getArguments().getString(IMG_URL);
            startBounds = getArguments().getParcelable(START_BOUND);
        }
    }

    public void transformIn(SmoothImageView.onTransformListener listener) {
        // ivPhoto exists only after initView, so neither transform may be called earlier.
        ivPhoto.transformIn(startBounds, listener);
    }

    public void transformOut(SmoothImageView.onTransformListener listener) {
        ivPhoto.transformOut(startBounds, listener);
    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void saveImg() {
        // A null or empty URL is ignored; otherwise each call starts a new task, so repeated calls
        // save repeatedly.
        if (imgUrl != null && !imgUrl.equals("")) {
            new SaveImageTask().execute(imgUrl);
        }
    }

    /**
     * Takes the image URL, saves it off the main thread through ImageSaveUtils, and passes the
     * returned path to showResult on the main thread.
     */
    private class SaveImageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return saveImage(params);
        }

        @Override
        protected void onPostExecute(String result) {
            showResult(result);
        }

        protected String saveImage(String... params) {
            // Only the first parameter is used.
            String url = params[0];
            return ImageSaveUtils.saveImage(url);

        }


        /**
         * Runs from onPostExecute; does nothing more if the fragment is no longer attached.
         */
        protected void showResult(String result) {
            super.onPostExecute(result);
            if (getActivity() == null) {
                return;
            }
            // The toast shows the returned path after the fixed text, and the same path is then
            // sent to the media scanner.
            ArmsUtils.makeText(getActivity(), "图片已保存到" + result);

            scanFileAsync(result);
        }
    }

    public void scanFileAsync(String filename) {
        // This broadcast asks the system media scanner to index the file, so the saved image shows
        // up in gallery apps.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filename)));
        getActivity().sendBroadcast(scanIntent);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Built with the host activity before injection; the presenter reaches it through
        // getRxPermission.
        rxPermissions = new RxPermissions(getActivity());
        // Builds the screen's component with this fragment as the contract view and injects the
        // presenter into it.
        ImageShowComponentImpl
                .builder()
                .appComponent(appComponent)
                .imageShowModule(new ImageShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_image, container, false);
        ivPhoto = (SmoothImageView) viewRoot.findViewById(R.id.iv_photo);
        // Lets the user pinch the image down to half its fitted size.
        ivPhoto.setMinimumScale(0.5f);
        // 图片单击监听器
        ivPhoto.setOnViewTapListener((view, x, y) -> ((ImageShowActivity) activity).transformOut());
        ivPhoto.setTransformEnabled(false);
        Glide.with(this)
                .load(imgUrl)
                .into(ivPhoto);

        //长按保存图片
        ivPhoto.setOnLongClickListener(view -> {
            showSaveImgWindow();
            // Returning true consumes the long press, so no tap is delivered after it.
            return true;
        });
        return viewRoot;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Captured here, after the views exist, for the tap listener to use later.
        this.activity = getActivity();
    }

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

    public void showSaveImgWindow() {
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> {
            // Tapping the popup's root area closes it without saving.
            contentView.findViewById(R.id.rl_psi_root).setOnClickListener(v -> popupWindow.dismiss());
            contentView.findViewById(R.id.btn_psi_saveImg).setOnClickListener(v -> {
                popupWindow.dismiss();
                // The popup is closed first; saving goes on through the presenter's permission
                // request.
                mPresenter.requestSavePermission();
            });
        };

        // Full-size popup, not wrapped to its content, that is focusable and closes on an outside
        // touch.
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_save_img, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();
        popupWindow.show();
    }
}
