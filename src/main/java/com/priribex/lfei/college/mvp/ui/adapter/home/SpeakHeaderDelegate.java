/*
 * Binds the home-list header row whose HomeInfo type is 6. Its only binding work is wiring the
 * header container's tap to the shared SpeakHeaderClickListener, which opens SpeakActivity.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

public class SpeakHeaderDelegate implements ItemViewDelegate {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_home_speak_header;
    }


    @Override
    public boolean isForViewType(Object item, int position) {
        return isSpeakHeaderType((HomeInfo) item, position);
    }

    /**
     * The position is unused, so the type alone selects this delegate.
     */
    public boolean isSpeakHeaderType(HomeInfo homeInfo, int position) {
        return homeInfo.getType() == 6;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindSpeakHeader(holder, (HomeInfo) item,position);
    }

    public void bindSpeakHeader(ViewHolder holder, HomeInfo homeInfo, int position) {
        // The same shared listener is reused on every bind, so rebinding creates no new objects.
        holder.setOnClickListener(R.id.fl_rhsh_header, SpeakHeaderClickListener.getInstance());
    }

}
