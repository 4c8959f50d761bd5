/*
 * Binds the home list's flower header row, type 4. Its only behaviour is a click on the
 * fl_rhfh_header view, which opens FlowerActivity through the shared FlowerHeaderClickListener.
 * Nothing from the HomeInfo payload is displayed.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

public class FlowerHeaderDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        convertFlowerHeader(holder, (HomeInfo) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isFlowerHeaderType((HomeInfo) o, position);
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_home_flower_header;
    }

    /**
     * 判断是否是鲜花头部分类
     *
     * @param item
     * @param position
     * @return
     */

    public boolean isFlowerHeaderType(HomeInfo item, int position) {
        // Type code 4 selects this delegate; position is ignored.
        return item.getType() == 4;
    }

    /**
     *  鲜花头部转换器
     * @param holder
     * @param item
     * @param position
     */

    public void convertFlowerHeader(ViewHolder holder, HomeInfo item, int position) {
        // Setting the listener again on each bind costs no allocation, because the same instance
        // is reused.
        holder.setOnClickListener(R.id.fl_rhfh_header,FlowerHeaderClickListener.getInstance());
    }
}
