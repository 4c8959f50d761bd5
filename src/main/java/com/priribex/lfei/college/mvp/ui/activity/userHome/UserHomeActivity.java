/*
 * Shows another member's profile screen. It reads the member id from the launching intent, waits
 * 300 ms, then asks the presenter for the profile, a post and the album. The presenter answers
 * through showInterestResult, whose type code (1 profile, 2 post, 3 album, 4 friend request sent,
 * 5 praise toggled) chooses which views to fill. onViewClicked routes taps to the photo viewer,
 * chat, album, post list or report popup, or sends friend and praise requests throttled by one
 * shared timestamp. The isPraise field is set by the profile result and flipped by each praise
 * result, and it decides both the praise label and the event posted to the praise list.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserHomeComponentImpl;
import com.priribex.lfei.college.di.module.UserHomeModule;
import com.priribex.lfei.college.mvp.presenter.UserHomePresenter;
import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmResult;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeSpeakResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.ImageShowActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakMyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

public class UserHomeActivity extends BaseActivity<UserHomePresenter> implements UserHomeContract.View {

    @BindView(R.id.civ_auc_photo)
    ImageView ivAuhPhoto;
    @BindView(R.id.tv_auh_speakContent)
    TextView tvAuhSpeakContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_auc_remark)
    TextView tvAuhRemark;
    @BindView(R.id.tv_auh_sex)
    TextView tvAuhSex;
    @BindView(R.id.tv_auh_enjoy)
    TextView tvAuhEnjoy;
    @BindView(R.id.tv_auh_school)
    TextView tvAuhSchool;
    @BindView(R.id.tv_auh_major)
    TextView tvAuhMajor;
    @BindView(R.id.tv_auh_hometown)
    TextView tvAuhHometown;
    @BindView(R.id.ll_auc_moreInfo)
    LinearLayout llInfo;
    @BindView(R.id.tv_auc_name)
    TextView tvAucName;
    @BindView(R.id.tv_auh_zan)
    TextView tvAuhZan;
    @BindView(R.id.tv_auc_age)
    TextView tvAucAge;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_auc_friend)
    FrameLayout flAucFriend;
    @BindView(R.id.ivHeaderEntry)
    ImageView ivEntry;

    /**
     * Created on the first showLoading call and reused after that. hideLoading tolerates it never
     * having been created.
     */
    private LoadPopupWindow loadPopupWindow;

    /**
     * Wraps albrmImgList by reference, so album results only append to that list and call
     * notifyDataSetChanged.
     */
    private CommonAdapter<String> adapter;
    /**
     * Intent extra key for the viewed member's id, read in initData and passed on with the same
     * key to the album and post screens.
     */
    public static final String MEMBER_CURRENT = "member_current";
    /**
     * Side in pixels of each square album thumbnail, converted once from 43 dp; at density 3.0
     * that is about 129 px.
     */
    private int widthResult;
    private List<String> albrmImgList;
    private String memberId;
    private String imgUserPhoto;
    /**
     * 1 means the current user has already praised this member; any other value is treated as not
     * praised.
     */
    private int isPraise;

    /**
     * Current user's id from shared preferences under "member_id"; the chat kit is obtained for
     * this id.
     */
    private String myMemberId;
    private YWIMKit ywimKit;

    /**
     * Shared by the friend and praise buttons: a tap counts only if it comes more than
     * MIN_CLICK_DELAY_TIME (1500 ms) after the last accepted tap on either one.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1500;

    /**
     * Rebuilt on every showReportPopup call; the popup's own click handlers read this field to
     * dismiss it.
     */
    CustomPopupWindow popupWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserHomeComponentImpl
                .builder()
                .appComponent(appComponent)
                .userHomeModule(new UserHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivEntry.setImageResource(R.mipmap.ic_more);
        // Null when the launcher supplied no extra; then no requests are sent and the profile
        // views keep their layout defaults.
        memberId = getIntent().getStringExtra(MEMBER_CURRENT);
        ViewUtils.setupHorizontalList(recyclerView, this, 10);
        widthResult = ArmsUtils.dip2px(this, 43.0F);
        // The adapter and its list must exist before any album result arrives, because type 3 in
        // showInterestResult appends to albrmImgList.
        initImgAdapter();
        if (memberId != null) {
            postServer();
        }
        myMemberId = DataHelper.getStringSF(this, "member_id");
        // The chat kit is tied to the logged-in user's id and is used later by the message button.
        ywimKit = YWAPI.getIMKitInstance(myMemberId, "YOUR_IM_APP_KEY");
    }

    private void postServer() {
        // The requests run on the main thread after 300 ms, and memberId is checked again when
        // they fire.
        new Handler().postDelayed(() -> {
            if (memberId != null) {
                mPresenter.getUserInfo(memberId);
                mPresenter.getUserSpeak(memberId);
                mPresenter.loadUserAlbum(memberId, 5, false);
            }
        }, 300L);
    }

    /**
     * Guarded by the null check so repeated calls keep the same adapter and list rather than
     * replacing them.
     */
    private void initImgAdapter() {
        if (adapter == null) {
            albrmImgList = new ArrayList<>();
            adapter = new CommonAdapter<String>(this, R.layout.item_user_home_album, albrmImgList) {
                @Override
                protected void convert(ViewHolder holder, String o, int position) {
                    ImageView ivPhotoSmall = holder.getView(R.id.iv_isi_img);
                    // The cast assumes the item image sits in a LinearLayout; both dimensions are
                    // then forced to widthResult so every thumbnail is square.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPhotoSmall.getLayoutParams();
                    layoutParams.height = widthResult;
                    layoutParams.width = widthResult;
                    ivPhotoSmall.setLayoutParams(layoutParams);
                    holder.setImageLoader(R.id.iv_isi_img, o);
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Every thumbnail opens the full album screen; the tapped position is ignored.
                    skipActivity();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading() {
        if (loadPopupWindow == null)
            loadPopupWindow = ViewUtils.createLoadPopup(this);
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        if (loadPopupWindow != null)
            loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermission() {
        return null;
    }

    @OnClick({R.id.civ_auc_photo, R.id.rl_auc_message, R.id.ll_auh_album, R.id.ll_auh_speak,
            R.id.rl_auc_friend, R.id.rl_auc_zan, R.id.ivHeaderEntry})
    public void onViewClicked(View view) {
        // A single handler for all seven bound ids; ids not listed in the switch are ignored.
        switch (view.getId()) {
            case R.id.civ_auc_photo:
                showPhoto();
                break;
            case R.id.rl_auc_message:
                // Opens a chat with the viewed member through the current user's chat kit.
                startActivity(ywimKit.getChattingActivityIntent(memberId, "YOUR_IM_APP_KEY"));
                break;
            case R.id.ll_auh_album:
                skipActivity();
                break;
            case R.id.ll_auh_speak:
                skipSpeak();
                break;
            case R.id.rl_auc_friend:
                // Accepted only if more than 1500 ms have passed since the last accepted friend or
                // praise tap; e.g. a friend tap 1 s after a praise tap is dropped.
                long currentTimeFriend = Calendar.getInstance().getTimeInMillis();
                if (currentTimeFriend - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTimeFriend;
                    mPresenter.addFriend(memberId, 1);
                }
                break;
            case R.id.rl_auc_zan:
                long currentTimeFlower = Calendar.getInstance().getTimeInMillis();
                if (currentTimeFlower - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTimeFlower;
                    // The request sends the state before the tap (1 if already praised, else 0).
                    // isPraise itself changes only when result type 5 arrives. The praise list
                    // receives 2 with tag "flower_list_zan" when the user was praising and 1
                    // otherwise.
                    new Handler().post(() -> {
                        mPresenter.praiseUser(memberId, isPraise == 1 ? 1 : 0);
                        //给点赞列表发送加/减事件一
                        if (isPraise == 1) {
                            EventBus.getDefault().post(2, "flower_list_zan");
                        } else {
                            EventBus.getDefault().post(1, "flower_list_zan");
                        }
                    });
                }
                break;
            case R.id.ivHeaderEntry:
                showReportPopup();
                break;
        }
    }

    private void showPhoto() {
        // Records the on-screen rectangle of every child of the photo's parent, the photo
        // included, and passes them to the viewer as "img_bounds" next to a one-item list opened
        // at index 0.
        ViewGroup viewGroup = (ViewGroup) ivAuhPhoto.getParent();
        int count = viewGroup.getChildCount();
        ArrayList<Rect> rectList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Rect mRect = new Rect();
            View childAt = viewGroup.getChildAt(i);
            childAt.getGlobalVisibleRect(mRect);
            rectList.add(mRect);
        }
        ArrayList<String> srcList = new ArrayList<>();
        // Null until the profile result has set it, so an early tap sends a list holding null.
        srcList.add(imgUserPhoto);
        Intent intent = new Intent();
        intent.setClass(this, ImageShowActivity.class);
        intent.putStringArrayListExtra("img_Str_List", srcList);
        intent.putExtra("img_index", 0);
        intent.putExtra("img_bounds", rectList);
        ArmsUtils.startActivity(intent);
    }

    public void showReportPopup() {
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> {
            // Tapping the root area dismisses the popup; the report item dismisses it first, then
            // opens the report screen for this member with source 1.
            contentView.findViewById(R.id.fl_root).setOnClickListener(v -> popupWindow.dismiss());
            contentView.findViewById(R.id.tv_psa_report)
                    .setOnClickListener(v -> {
                        popupWindow.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(this, UserReportActivity.class);
                        intent.putExtra("report_id", memberId);
                        intent.putExtra("report_source", 1);
                        startActivity(intent);
                    });
        };
        // The content is inflated without a parent; the popup takes focus and closes on outside
        // touches.
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(R.layout.popup_speak_about, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener).build();
        popupWindow.show();
    }

    private void skipSpeak() {
        Intent intent = new Intent();
        intent.setClass(this, SpeakMyActivity.class);
        intent.putExtra(MEMBER_CURRENT, memberId);
        startActivity(intent);
    }

    private void skipActivity() {
        Intent intent = new Intent();
        intent.setClass(this, UserHomeAlbumActivity.class);
        intent.putExtra(MEMBER_CURRENT, memberId);
        startActivity(intent);
    }

    @Override
    public void showInterestResult(int type, Object o) {
        switch (type) {
            case 1:
                UserInfoResult dataBean = (UserInfoResult) o;
                // Sex 1 selects the first label and the boy background; every other value selects
                // the other label and background.
                if (dataBean.getMemb_sex() == 1) {
                    tvAuhSex.setText("\u7537");
                    llInfo.setBackgroundResource(R.mipmap.ic_user_center_boy_bg);
                } else {
                    tvAuhSex.setText("\u5973");
                    llInfo.setBackgroundResource(R.mipmap.ic_user_center_girl_bg);
                }
                // Sets the praise state and its label from the profile, replacing any earlier
                // value.
                isPraise = dataBean.getIsClick();
                if (isPraise == 1) {
                    tvAuhZan.setText("\u53d6\u6d88\u8d5e");
                } else {
                    tvAuhZan.setText("\u70b9\u8d5e");
                }
                // Hides the add-friend button when the users are already friends; nothing on this
                // screen shows it again.
                if (dataBean.getIs_friend() == 1)
                    flAucFriend.setVisibility(View.GONE);
                StringBuilder addressStr = new StringBuilder();
                // Null parts become empty and the parts are joined without separators; province
                // "A", city null and country "C" give "AC".
                addressStr.append(dataBean.getProvince_name() == null ? "" : dataBean.getProvince_name())
                        .append(dataBean.getCity_name() == null ? "" : dataBean.getCity_name())
                        .append(dataBean.getCountry_name() == null ? "" : dataBean.getCountry_name());
                StringBuilder labelStr = new StringBuilder();
                tvAuhHometown.setText(addressStr.toString());
                List<UserInfoResult.LabelDataBean> labelList = dataBean.getLabel_data();
                if (labelList != null) {
                    for (UserInfoResult.LabelDataBean labelBean : labelList) {
                        // Every label is followed by a space, so a non-empty result ends with a
                        // trailing space.
                        labelStr.append(labelBean.getMela_lablename()).append(" ");
                    }
                }
                tvAuhEnjoy.setText(labelStr.toString());
                tvAuhMajor.setText(dataBean.getMeex_major());
                tvAuhSchool.setText(dataBean.getSchoolname());
                imgUserPhoto = dataBean.getMemb_url();
                // Loads the photo cropped to a circle with a cross-fade, caching both source and
                // result, and shows the gray logo on failure.
                Glide.with(this)
                        .load(imgUserPhoto)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.ic_logo_gray)
                                .circleCrop())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(ivAuhPhoto);
                String imgSignature = dataBean.getMemb_signature();
                tvAuhRemark.setText(imgSignature);
                // The remark view is hidden when the signature is null or empty and is not made
                // visible again here.
                if (imgSignature == null || imgSignature.equals("")) {
                    tvAuhRemark.setVisibility(View.GONE);
                }
                tvAucName.setText(dataBean.getMemb_nickname());
                break;
            case 2:
                UserHomeSpeakResult speakBean = (UserHomeSpeakResult) o;
                tvAuhSpeakContent.setText(speakBean.getZone_content());
                break;
            case 3:
                List<UserHomeAlbrmResult> albrmResultList = (List<UserHomeAlbrmResult>) o;
                String albumStr = "";
                // Appends to the images already in the list rather than replacing them, then
                // refreshes the whole list.
                for (UserHomeAlbrmResult a : albrmResultList) {
                    albumStr = a.getZoim_imgurl();
                    albrmImgList.add(albumStr);
                }
                adapter.notifyDataSetChanged();
                break;
            case 4:
                ArmsUtils.makeText(this, "\u60a8\u7684\u597d\u53cb\u8bf7\u6c42\u5df2\u53d1\u9001\uff01");
                break;
            case 5:
                // Flips the local praise state and its label once the server confirms the toggle.
                if (isPraise == 1) {
                    tvAuhZan.setText("\u70b9\u8d5e");
                    isPraise = 0;
                } else {
                    tvAuhZan.setText("\u5df2\u70b9\u8d5e");
                    isPraise = 1;
                }
                break;
        }
    }

}
