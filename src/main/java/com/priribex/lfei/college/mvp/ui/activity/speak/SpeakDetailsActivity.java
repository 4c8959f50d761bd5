/*
 * Shows the detail screen for one post, with its author header, an image grid, a row of like
 * avatars and a comment list. It loads either a moment or an interest-circle post, chosen by an
 * intent flag, and fills itself from payloads handed to showInterestResult and from string codes
 * handed to showMessage. initData must build the three adapters and their backing lists before the
 * delayed fetch, because every result branch appends into those lists. Likes, replies, deletes,
 * reports, copies, image saves and shares go to the presenter, which picks interest or moment
 * calls by isFromInterest. Outcomes go to other screens as EventBus messages tagged
 * "speak_list_about", and one popupWindow field always holds the most recently shown popup.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.ImageSaveUtils;
import com.priribex.lfei.college.app.utils.KeyboardUtils;
import com.priribex.lfei.college.app.utils.transferee.glideLoader.GlideImageLoader2;
import com.priribex.lfei.college.app.utils.transferee.style.indicator.IndicatorStyle;
import com.priribex.lfei.college.app.utils.transferee.style.pager.PagerStyle;
import com.priribex.lfei.college.app.utils.transferee.transfer.Transferee;
import com.priribex.lfei.college.app.utils.transferee.transfer.TransfereeBuilder;
import com.priribex.lfei.college.di.component.SpeakComponentImpl;
import com.priribex.lfei.college.di.module.SpeakModule;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoResult;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ShareUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 详情界面
 */
public class SpeakDetailsActivity extends BaseActivity<SpeakPresenter> implements SpeakContract.View, DialogUtils.DeleteDialogImpl {

    /**
     * Intent extra key for the post id, read as an int that defaults to 0. The same id appears in
     * share links, report extras and every event message.
     */
    public static final String SPEAK_ID = "speak_id";//是精彩瞬间id,还是兴趣圈ID
    /**
     * Intent extra key for the source flag. Only the int value 1 selects interest-circle calls;
     * any other value, including a missing extra (0), selects moment calls.
     */
    public static final String FROM_INTEREST = "from_interest";//是否来源于兴趣
    @BindView(R.id.civ_is_photo)
    CircleImageView civIsPhoto;
    @BindView(R.id.tv_is_name)
    TextView tvIsName;
    @BindView(R.id.tv_is_school)
    TextView tvIsSchool;
    @BindView(R.id.tv_is_time)
    TextView tvIsTime;
    @BindView(R.id.tv_is_title)
    TextView tvIsTitle;
    @BindView(R.id.iv_is_zan)
    ImageView ivIsZan;
    @BindView(R.id.tv_is_address)
    TextView tvIsAddress;
    @BindView(R.id.ivHeaderEntry)
    ImageView imageView;
    //实际数据
    List<String> albumImgList;
    /**
     * Backing list of the like-avatar row. After an oversized type 1 result it ends with a marker
     * bean whose member id is "-1", which is drawn as a "more" icon.
     */
    private List<SpeakInfoResult.ZoneLoveListBean> zanLoveLists;
    /**
     * Backing list of the comment list. New replies are inserted at index 0, and
     * selectCommentIndex points into this list.
     */
    private List<SpeakInfoResult.ZoneCommentListBean> commentListBeanList;
    @BindView(R.id.recyclerView_is_img)
    RecyclerView recyclerViewIsImg;
    @BindView(R.id.recyclerView_zanPhoto)
    RecyclerView recyclerViewZanPhoto;
    @BindView(R.id.recyclerView_reply)
    RecyclerView recyclerViewReply;
    @BindView(R.id.tv_asd_reply)
    TextView tvAsdReply;
    @BindView(R.id.ll_is_zan)
    LinearLayout llSdZan;
    @BindView(R.id.iv_is_share)
    ImageView ivIsShare;
    @BindView(R.id.et_asd_content)
    EditText etAsdContent;
    /**
     * 当前内容的ID
     */
    private int speakId;
    /**
     * Side length in pixels of each square cell in the three-column image grid, computed once in
     * initData.
     */
    private int widthResultImg;//每张图片的宽度
    //是否点赞
    private int praiseState;//1：已赞   2：未赞
    //适配器
    private CommonAdapter<String> albumAdapter;
    private CommonAdapter<SpeakInfoResult.ZoneCommentListBean> commentAdapter;
    private CommonAdapter<SpeakInfoResult.ZoneLoveListBean> zanAdapter;
    //每行显示的数量
    private int zanRecycleCount;
    /**
     * Created before injection runs and handed out through getRxPermission.
     */
    private RxPermissions rxPermissions;
    /**
     * Set by a long press in the full-screen viewer and read by the "save" branch of showMessage.
     * Null or "" means nothing is saved.
     */
    String saveImgUrl;
    /**
     * Holds whichever popup (report, comment or save) was built last. Every close handler
     * dismisses this field, so showing a new popup replaces the one they act on.
     */
    private CustomPopupWindow popupWindow;
    //分享内容
    private String shareContent;
    private String shareTitle;
    /**
     * Set by deleteComment before the request goes out, so that the type 8 result knows which row
     * to remove.
     */
    private int selectCommentIndex;//评论的下标 用于删除后定位
    private LoadPopupWindow loadPopupWindow;
    private int isFromInterest;//是否来源于兴趣
    /**
     * Side length in pixels of each like avatar, equal to 30dp.
     */
    private int widthResult;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);

        // Injection supplies mPresenter, with SpeakModule bound to this activity as the view.
        SpeakComponentImpl.builder()
                .appComponent(appComponent)
                .speakModule(new SpeakModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_speak_details; // activity布局文件资源id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化强网络加载组件
        initLoadPowindow();

        // One viewer instance is kept for the whole screen and released in onDestroy.
        transferee = Transferee.getDefault(this);
        //获取传过来的ID
        Intent intent = getIntent();
        // Without the extra this stays 0, and that 0 is then used in every request and message.
        speakId = intent.getIntExtra(SPEAK_ID, 0);
        isFromInterest = intent.getIntExtra(FROM_INTEREST, 0);

        // 30dp in pixels. It sets both the avatar size and the slot width used to count how many
        // avatars fit in a row.
        int pxValue = ArmsUtils.dip2px(this, 30);

        // 25dp of horizontal space taken off the screen width before it is split into three image
        // columns.
        int percentWidth = ArmsUtils.dip2px(this, 25);

        int screenWidth = ArmsUtils.getScreenWidth(this);

        widthResult = pxValue;

        // Example: a 1080 px screen at density 3 gives 75 px, so (1080 - 75) / 3 = 335 px per
        // cell. Integer division drops any remainder.
        widthResultImg = (screenWidth - percentWidth) / 3;

        //默认显示更多图标
        imageView.setImageResource(R.mipmap.ic_more);

        // Number of 30dp slots across the screen. At 1080 px and density 3 this is 1080 / 90 = 12,
        // which caps the avatar row in the type 1 result.
        zanRecycleCount = screenWidth / pxValue;

        //设置图片列表布局
        recyclerViewIsImg.setLayoutManager(new GridLayoutManager(this, 3));
        // The 3 passed to the decoration matches the grid's span count.
        recyclerViewIsImg.addItemDecoration(new DividerItemGridDecoration(10, 3));

        //设置回复列表布局
        ViewUtils.setupLinearListWithColor(recyclerViewReply, this, 14, R.color.colorWhite);

        //设置点赞列表布局
        ViewUtils.setupHorizontalList(recyclerViewZanPhoto, this, 6);

        // Runs before any result can arrive, because userId is needed for ownership checks and for
        // the beans this screen adds itself.
        readShare();

        // The image, comment and like adapters each create their backing list here, so all three
        // lists exist before the fetch below.
        initImgAdapter();

        initReplyAdapter();

        initZanAdapter();

        // The detail request is posted 200 ms later on the main-thread Handler. The type 1 branch
        // of showInterestResult fills moment payloads and the type 3 branch fills interest
        // payloads.
        new Handler().postDelayed(() -> {
            //请求详情数据 1:为兴趣
            if (isFromInterest == 1) {
                mPresenter.getInterestPostInfo(speakId);
            } else {
                mPresenter.getSpeakInfo(speakId);
            }
        }, 200);
    }

    private void readShare() {
        // These values come from shared preferences. userId is compared with author ids and placed
        // on the like and reply beans that this screen adds itself.
        userId = DataHelper.getStringSF(this, "member_id");
        userPhoto = DataHelper.getStringSF(this, "user_photo");
        userName = DataHelper.getStringSF(this, "user_name");
    }

    /**
     * 初始化强网络加载组件
     */
    private void initLoadPowindow() {
        // Full-screen loading popup. executePositive shows it before a post delete, and the
        // "delete" code hides it.
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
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
    public void showMessage(String message) {
        // Handles the codes "1" (liked), "2" (unliked), "share", "save" and "delete"; any other
        // string is ignored. A null message throws from the String switch.
        switch (message) {
            case "1":
                //点赞
                praiseState = 1;
                ivIsZan.setImageResource(R.mipmap.ic_zan_ok);
                //添加自己的ID和头像
                SpeakInfoResult.ZoneLoveListBean bean = new SpeakInfoResult.ZoneLoveListBean();
                bean.setMemberId(userId);
                bean.setMemberUrl(userPhoto);
                // The bean is appended at the end, so if the list already ends with the "-1"
                // marker, the user's avatar appears after it.
                zanLoveLists.add(bean);
                zanAdapter.notifyDataSetChanged();
                //发送消息当前的点赞状态
                postEventBus(6, "");
                break;
            case "2":
                //取消点赞
                ivIsZan.setImageResource(R.mipmap.ic_zan);
                praiseState = 2;

                // Removes only the first bean whose member id matches userId. The break right
                // after the removal stops the loop from going on over a list it has just changed.
                for (SpeakInfoResult.ZoneLoveListBean currentMemberId : zanLoveLists) {
                    if (currentMemberId.getMemberId().equals(userId)) {
                        zanLoveLists.remove(currentMemberId);
                        break;
                    }
                }
                zanAdapter.notifyDataSetChanged();
                //发送消息当前的点赞状态
                postEventBus(7, "");
                break;
            // Share content is the post text and the title is the author nickname. Both stay null
            // until a details result has arrived, and the link path depends on isFromInterest.
            case "share":
                //判断是来自嗨评还是兴趣
                if (isFromInterest == 1) {

                    //分享兴趣
                    ShareUtils.getInstance().share(this,
                            shareContent,
                            "http://wap.campus.example/CircleInterest/Detail?id=" + speakId,
                            shareTitle);

                } else {

                    //分享嗨评
                    ShareUtils.getInstance().share(this,
                            shareContent,
                            "http://wap.campus.example/Zone/Detail?id=" + speakId,
                            shareTitle);

                }
                break;
            case "save":
                // Saving runs only for a non-empty URL. The file is written off the main thread by
                // SaveImageTask.
                if (saveImgUrl != null && !saveImgUrl.equals("")) {
                    //开启线程
                    new SaveImageTask().execute(saveImgUrl);
                }
                break;
            case "delete":
                // Closes the loading popup opened by executePositive and sends event type 10. This
                // branch does not close the screen, whereas the interest delete result (type 6)
                // does.
                hideLoading();
                postEventBus(10, "");
                break;
        }
    }

    /**
     * Types used here are 6 (liked), 7 (unliked), 8 (reply added) and 10 (deleted), with the post
     * id in arg1. Only type 8 carries a payload, under "replyContent". All of them go to the
     * "speak_list_about" tag.
     */
    private void postEventBus(int type, String content) {
        Message message = new Message();
        message.what = type;
        message.arg1 = speakId;
        // Only type 8 carries a Bundle. The other types send just the type and the post id.
        if (type == 8) {
            Bundle data = new Bundle();
            data.putString("replyContent", content);
            message.setData(data);
        }
        EventBus.getDefault().post(message, "speak_list_about");
    }

    /**
     * 通知系统扫描该文件
     *
     * @param path 文件的路径
     */
    public void scanFileAsync(String path) {
        // A media-scanner broadcast for the saved file, so gallery apps can list it.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        scanIntent.setData(uri);
        sendBroadcast(scanIntent);
    }

    /**
     * Saves the image in doInBackground, off the main thread. onPostExecute then runs on the main
     * thread to show the toast and start the media scan.
     */
    private class SaveImageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return saveImage(params);
        }

        @Override
        protected void onPostExecute(String result) {
            showSaveResult(result);
        }

        protected String saveImage(String... params) {
            String url = params[0];
            // The returned path is used both in the toast text and for the media scan.
            return ImageSaveUtils.saveImage(url);
        }

        protected void showSaveResult(String result) {
            super.onPostExecute(result);
            ArmsUtils.makeText(SpeakDetailsActivity.this, "图片已保存到" + result);
            //保存图片后发送广播进行更新
            scanFileAsync(result);
        }
    }

    /**
     * Left empty, so this screen does nothing when asked to launch an activity through the view
     * contract.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * Left empty, so a request to close through the view contract has no effect here.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    /**
     * Post lists are not shown on this screen, so this callback ignores its input.
     */
    @Override
    public void speakList(List<SpeakResult> speakResults) {

    }


    @Override
    public void showInterestResult(int type, Object speakInfoResult) {
        // Type codes: 1 moment details, 2 reply created, 3 interest details, 6 interest post
        // deleted, 8 comment deleted. Each branch casts the payload, so a payload of the wrong
        // class throws ClassCastException.
        switch (type) {
            case 1:
                //刷新界面
                SpeakInfoResult info = (SpeakInfoResult) speakInfoResult;
                //地址
                tvIsAddress.setText(info.getZoneAddress());
                //更新创建ID
                createMemberId = info.getZoneMemberId();
                //学校
                tvIsSchool.setText(info.getZoneMemberSchoolName());
                //标题
                shareContent = info.getZoneContent();
                // The post text is kept in shareContent as well, so sharing can use it later.
                tvIsTitle.setText(shareContent);
                //记录昵称
                shareTitle = info.getZoneMemberNickName();
                //消息时间
                tvIsTime.setText(info.getZoneDateString());
                //用户昵称
                tvIsName.setText(shareTitle);
                //是否点赞 1:已赞    2：未赞
                praiseState = info.getLoveState();
                // A loveState of 1 shows the liked icon; every other value shows the unliked icon
                // and is treated as not liked when tapped.
                ivIsZan.setImageResource(praiseState == 1 ? R.mipmap.ic_zan_ok : R.mipmap.ic_zan);
                //头像
                Glide.with(this).load(info.getZoneMemberHeadURL()).into(civIsPhoto);

                //更新图片列表
                albumImgList.addAll(info.getImgUrls());

                //更新点赞列表
                List<SpeakInfoResult.ZoneLoveListBean> list = info.getZoneLoveList();
                //如果当前列表总数已经超过了可显示的个数,则进行处理
                if (list.size() > zanRecycleCount) {
                    //先将前n-2个数据插入
                    for (int i = 0; i < zanRecycleCount - 2; i++) {
                        // Example: zanRecycleCount 12 and 15 likes copies the first 10, and the
                        // marker below then makes 11 entries. If zanRecycleCount is below 3, no
                        // likes are copied and only the marker is added.
                        zanLoveLists.add(list.get(i));
                    }
                    // The marker has member id "-1" and no URL. convert draws it as the more icon,
                    // and a click on it opens the full praise list.
                    SpeakInfoResult.ZoneLoveListBean addZanListBean = new SpeakInfoResult.ZoneLoveListBean();
                    addZanListBean.setMemberId("-1");
                    zanLoveLists.add(addZanListBean);
                } else {
                    zanLoveLists.addAll(info.getZoneLoveList());
                }
                // Visibility depends on the server's full like count, not on the trimmed list.
                // Zero likes hides the row.
                llSdZan.setVisibility((info.getZoneLoveList().size() == 0) ? View.GONE : View.VISIBLE);

                //更新评论列表
                commentListBeanList.addAll(info.getZoneCommentList());

                //刷新界面数据
                albumAdapter.notifyDataSetChanged();

                zanAdapter.notifyDataSetChanged();

                commentAdapter.notifyDataSetChanged();

                break;
            case 2:
                //评论回复
                SpeakReplyResult result = (SpeakReplyResult) speakInfoResult;
                //添加评论
                SpeakInfoResult.ZoneCommentListBean replyBean = new SpeakInfoResult.ZoneCommentListBean();
                replyBean.setMemberId(userId);
                // The server's id for the new comment becomes its zocoId, which later delete
                // requests send.
                replyBean.setZocoId(result.getId());
                replyBean.setMemberNickName(userName);
                // The text is read from the input box when the result arrives, not when it was
                // sent. The box is cleared only at the end of this branch.
                String content = etAsdContent.getText().toString();
                replyBean.setContent(content);
                //发送消息到列表
                postEventBus(8, content);
                // The new reply goes on top, which moves every existing comment down by one
                // position.
                commentListBeanList.add(0, replyBean);
                //刷新评论列表
                commentAdapter.notifyDataSetChanged();
                //清空内容框
                etAsdContent.setText("");
                break;
            case 3:
                //兴趣
                InterestPostInfoResult infoResult = (InterestPostInfoResult) speakInfoResult;
                //地址
                tvIsAddress.setText(infoResult.getZoneCircleAddress());
                // Sets the interest author id, which decides whether the report popup offers
                // delete.
                createMemberId = infoResult.getZoneCircleMemberId();
                //学校
                tvIsSchool.setText(infoResult.getZoneCircleMemberSchoolName());
                //标题
                shareContent = infoResult.getZoneCircleContent();
                tvIsTitle.setText(shareContent);
                //记录昵称
                shareTitle = infoResult.getZoneCircleMemberNickName();
                //消息时间
                tvIsTime.setText(infoResult.getZoneCircleDateTime());
                //用户昵称
                tvIsName.setText(shareTitle);
                //是否点赞 1:已赞    2：未赞
                praiseState = infoResult.getLoveState();
                ivIsZan.setImageResource(praiseState == 1 ? R.mipmap.ic_zan_ok : R.mipmap.ic_zan);
                //头像
                Glide.with(this).load(infoResult.getZoneCircleMemberHeadURL()).into(civIsPhoto);

                //更新图片列表
                albumImgList.addAll(infoResult.getImgUrls());

                //更新点赞列表
                zanLoveLists.addAll(infoResult.getZoneLoveList());
                // Unlike type 1, the interest like list is added in full, with no cap and no "-1"
                // marker.
                llSdZan.setVisibility((infoResult.getZoneLoveList().size() == 0) ? View.GONE : View.VISIBLE);

                //更新评论列表
                commentListBeanList.addAll(infoResult.getZoneCommentList());

                //刷新界面数据
                albumAdapter.notifyDataSetChanged();

                zanAdapter.notifyDataSetChanged();

                commentAdapter.notifyDataSetChanged();
                break;
            // Tells the interest list to refresh with message what = 1 under its own tag, then
            // closes this screen.
            case 6:
                //通知兴趣列表刷新
                Message message = new Message();
                message.what = 1;
                EventBus.getDefault().post(message, "interest_POST_refresh");

                //关闭界面
                finish();
                break;
            case 8:
                //删除评论
                commentListBeanList.remove(selectCommentIndex);
                commentAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 初始化图片显示列表
     */
    private void initImgAdapter() {
        // The list is created together with the adapter, so the adapter holds the same list
        // instance that the result branches append to.
        if (albumAdapter == null) {
            albumImgList = new ArrayList<>();
            albumAdapter = new CommonAdapter<String>(this, R.layout.item_speak_item, albumImgList) {
                @Override
                protected void convert(ViewHolder holder, String url, int position) {
                    //修改控件高度
                    ImageView ivIsiImg = holder.getView(R.id.iv_isi_img);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivIsiImg.getLayoutParams();
                    // Cells are forced square at the width computed in initData.
                    params.height = widthResultImg;
                    params.width = widthResultImg;
                    ivIsiImg.setLayoutParams(params);

                    //设置图片
                    holder.setImageLoader(R.id.iv_isi_img, url);
                }
            };
            //添加监听器
            albumAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // This cast works because albumImgList is the ArrayList created together with
                    // this adapter.
                    ArrayList<String> imageList = (ArrayList<String>) albumImgList;

                    List<ImageView> thumbnails = new ArrayList<>();
                    for (int i = 0; i < imageList.size(); i++) {

                        // Thumbnails are taken from the RecyclerView's attached children in order,
                        // so item i maps to child i. Each item root is cast to a LinearLayout
                        // whose first child is the image.
                        LinearLayout child = (LinearLayout) recyclerViewIsImg.getChildAt(i);

                        ImageView o = (ImageView) child.getChildAt(0);
                        thumbnails.add(o);
                    }

                    // The viewer opens at the tapped position. A long press on page index stores
                    // that image URL and opens the save popup centred over the viewer.
                    TransfereeBuilder config = TransfereeBuilder.builder()
                            // 图片地址集合
                            .setSourceImageList(imageList)
                            .setCurrentIndex(position)
                            .setThumbnailViews(thumbnails)
                            .setIndicatorStyle(new IndicatorStyle())
                            .setPagerStyle(new PagerStyle())
                            .setImageLoader(GlideImageLoader2.with(getApplicationContext()))
                            .setOnLongClickListener((imageView, index) -> {
                                //长按显示保存图片弹窗
                                saveImgUrl = imageList.get(index);
                                showSaveImgWindow(imageView);
                            })
                            .build();

                    // Applies the config to the single viewer created in initData and shows it.
                    transferee.apply(config).show();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returns false, so a long press on a grid cell is not consumed here; the
                    // viewer handles its own long presses.
                    return false;
                }
            });
            recyclerViewIsImg.setAdapter(albumAdapter);
        }
    }

    /**
     * 初始化回复列表
     */
    private void initReplyAdapter() {
        // Only the adapter and its list are guarded here. The listener and setAdapter below run on
        // every call.
        if (commentAdapter == null) {
            commentListBeanList = new ArrayList<>();
            commentAdapter = new CommonAdapter<SpeakInfoResult.ZoneCommentListBean>(this, R.layout.item_speak_reply, commentListBeanList) {
                @Override
                protected void convert(ViewHolder holder, SpeakInfoResult.ZoneCommentListBean zoneCommentListBean, int position) {
                    // Shows the nickname followed by a full-width colon, then the comment text.
                    holder
                            .setText(R.id.tv_isr_name, zoneCommentListBean.getMemberNickName() + "：")
                            .setText(R.id.tv_isr_content, zoneCommentListBean.getContent());
                }
            };
        }

        //添加监听器
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes the comment id, its position, its author and its text to the popup, which
                // decides on delete, copy and ownership from them.
                SpeakInfoResult.ZoneCommentListBean zoneCommentListBean = commentListBeanList.get(position);
                //显示评论弹窗
                showCommentPopup(zoneCommentListBean.getZocoId(), position, zoneCommentListBean.getMemberId(), zoneCommentListBean.getContent());
                return false;
            }
        });

        recyclerViewReply.setAdapter(commentAdapter);
    }

    /**
     * 初始化点赞列表
     */
    private void initZanAdapter() {
        // The list is built only together with the adapter, so result branches and click handlers
        // all share one instance.
        if (zanAdapter == null) {
            zanLoveLists = new ArrayList<>();
            zanAdapter = new CommonAdapter<SpeakInfoResult.ZoneLoveListBean>(this, R.layout.item_speak_zan_item, zanLoveLists) {
                @Override
                protected void convert(ViewHolder holder, SpeakInfoResult.ZoneLoveListBean zoneLoveListBean, int position) {
                    //修改控件高度
                    ImageView ivIsiImg = holder.getView(R.id.iv_isi_img);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivIsiImg.getLayoutParams();
                    // Avatars are forced square at 30dp in pixels.
                    params.height = widthResult;
                    params.width = widthResult;
                    ivIsiImg.setLayoutParams(params);

                    String memberUrl = zoneLoveListBean.getMemberUrl();

                    //判断当前类型
                    if (zoneLoveListBean.getMemberId().equals("-1")) {
                        holder.setImageResource(R.id.iv_isi_img, R.mipmap.ic_more);
                    } else {
                        // A null or empty URL falls back to the gray logo.
                        if (memberUrl != null && !memberUrl.equals("")) {
                            //设置图片
                            holder.setImageLoaderCircle(R.id.iv_isi_img, memberUrl);
                        } else {
                            holder.setImageResource(R.id.iv_isi_img, R.mipmap.ic_logo_gray);
                        }
                    }
                }
            };
        }
        zanAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SpeakInfoResult.ZoneLoveListBean zoneLoveListBean = zanLoveLists.get(position);
                String memberUrl = zoneLoveListBean.getMemberUrl();

                // The marker opens the full praise list. The post id is passed as a String under
                // "speak_id".
                if (zoneLoveListBean.getMemberId().equals("-1")) {
                    //进入列表
                    Intent intent = new Intent();
                    intent.setClass(SpeakDetailsActivity.this, PraiseListActivity.class);
                    intent.putExtra("speak_id", speakId + "");
                    startActivity(intent);
                } else {
                    //个人主页
                    if (memberUrl != null && !memberUrl.equals("")) {
                        Intent intent = new Intent();
                        intent.setClass(SpeakDetailsActivity.this, UserHomeActivity.class);
                        intent.putExtra("member_current", zoneLoveListBean.getMemberId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerViewZanPhoto.setAdapter(zanAdapter);
    }


    @OnClick({R.id.tv_asd_reply, R.id.iv_is_share, R.id.iv_is_zan, R.id.ivHeaderEntry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_asd_reply:
                //回复
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                if ((currentTimeMillis - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTimeMillis;
                    userReply();
                    // The keyboard is hidden after every accepted reply tap, even when userReply
                    // rejected empty text.
                    KeyboardUtils.hideKeyboard(this, etAsdContent);
                }
                break;
            case R.id.iv_is_share:
                mPresenter.requestSharePermission();
                break;
            case R.id.iv_is_zan:
                //点赞
                long currentTimeMillis1 = Calendar.getInstance().getTimeInMillis();
                if ((currentTimeMillis1 - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTimeMillis1;
                    //判断是否已经点了赞
                    if (praiseState == 1) {
                        //取消点赞
                        userPraise(2);
                    } else {
                        //点赞
                        userPraise(1);
                    }
                }
                break;
            case R.id.ivHeaderEntry://更多操作
                showReportPopup();
                break;
        }
    }

    public void showReportPopup() {
        // The listener receives the inflated content view and wires it through setupReportPopup.
        CustomPopupWindow.CustomPopupWindowListener customPopupWindowListener = contentView -> setupReportPopup(this, contentView);
        // Replaces popupWindow, so the close handlers now act on this report popup.
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(R.layout.popup_speak_about, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(customPopupWindowListener)
                .build();
        popupWindow.show();
    }

    static void setupReportPopup(SpeakDetailsActivity activity, View contentViewPopup) {
        // createMemberId is set by the type 1 or 3 result. Until then it stays null and the delete
        // entry remains hidden. Only the author sees it.
        if (activity.createMemberId != null && activity.createMemberId.equals(activity.userId)) {
            //显示删除按钮
            contentViewPopup.findViewById(R.id.tv_psa_delete).setVisibility(View.VISIBLE);
        }
        // Tapping the popup's root area dismisses it.
        contentViewPopup.findViewById(R.id.fl_root).setOnClickListener(v -> closeReportPopup(activity, v));

        // The delete entry always has this handler, but it is visible only to the author.
        contentViewPopup.findViewById(R.id.tv_psa_delete).setOnClickListener(v -> confirmDelete(activity, v));

        contentViewPopup.findViewById(R.id.tv_psa_report).setOnClickListener(v -> openReport(activity, v));
    }

    static void closeReportPopup(SpeakDetailsActivity activity, View v) {
        activity.popupWindow.dismiss();
    }

    static void confirmDelete(SpeakDetailsActivity activity, View v) {
        // Dismisses first, then asks for confirmation. The activity is passed as the
        // DeleteDialogImpl, and its executePositive ignores the -1 index and deletes the whole
        // post.
        activity.popupWindow.dismiss();
        //二次弹窗确认
        DialogUtils.showDeleteDialog(activity, "确定要删除该内容吗？", activity, -1);
    }

    /**
     * 打开举报界面
     */
    static void openReport(SpeakDetailsActivity activity, View v) {
        activity.popupWindow.dismiss();
        Intent intent = new Intent();
        intent.setClass(activity, UserReportActivity.class);
        // The post id is sent as a String, together with source 3 for interest posts and 2
        // otherwise.
        intent.putExtra("report_id", activity.speakId + "");
        //2 表示是溢美   3表示是兴趣
        intent.putExtra("report_source", (activity.isFromInterest == 1) ? 3 : 2);
        activity.startActivity(intent);
    }

    /**
     * Null until a details result sets it.
     */
    private String createMemberId;//发布者的ID


    /**
     * 展示评论信息
     */
    public void showCommentPopup(int zocoId, int position, String currentMemberId, String content) {//zocoId：评论ID

        //设置弹窗的布局
        CustomPopupWindow.CustomPopupWindowListener customPopupWindowListener = contentView -> setupCommentPopup(this, currentMemberId, position, zocoId, content, contentView);

        // Replaces popupWindow with the comment popup built for this one comment.
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(R.layout.popup_comment_about, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(customPopupWindowListener)
                .build();
        popupWindow.show();
    }

    static void setupCommentPopup(SpeakDetailsActivity activity, String currentMemberId, int position, int zocoId, String content, View contentViewPopup1) {
        // Delete is shown only when the comment's author id equals userId. A null author id would
        // throw here.
        if (currentMemberId.equals(activity.userId)) {
            //显示删除按钮
            contentViewPopup1.findViewById(R.id.tv_psa_delete).setVisibility(View.VISIBLE);
        }
        contentViewPopup1.findViewById(R.id.fl_root).setOnClickListener(v -> closeCommentPopup(activity, v));

        contentViewPopup1.findViewById(R.id.tv_psa_delete).setOnClickListener(v -> deleteComment(activity, position, zocoId, v));

        // In this popup the view with id tv_psa_report copies the comment text to the clipboard.
        contentViewPopup1.findViewById(R.id.tv_psa_report).setOnClickListener(v -> copyComment(activity, content, v));
    }

    static void closeCommentPopup(SpeakDetailsActivity activity, View v) {
        activity.popupWindow.dismiss();
    }

    static void deleteComment(SpeakDetailsActivity activity, int position, int zocoId, View v) {
        activity.popupWindow.dismiss();
        // The position is saved before the request so the type 8 result can remove the matching
        // row.
        activity.selectCommentIndex = position;
        //判断是兴趣还是嗨评
        if (activity.isFromInterest == 1) {
            //删除兴趣评论
            activity.mPresenter.deleteInterestPostComment(zocoId);
        } else {
            //删除评论
            activity.mPresenter.deleteSpeakComment(zocoId);
        }
    }

    static void copyComment(SpeakDetailsActivity activity, String content, View v) {
        activity.popupWindow.dismiss();

        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Places the comment text on the system clipboard as plain text.
        cmb.setText(content);

        // 提示已复制
        ArmsUtils.makeText(activity, "内容已复制到粘贴板");
    }

    /**
     * 保存图片显示界面
     */
    public void showSaveImgWindow(View rootView) {

        CustomPopupWindow.CustomPopupWindowListener customPopupWindowListener = contentView -> setupSavePopup(this, contentView);

        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(R.layout.popup_save_img, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(customPopupWindowListener)
                .build();
        // The popup is shown centred relative to the viewer image that was long-pressed.
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

    }

    static void closeSavePopup(SpeakDetailsActivity activity, View v) {
        activity.popupWindow.dismiss();
    }

    static void setupSavePopup(SpeakDetailsActivity activity, View contentViewPopup2) {
        // Tapping the popup's root area closes it without saving.
        contentViewPopup2.findViewById(R.id.rl_psi_root).setOnClickListener(v -> closeSavePopup(activity, v));

        contentViewPopup2.findViewById(R.id.btn_psi_saveImg).setOnClickListener(v -> saveImageAction(activity, v));
    }

    static void saveImageAction(SpeakDetailsActivity activity, View v) {
        activity.popupWindow.dismiss();
        //判断存储权限并请求
        activity.mPresenter.requestSavePermission();
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Starts at 0, so the first tap on reply or like always passes the 1500 ms check.
     */
    private long lastClickTime = (long) 0;
    private String userId;
    private String userName;
    private String userPhoto;
    /**
     * Minimum gap in milliseconds between accepted reply or like taps.
     */
    public final static int MIN_CLICK_DELAY_TIME = 1500;

    private void userPraise(int state) {
        // The request is posted to a main-thread Handler, so it runs on a later pass of the
        // message loop, after the click handler has returned.
        new Handler().post(() -> praise(this, state));
    }

    /**
     * Interest likes send the id as an int; moment likes send it as a String.
     */
    static void praise(SpeakDetailsActivity activity, int state) {
        //判断当前属于哪个列表 1:为兴趣
        if (activity.isFromInterest == 1) {
            //请求接口
            activity.mPresenter.likeInterestPost(activity.speakId, state);
        } else {
            //请求接口
            activity.mPresenter.zanSpeak(activity.speakId + "", state);
        }
    }

    private void userReply() {
        //回复
        String message = etAsdContent.getText().toString();
        // Only an exactly empty string is rejected. Whitespace-only text is sent.
        if (message.equals("")) {
            ArmsUtils.makeText(this, "请填写内容");
        } else {
            //判断类型
            if (isFromInterest == 1) {
                //兴趣
                mPresenter.replyInterestPost(message, speakId);
            } else {
                //评论列表
                mPresenter.replySpeak(message, speakId, 0);
            }
        }
    }


    /**
     * The index is ignored. This shows the loading popup and deletes the whole post, using the
     * interest or moment call chosen by isFromInterest.
     */
    @Override
    public void executePositive(int index) {
        //显示数据加载框
        showLoading();
        //则准备删除
        if (isFromInterest == 1) {
            //删除兴趣
            mPresenter.deleteInterestPost(speakId);
        } else {
            //执行删除操作
            mPresenter.deleteSpeak(speakId + "");
        }
    }


    Transferee transferee;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the viewer created in initData, if initData ever ran.
        if (transferee != null) {
            transferee.destroy();
        }
    }
}
