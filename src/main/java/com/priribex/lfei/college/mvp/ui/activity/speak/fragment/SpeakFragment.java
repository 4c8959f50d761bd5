/*
 * Shows a paged, pull-to-refresh list of posts of one type, optionally limited to one member, and
 * lets the user like, comment on, share, report and delete posts and save their images. The
 * presenter delivers each page to speakList, which wraps every SpeakResult as a view-type-7
 * HomeInfo in homeInfos, shown through a MultiItemTypeAdapter inside a LoadMoreWrapper. Row
 * callbacks record selectIndex, selectSpeakId or selectCommentIndex before calling the presenter,
 * and the later results in showMessage and showInterestResult edit the row at selectIndex, so that
 * field must be set before each request. Event-bus messages from the details screen patch rows
 * found by post id or trigger a reload. All popups share the popupWindow field, so dismissal
 * always acts on the most recently built one.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.ImageSaveUtils;
import com.priribex.lfei.college.app.utils.KeyboardUtils;
import com.priribex.lfei.college.di.component.SpeakComponentImpl;
import com.priribex.lfei.college.di.module.SpeakModule;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;
import com.priribex.lfei.college.mvp.ui.adapter.home.SpeakItemDelagate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ShareUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Besides the presenter's view contract, it receives row callbacks from SpeakItemDelagate and the
 * confirm callback of the delete dialog.
 */
public class SpeakFragment extends BaseFragment<SpeakPresenter> implements SpeakContract.View, SpeakItemDelagate.UserZanImpl, DialogUtils.DeleteDialogImpl {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument keys read in onCreate; newInstance does not set them, so a fragment built only
     * through that factory gets a null speakType and a speakShow of 0.
     */
    public static final String SPEAK_TYPE = "speak_type";
    public static final String SPEAK_SHOW = "speak_show_str";
    public static final String SPEAK_MEMBER = "speak_member";
    /**
     * Values of Message.what carried on the "speak_list_about" event-bus tag and handled in
     * onEventHandler.
     */
    public static final int WHAT_ZAN = 6;
    public static final int WHAT_ZAN_CANCEL = 7;
    public static final int WHAT_REPLY = 8;
    public static final int SPEAK_REFRESH = 9;
    public static final int WHAT_DELETE = 10;

    private String mParam1;
    private String mParam2;
    private RxPermissions rxPermissions;
    private MultiItemTypeAdapter<HomeInfo> adapter;
    /**
     * Last value passed to setUserVisibleHint; only a visible instance reloads on SPEAK_REFRESH.
     */
    private boolean isVisibleUser;
    private List<HomeInfo> homeInfos;
    /**
     * True while the last page came back full; loadMoreSpeaks asks for another page only when it
     * is set.
     */
    private boolean isHave = true;
    /**
     * Cleared by the first load, from either initData or setUserVisibleHint, so the first page is
     * requested once.
     */
    private boolean loadOnce = true;
    private LoadMoreWrapper<HomeInfo> loadMoreWrapper;
    private int pageIndex = 1;
    private String speakType;
    private LoadPopupWindow loadPopupWindow;
    /**
     * Row position that asynchronous presenter results apply to.
     */
    private int selectIndex;
    private String userId;
    private String userName;
    private CustomPopupWindow popupWindow;
    private int selectSpeakId;
    private String shareContent;
    private int selectCommentIndex;
    private String shareTitle;
    private int currentKeyboardH;
    private String saveImgUrl;
    private LinearLayoutManager layoutManager;
    /**
     * 1 makes the next speakList call replace the list instead of appending to it.
     */
    private int isRefresh = 0;
    private int speakShow;
    private String speakMemberId = "";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.circleEt)
    EditText circleEt;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    @BindView(android.R.id.empty)
    TextView tvEmpty;


    public SpeakFragment() {
        // Required empty public constructor
    }

    public static SpeakFragment newInstance(String param1, String param2) {
        SpeakFragment fragment = new SpeakFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Loads lazily: isVisible() is false until the view is attached, so a hint arriving earlier
     * does nothing and a later visible hint performs the one-time load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisibleUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible() && isVisibleToUser) {
            if (loadOnce) {
                loadOnce = false;
                postSpeakOnce(true);
            }
        }

    }

    /**
     * speakShow comes from getInt, which gives 0 when the key is absent, so only an explicit 1
     * makes initData load right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            speakType = getArguments().getString(SPEAK_TYPE);
            speakShow = getArguments().getInt(SPEAK_SHOW);
            speakMemberId = getArguments().getString(SPEAK_MEMBER);
        }
    }

    /**
     * Builds the Dagger component that injects mPresenter; the RxPermissions instance is handed
     * out through getRxPermission.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        rxPermissions = new RxPermissions(getActivity());
        SpeakComponentImpl.builder()
                .appComponent(appComponent)
                .speakModule(new SpeakModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_speak, container, false);
    }

    /**
     * Order matters: initAdapter creates homeInfos and the adapter that initLoadMore wraps, and
     * readShare fills userId and userName before any like or comment needs them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        layoutManager = ViewUtils.setupLinearListWithManager(recyclerView, getActivity(), 0);
        ViewUtils.setColorScheme(refreshLayout, getActivity());
        initLoadPowindow();
        initAdapter();
        readShare();
        initLoadMore();
        initRecycleview();


        // 刷新获取数据
        if (speakShow == 1) {
            // Clearing loadOnce here stops setUserVisibleHint from requesting the same first page
            // again.
            loadOnce = false;
            postSpeakOnce(true);
        }
        // Pull-to-refresh sets isRefresh so speakList clears the old rows; it passes false because
        // the swipe spinner already shows progress.
        refreshLayout.setOnRefreshListener(() -> {
            isRefresh = 1;
            pageIndex = 1;
            postSpeakOnce(false);
        });

    }

    /**
     * 滚动时暂停加载图片，滚动停止时恢复
     */
    private void initRecycleview() {
        // Glide requests pause while the list moves and resume once it settles, keeping image
        // loading out of the scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(SpeakFragment.this).resumeRequests();
                } else {
                    Glide.with(SpeakFragment.this).pauseRequests();
                }
            }
        });

        // 添加触摸事件监听，触摸列表时隐藏输入框
        recyclerView.setOnTouchListener((v, event) -> {
            // When the input bar is open, the first touch only closes it and is consumed, so the
            // list does not scroll or click on that touch.
            if (editTextBodyLl.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            }
            return false;
        });
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(getActivity())
                .isWrap(false)
                .builder();
    }

    /**
     * 延迟加载第一页数据
     *
     * @param show 是否显示加载框
     */
    private void postSpeakOnce(boolean show) {
        // Always requests page 1 whatever pageIndex holds, after a 200 ms delay; the loading popup
        // is shown inside the delayed call, just before the request.
        new Handler().postDelayed(() -> {
            if (show) {
                showLoading();
            }
            mPresenter.loadSpeaks(1, speakType, speakMemberId, false);
        }, 200);
    }

    private void readShare() {
        // 读取数据
        userId = com.jess.arms.utils.DataHelper.getStringSF(getContext(), "member_id");
        userName = com.jess.arms.utils.DataHelper.getStringSF(getContext(), "user_name");
    }

    private void initAdapter() {
        // The null check creates the list and adapter only once; view type 7 must match the type
        // given to each HomeInfo in speakList.
        if (null == adapter) {
            homeInfos = new ArrayList<>();
            adapter = new MultiItemTypeAdapter<>(getActivity(), homeInfos);
            adapter.addItemViewDelegate(7, new SpeakItemDelagate(getActivity(), this));
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Edits made on the details screen come back through onEventHandler, matched
                    // by post id rather than by this position.
                    SpeakFragment.this.selectIndex = position;
                    // The cast relies on speakList adding only SpeakResult payloads.
                    SpeakResult speakResult = (SpeakResult) homeInfos.get(position).getT();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SpeakDetailsActivity.class);
                    intent.putExtra("speak_id", speakResult.getZoneId());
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
        // The wrapper is the adapter the RecyclerView holds, so every refresh in this class
        // notifies loadMoreWrapper, not the inner adapter.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> loadMoreSpeaks());
        recyclerView.setAdapter(loadMoreWrapper);
    }

    /**
     * 加载更多Speak
     */
    void loadMoreSpeaks() {
        // Resetting isRefresh makes speakList append the page; when isHave is false the footer is
        // already turned off and nothing is requested.
        if (isHave) {
            isRefresh = 0;
            pageIndex++;
            mPresenter.loadSpeaks(pageIndex, speakType, speakMemberId, false);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so it can edit homeInfos and notify the adapter directly.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "speak_list_about")
    public void onEventHandler(Message message) {
        // A change from the details screen names its post in arg1; it applies to this list's row
        // of that post, if it shows it. SPEAK_REFRESH reads no row.
        if (message.what != SPEAK_REFRESH) {
            int row = -1;
            // Scans the whole list; if several rows carry the id, the last one is taken, and a
            // post not shown here is ignored.
            for (int i = 0; i < homeInfos.size(); i++) if (((SpeakResult) homeInfos.get(i).getT()).getZoneId() == message.arg1) row = i;
            if (row < 0) return;
            selectIndex = row;
        }
        // SPEAK_REFRESH needs no row, so no lookup is done and selectIndex keeps its value.
        SpeakResult speakResult = message.what == SPEAK_REFRESH ? null : (SpeakResult) homeInfos.get(selectIndex).getT();
        switch (message.what) {
            case WHAT_ZAN:
                //点赞
                speakResult.setLoveState(1);
                SpeakResult.ZoneLoveListBean zoneLove = new SpeakResult.ZoneLoveListBean();
                zoneLove.setMemberNickName(userName);
                zoneLove.setMemberId(userId);
                speakResult.getZoneLoveList().add(zoneLove);
                break;
            case WHAT_ZAN_CANCEL:
                speakResult.setLoveState(0);
                List<SpeakResult.ZoneLoveListBean> zoneLoveList = speakResult.getZoneLoveList();
                for (SpeakResult.ZoneLoveListBean zoneLoveListBean : zoneLoveList) {
                    if (zoneLoveListBean.getMemberId().equals(userId)) {
                        // The method returns right after the removal, so the for-each loop never
                        // continues over the changed list; because that return skips the final
                        // notify, the notify is done first.
                        zoneLoveList.remove(zoneLoveListBean);
                        loadMoreWrapper.notifyDataSetChanged();
                        return;
                    }
                }

                break;
            case WHAT_REPLY:
                // The comment is inserted at the top with only nickname and content, with no
                // comment id or member id.
                String content = message.getData().getString("replyContent");
                SpeakResult.ZoneCommentListBean zoneCommentListBean = new SpeakResult.ZoneCommentListBean();
                zoneCommentListBean.setMemberNickName(userName);
                zoneCommentListBean.setContent(content);
                speakResult.getZoneCommentList().add(0, zoneCommentListBean);
                break;
            case WHAT_DELETE:
                //删除说说
                homeInfos.remove(selectIndex);
                loadMoreWrapper.notifyDataSetChanged();
                break;
            case SPEAK_REFRESH:
                timber.log.Timber.d("speakType" + speakType + "-->visible" + isVisibleUser);
                // Only the instance the user is looking at reloads; hidden instances on other tabs
                // skip the event.
                if (isVisibleUser) {
                    pageIndex = 1;
                    isRefresh = 1;
                    postSpeakOnce(false);
                }

                break;
        }

        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    /**
     * @param message 根据消息内容作出修改
     */
    @Override
    public void showMessage(String message) {
        switch (message) {
            case "share":
                //此处设置分享链接
                ShareUtils.getInstance().share(getActivity(), shareContent, "http://share.example/Zone/Detail?id=" + selectSpeakId, shareTitle);
                break;
            case "0":
                //取消点赞
                SpeakResult speakResult = (SpeakResult) homeInfos.get(selectIndex).getT();
                speakResult.setLoveState(0);
                List<SpeakResult.ZoneLoveListBean> zoneLoveList = speakResult.getZoneLoveList();
                // Breaking right after the removal keeps the for-each loop from going on over the
                // changed list.
                for (SpeakResult.ZoneLoveListBean zoneLoveListBean : zoneLoveList) {
                    if (zoneLoveListBean.getMemberId().equals(userId)) {
                        zoneLoveList.remove(zoneLoveListBean);
                        break;
                    }
                }
                loadMoreWrapper.notifyDataSetChanged();
                break;

            case "1":
                //点赞成功
                SpeakResult speakResult1 = (SpeakResult) homeInfos.get(selectIndex).getT();
                speakResult1.setLoveState(1);
                SpeakResult.ZoneLoveListBean zoneLoveListBean1 = new SpeakResult.ZoneLoveListBean();
                zoneLoveListBean1.setMemberId(userId);
                zoneLoveListBean1.setMemberNickName(userName);
                // Unlike the event-bus path, this success case puts the user's like at the front.
                speakResult1.getZoneLoveList().add(0, zoneLoveListBean1);
                loadMoreWrapper.notifyDataSetChanged();
                circleEt.setText("");
                break;
            case "delete":
                //删除说说
                homeInfos.remove(selectIndex);
                loadMoreWrapper.notifyDataSetChanged();
                break;
            case "save":
                // saveImgUrl is set by showSavePopup; a null or empty URL starts no save.
                if (saveImgUrl != null && !saveImgUrl.equals("")) {
                    new SaveImageTask().execute(saveImgUrl);
                }

                break;

            default:
                // Any other text is shown to the user as a toast.
                com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);

        }

    }

    /**
     * Asks the media scanner to index the saved file so it appears in the gallery; it needs an
     * attached activity, which onImageSaved checks first.
     */
    public void scanFileAsync(String filename) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filename));
        scanIntent.setData(uri);
        getActivity().sendBroadcast(scanIntent);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    /**
     * Stops both the swipe spinner and the loading popup, whichever one started this load.
     */
    @Override
    public void speakList(List<SpeakResult> speakResults) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        //停止显示loading
        if (null != loadPopupWindow && loadPopupWindow.isShowing()) {
            loadPopupWindow.dismiss();
        }
        //如果数据不足一页则不再加载更多
        if (speakResults.size() < 10) {
            isHave = false;
            loadMoreWrapper.setNeedLoading(false);
        } else {
            isHave = true;
            loadMoreWrapper.setNeedLoading(true);
        }

        //如果刷新 则清空数据
        if (isRefresh == 1) {
            // Clearing happens before the append, so a refresh shows only the new first page.
            homeInfos.clear();
        }

        HomeInfo homeInfo;
        for (SpeakResult speakResult : speakResults) {
            homeInfo = new HomeInfo(7, speakResult);
            homeInfos.add(homeInfo);
        }

        loadMoreWrapper.notifyDataSetChanged();

        // Checked after merging, so an empty page that follows earlier pages does not show the
        // empty view.
        tvEmpty.setVisibility(homeInfos.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInterestResult(int what, Object obj) {
        // For what 8, removes comment selectCommentIndex from row selectIndex as set by
        // deleteComment; any other value is read as a reply result.
        if (what == 8) {
            SpeakResult speakResult = (SpeakResult) homeInfos.get(selectIndex).getT();
            speakResult.getZoneCommentList().remove(selectCommentIndex);
            loadMoreWrapper.notifyDataSetChanged();
        } else {
            //加入底部评论
            SpeakReplyResult replyResult = (SpeakReplyResult) obj;
            SpeakResult speak = (SpeakResult) homeInfos.get(selectIndex).getT();
            SpeakResult.ZoneCommentListBean commentBean = new SpeakResult.ZoneCommentListBean();
            // Reads the text from circleEt only now, so the field must still hold the sent reply
            // when the result arrives; it is cleared right after.
            commentBean.setContent(circleEt.getText().toString());
            commentBean.setZocoId(replyResult.getId());
            commentBean.setMemberId(userId);
            commentBean.setMemberNickName(userName);
            speak.getZoneCommentList().add(commentBean);
            circleEt.setText("");
            loadMoreWrapper.notifyDataSetChanged();
            updateEditTextBodyVisible(View.GONE);
        }
    }

    /**
     * The like state changes only when the presenter answers with "1" or "0" in showMessage, not
     * here.
     */
    @Override
    public void ok(int index, int speakId) {
        this.selectIndex = index;
        mPresenter.zanSpeak(speakId + "", 1);
    }

    @Override
    public void cancel(int index, int speakId) {
        this.selectIndex = index;
        mPresenter.zanSpeak(speakId + "", 0);
    }

    /**
     * selectSpeakId is the post onViewClicked replies to once the user sends.
     */
    @Override
    public void userReply(int index, int speakId) {
        this.selectIndex = index;
        this.selectSpeakId = speakId;
        updateEditTextBodyVisible(View.VISIBLE);
    }

    /**
     * showMessage("share") later reads these three fields to build the share.
     */
    @Override
    public void userShare(int speakId, String titleText, String bottomText) {
        shareContent = titleText;
        shareTitle = bottomText;
        selectSpeakId = speakId;
        mPresenter.requestSharePermission();
    }

    @Override
    public void showReportPopup(int speakId, String memberId, int index) {
        // The listener wires the popup's view through setupReportPopup when the popup is built.
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> setupReportPopup(this, memberId, index, speakId, contentView);
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_speak_about, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();

        popupWindow.show();
    }

    /**
     * 初始化弹窗
     *
     * @param memberId 会员编号
     * @param index
     * @param speakId
     * @param view
     */
    static void setupReportPopup(SpeakFragment speakFragment, String memberId, int index, int speakId, View view) {
        // The delete entry is revealed only when the post's author id matches the current user's.
        if (memberId.equals(speakFragment.userId)) {
            view.findViewById(R.id.tv_psa_delete).setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.fl_root).setOnClickListener(v -> dismissPopup(speakFragment, v));

        view.findViewById(R.id.tv_psa_delete).setOnClickListener(v -> confirmDelete(speakFragment, index, speakId, v));

        view.findViewById(R.id.tv_psa_report).setOnClickListener(v -> {
            speakFragment.selectSpeakId = speakId;
            openReport(speakFragment, v);
        });

    }

    /**
     * 关闭弹窗
     *
     * @param v
     */
    static void dismissPopup(SpeakFragment speakFragment, View v) {
        speakFragment.popupWindow.dismiss();
    }

    /**
     * 删除speak
     *
     * @param index
     * @param speakId
     * @param v
     */
    static void confirmDelete(SpeakFragment speakFragment, int index, int speakId, View v) {
        speakFragment.popupWindow.dismiss();
        speakFragment.selectIndex = index;
        speakFragment.selectSpeakId = speakId;
        DialogUtils.showDeleteDialog(speakFragment.getActivity(), "确定要删除该说说吗？", speakFragment, index);

    }

    /**
     * 举报Speak
     *
     * @param v
     */
    static void openReport(SpeakFragment speakFragment, View v) {
        speakFragment.popupWindow.dismiss();
        Intent intent = new Intent();
        intent.setClass(speakFragment.getActivity(), UserReportActivity.class);
        // The report uses selectSpeakId, set to this popup's post just before.
        intent.putExtra("report_id", speakFragment.selectSpeakId + "");
        intent.putExtra("report_source", 2);
        speakFragment.startActivity(intent);
    }

    @Override
    public void showSavePopup(ImageView sendIv, String saveImgUrl) {
        // The parameter shadows the sendIv field; the popup is centered in the window that holds
        // the passed view.
        this.saveImgUrl = saveImgUrl;
        showSaveImgWindow(sendIv);
    }

    /**
     * 保存图片的弹窗
     *
     * @param sendIv
     */
    public void showSaveImgWindow(View sendIv) {
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> setupSaveImgPopup(this, contentView);
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_save_img, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();

        popupWindow.showAtLocation(sendIv, Gravity.CENTER, 0, 0);
    }


    /**
     * 设置保存图片的弹窗
     *
     * @param view
     */
    static void setupSaveImgPopup(SpeakFragment speakFragment, View view) {
        view.findViewById(R.id.rl_psi_root).setOnClickListener(v -> dismissPopup(speakFragment, v));

        view.findViewById(R.id.btn_psi_saveImg).setOnClickListener(v -> dismissAndRequestSave(speakFragment, v));
    }

    /**
     * 关闭弹窗并请求保存照片的权限
     *
     * @param v
     */
    static void dismissAndRequestSave(SpeakFragment speakFragment, View v) {
        speakFragment.popupWindow.dismiss();
        speakFragment.mPresenter.requestSavePermission();
    }

    @Override
    public void showCommentPopup(int commentId, int commentIndex, String memberId, int speakId, String commentContent) {
        CustomPopupWindow.CustomPopupWindowListener listener = contentView -> setupCommentPopup(this, memberId, speakId, commentIndex, commentId, commentContent, contentView);
        popupWindow = CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_comment_about, null))
                .isWrap(false)
                .isOutsideTouch(true)
                .isFocus(true)
                .customListener(listener)
                .build();

        popupWindow.show();
    }

    /**
     * 初始化弹窗
     *
     * @param memberId 会员编号
     * @param speakId
     * @param view
     */
    static void setupCommentPopup(SpeakFragment speakFragment, String memberId, int speakId, int commentIndex, int commentId, String commentContent, View view) {
        // The delete entry is revealed only for the current user's own comments; the second entry
        // copies the comment text instead of reporting.
        if (memberId.equals(speakFragment.userId)) {
            view.findViewById(R.id.tv_psa_delete).setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.fl_root).setOnClickListener(v -> dismissPopupCommentOnly(speakFragment, v));

        view.findViewById(R.id.tv_psa_delete).setOnClickListener(v -> deleteComment(speakFragment, speakId, commentIndex, commentId, v));

        view.findViewById(R.id.tv_psa_report).setOnClickListener(v -> copyComment(speakFragment, commentContent, v));

    }

    /**
     * 关闭弹窗
     *
     * @param v
     */
    static void dismissPopupCommentOnly(SpeakFragment speakFragment, View v) {
        speakFragment.popupWindow.dismiss();
    }

    /**
     * 删除评论
     *
     * @param idex    说说的位置
     * @param speakId 评论的位置
     * @param v
     */
    static void deleteComment(SpeakFragment speakFragment, int idex, int speakId, int commentId, View v) {
        speakFragment.popupWindow.dismiss();
        speakFragment.selectIndex = idex;
        speakFragment.selectCommentIndex = speakId;
        speakFragment.mPresenter.deleteSpeakComment(commentId);
    }

    /**
     * 复制评论
     *
     * @param v
     */
    static void copyComment(SpeakFragment speakFragment, String commentContent, View v) {
        speakFragment.popupWindow.dismiss();
        // Puts the comment's text on the system clipboard and confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) speakFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(commentContent);
        com.jess.arms.utils.ArmsUtils.makeText(speakFragment.getActivity(), "内容已复制到粘贴板");
    }

    /**
     * 发送评论
     */
    @OnClick(R.id.sendIv)
    public void onViewClicked() {
        String replyContent = circleEt.getText().toString();
        // Empty text sends nothing; on success showInterestResult appends the comment and closes
        // the bar.
        if (!replyContent.equals("")) {
            mPresenter.replySpeak(replyContent, selectSpeakId, 0);
        }
    }

    /**
     * 设置底部输入框的显示状态
     *
     * @param visibility
     */
    public void updateEditTextBodyVisible(int visibility) {
        // Only VISIBLE and GONE touch the keyboard; INVISIBLE changes the bar alone.
        editTextBodyLl.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            circleEt.requestFocus();
            //弹出键盘
            KeyboardUtils.showKeyboard(circleEt.getContext(), circleEt);

        } else if (View.GONE == visibility) {
            //软件盘的隐藏
            KeyboardUtils.hideKeyboard(circleEt.getContext(), circleEt);
        }
    }


    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks the size up in the platform dimension resources and returns 0 when it is not
        // found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置onGlobalLayoutListener
     */
    private void setViewTreeObserver() {
        // Keyboard height is the root height minus the visible frame height; with a 1920 root, a
        // 60 status bar and a frame from 60 to 1100 it is 880, so the selected row scrolls to 500
        // px from the top.
        editTextBodyLl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            editTextBodyLl.getWindowVisibleDisplayFrame(r);
            int statusBarH = getStatusBarHeight();
            int screenH = editTextBodyLl.getRootView().getHeight();
            // Pinning top to the status-bar height makes frames that start at 0 subtract the same
            // amount, so the closed-keyboard height equals the status-bar height.
            if (r.top != statusBarH) {
                r.top = statusBarH;
            }
            int keyboardH = screenH - (r.bottom - r.top);
            Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);
            // Acts only when the height changes; with the keyboard closed, 1920 - (1920 - 60)
            // gives 60, under 150, so the input bar is hidden.
            if (keyboardH != currentKeyboardH) {
                currentKeyboardH = keyboardH;
                // 键盘高度过小视为键盘已收起
                if (keyboardH < 150) {
                    updateEditTextBodyVisible(View.GONE);
                } else if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(selectIndex, 500);
                }
            }
        });
    }

    @Override
    public void executePositive(int index) {
        // Deletes selectSpeakId as stored by confirmDelete; the dialog's index argument is not
        // used.
        mPresenter.deleteSpeak(selectSpeakId + "");
    }

    /**
     * Inner class holding the fragment: doInBackground writes the image on a worker thread and
     * onPostExecute reports on the main thread.
     */
    private class SaveImageTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            return saveImage(params);
        }

        @Override
        protected void onPostExecute(String result) {
            onImageSaved(result);
        }

        protected String saveImage(String... params) {
            // The returned path is shown in the toast and passed to the media scanner.
            String result = ImageSaveUtils.saveImage(params[0]);
            return result;
        }

        protected void onImageSaved(String text) {
            super.onPostExecute(text);
            // The save can finish after the fragment has left its activity; without an activity
            // there is nothing to toast into or broadcast from.
            if (getActivity() == null) {
                return;
            }
            com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "图片已保存到" + text);
            scanFileAsync(text);
        }
    }
}
