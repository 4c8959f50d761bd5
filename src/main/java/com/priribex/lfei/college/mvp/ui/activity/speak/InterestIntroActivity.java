/*
 * Shows one interest circle's details: its name, remark, manager, member count, a row of member
 * avatars and a join/exit label. initData sizes the avatars from the screen width, reads the
 * circle id from the intent, and builds the loading popup and the avatar adapter. After 200 ms it
 * shows the popup and asks the injected presenter for details. The presenter answers through the
 * view contract: showInterestResult with type 1 fills the views and appends members to the list
 * the adapter renders. Tapping an avatar opens that user's home page, the extra "more" item opens
 * the full member list, and the label sends a join request.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.InterestComponentImpl;
import com.priribex.lfei.college.di.module.InterestModule;
import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestDetailsResult;
import com.priribex.lfei.college.mvp.presenter.InterestPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:兴趣圈介绍界面
 */

public class InterestIntroActivity extends BaseActivity<InterestPresenter>
        implements InterestContract.View {

    /**
     * Circle id from the "interest_id" extra, 0 when absent; it is sent with every details and
     * join request and passed on to the member list.
     */
    private int interestId;
    /**
     * Membership flag from the last details result; it only chooses the label's text.
     */
    private boolean isJoin;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_aii_name)
    TextView tvAiiName;
    @BindView(R.id.tv_aii_intro)
    TextView tvAiiIntro;
    @BindView(R.id.tv_aii_memberCount)
    TextView tvAiiMemberCount;
    @BindView(R.id.civ_aii_photo)
    CircleImageView civAiiPhoto;
    @BindView(R.id.tv_aii_userName)
    TextView tvAiiUserName;
    @BindView(R.id.tv_aii_time)
    TextView tvAiiTime;
    @BindView(R.id.tv_aii_exit)
    TextView tvAiiExit;

    /**
     * Backing list shared with the adapter: at most 9 real members, plus one "-1" entry when 9
     * were kept, which renders as the "more" icon.
     */
    private List<InterestDetailsResult.MemberListBean> memberListBeen;
    private CommonAdapter<InterestDetailsResult.MemberListBean> adapter;

    private LoadPopupWindow loadPopupWindow;


    /**
     * Side length in pixels applied to every avatar; it is set in initData before the adapter can
     * bind any item.
     */
    private int widthResult;

    /**
     * Builds the interest component with this activity as the view and injects the presenter into
     * mPresenter, which every request here goes through.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        InterestComponentImpl
                .builder()
                .appComponent(appComponent)
                .interestModule(new InterestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_interest_intro;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 53 dp of margin is taken off the screen width before it is split into 9 avatar slots.
        // For example, at density 3 on a 1080 px screen 53 dp is 159 px, 1080 - 159 = 921, and 921
        // / 9 gives 102 px by integer division.
        int space = ArmsUtils.dip2px(this, 53f);

        //总宽度
        int totalWidth = ArmsUtils.getScreenWidth(this) - space;

        //按一行9个计算头像宽度
        widthResult = totalWidth / 9;


        interestId=getIntent().getIntExtra("interest_id",0);

        ViewUtils.setupHorizontalList(recyclerView, this, 5);

        // The popup must exist before the delayed load runs, since loadInterestDetails shows it,
        // and the adapter must exist before a result can be added to its list.
        initLoadPowindow();
        initImgAdapter();
        postServer();
    }


    /**
     * 延迟请求兴趣圈详情
     */
    private void postServer() {
        // Runs on the main looper 200 ms later, so the popup and the request happen after initData
        // has returned.
        new Handler().postDelayed(this::loadInterestDetails, 200);
    }


    /**
     * 加载兴趣圈详情
     */
    void loadInterestDetails() {
        // The popup stays up until it is dismissed through hideLoading.
        loadPopupWindow.show();
        mPresenter.getInterestDetails(interestId);
    }


    /**
     * 初始化加载提示框
     */
    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow
                .builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }


    /**
     * 初始化图片Adapter
     */
    private void initImgAdapter() {

        // The guard builds the list and adapter only on the first call; the click listener and
        // setAdapter below run on every call.
        if (adapter == null) {
            memberListBeen = new ArrayList<>();

            adapter = new CommonAdapter<InterestDetailsResult.MemberListBean>(this, R.layout.item_interest_member, memberListBeen) {
                @Override
                protected void convert(ViewHolder holder, final InterestDetailsResult.MemberListBean infoImageStructure, int i) {

                    String memberId = infoImageStructure.getMembId();

                    ImageView imageView = holder.getView(R.id.iv_isi_img);

                    //设置头像宽高
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    // The cast requires the image's parent in item_interest_member to be a
                    // LinearLayout; each avatar becomes a widthResult square.
                    params.height = widthResult;
                    params.width = widthResult;
                    imageView.setLayoutParams(params);

                    String imageUrl = infoImageStructure.getHeadUrl();

                    // A null id becomes "" so the equals check below cannot throw.
                    if (memberId == null) {
                        memberId = "";
                    }

                    //"更多"项显示更多图标，否则加载头像
                    if (memberId.equals("-1")) {
                        holder.setImageResource(R.id.iv_isi_img, R.mipmap.ic_more);
                    } else if (imageUrl == null || imageUrl.equals("")) {
                        holder.setImageResource(R.id.iv_isi_img, R.mipmap.ic_school_logo);
                    } else {
                        holder.setImageLoader(R.id.iv_isi_img, infoImageStructure.getHeadUrl());
                    }
                }
            };
        }


        /**
         * 成员点击事件
         */
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The position indexes the same list the adapter renders, so the "more" entry is
                // recognised by its "-1" id.
                InterestDetailsResult.MemberListBean statuses = memberListBeen.get(position);

                if ("-1".equals(statuses.getMembId())) {
                    Intent intent = new Intent();
                    intent.setClass(InterestIntroActivity.this, InterestMemberActivity.class);
                    // The circle id goes under InterestMemberActivity.INTEREST_ID, which is the
                    // same "interest_id" key this activity reads.
                    intent.putExtra(InterestMemberActivity.INTEREST_ID,interestId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(InterestIntroActivity.this, UserHomeActivity.class);
                    // The member id is passed as a String under "member_current".
                    intent.putExtra("member_current", statuses.getMembId());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });


        recyclerView.setAdapter(adapter);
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
        ArmsUtils.makeText(this,message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }


    /**
     * 显示兴趣信息
     */
    @Override
    public void showInterestResult(int type, Object object) {

        // Only type 1 is handled; its object is cast to InterestDetailsResult, and any other type
        // is ignored.
        switch (type) {


            case 1:

                InterestDetailsResult interest = (InterestDetailsResult) object;

                InterestDetailsResult.ManagerBean managerBean=interest.getManager();

                //显示管理员头像
                Glide.with(this).load(managerBean.getHeadUrl()).into(civAiiPhoto);

                tvAiiName.setText(interest.getInciName());

                String interestIntro=interest.getInciRemark();

                tvAiiIntro.setText(interestIntro);

                isJoin=interest.isIsAddCircle();

                tvAiiUserName.setText(managerBean.getNickName());

                // Appends a fixed suffix to the manager's creation date as returned, with no
                // formatting.
                String managerTime=managerBean.getCreateInterDate()+" 担任本兴趣圈管理员";

                tvAiiTime.setText(managerTime);

                // Concatenating "" passes a String, so a numeric count is not read as a string
                // resource id.
                tvAiiMemberCount.setText(interest.getInciMembCount()+"");

                // Only the text changes; the click handler sends the same request for either
                // label.
                if (isJoin) {
                    tvAiiExit.setText("退出兴趣圈");
                }else {
                    tvAiiExit.setText("加入兴趣圈");
                }

                //将返回的数据添加进成员列表中,最多10个
                for (InterestDetailsResult.MemberListBean memberListBean:interest.getMemberList()){

                    // Entries are added to whatever the list already holds, and nothing clears it,
                    // so a repeated result counts toward the same cap of 9.
                    if (memberListBeen.size()<9){
                        memberListBeen.add(memberListBean);
                    }
                }



                //初始化一个标志的成员头像
                if (memberListBeen.size()==9){

                    // The "more" entry is added once 9 members were kept. For example, 12 members
                    // give 9 plus "more" = 10 items. 5 members give 5 items and no "more".
                    InterestDetailsResult.MemberListBean listBean=new InterestDetailsResult.MemberListBean();
                    listBean.setMembId("-1");
                    memberListBeen.add(listBean);
                }


                // Redraws the whole row, including any added "more" entry.
                adapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.tv_aii_exit)
    public void onViewClicked() {

        // Sends the circle id to the presenter's joinInterest whatever isJoin holds.
        mPresenter.joinInterest(interestId);
    }
}
