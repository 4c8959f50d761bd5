/*
 * Binds type-4 rows of the friend list. It unwraps each item's payload and writes the photo URL
 * and nickname into the row's views. The tribe member list binds the same row layout and view ids
 * the same way.
 */
package com.priribex.lfei.college.mvp.ui.adapter.friend;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendMulti;
import com.priribex.lfei.college.mvp.model.entity.zying.MyFriendListResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

/**
 * Friend list row of type 4: one friend (a MyFriendListResult) with photo and nickname.
 */
public class FriendItemDelegate implements ItemViewDelegate<FriendMulti> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_friend_item;
    }

    @Override
    public boolean isForViewType(FriendMulti item, int position) {
        return item.getType() == 4;
    }

    @Override
    public void convert(ViewHolder holder, FriendMulti friendMulti, int position) {
        // The payload from getT is cast without a check, so a type-4 item holding anything other
        // than a MyFriendListResult throws ClassCastException here.
        MyFriendListResult result = (MyFriendListResult) friendMulti.getT();
        holder.setImageLoaderCircle(R.id.civ_ifr_photo, result.getMemb_url())
                .setText(R.id.tv_ifr_name, result.getFrie_nickname());
    }
}
