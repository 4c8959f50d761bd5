/*
 * Shows one interest group's detail page: a collapsing header filled from the group's details, and
 * a paged list of its posts with likes, replies, deletes, shares and image saving. initData reads
 * the interest id from the launching intent and wraps the list adapter in a load-more wrapper.
 * After a short delay it asks the presenter for the details and the first page. Presenter results
 * come back through showInterestResult as a code plus a payload, and most handlers find the
 * affected row through selectIndex. The item callbacks and popups set selectIndex before each
 * request, so a result applies to whichever row was chosen last.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.ImageSaveUtils;
import com.priribex.lfei.college.app.utils.KeyboardUtils;
import com.priribex.lfei.college.di.component.InterestComponentImpl;
import com.priribex.lfei.college.di.module.InterestModule;
import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestDetailsResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListResult;
import com.priribex.lfei.college.mvp.presenter.InterestPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;
import com.priribex.lfei.college.mvp.ui.adapter.interest.InterestPostItemDelagate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ShareUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Serves as the contract view, the post delegate's callback target and the delete dialog's confirm
 * target, so list rows, popups and dialogs all report back here.
 */
public class InterestDetailsActivity extends BaseActivity<InterestPresenter> implements InterestContract.View, InterestPostItemDelagate.UserZanImpl, DialogUtils.DeleteDialogImpl {

    private RxPermissions rxPermissions;
    /**
     * Intent extra key for the interest id. initData reads it, and skipIntro passes it on to the
     * intro screen.
     */
    public static final String INTEREST_ID = "interest_id";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    @BindView(R.id.circleEt)
    EditText circleEt;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title1)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.iv_aid_photo)
    ImageView ivAidPhoto;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.fab_insert)
    FloatingActionButton fabInsert;
    @BindView(R.id.tv_aid_intro)
    TextView tvAidIntro;
    @BindView(R.id.tv_aid_memberCount)
    TextView tvMemberCount;
    @BindView(R.id.tv_aid_postCount)
    TextView tvPostCount;
    /**
     * Last seen app bar state. It starts null, so the first offset callback always enters one of
     * the three branches.
     */
    private CollapsingToolbarLayoutState state;
    private int interestId;
    /**
     * Post id used both for a reply (set by userReply) and for a delete (set by deleteSpeak);
     * whichever ran last decides the target.
     */
    private int selectPostId;
    /**
     * Message code on the tagged event bus that makes onEventHandler drop the selected row.
     */
    public static final int WHAT_REFRESH_POST = 1;
    /**
     * Keyboard height from the last layout pass, kept so passes that measure the same height are
     * skipped.
     */
    private int currentKeyboardH;
    private String userId;
    /**
     * Position in homeInfos of the row last acted on. The like, reply, delete and event handlers
     * all index homeInfos with it.
     */
    private int selectIndex;
    /**
     * Index inside the selected post's comment list, read by case 8 when a comment delete
     * succeeds.
     */
    private int selectCommentIndex;
    private String userName;
    private int thePostId;
    private String shareContent;
    private String shareTitle;
    private String saveImgUrl;
    /**
     * Backing list of the adapter. Case 2 fills it, and every entry is wrapped with view type 7.
     */
    private List<HomeInfo> homeInfos;
    private MultiItemTypeAdapter<HomeInfo> adapter;
    private LoadPopupWindow loadPopupWindow;
    private LoadMoreWrapper loadMoreWrapper;
    private final int CREATE_CODE = 100;
    /**
     * True while the last page came back full. loadNextPage requests nothing once it is false.
     */
    private boolean isHave = true;
    private LinearLayoutManager layoutManager;
    CustomPopupWindow popupWindow;
    private String interestName;
    /**
     * Picks the share target in showMessage: true shares one post (set by userShare), false shares
     * the whole interest (set by the header share button).
     */
    private boolean isItem = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Created before injection and handed out by getRxPermissions.
        rxPermissions = new RxPermissions(this);
        InterestComponentImpl.builder()
                .appComponent(appComponent)
                .interestModule(new InterestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_interest_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Falls back to 0 when the launching intent has no id.
        interestId = getIntent().getIntExtra(INTEREST_ID, 0);
        readShare();

        layoutManager = ViewUtils.setupLinearListWithManager(recyclerView, this, 10);
        initLoadPowindow();
        // Must run before initLoadMore, which wraps this adapter and sets the wrapper on the
        // RecyclerView.
        initAdapter();
        initLoadMore();
        initRecycleview();

        // The offset is 0 when fully expanded and grows more negative as the bar collapses. With a
        // scroll range of 300, -300 gives COLLAPSED and -120 gives INTERNEDIATE. Each branch
        // checks the stored state so its view changes run once per transition and not on every
        // scroll pixel.
        appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (i == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    collapsingToolbarLayout.setTitle(interestName);
                }
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    tvTitle.setVisibility(View.VISIBLE);
                    collapsingToolbarLayout.setTitle("");

                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    // The toolbar title is hidden only when leaving the collapsed state, because
                    // that is the only branch that shows it.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        tvTitle.setVisibility(View.GONE);
                    }
                    collapsingToolbarLayout.setTitle(interestName);
                    state = CollapsingToolbarLayoutState.INTERNEDIATE;
                }
            }
        });
        // Runs after all listeners are attached, so results arriving later find the adapter and
        // wrapper ready.
        postServer();
        setViewTreeObserver();
    }

    private void initRecycleview() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide pauses image loading while the list moves and resumes once it stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (InterestDetailsActivity.this != null) {
                        Glide.with(InterestDetailsActivity.this).resumeRequests();
                    }
                } else {
                    if (InterestDetailsActivity.this != null) {
                        Glide.with(InterestDetailsActivity.this).pauseRequests();
                    }
                }
            }
        });
        // A touch on the list while the reply box is open closes the box and keyboard and restores
        // the create button. Returning true consumes that touch so the list does not also scroll
        // or click.
        recyclerView.setOnTouchListener((view1, motionEvent) ->
        {
            if (editTextBodyLl.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                fabInsert.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        });
    }

    private void postServer() {
        // 请求内容数据
        new Handler().postDelayed(() -> {
            loadInterestData();
        }, 200);
    }

    /**
     * Fetches the header details and the first page together.
     */
    void loadInterestData() {
        mPresenter.getInterestDetails(interestId);
        // Reset before the list request so the page-1 response clears the old rows and does not
        // append to them.
        pageIndex = 1;
        mPresenter.getInterestPostList(interestId, pageIndex);
    }

    private void readShare() {
        // Current user id and name from shared preferences. They match likes and comments to this
        // user and fill the entries added locally.
        userId = com.jess.arms.utils.DataHelper.getStringSF(this, "member_id");
        userName = com.jess.arms.utils.DataHelper.getStringSF(this, "user_name");
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        // Guarded so only one adapter and list exist. View type 7 matches the type given to each
        // HomeInfo in case 2.
        if (adapter == null) {
            homeInfos = new ArrayList<>();
            adapter = new MultiItemTypeAdapter<>(this, homeInfos);
            adapter.addItemViewDelegate(7, new InterestPostItemDelagate(this, this));
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The clicked position is kept so a later WHAT_REFRESH_POST event can remove
                    // this row.
                    selectIndex = position;
                    // The cast holds because case 2 only ever adds InterestPostListResult
                    // payloads.
                    InterestPostListResult entity = (InterestPostListResult) homeInfos.get(position).getT();
                    Intent intent = new Intent();
                    intent.setClass(InterestDetailsActivity.this, SpeakDetailsActivity.class);
                    intent.putExtra("speak_id", entity.getZociId());
                    intent.putExtra("from_interest", 1);
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    private void initLoadMore() {

        loadMoreWrapper = new LoadMoreWrapper(adapter);

        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        // Fires when the footer loading view is reached.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            loadNextPage();
        });

        recyclerView.setAdapter(loadMoreWrapper);
    }

    private int pageIndex = 1;

    void loadNextPage() {
        // pageIndex is raised before the request, so after a full page 1 the next call asks for
        // page 2.
        if (isHave) {
            pageIndex++;
            // Runs the fetch on a later turn of the main looper.
            new Handler().post(this::fetchPostPage);
        }
    }

    void fetchPostPage()
    {
        mPresenter.getInterestPostList(interestId, pageIndex);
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

        // Used as a command channel: "save" starts the image download and "share" opens the share
        // sheet. Any other message is ignored.
        switch (message) {
            case "save":
                // Does nothing when no image URL has been stored by showSavePopup.
                if (saveImgUrl != null && !saveImgUrl.equals("")) {
                    new SaveImageTask().execute(saveImgUrl);
                }
                break;
            case "share":
                // A single post shares its own text, title and id. Otherwise the interest's intro
                // text, name and id are used.
                if (isItem) {
                    ShareUtils.getInstance().share(this,
                            shareContent,
                            "http://wap.campus.example/CircleInterest/Detail?id=" + thePostId,
                            shareTitle);
                } else {
                    ShareUtils.getInstance().share(this,
                            tvAidIntro.getText().toString(),
                            "http://wap.campus.example/CircleInterest/Index?id=" + interestId,
                            interestName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Downloads on a background thread through ImageSaveUtils. Back on the main thread it shows
     * the saved path and asks the media scanner to index the file.
     */
    private class SaveImageTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return saveImage(strings);
        }

        @Override
        protected void onPostExecute(String s) {
            showSavedPath(s);
        }

        protected String saveImage(String... strings) {
            // Only the first argument is used.
            return ImageSaveUtils.saveImage(strings[0]);
        }

        protected void showSavedPath(String s) {
            super.onPostExecute(s);
            com.jess.arms.utils.ArmsUtils.makeText(InterestDetailsActivity.this, "图片已保存到" + s);
            scanFileAsync(s);
        }
    }

    //通过发送广播的方式刷新本地相册
    public void scanFileAsync(String filePath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        sendBroadcast(scanIntent);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void ok(int index, int thePostId) {
        selectIndex = index;
        mPresenter.zanInterest3(thePostId, -1);
    }

    @Override
    public void cancel(int index, int thePostId) {
        // An unlike: case -2 then clears the like on the row at selectIndex.
        selectIndex = index;
        mPresenter.zanInterest3(thePostId, -2);
    }

    @Override
    public void userReply(int postId, int artiId) {
        // Keeps the first argument as the row position and the second as the post id that the send
        // button replies to.
        selectIndex = postId;
        selectPostId = artiId;
        updateEditTextBodyVisible(View.VISIBLE);
        fabInsert.setVisibility(View.GONE);
    }

    @Override
    public void userShare(int artiId, String url, String share_title) {
        // Stores the post's share data, then the presenter's permission flow leads to
        // showMessage("share").
        shareContent = url;
        shareTitle = share_title;
        thePostId = artiId;
        isItem = true;
        mPresenter.shareInterest();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showInterestResult(int code, Object object) {
        // Any result closes the loading popup first, whatever its code.
        if (loadPopupWindow != null && loadPopupWindow.isShowing()) {
            loadPopupWindow.dismiss();
        }
        switch (code) {
            // Unlike: sets loveState to 0 and removes only the first like by the current user.
            // Breaking right after remove avoids continuing an iteration over a list that was just
            // changed.
            case -2:
                InterestPostListResult entity2 = (InterestPostListResult) homeInfos.get(selectIndex).getT();
                entity2.setLoveState(0);
                List<InterestPostListResult.ZoneLoveListBean> zoneLoveList = entity2.getZoneLoveList();
                for (InterestPostListResult.ZoneLoveListBean bean : zoneLoveList) {
                    if (bean.getMemberId().equals(userId)) {
                        zoneLoveList.remove(bean);
                        break;
                    }
                }
                loadMoreWrapper.notifyDataSetChanged();
                break;
            // Like: sets loveState to 1 and appends a local like entry with the user's id and name
            // instead of reloading the post.
            case -1:
                InterestPostListResult entity1 = (InterestPostListResult) homeInfos.get(selectIndex).getT();
                entity1.setLoveState(1);
                InterestPostListResult.ZoneLoveListBean bean = new InterestPostListResult.ZoneLoveListBean();
                bean.setMemberId(userId);
                bean.setMemberNickName(userName);
                entity1.getZoneLoveList().add(bean);
                loadMoreWrapper.notifyDataSetChanged();
                break;
            // Page size is 10. A page with 4 items sets isHave false and hides the footer, so
            // paging stops. A page with exactly 10 keeps paging, so one more request may come back
            // empty.
            case 2:
                List<InterestPostListResult> list = (List<InterestPostListResult>) object;
                // Page 1 replaces the list; later pages append.
                if (pageIndex == 1) {
                    homeInfos.clear();
                }
                if (list.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                for (InterestPostListResult entity : list) {
                    homeInfos.add(new HomeInfo(7, entity));
                }
                loadMoreWrapper.notifyDataSetChanged();
                break;
            // Reply success: the new comment is built from the text still in circleEt, so the box
            // must not be cleared before this result arrives. The box is cleared and closed
            // afterwards.
            case 5:
                InterestPostListResult entity = (InterestPostListResult) homeInfos.get(selectIndex).getT();
                InterestPostListResult.ZoneCommentListBean comment = new InterestPostListResult.ZoneCommentListBean();
                comment.setContent(circleEt.getText().toString());
                comment.setMemberId(userId);
                comment.setMemberNickName(userName);
                entity.getZoneCommentList().add(comment);
                // 展示该评论

                circleEt.setText("");
                loadMoreWrapper.notifyDataSetChanged();
                updateEditTextBodyVisible(View.GONE);
                break;
            // Post deleted: drops the row at selectIndex, set earlier by deleteSpeak.
            case 7:
                homeInfos.remove(selectIndex);
                loadMoreWrapper.notifyDataSetChanged();
                break;
            // Comment deleted: uses both selectIndex and selectCommentIndex, set together in the
            // comment popup.
            case 8:
                List<InterestPostListResult.ZoneCommentListBean> comments = ((InterestPostListResult) homeInfos.get(selectIndex).getT()).getZoneCommentList();
                comments.remove(selectCommentIndex);
                loadMoreWrapper.notifyDataSetChanged();
                break;
            // Header details. interestName is kept because the app bar listener and the interest
            // share read it later.
            case 1:
                InterestDetailsResult result = (InterestDetailsResult) object;
                Glide.with(this).load(result.getInciUrl()).into(ivAidPhoto);
                interestName = result.getInciName();
                tvTitle.setText(interestName);
                collapsingToolbarLayout.setTitle(interestName);
                String inciRemark = result.getInciRemark();
                tvAidIntro.setText(result.getInciRemark());
                // The intro line is hidden when the remark is empty.
                if (inciRemark.equals("")) {
                    tvAidIntro.setVisibility(View.GONE);
                }
                tvMemberCount.setText(result.getInciMembCount() + "成员");
                tvPostCount.setText(result.getInciZoneCount() + "帖子");
                // The join button shows only when the user has not joined the interest.
                fab.setVisibility(result.isIsAddCircle() ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ivHeaderMore, R.id.ivHeaderShare, R.id.fab_insert, R.id.sendIv, R.id.fab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHeaderShare:
                // Shares the whole interest rather than a post.
                isItem = false;
                mPresenter.shareInterest();
                break;
            case R.id.ivHeaderMore:
                skipIntro();
                break;
            case R.id.fab_insert:
                // Opens post creation for this interest. A RESULT_OK return reloads everything
                // from page 1 in onActivityResult.
                Intent intent = new Intent(this, SpeakCreateActivity.class);
                intent.putExtra("interestId", interestId);
                intent.putExtra("create_type", 1);
                startActivityForResult(intent, CREATE_CODE);
                break;
            case R.id.sendIv:
                // Sends a reply to selectPostId only when the box holds text. Case 5 closes the
                // box on success.
                String content = circleEt.getText().toString();
                if (!content.equals("")) {
                    mPresenter.replyInterest(content, selectPostId);
                }
                break;
            // The join button and the more button both open the intro screen.
            case R.id.fab:
                skipIntro();
                break;
            default:
                break;
        }
    }

    private void skipIntro() {
        Intent intent = new Intent();
        intent.setClass(this, InterestIntroActivity.class);
        intent.putExtra(INTEREST_ID, interestId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (resultCode == RESULT_OK && requestCode == CREATE_CODE) {
            postServer();
        }
    }

    @Override
    public void executePositive(int type) {
        new Handler().post(() -> {
            mPresenter.deleteInterestPost(selectPostId);
        });
    }

    /**
     * VISIBLE also focuses the field and shows the keyboard, GONE hides the keyboard, and
     * INVISIBLE only changes visibility.
     */
    public void updateEditTextBodyVisible(int visibility) {
        editTextBodyLl.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            circleEt.requestFocus();
            //弹出键盘
            KeyboardUtils.showKeyboard(circleEt.getContext(), circleEt);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            KeyboardUtils.hideKeyboard(circleEt.getContext(), circleEt);

        }
    }

    /**
     * Removes the row at selectIndex when a WHAT_REFRESH_POST message arrives on this tag. Other
     * codes are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "interest_POST_refresh")
    public void onEventHandler(Message msg) {
        switch (msg.what) {
            case InterestDetailsActivity.WHAT_REFRESH_POST:
                homeInfos.remove(selectIndex);
                loadMoreWrapper.notifyDataSetChanged();
                break;
            default:
                break;

        }
    }

    /**
     * Reads the platform's status bar height in pixels, or returns 0 when the resource is missing.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void setViewTreeObserver() {
        // Measures the keyboard on every global layout pass of the reply box's view tree.
        final ViewTreeObserver swipeRefreshLayoutVTO = editTextBodyLl.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(
                () -> {
                    Rect r = new Rect();
                    editTextBodyLl.getWindowVisibleDisplayFrame(r);

                    int statusBarH = getStatusBarHeight();//状态栏高度
                    int screenH = editTextBodyLl.getRootView().getHeight();
                    if (r.top != statusBarH) {
                        //沉浸式状态栏时r.top＝0，统一使用getStatusBarHeight获取的状态栏高度
                        r.top = statusBarH;
                    }
                    // Keyboard height is the root height minus the visible height. With a root of
                    // 1920, top 72 and bottom 1100, it is 1920 − 1028 = 892 and the list scrolls.
                    // With bottom 1920 it is 72, below 150, so the box closes.
                    int keyboardH = screenH - (r.bottom - r.top);
                    Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

                    if (keyboardH == currentKeyboardH) {
                        //有变化时才处理
                        return;
                    }

                    currentKeyboardH = keyboardH;

                    // Anything under 150 px counts as no keyboard. This covers the status bar
                    // share that is always left over.
                    if (keyboardH < 150) {
                        //说明是隐藏键盘的情况
                        updateEditTextBodyVisible(View.GONE);
                        return;
                    }
                    //偏移listview
                    if (layoutManager != null) {
                        // Puts the selected post's top 500 px below the list top so it stays in
                        // view above the reply box.
                        layoutManager.scrollToPositionWithOffset(selectIndex, 500);
                    }
                }
        );
    }

    /**
     * Post menu: delete appears only on the user's own posts, and report opens UserReportActivity
     * with the post id as a string and source 3.
     */
    @Override
    public void showReportPopup(int postId, String memberId, int index) {
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> {
            if (memberId.equals(userId)) {
                contentView.findViewById(R.id.tv_psa_delete).setVisibility(View.VISIBLE);
            }
            // Tapping the backdrop closes the popup.
            contentView.findViewById(R.id.fl_root).setOnClickListener(v -> fadeOut(contentView));
            contentView.findViewById(R.id.tv_psa_delete)
                    .setOnClickListener(v ->
                            deleteSpeak(index, postId));
            contentView.findViewById(R.id.tv_psa_report)
                    .setOnClickListener(v -> {
                        // 跳转举报
                        popupWindow.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(InterestDetailsActivity.this, UserReportActivity.class);
                        intent.putExtra("report_id", postId + "");
                        intent.putExtra("report_source", 3);
                        startActivity(intent);
                    });
        };
        int contentViewId = R.layout.popup_speak_about;
        // The single popupWindow field is shared by all three popups. Each show replaces it, so
        // dismiss calls act on the most recent one.
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(contentViewId, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();
        popupWindow.show();
    }

    /**
     * Stores the row and post id before asking for confirmation. The confirm lands in
     * executePositive and the removal in case 7.
     */
    void deleteSpeak(int index, int postId) {

        popupWindow.dismiss();
        selectIndex = index;
        this.selectPostId = postId;
        DialogUtils.showDeleteDialog(this, "确定要删除该帖子吗？", this, index);
    }

    private void fadeOut(View contentView) {
        popupWindow.dismiss();
    }

    @Override
    public void showCommentPopup(int commentId, int selectCommentIndex, String memberId, int index, String content) {
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> {
            if (memberId.equals(userId)) {
                contentView.findViewById(R.id.tv_psa_delete).setVisibility(View.VISIBLE);
            }
            contentView.findViewById(R.id.fl_root)
                    .setOnClickListener(v -> {
                        popupWindow.dismiss();
                    });
            contentView.findViewById(R.id.tv_psa_delete)
                    .setOnClickListener(v -> {
                        popupWindow.dismiss();
                        selectIndex = index;
                        this.selectCommentIndex = selectCommentIndex;
                        mPresenter.deleteInterestPostComment(commentId);
                    });
            contentView.findViewById(R.id.tv_psa_report)
                    .setOnClickListener(v -> {
                        popupWindow.dismiss();
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(content);
                        com.jess.arms.utils.ArmsUtils.makeText(InterestDetailsActivity.this, "内容已复制到粘贴板");
                    });
        };
        int contentViewId = R.layout.popup_comment_about;
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(contentViewId, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();
        popupWindow.show();
    }

    @Override
    public void showSavePopup(ImageView view, String imgUrl) {
        // The URL is kept until showMessage("save") starts the download.
        this.saveImgUrl = imgUrl;
        showSaveImgWindow(view);
    }


    public void showSaveImgWindow(View parentView) {
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> {
            contentView.findViewById(R.id.rl_psi_root)
                    .setOnClickListener(v -> fadeOut(contentView));
            contentView.findViewById(R.id.btn_psi_saveImg)
                    .setOnClickListener(v -> {
                        saveFromSavePopupWindow();
                    });
        };
        int contentViewId = R.layout.popup_save_img;
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(this).inflate(contentViewId, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)

                .build();
        // Shown centred in the window of the tapped image.
        popupWindow.showAtLocation(parentView,
                Gravity.CENTER, 0, 0);
    }

    void saveFromSavePopupWindow() {
        // Closes the popup and asks the presenter for storage permission. The download itself
        // starts only from showMessage's "save" case.
        popupWindow.dismiss();
        mPresenter.requestSavePermission();
    }

    /**
     * Last app bar state, kept so title changes run only when the state changes.
     */
    private enum CollapsingToolbarLayoutState {
        /**
         * 展开的
         **/
        EXPANDED,
        /**
         * 折叠的
         **/
        COLLAPSED,
        /**
         * 中间状态
         **/
        INTERNEDIATE
    }
}
