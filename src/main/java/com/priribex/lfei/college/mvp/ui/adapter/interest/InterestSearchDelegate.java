/*
 * Renders the search bar at the top of an interest list. This ItemViewDelegate claims InterestInfo
 * items with type 1. convertSearch wires the search icon so that it reads the text box when tapped
 * and, if the box holds text, opens InterestSearchResultActivity with that text.
 */
package com.priribex.lfei.college.mvp.ui.adapter.interest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.speak.InterestInfo;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

public class InterestSearchDelegate implements ItemViewDelegate {

    Context context;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_interest_search;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isSearchType((InterestInfo) item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        convertSearch(holder, (InterestInfo) o, position);
    }

    public InterestSearchDelegate(Context context) {
        this.context = context;
    }

    public boolean isSearchType(InterestInfo item, int position) {
        int type = item.getType();
        boolean isSearchType = type == 1;
        return isSearchType;
    }

    public void convertSearch(ViewHolder holder, final InterestInfo convert, int position) {
        // The EditText is captured here but read only inside the click handler, so the query is
        // whatever is typed at the moment the icon is tapped.
        final EditText contentEdit = (EditText) holder.getView(R.id.et_afs_content);
        holder.setOnClickListener(R.id.iv_ris_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEdit.getText().toString();
                // Only an exactly empty string is rejected; whitespace such as "  " is still sent
                // as a search. An empty box calls ArmsUtils.makeText instead of opening the
                // results screen.
                if (content.equals("")) {
                    com.jess.arms.utils.ArmsUtils.makeText(context, "");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InterestSearchResultActivity.class);
                    // The query is passed to the results screen under the key search_content.
                    intent.putExtra("search_content", content);
                    context.startActivity(intent);
                }
            }
        });
    }
}
