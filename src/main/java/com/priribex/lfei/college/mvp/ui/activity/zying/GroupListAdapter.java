/*
 * Fills each group-list row from a MyGroupResult: name, group number, member count, circular icon,
 * and a chat icon whose click opens that tribe's chat screen through the activity's IM kit.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Context;
import android.content.Intent;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.zying.MyGroupResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

import java.util.List;

class GroupListAdapter extends CommonAdapter<MyGroupResult> {
    /**
     * Held for its ywimKit field and to start the chat activity from a row.
     */
    final GroupListActivity activity;

    GroupListAdapter(GroupListActivity activity, Context context, int layoutId,
                     List<MyGroupResult> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, MyGroupResult result, int position) {
        // getTribe_info must not be null for any row. For example, tribe id 1001 with a count of
        // 25 shows "群号：1001" and "25人".
        holder.setText(R.id.tv_ifr_name, result.getTribe_info().getName())
                .setText(R.id.tv_ifr_number, "群号：" + result.getTribe_info().getTribeId())
                .setText(R.id.tv_ifr_count, result.getTribe_count() + "人")
                .setImageLoaderCircle(R.id.civ_ifr_photo, result.getTribe_info().getIcon())
                .setOnClickListener(R.id.iv_izg_comment, view -> {
                    // 打开群聊天界面
                    Intent intent = activity.ywimKit.getTribeChattingActivityIntent(result.getTribe_info().getTribeId());
                    activity.startActivity(intent);
                });
    }
}
