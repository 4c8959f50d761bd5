/*
 * Friend list row delegate. It matches items whose type is 2, inflates recycle_friend_blank and
 * binds nothing, so every such row looks the same.
 */
package com.priribex.lfei.college.mvp.ui.adapter.friend;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendMulti;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

/**
 * Friend list row of type 2: an empty spacer.
 */
public class FriendBlankDelegate implements ItemViewDelegate<FriendMulti> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_friend_blank;
    }

    @Override
    public boolean isForViewType(FriendMulti item, int position) {
        // The position is ignored; only the item's type decides the match.
        return item.getType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, FriendMulti friendMulti, int position) {
    }
}
