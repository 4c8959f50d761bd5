/*
 * Renders the my-interests row. This ItemViewDelegate claims InterestInfo items with type 2 and
 * lists their InterestHotResult entries in an inner RecyclerView. convertOwn sets the list up
 * once, toggles an empty label and a more label from the list size, then installs a new adapter
 * from createOwnAdapter. Each entry shows a name, member count, content count, picture and red
 * marker, and a tap opens InterestDetailsActivity with that entry's id.
 */
package com.priribex.lfei.college.mvp.ui.adapter.interest;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.speak.InterestInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestHotResult;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestDetailsActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;

import java.util.List;

public class InterestOwnDelegate implements ItemViewDelegate {

    private Context context;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_interest_own;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Every item offered to this delegate must be an InterestInfo, or the cast throws
        // ClassCastException.
        return isOwnType((InterestInfo) item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        convertOwn(holder, (InterestInfo) o, position);
    }

    public InterestOwnDelegate(Context context) {
        this.context = context;
    }


    public boolean isOwnType(InterestInfo item, int position) {
        int type = item.getType();
        boolean isOwnType = type == 2;
        return isOwnType;
    }

    public void convertOwn(ViewHolder holder, InterestInfo convert, int position) {
        RecyclerView ownView = holder.getView(R.id.recyclerView_My);
        // Recycled views keep their layout manager, so the list is configured only on the first
        // bind.
        if (ownView.getLayoutManager() == null) {
            ViewUtils.setupLinearList(ownView, context, 1);
        }
        List<InterestHotResult> ownList = (List<InterestHotResult>) convert.getT();
        // The empty label shows only when the list has no entries and is hidden otherwise.
        holder.setVisible(R.id.tv_rio_empty, ownList.size() == 0);
        // The more label needs exactly six entries: a list of 6 shows it, while 5 or 7 hide it.
        holder.setVisible(R.id.tv_fi_more, ownList.size() == 6);
        // A fresh adapter on each bind keeps the rows tied to this item's list.
        ownView.setAdapter(createOwnAdapter(ownList));
    }

    private CommonAdapter<InterestHotResult> createOwnAdapter(final List<InterestHotResult> ownList) {
        CommonAdapter<InterestHotResult> ownAdapter = new CommonAdapter<InterestHotResult>(context, R.layout.item_interest_my, ownList) {

            @Override
            protected void convert(ViewHolder holder, InterestHotResult payload, int position) {
                holder.setText(R.id.tv_iim_name, payload.getInciName())
                        .setText(R.id.tv_iim_member, payload.getInciMembCount() + "")
                        .setText(R.id.tv_iim_content, payload.getInciZoneCount() + "")
                        .setImageLoader(R.id.iv_iim_photo, payload.getInciUrl())
                        .setVisible(R.id.red_mark, payload.getInciZoneCount() > 0);

            }
        };

        ownAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position indexes the captured list the adapter was built from.
                InterestHotResult own = ownList.get(position);
                Intent intent = new Intent();
                intent.setClass(context, InterestDetailsActivity.class);
                intent.putExtra("interest_id",own.getInciId());
                com.jess.arms.utils.ArmsUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        return ownAdapter;
    }

}
