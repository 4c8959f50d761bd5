/*
 * Renders one post in an interest feed. This ItemViewDelegate claims HomeInfo items with type 7,
 * whose payload is an InterestPostListResult. convertPost fills in the author, school, time, text
 * and address, builds a like line from the like list, and wires the like, reply, share, report and
 * more taps. It then fills two inner RecyclerViews: a comment list and a three-column image grid.
 * The delegate does no network work; each user action goes to the UserZanImpl given at
 * construction, and the Activity serves for sizing and for starting screens.
 */
package com.priribex.lfei.college.mvp.ui.adapter.interest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.transferee.glideLoader.GlideImageLoader2;
import com.priribex.lfei.college.app.utils.transferee.style.pager.PagerStyle;
import com.priribex.lfei.college.app.utils.transferee.style.indicator.IndicatorStyle;
import com.priribex.lfei.college.app.utils.transferee.transfer.TransfereeBuilder;
import com.priribex.lfei.college.app.utils.transferee.transfer.Transferee;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListResult;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.utils.ThrottledClickListener;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class InterestPostItemDelagate implements ItemViewDelegate {

    Activity activity;
    UserZanImpl userZanCallback;

    /**
     * Callbacks the host implements. Wherever a method takes pos, it is the post's position in the
     * outer list, so the host can find and refresh that row; zoneId is the post id.
     */
    public interface UserZanImpl {
        void showReportPopup(int zoneId, String memberId, int pos);    //举报泡泡

        void ok(int pos, int zoneId);    //用户点赞

        void cancel(int pos, int zoneId); //取消点赞

        void userReply(int pos, int zoneId); //用户评论

        void userShare(int id, String content, String userName); //用户分享

        void showCommentPopup(int commentId, int commentPos, String memberId, int pos, String content); //评论泡泡

        void showSavePopup(ImageView image, String s); //保存图片

    }

    public InterestPostItemDelagate(Activity activity, UserZanImpl userZanCallback) {
        this.activity = activity;
        this.userZanCallback = userZanCallback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_speak;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isPostType((HomeInfo) item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        convertPost(holder, (HomeInfo) o, position);
    }


    public boolean isPostType(HomeInfo item, int position) {
        int type = item.getType();
        boolean isPostType = type == 7;
        return isPostType;
    }

    public void convertPost(ViewHolder holder, HomeInfo convert, int position) {

        // For type 7 items getT() must hold an InterestPostListResult, or the cast throws.
        InterestPostListResult speakData = (InterestPostListResult) convert.getT();

        String zanStr = "";
        StringBuilder zanBuilder = new StringBuilder();

        // The like list is iterated directly, so it must not be null; an empty list leaves the
        // like line blank and hides the like hint icon.
        List<InterestPostListResult.ZoneLoveListBean> loveList = speakData.getZoneLoveList();    //点赞列表
        for (InterestPostListResult.ZoneLoveListBean zoneLoveListBean : loveList) {
            zanBuilder.append(zoneLoveListBean.getMemberNickName() + "" + "");
        }

        // zoneId is final so the anonymous click listeners below can capture it.
        final int zoneId = speakData.getZociId();    //状态id
        int state = speakData.getLoveState();     //判断点赞

        zanStr = zanBuilder.toString();

        if (loveList.size() != 0) {        // 点赞列表不为空时去掉末尾的一个字符
            zanStr = zanStr.substring(0, zanStr.length() - 1);
        }

        String picUrl = speakData.getZoneCircleMemberHeadURL();

        holder.setText(R.id.tv_is_name, speakData.getZoneCircleMemberNickName())
                .setText(R.id.tv_is_school, speakData.getZoneCircleMemberSchoolName())
                .setText(R.id.tv_is_time, speakData.getZoneDateString())
                .setText(R.id.tv_is_title, speakData.getZoneCircleContent())
                .setText(R.id.tv_is_address, speakData.getZoneCircleAddress())
                .setText(R.id.tv_is_zanStr, zanStr)
                .setVisible(R.id.iv_is_zanHint, loveList.size() != 0)
                .setImageLoaderCircle(R.id.civ_is_photo, picUrl)
                .setImageResource(R.id.iv_is_zan, (state == 1 ? R.mipmap.ic_zan_ok : R.mipmap.ic_zan))
                .setOnClickListener(R.id.tv_is_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(activity, SpeakDetailsActivity.class);
                        // The full-post screen gets the post id together with from_interest set to
                        // 1.
                        intent.putExtra("speak_id", zoneId);
                        intent.putExtra("from_interest", 1);
                        activity.startActivity(intent);
                    }
                })
                .setOnClickListener(R.id.iv_is_down, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userZanCallback.showReportPopup(zoneId, speakData.getZoneCircleMemberId(), position);

                    }
                });

        // The like tap goes through ThrottledClickListener and its onDebouncedClick, unlike the
        // plain listeners used for reply and share.
        holder.setOnClickListener(R.id.iv_is_zan, new ThrottledClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // The choice uses the like state read at bind time: 1 asks the host to cancel the
                // like, and any other value asks it to add one. Within this code the icon and the
                // action change only when the row is bound again.
                if (state == 1) {
                    userZanCallback.cancel(position, zoneId);
                } else {
                    userZanCallback.ok(position, zoneId);
                }
            }
        });

        holder.setOnClickListener(R.id.iv_is_reply, new View.OnClickListener() {        //用户评论
            @Override
            public void onClick(View v) {
                userZanCallback.userReply(position, zoneId);
            }
        });

        holder.setOnClickListener(R.id.iv_is_share, new View.OnClickListener() {        //用户分享
            @Override
            public void onClick(View v) {
                // Share passes the post id, text and author name rather than a row position.
                userZanCallback.userShare(zoneId, speakData.getZoneCircleContent(), speakData.getZoneCircleMemberNickName());
            }
        });


        //评论列表
        RecyclerView replyView = holder.getView(R.id.recyclerView_reply);
        // Both inner lists keep their layout manager across recycling, so the setup and the grid
        // decoration run once per view instead of piling up.
        if (replyView.getLayoutManager() == null) {
            ViewUtils.setupLinearListWithColor(replyView, activity, 14, R.color.colorWhite);
        }
        List<InterestPostListResult.ZoneCommentListBean> replyList = speakData.getZoneCommentList();

        // The more link appears only above ten comments: 11 shows it and 10 hides it. Setting it
        // both ways also overrides whatever a previous bind of this recycled view left.
        if (replyList.size() > 10) {
            holder.setVisible(R.id.tv_is_more, true);
        } else {
            holder.setVisible(R.id.tv_is_more, false);
        }

        // The outer position is passed in so that a long-press on a comment can name its post.
        replyView.setAdapter(createReplyAdapter(position, replyList));

        //动态列表
        RecyclerView imgView = holder.getView(R.id.recyclerView_is_img);
        if (imgView.getLayoutManager() == null) {                                //动态宫格
            imgView.setLayoutManager(new GridLayoutManager(activity, 3));
            imgView.addItemDecoration(new DividerItemGridDecoration(10, 3));
        }
        List<String> imgList = speakData.getImgUrls();
        int width1 = com.jess.arms.utils.ArmsUtils.getScreenWidth(activity);
        // Square cell as in the hot grid: screen width less 30dp over three columns, e.g. (1080 -
        // 90) / 3 = 330px on a 1080px screen at density 3.
        int gridUnit1 = (width1 - com.jess.arms.utils.ArmsUtils.dip2px(activity, 30)) / 3;
        imgView.setAdapter(createImageAdapter(imgList, gridUnit1, gridUnit1 * 1, imgView));

    }

    //Adapter模板

    private CommonAdapter<String> createImageAdapter(List<String> imgList, int width, int height, RecyclerView imgRecycle) {
        CommonAdapter<String> imgAdapter = new CommonAdapter<String>(activity, R.layout.item_speak_item, imgList) {
            @Override
            protected void convert(ViewHolder holder, String payload, final int position) {

                //item图片
                ImageView imgView = holder.getView(R.id.iv_isi_img);
                // The image's parent must be a LinearLayout, because its params are cast to
                // LinearLayout.LayoutParams.
                LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                int gridUnit = width;
                imgParams.height = height;
                imgParams.width = gridUnit;
                imgView.setLayoutParams(imgParams);

                holder.setImageLoader(R.id.iv_isi_img, payload);
            }
        };

        imgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The cast requires the post's image list to be an ArrayList; any other List type
                // throws ClassCastException on tap.
                final ArrayList<String> imgList2 = (ArrayList<String>) imgList;

                final Transferee transferee = Transferee.getDefault(activity); //这里用全局Activity上下文

                List<ImageView> imgViews = new ArrayList<>();   //图片缩放视图

                // Thumbnails are gathered by child index of the grid. This relies on child i being
                // a LinearLayout whose first child shows image i, so the viewer can animate to and
                // from the matching thumbnail.
                for (int i = 0; i < imgList2.size(); i++) {
                    LinearLayout parent = (LinearLayout) imgRecycle.getChildAt(i);
                    ImageView imageView = (ImageView) parent.getChildAt(0);
                    imgViews.add(imageView);
                }

                // The full-screen viewer opens at the tapped image and can page through the whole
                // list.
                transferee.apply(TransfereeBuilder.builder()
                        .setSourceImageList(imgList2)
                        .setCurrentIndex(position)
                        .setThumbnailViews(imgViews)   //加入缩放图片的集合
                        .setIndicatorStyle(new IndicatorStyle())    //指示器
                        .setPagerStyle(new PagerStyle())
                        .setImageLoader(GlideImageLoader2.with(activity.getApplicationContext()))
                        .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                            @Override
                            public void onLongClick(ImageView imageView, int pos) {             //长按图片
                                // A long-press inside the viewer hands the pressed ImageView and
                                // its URL to the host.
                                userZanCallback.showSavePopup(imageView, imgList2.get(pos));
                            }
                        })
                        .build()).show();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        return imgAdapter;
    }

    private CommonAdapter<InterestPostListResult.ZoneCommentListBean> createReplyAdapter(final int pos, final List<InterestPostListResult.ZoneCommentListBean> replyList) {
        CommonAdapter<InterestPostListResult.ZoneCommentListBean> replyTextAdapter = new CommonAdapter<InterestPostListResult.ZoneCommentListBean>(activity, R.layout.item_speak_reply, replyList) {

            @Override
            protected void convert(ViewHolder holder, InterestPostListResult.ZoneCommentListBean payload, final int position) {
                holder.setText(R.id.tv_isr_name, payload.getMemberNickName() + "")
                        .setText(R.id.tv_isr_content, payload.getContent());
            }
        };

        replyTextAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Tapping a comment does nothing; only a long-press acts.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is the comment's index within this post, and pos is the post's index in
                // the outer list, captured by createReplyAdapter. Returning false reports the
                // long-press as not consumed.
                InterestPostListResult.ZoneCommentListBean commentData = replyList.get(position);
                userZanCallback.showCommentPopup(commentData.getZocoId(), position, commentData.getMemberId(), pos, commentData.getContent());
                return false;
            }
        });

        return replyTextAdapter;
    }


}
