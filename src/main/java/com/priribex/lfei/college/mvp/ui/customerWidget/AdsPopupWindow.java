/*
 * Shows an advertisement popup whose content comes from an AdsInfo, with an optional countdown
 * before a close button appears. The constructor copies the AdsInfo fields and calls initLayout,
 * which inflates the view, picks which controls are visible and wires the clicks. A Runnable
 * posted on myHandler ticks once a second until the close button shows. Clicks on the hint or the
 * image go to handlerClick, which routes by adsType and then dismisses. dismiss also removes the
 * pending countdown. Callers build it with builder(), set a context and an AdsInfo, call builder()
 * on the Builder, then call show().
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.home.AdsInfo;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsInfoActivity;
import com.jess.arms.d.a_2;
import com.jess.arms.http.imageloader.c;
import com.jess.arms.http.imageloader.glide.i;

public class AdsPopupWindow extends PopupWindow{
    private ContextThemeWrapper contextThemeWrapper;
    private View mContentView;
    //跳转地址
    private String wapUrl;
    //是否包裹内容
    private boolean isWrap;
    //广告id
    private int adsId;
    //跳转类型 1：回调通知后打开链接 3：应用内跳转到商品详情 其他：打开链接
    private int adsType;
    //商品id
    private String goodsId;
    //图片url
    private String imgUrls;
    //提示名称
    private String hintName;
    //停留时间
    private int timeValue;
    private c mImageLoader;
    private TextView tvTime;
    private ImageView ivClose;
    private CustomPopupWindowListener customPopupWindowListener;

    /**
     * Handler() binds to the Looper of the thread that constructs the popup, so construction must
     * happen on a thread with a Looper (normally the UI thread); it is set to null on the first
     * dismiss.
     */
    private Handler myHandler =new Handler();

    public static Builder builder(){
        return new Builder();
    }

    /**
    *广告弹框回调接口
    */
    public interface CustomPopupWindowListener {
        /**
         * 接收用户消息回调
         *
         * @param adsId    查看的广告ID
         */
        void userListener(String adsId);
    }

    /**
     * The builder's adsInfo must be non-null, or the first getter call throws
     * NullPointerException. The countdown starts inside initLayout, so it runs from construction,
     * not from show().
     */
    public AdsPopupWindow(Builder builder) {
        AdsInfo adsInfo = builder.adsInfo;
        this.isWrap =builder.isWrap;
        this.wapUrl= adsInfo.getTpw_link();
        this.adsId=adsInfo.getTpw_id();
        this.imgUrls= adsInfo.getTpw_imgurl();
        this.hintName=adsInfo.getTpw_btnstr();
        this.timeValue= adsInfo.getTpw_countdown();
        this.adsType= adsInfo.getTpw_nopopuptype();
        this.goodsId= adsInfo.getTpw_nopopupcontent();
        this.contextThemeWrapper=builder.contextThemeWrapper;
        this.customPopupWindowListener=builder.listener;
        mImageLoader=a_2.c(contextThemeWrapper).e();
        this.initLayout();
    }

    private void initLayout() {
        View view = LayoutInflater.from(contextThemeWrapper).inflate(R.layout.popup_ads, null);
        this.mContentView = view;
        // isWrap false (the Builder default) makes the popup cover its parent; true sizes it to
        // its content.
        this.setWidth(isWrap? ViewGroup.LayoutParams.WRAP_CONTENT: ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(isWrap? ViewGroup.LayoutParams.WRAP_CONTENT: ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // Only the last calls count: the popup ends up not focusable, and outside touches do not
        // dismiss it.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        // With clipping off, the popup window may extend past the screen edges.
        this.setClippingEnabled(false);
        //设置整个popuwindow的内容
        this.setContentView(view);
        TextView tvHint = (TextView) view.findViewById(R.id.tvHint);
        tvTime = (TextView) view.findViewById(R.id.tvTime);
        ivClose = (ImageView) view.findViewById(R.id.ivClose);
        ImageView ivImg = (ImageView) view.findViewById(R.id.ivImg);
        if (!TextUtils.isEmpty(hintName)&&!TextUtils.isEmpty(wapUrl)&&(wapUrl.contains("http:")||wapUrl.contains("https:"))) {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(hintName);
        } else {
            tvHint.setVisibility(View.GONE);
        }
        // timeValue 0 shows the close button at once; any other value shows "<n>S" and schedules
        // the first tick one second later.
        if (timeValue == 0) {
            tvTime.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
            tvTime.setText(timeValue+"S");
            myHandler.postDelayed(runnable, 1000);
        }
        tvHint.setOnClickListener(v -> {
            handlerClick();
        });
        ivImg.setOnClickListener(v -> {
            handlerClick();
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // With no image URL the ImageView keeps whatever the layout gives it, and the loader call
        // below is skipped.
        if(TextUtils.isEmpty(imgUrls)){
            return;
        }
        mImageLoader.a(contextThemeWrapper, i.r().a(imgUrls).a(ivImg).a(true).a());
    }

    /**
     * 跳转广告界面
     *
     * */
    private void handlerClick() {
        try {
            // Type 3 opens a goods page and needs a goodsId; every other type needs a link.
            if (adsType == 3) {
                //直接跳转商品详情页面
                if(TextUtils.isEmpty(goodsId)){
                    // This return skips the dismiss at the end, so the popup stays open.
                    return;
                }
                Intent intent = new Intent(contextThemeWrapper, GoodsInfoActivity.class);
                // A non-numeric goodsId throws NumberFormatException here, and the popup is
                // dismissed without opening anything.
                intent.putExtra("good_id", Integer.parseInt(goodsId));
                intent.putExtra("ads_id",adsId);
                a_2.a(intent);
            } else {
                if(TextUtils.isEmpty(wapUrl)){
                    return;
                }
                // For type 1 the listener is told the ad id before the link opens. A null listener
                // throws here; the exception is caught below and the popup is dismissed without
                // opening the link.
                if(adsType==1){
                    customPopupWindowListener.userListener(adsId+"");
                }
                //WEB
                //只向本应用的 https 页面附带 token
                Uri uri = Uri.parse(wapUrl);
                if ("https".equals(uri.getScheme()) && "m.portal.example".equals(uri.getHost())) {
                    String token = com.jess.arms.d.c.a(contextThemeWrapper, "user_token");
                    wapUrl = wapUrl.contains("?") ? wapUrl + "&token=" + token : wapUrl + "?token=" + token;
                }
                Intent intent = new Intent();
                intent.setClass(contextThemeWrapper, MobileServiceActivity.class);
                intent.putExtra("web_url",wapUrl);
                a_2.a(intent);
            }
        }catch(NumberFormatException e){
            dismiss();
        }catch(Exception e){
            dismiss();
        }
        // This runs after either branch completes and after either catch, so an exception path
        // calls dismiss twice; the null check in dismiss makes the second call skip the handler
        // cleanup.
        dismiss();
    }

    /**
     * The countdown is a trace from the starting value. With timeValue 3: construction shows "3S";
     * the tick at 1 s reposts and shows "2S"; the tick at 2 s shows "1S"; the tick at 3 s sees 1,
     * hides the timer and reveals the close button.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (timeValue!=1) {
                //每秒倒计时一次
                myHandler.postDelayed(this, 1000);
                timeValue--;
                tvTime.setText(timeValue + "S");
            } else {
                tvTime.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
                myHandler.removeCallbacks(this);
            }
        }
    };
    //显示弹框
    public void show(){
        // The popup is centred with no offset.
        this.showAtLocation(mContentView, Gravity.CENTER,0,0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The first dismiss stops any pending tick and nulls the handler, so later calls only
        // dismiss.
        if (myHandler != null) {
            myHandler.removeCallbacks(runnable);
            myHandler = null;
        }
    }

    /**
     * AdsInfo and contextThemeWrapper must be set before builder(). The listener is needed only
     * when adsType is 1.
     */
    public static final class Builder {
        private  boolean isWrap = false;
        private ContextThemeWrapper contextThemeWrapper;
        private AdsInfo adsInfo;
        private CustomPopupWindowListener listener;
        private View mParentView;

        private Builder() {
        }

        public Builder isWrap(boolean value) {
            isWrap = value;
            return this;
        }

        public Builder AdsInfo(AdsInfo value) {
            adsInfo = value;
            return this;
        }
        public Builder CustomPopupWindowListener(CustomPopupWindowListener value) {
            listener = value;
            return this;
        }
        public Builder contextThemeWrapper(ContextThemeWrapper value) {
            contextThemeWrapper = value;
            return this;
        }
        public Builder mParentView(View value) {
            mParentView = value;
            return this;
        }

        public AdsPopupWindow builder() {
            return new AdsPopupWindow(this);
        }
    }
}
