/*
 * Row of type 1 in the friend list. Each convert call sets two click handlers: the search icon
 * reads the text box and opens the search results screen with that text, and the requests area
 * opens the friend requests screen. Both handlers start activities from the context given to the
 * constructor.
 */
package com.priribex.lfei.college.mvp.ui.adapter.friend;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendMulti;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

/**
 * Friend list row of type 1: a search box for finding people to add, and the entry to the
 * friend requests screen.
 */
public class FriendInviteDelegate implements ItemViewDelegate<FriendMulti> {
    /**
     * The context that each click handler builds its intent with and starts its activity from.
     */
    private final Context context;

    public FriendInviteDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_friend_invite;
    }

    @Override
    public boolean isForViewType(FriendMulti item, int position) {
        return item.getType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, FriendMulti friendMulti, int position) {
        // The EditText is looked up at bind time and captured by the listener, so its text is read
        // when the icon is clicked, not when the row is bound.
        EditText contentEdit = holder.getView(R.id.et_afs_content);
        // An empty box does nothing; other text is searched as typed.
        holder.setOnClickListener(R.id.iv_ris_search, v -> {
            String content = contentEdit.getText().toString();
            // Whitespace counts as content: "  " does not equal "" and is searched as typed.
            if (!content.equals("")) {
                Intent intent = new Intent(context, FriendSearchResultActivity.class);
                intent.putExtra(FriendSearchResultActivity.SEARCH_CONTENT, content);
                context.startActivity(intent);
            }
        }).setOnClickListener(R.id.rl_rfi_apply,
                v -> context.startActivity(new Intent(context, FriendApplyActivity.class)));
    }
}
