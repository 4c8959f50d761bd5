/*
 * Shows one treasure marker's name, remark, image and HTML notice, which
 * TreasureActivity.startLottery passes as Intent extras, and lets the user draw for a prize. The
 * draw button calls the presenter's markLottery with the marker id. The result returns through
 * updateData as "markLotteryPrize" or "markLotteryFail", and each key opens a
 * TreasureLotteryDialog for a win or a loss. The header icon shares the app link the same way the
 * map screen does.
 */
package com.priribex.lfei.college.mvp.ui.activity.treasure;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.TreasureComponent;
import com.priribex.lfei.college.di.module.TreasureModule;
import com.priribex.lfei.college.app.utils.StatusBarUtil;
import com.priribex.lfei.college.mvp.contract.TreasureContract;
import com.priribex.lfei.college.mvp.presenter.TreasurePresenter;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.utils.ShareUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.priribex.lfei.college.mvp.ui.customerWidget.TreasureLotteryDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * <pre>
 *     desc   : 寻宝抽奖模块
 * </pre>
 */
public class TreasureLotteryActivity extends BaseActivity<TreasurePresenter> implements TreasureContract.TreasureView {

    @BindView(R.id.ivImg)
    ImageView ivImg;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvNoticeDetails)
    TextView tvNoticeDetails;

    @BindView(R.id.ivHeaderEntry)
    ImageView ivHeaderEntry;

    //要处理的信息
    private int markerId;
    private String markerName;
    private String markerRemark;
    private String markerImageUrl;
    private String markerNotice;

    //对话框
    private LoadingDialog loadingDialog;
    //图片加载器
    private ImageLoader imageLoader;

    /**
     * Injects with the same component and module as the map screen, so this screen also gets a
     * TreasurePresenter.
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
        return R.layout.activity_treasure_lottery;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //获取intent中的数据
        Intent intent = getIntent();
        // The extra keys must match the ones TreasureActivity.startLottery writes. A missing
        // string extra comes back as null.
        markerId = intent.getIntExtra("marker_id", 0);
        markerName = intent.getStringExtra("marker_name");
        markerRemark = intent.getStringExtra("marker_remark");
        markerImageUrl = intent.getStringExtra("marker_imgurl");
        markerNotice = intent.getStringExtra("marker_notice");

        // Uses the image loader from the application's component instead of creating a new one.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        //数据解析完成，将数据映射到页面上
        if (!TextUtils.isEmpty(markerImageUrl)) {
            imageLoader.loadImage(this, ImageConfigImpl.builder().url(markerImageUrl).imageView(ivImg).isCrossFade(true).build());
        }
        tvName.setText(markerName);
        tvRemark.setText(markerRemark);
        // The notice is parsed as HTML, so its markup shows as styled text and is not printed
        // literally.
        tvNoticeDetails.setText(Html.fromHtml(markerNotice));

        //初始化标题栏内容
        ivHeaderEntry.setImageResource(R.drawable.ic_more);
        StatusBarUtil.setStatusBarColor(true, this, android.R.color.white);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showLoading() {
        // The dialog is built on first use and reused after that.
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
     * Only the two lottery keys are handled. Any other key falls through the switch and is
     * ignored.
     */
    @Override
    public void updateData(String key, Object data) {
        //处理抽奖结果
        switch (key) {
            case "markLotteryPrize": {
                new TreasureLotteryDialog.Builder(this)
                        .userTreasureLottery(true)
                        .setButtonClickListener(v -> {
                            // On a win, the button reads the saved "user_token" and adds it as the
                            // token parameter of the prize page URL. It then opens that page in
                            // MobileServiceActivity through the "web_url" extra.
                            String tokenTemp = DataHelper.getStringSF(this, "user_token");
                            String url = "http://wap.campusguide.example/app/MyPrize?token=" + tokenTemp;
                            Intent intent = new Intent();
                            intent.setClass(this, MobileServiceActivity.class);
                            intent.putExtra("web_url", url);
                            ArmsUtils.startActivity(intent);
                        })
                        .builder()
                        .show();
                break;
            }
            case "markLotteryFail": {
                //未中奖的逻辑
                new TreasureLotteryDialog.Builder(this)
                        .userTreasureLottery(false)
                        .setButtonClickListener(v -> {
                            // On a loss, the button closes this screen and returns to the map.
                            finish();
                        }).builder()
                        .show();
                break;
            }
        }
    }

    /**
     * The draw button and the header icon share this handler, and the view id decides which action
     * runs.
     */
    @OnClick({android.R.id.button1, R.id.ivHeaderEntry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case android.R.id.button1: {
                // The result is not returned here. It arrives later through updateData.
                if (mPresenter != null) {
                    mPresenter.markLottery(markerId);
                }
                break;
            }
            case R.id.ivHeaderEntry: {
                ShareUtils shareHelper = ShareUtils.getInstance();
                shareHelper.share(TreasureLotteryActivity.this,
                        getString(R.string.app_name),
                        "http://wap.campusguide.example/app/DLShare",
                        "校园迎新季");
                break;
            }
        }
    }
}
