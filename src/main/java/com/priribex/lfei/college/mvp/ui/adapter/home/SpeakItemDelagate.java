/*
 * Binds a post row of the home feed, HomeInfo type 7, from a SpeakResult. It fills in author
 * details, a comma-joined line of clickable liker names, a comment list and a three-column image
 * grid. Like, reply, share, report, comment long-press and image long-press go to the host's
 * UserZanImpl along with the row position and post id, so the host updates the data. An image tap
 * opens a Transferee viewer over the grid thumbnails, and the more link opens
 * SpeakDetailsActivity.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.transferee.glideLoader.GlideImageLoader2;
import com.priribex.lfei.college.app.utils.transferee.style.indicator.IndicatorStyle;
import com.priribex.lfei.college.app.utils.transferee.style.pager.PagerStyle;
import com.priribex.lfei.college.app.utils.transferee.transfer.Transferee;
import com.priribex.lfei.college.app.utils.transferee.transfer.TransfereeBuilder;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.utils.ThrottledClickListener;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.priribex.lfei.college.mvp.ui.utils.textview.SpannableUtils;

import java.util.ArrayList;
import java.util.List;

public class SpeakItemDelagate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        convertSpeak(holder, (HomeInfo) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isSpeakType((HomeInfo) o, position);
    }

    /**
     * Context for the nested adapters, screen measurements, the image viewer and starting
     * SpeakDetailsActivity.
     */
    Activity activity;
    /**
     * Host callbacks that receive the row's user actions; this class keeps no post state of its
     * own.
     */
    UserZanImpl zanListener;

    public SpeakItemDelagate(Activity activity, UserZanImpl zanListener) {
        this.activity = activity;
        this.zanListener = zanListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_speak;
    }

    /**
     * 判断是否是说说分类
     *
     * @param item
     * @param position
     * @return
     */

    public boolean isSpeakType(HomeInfo item, int position) {
        // Type code 7 marks a post row; position is ignored.
        return item.getType() == 7;
    }

    /**
     *  说说转换器
     * @param holder
     * @param item
     * @param position
     */

    public void convertSpeak(ViewHolder holder, HomeInfo item, final int position) {
        // The payload is cast without a check, so a type-7 HomeInfo must carry a SpeakResult.
        final SpeakResult itemT = (SpeakResult) item.getT();

        //点赞的人
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The liker and comment lists are read with size() directly, so SpeakResult must supply
        // non-null lists, though they may be empty.
        List<SpeakResult.ZoneLoveListBean> zanList = itemT.getZoneLoveList();
        // A full-width comma goes between names but not after the last. For example, likers A, B
        // and C give "A，B，C", and no likers give empty text.
        for (int zli = 0;  zli < zanList.size();  zli++) {
            final SpeakResult.ZoneLoveListBean zlb = zanList.get(zli);
            CharSequence zlbSb = SpannableUtils.buildClickableText(zlb.getMemberNickName(),0,zlb.getMemberId(),activity);
            sb.append(zlbSb);
            if(zli != zanList.size() - 1) {
                sb.append("，");
            }
        }

        //说说Id
        final int zoneId = itemT.getZoneId();
        //是否赞过
        final int loveState = itemT.getLoveState();

        TextView isZanStr = holder.getView(R.id.tv_is_zanStr);
        isZanStr.setText(sb);
        // Without LinkMovementMethod, the clickable name spans would render but not respond to
        // taps.
        isZanStr.setMovementMethod(LinkMovementMethod.getInstance());

        // Content is hidden when null or empty, and the like hint icon is hidden when nobody has
        // liked the post. The like icon shows the liked image only when loveState is exactly 1.
        holder.setText(R.id.tv_is_name, itemT.getZoneMemberNickName())
                .setText(R.id.tv_is_school, itemT.getZoneMemberSchoolName())
                .setText(R.id.tv_is_time, itemT.getZoneDateString())
                .setText(R.id.tv_is_title, itemT.getZoneContent())
                .setText(R.id.tv_is_address, itemT.getZoneAddress())
                .setVisible(R.id.tv_is_title, itemT.getZoneContent() == null || itemT.getZoneContent().equals("") ? false : true)
                .setVisible(R.id.iv_is_zanHint, zanList.size() == 0 ? false : true)
                .setImageLoaderCircle(R.id.civ_is_photo, itemT.getZoneMemberHeadURL())
                .setImageResource(R.id.iv_is_zan, loveState == 1 ? R.mipmap.ic_zan_ok : R.mipmap.ic_zan)
                .setOnClickListener(R.id.tv_is_more, view -> {
                    // Passes the post id as an int extra named speak_id.
                    Intent intent = new Intent();
                    intent.setClass(activity, SpeakDetailsActivity.class);
                    intent.putExtra("speak_id", zoneId);
                    activity.startActivity(intent);
                })
                .setOnClickListener(R.id.iv_is_down, view -> zanListener.showReportPopup(zoneId, itemT.getZoneMemberId(), position));

        //喜欢
        holder.setOnClickListener(R.id.iv_is_zan, new ThrottledClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                // loveState was captured at bind time, so a tap acts on the state shown. Until the
                // host rebinds the row, repeated taps keep calling the same method.
                if(loveState == 1){
                    zanListener.cancel(position,zoneId);
                }else{
                    zanListener.ok(position,zoneId);
                }
            }
        });

        //回复
        holder.setOnClickListener(R.id.iv_is_reply, view -> zanListener.userReply(position, zoneId));

        //转发
        holder.setOnClickListener(R.id.iv_is_share, view -> zanListener.userShare(zoneId, itemT.getZoneContent(), itemT.getZoneMemberNickName()));

        //回复的recyclerView
        RecyclerView recyclerView_reply = (RecyclerView) holder.getView(R.id.recyclerView_reply);

        // The layout manager doubles as a first-bind flag. A recycled row keeps its setup and is
        // not configured again.
        if (recyclerView_reply.getLayoutManager() == null) {
            ViewUtils.setupLinearListWithColor(recyclerView_reply, activity, 14, R.color.colorWhite);
        }

        final List<SpeakResult.ZoneCommentListBean> zoneCommentList = itemT.getZoneCommentList();
        // The more link appears only when there are more than 10 comments; exactly 10 hides it.
        // The reply list below still receives every comment.
        if (zoneCommentList.size() > 10) {
            holder.setVisible(R.id.tv_is_more, true);
        } else {
            holder.setVisible(R.id.tv_is_more, false);
        }

        //回复适配器
        CommonAdapter<SpeakResult.ZoneCommentListBean> replyAdapter = createReplyAdapter(position, zoneCommentList);

        // A new reply adapter is set on each bind, so the list always reflects the post now in
        // this row.
        recyclerView_reply.setAdapter(replyAdapter);

        //图片的recyclerView
        final RecyclerView recyclerView_is_img = (RecyclerView) holder.getView(R.id.recyclerView_is_img);

        // The same guard keeps the grid divider from being added again on every rebind, which
        // would stack spacing between images.
        if (recyclerView_is_img.getLayoutManager() == null) {
            recyclerView_is_img.setLayoutManager(new GridLayoutManager(activity, 3));
            recyclerView_is_img.addItemDecoration(new DividerItemGridDecoration(10, 3));
        }

        // Each square tile is (screenWidth − gap) / 3. For example, at density 3 the gap is 30 px,
        // so a 1080 px screen gives (1080 − 30) / 3 = 350 px per side.
        int gap = com.jess.arms.utils.ArmsUtils.dip2px(activity, 10.0F);//图片间隙
        int gap_sum = gap;
        int spanCount = 3;
        int width2 = com.jess.arms.utils.ArmsUtils.getScreenWidth(activity);
        int itemWidth = (width2 - gap_sum) / spanCount;//图片的宽度
        int itemHeight = itemWidth;//图片的高度
        //图片适配器
        CommonAdapter<String> imageAdapter = createImageAdapter(itemT.getImgUrls(), itemWidth, itemHeight * 1, recyclerView_is_img);
        // Rebinding the adapter here replaces the previous post's images in a recycled row.
        recyclerView_is_img.setAdapter(imageAdapter);
    }

    /**
     * 图片适配器创建
     *
     * @param urls
     * @param width
     * @param height
     * @param recyclerView_is_img
     * @return
     */

    private CommonAdapter<String> createImageAdapter(final List<String> urls, final int width, final int height, final RecyclerView recyclerView_is_img) {
        CommonAdapter<String> imageAdapter = new CommonAdapter<String>(activity, R.layout.item_speak_item, urls) {
            @Override
            protected void convert(ViewHolder holder, String entity, int position) {
                // The cast requires the image's layout params to be LinearLayout params. Width and
                // height are set on every bind so tiles match the computed square size.
                ImageView imageView = holder.getView(R.id.iv_isi_img);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                linearParams.height = height;
                linearParams.width = width;
                imageView.setLayoutParams(linearParams);
                holder.setImageLoader(R.id.iv_isi_img, entity);
            }
        };
        //点击事件
        imageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The URL list must actually be an ArrayList, or this cast throws
                // ClassCastException.
                ArrayList urlsC = (ArrayList) urls;
                final Transferee transferee = Transferee.getDefault(activity);
                List<ImageView> imageviews = new ArrayList<>();

                // Grid child i is taken as the thumbnail of URL i, where each child is a
                // LinearLayout whose first child is the ImageView.
                for (int i = 0; i < urlsC.size(); i++) {
                    final ImageView tempImageView = (ImageView) ((LinearLayout) recyclerView_is_img.getChildAt(i)).getChildAt(0);
                    imageviews.add(tempImageView);
                }

                // A new configuration is built on each tap, starting at the tapped image. A long
                // press in the viewer sends that image view and its URL to the host's
                // showSavePopup.
                transferee.apply(TransfereeBuilder.builder()

                        //图片集合
                        .setSourceImageList(urlsC)

                        //图片点击索引
                        .setCurrentIndex(position)

                        //图片的列表显示控件，一定要按照原图位置顺序添加
                        .setThumbnailViews(imageviews)

                        .setIndicatorStyle(new IndicatorStyle())

                        .setPagerStyle(new PagerStyle())

                        // 图片加载器
                        .setImageLoader(GlideImageLoader2.with(activity.getApplicationContext()))

                        // 长按事件
                        .setOnLongClickListener((imageView, index) -> zanListener.showSavePopup(imageView, (String) urlsC.get(index)))


                        // 创建配置
                        .build())

                        // 启动显示
                        .show();


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses on images are reported as not consumed.
                return false;
            }
        });
        return imageAdapter;
    }

    /**
     *  回复适配器
     * @param speakPosition
     * @param zoneCommentList
     * @return
     */

    private CommonAdapter<SpeakResult.ZoneCommentListBean> createReplyAdapter(final int speakPosition, final List<SpeakResult.ZoneCommentListBean> zoneCommentList) {
        CommonAdapter<SpeakResult.ZoneCommentListBean> replyAdapter = new CommonAdapter<SpeakResult.ZoneCommentListBean>(activity, R.layout.item_speak_reply, zoneCommentList) {
            @Override
            protected void convert(ViewHolder holder, SpeakResult.ZoneCommentListBean entity, int position) {
                // Each comment shows the nickname plus a full-width colon, for example "nick：",
                // followed by its content.
                holder.setText(R.id.tv_isr_name, entity.getMemberNickName() + "：")
                        .setText(R.id.tv_isr_content, entity.getContent());
            }
        };

        //点击事件
        replyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Plain taps on a comment do nothing; only long presses reach the host.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is the comment's index in this post's list, while speakPosition is the
                // post's row position in the feed.
                SpeakResult.ZoneCommentListBean zoneCommentListBean = zoneCommentList.get(position);

                //popup
                final int zoneId = zoneCommentListBean.getZocoId();
                String userId = zoneCommentListBean.getMemberId();
                String content = zoneCommentListBean.getContent();
                // Arguments follow the interface order: comment id, comment index, commenter id,
                // the post's row position, then the comment text.
                zanListener.showCommentPopup(zoneId, position, userId, speakPosition, content);
                // The long press is reported to the adapter as not consumed.
                return false;
            }
        });
        return replyAdapter;
    }

    //点赞接口
    public interface UserZanImpl {
        /**
         * Called for a like tap when the shown state is not liked; cancel is called when loveState
         * is 1. Both receive the row position and post id.
         */
        void ok(int position, int zoneId);

        void cancel(int position, int zoneId);

        /**
         * Receives the viewer's ImageView and the URL of the image being shown.
         */
        void showSavePopup(ImageView view, String url);

        /**
         * Called from the reply button with the row position and post id.
         */
        void userReply(int position, int speakId);

        /**
         * Receives the post id, its text and the author's nickname.
         */
        void userShare(int speakId, String speakTitle, String nickName);

        /**
         * Called from the iv_is_down button with the post id, the author's member id and the row
         * position.
         */
        void showReportPopup(int speakId, String userId, int position);

        /**
         * Called on a comment long-press; the fourth argument holds the post's row position.
         */
        void showCommentPopup(int zoneId, int position, String userId, int speakId, String content);
    }
}
