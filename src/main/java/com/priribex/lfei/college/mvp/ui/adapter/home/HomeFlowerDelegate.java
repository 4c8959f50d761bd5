/*
 * Renders the home-list row whose HomeInfo type is 5 as a three-column grid of member tiles, each
 * showing a nickname, a picture and a sex icon. The outer multi-type adapter calls isForViewType
 * to pick this delegate, then calls convert, which casts the item and binds the inner
 * RecyclerView. The inner grid gets its layout manager and divider only once, but a new
 * CommonAdapter is built on every bind, with square cell sizes worked out from the screen width.
 * Tapping a tile opens UserHomeActivity for that member.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class HomeFlowerDelegate implements ItemViewDelegate {
    /**
     * Kept for the delegate's whole life and used for the grid layout manager, the dp-to-pixel
     * conversion and starting UserHomeActivity.
     */
    private Context context;

    public HomeFlowerDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_home_flower;
    }


    @Override
    public boolean isForViewType(Object item, int position) {
        // The cast assumes every item in the outer list is a HomeInfo; any other type throws
        // ClassCastException here.
        return isFlowerType((HomeInfo) item, position);
    }

    public boolean isFlowerType(HomeInfo homeInfo, int position) {
        // The position is ignored, so only the type field decides.
        return homeInfo.getType() == 5;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindFlowerList(holder, (HomeInfo) item,position);
    }

    public void bindFlowerList(ViewHolder holder, HomeInfo homeInfo, int position) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerViewFlower);
        // Rows are recycled, so the layout manager and divider are set only on the first bind of
        // this view. Adding the decoration again on each bind would stack the spacing.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.addItemDecoration(new DividerItemGridDecoration(10,3));
        }
        // Unchecked cast: for type-5 items getT must hold a list of FlowerResult, or the failure
        // only shows up later, when the inner adapter reads an element.
        List<FlowerResult> flowerResultList = (List<FlowerResult>) homeInfo.getT();
        // The 30 here is in dp and is turned into pixels before it is taken off the screen width.
        int width = 30;
        int w = (int) ArmsUtils.dip2px(context, width);
        // Cell side is the width left after subtracting the result for 30, split three ways. For
        // example, if ArmsUtils.getScreenWidth returns 1080 and ArmsUtils.dip2px returns 90, each cell is (1080 - 90) / 3 = 330,
        // with integer division truncating.
        int hiddenW = (ArmsUtils.getScreenWidth(context) - w) / 3;
        // Height equals width, so every picture is square.
        int hiddenH = 1 * hiddenW;
        // Each bind replaces the previous inner adapter, so the grid always shows the current
        // item's list.
        recyclerView.setAdapter(createFlowerAdapter(flowerResultList,hiddenW,hiddenH));
    }

    //创建recyclerView Adapter
    private CommonAdapter<FlowerResult> createFlowerAdapter(List<FlowerResult> list,int hiddenW,int hiddenH){
        // The anonymous classes capture list, hiddenW and hiddenH, which works because none of
        // them is reassigned.
        CommonAdapter<FlowerResult> adapter = new CommonAdapter<FlowerResult>(context,
                R.layout.item_flower, list) {

            @Override
            protected void convert(ViewHolder holder, final FlowerResult flowerResult, int position) {
                ImageView if_img = holder.getView(R.id.iv_if_img);
                // The cast assumes the image's parent in item_flower is a LinearLayout; any other
                // parent type makes it throw.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) if_img.getLayoutParams();
                lp.height = hiddenH;
                lp.width = hiddenW;
                if_img.setLayoutParams(lp);
                // A sex value of 1 shows the boy icon, and any other value shows the girl icon.
                holder.setText(R.id.tv_fi_title, flowerResult.getMemb_nickname())
                        .setImageLoader(R.id.iv_if_img, flowerResult.getMemb_url())
                        .setTextDrawableRight(R.id.tv_fi_title,flowerResult.getMemb_sex()==1?R.mipmap.ic_flower_boy:R.mipmap.ic_flower_girl);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes the same list the adapter displays, so the tapped tile and the
                // member id match.
                FlowerResult flowerResult = list.get(position);
                Intent intent=new Intent();
                intent.setClass(context, UserHomeActivity.class);
                intent.putExtra("member_current", flowerResult.getMemb_memberid());
                context.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        return adapter;
    }

}
