/*
 * Renders the hot-interests row of an interest list. This ItemViewDelegate claims InterestInfo
 * items with type 3 and fills the row's inner RecyclerView with a three-column grid of
 * InterestHotResult cards. convert passes the item to convertHot, which sets the grid up once per
 * view, works out a square cell size from the screen width and installs a fresh CommonAdapter from
 * createHotAdapter. Tapping a card opens InterestDetailsActivity for that card's id, using the
 * Context given to the constructor.
 */
package com.priribex.lfei.college.mvp.ui.adapter.interest;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.speak.InterestInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestHotResult;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestDetailsActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;

import java.util.List;

public class InterestHotDelegate implements ItemViewDelegate {

    private Context context;


    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_interest_hot;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // The cast throws ClassCastException if the adapter offers anything but an InterestInfo,
        // so every item reaching this check must be of that type.
        return isHotType((InterestInfo) item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        convertHot(holder, (InterestInfo) o, position);
    }

    public InterestHotDelegate(Context context) {
        this.context = context;
    }

    public boolean isHotType(InterestInfo item, int position) {
        int type = item.getType();
        boolean isHotType = type == 3;
        return isHotType;
    }


    public void convertHot(ViewHolder holder, InterestInfo convert, int position) {

        RecyclerView hotView = holder.getView(R.id.recyclerView_hot);

        // Row views are recycled and keep their layout manager, so setup runs only on the first
        // bind; without the check each rebind would add another divider decoration and the gaps
        // would keep widening.
        if (hotView.getLayoutManager() == null) {
            hotView.setLayoutManager(new GridLayoutManager(context, 3));
            hotView.addItemDecoration(new DividerItemGridDecoration(com.jess.arms.utils.ArmsUtils.dip2px(context, 5), 3));
        }

        int width = com.jess.arms.utils.ArmsUtils.getScreenWidth(context);
        // Cell side is the screen width less 30dp, split over three columns; e.g. 1080px at
        // density 3 gives (1080 - 90) / 3 = 330px. Integer division drops any remainder.
        int gridUnit = (width - com.jess.arms.utils.ArmsUtils.dip2px(context, 30)) / 3;
        // getT() is untyped and is assumed to hold InterestHotResult elements; a wrong element
        // type fails only when an element is read.
        List<InterestHotResult> hotList = (List<InterestHotResult>) convert.getT();

        // A new adapter is built on every bind, so the grid always shows the list of the item
        // currently bound.
        hotView.setAdapter(createHotAdapter(hotList, gridUnit, gridUnit));

    }

    private CommonAdapter<InterestHotResult> createHotAdapter(final List<InterestHotResult> hotList, int width, int height) {
        CommonAdapter<InterestHotResult> hotAdapter = new CommonAdapter<InterestHotResult>(context, R.layout.item_interest_hot, hotList) {
            @Override
            protected void convert(ViewHolder holder, InterestHotResult payload, final int position) {

                // The info strip laid over the image is drawn at 30% opacity.
                holder.setText(R.id.tv_iih_title, payload.getInciName())
                        .setText(R.id.tv_iih_member, payload.getInciMembCount() + "")
                        .setText(R.id.tv_iih_content, payload.getInciZoneCount() + "")
                        .setImageLoader(R.id.iv_iih_img, payload.getInciUrl())
                        .setAlpha(R.id.ll_iih_info, 0.3f);

                //动态宽高
                RelativeLayout.LayoutParams hotParams = (RelativeLayout.LayoutParams) ((ImageView) holder.getView(R.id.iv_iih_img))
                        .getLayoutParams();
                // Width and height get the same value, which makes each image a square cell.
                hotParams.width = width;
                hotParams.height = height;

                LinearLayout llInfo = holder.getView(R.id.ll_iih_info);

                // The info strip is set to the cell width so it spans the whole image.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llInfo.getLayoutParams();
                layoutParams.width = width;
                llInfo.setLayoutParams(layoutParams);

            }
        };

        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position indexes straight into the captured list, which is the list
                // the adapter displays.
                InterestHotResult hot = hotList.get(position);
                Intent intent = new Intent();
                intent.setClass(context, InterestDetailsActivity.class);
                intent.putExtra("interest_id", hot.getInciId());
                com.jess.arms.utils.ArmsUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        return hotAdapter;
    }


}
