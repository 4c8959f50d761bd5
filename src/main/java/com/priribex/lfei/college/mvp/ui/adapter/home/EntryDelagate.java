/*
 * Binds the home list's function-entry row, type 2. The row's EntryInfo list is split into two
 * pages of four. Each page is a four-column grid RecyclerView, and the pages go into the row's
 * ViewPager with two indicator dots. Tapping an entry switches on its flag: it either starts an
 * activity or, for scanning, calls back into the UserZxingImpl given by the host.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.home.EntryInfo;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.ui.activity.message.MessageActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsListActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EntryDelagate implements ItemViewDelegate{

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        convertEntries(holder,(HomeInfo) o,position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isEntryType((HomeInfo) o,position);
    }

    /**
     * Used to inflate the page grids and to build their layout managers and adapters.
     */
    private Context context;
    /**
     * Host callback; this class only calls it for entries with flag 2.
     */
    private UserZxingImpl zxingListener;

    public EntryDelagate(Context context,UserZxingImpl zxingListener){
        this.context = context;
        this.zxingListener = zxingListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_home_entry;
    }

    /**
     *  判断是否是功能入口分类
     * @param item
     * @param position
     */

    public boolean isEntryType(HomeInfo item,int position){
        // Type code 2 marks the entry row; position is ignored.
        return item.getType() == 2;
    }

    /**
     *  功能入口转换器
     * @param holder
     * @param item
     * @param position
     */

    public void convertEntries(final ViewHolder holder,HomeInfo item,int position){
        // The list must hold at least eight entries. Page 0 takes subList(0,4) and page 1 takes
        // subList(4,8), so fewer entries throws IndexOutOfBoundsException, and any entries past
        // the eighth are never shown.
        List<EntryInfo> entryList = (List<EntryInfo>) item.getT();
        //RecyclerView
        List<View> views = new ArrayList<>();
        //两个recycle viewPage
        for (int i = 0;i < 2;i++){
            // Inflated with no parent, so the RecyclerView at the layout's root becomes the page
            // view itself.
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.item_home_entry,null);
            //GridLayoutManager 布局管理器，画面上显示4列
            GridLayoutManager gridLayoutManager= new GridLayoutManager(context,4);
            recyclerView.setLayoutManager(gridLayoutManager);
            // i = 0 gives entries 0–3 and i = 1 gives entries 4–7. The sublists are views onto
            // entryList, not copies.
            CommonAdapter<EntryInfo> entryAdapter = createEntryAdapter(entryList.subList(i*4,(i+1)*4));
            recyclerView.setAdapter(entryAdapter);
            views.add(recyclerView);
        }
        ViewPager viewPager = holder.getView(R.id.viewpager);

        /*创建一个PagerAdapter*/
        ViewPagerAdapter pageradapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(pageradapter);
        // The row view is recycled. Clearing first stops each bind from stacking one more listener
        // on the same ViewPager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the second page and lights v_dot1. Any other position, in practice 0,
                // lights v_dot.
                if(position==1) {
                    holder.getView(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                    holder.getView(R.id.v_dot1).setBackgroundResource(R.drawable.dot_selected);
                }else{
                    holder.getView(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                    holder.getView(R.id.v_dot1).setBackgroundResource(R.drawable.dot_normal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 功能入口适配器创建
     *
     * @param entries
     * @return
     */

    private CommonAdapter<EntryInfo> createEntryAdapter(List<EntryInfo> entries) {
        CommonAdapter<EntryInfo> entryAdapter = new CommonAdapter<EntryInfo>(context, R.layout.item_home_entry_item, entries) {
            @Override
            protected void convert(ViewHolder holder, EntryInfo entity, int position) {
                // Shows the entry name with its icon drawn above the text, taken from the entry's
                // resource id.
                holder.setText(R.id.tv_ihe_name,entity.getName()).setTextDrawableTop(R.id.tv_ihe_name,entity.getResourceId());
            }
        };

        //点击事件
        entryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // position is the index within this page's four-item sublist, so it indexes
                // entries, not entryList. Flags 1, 2, 3 and 6 are handled; any other flag, such as
                // 4 or 5, does nothing.
                switch (entries.get(position).getFlag()){
                    //手机服务大厅
                    case 1:
                        com.jess.arms.utils.ArmsUtils.startActivity(MobileServiceActivity.class);
                        break;
                    //扫码
                    case 2:
                        // Scanning is left to the host, which owns the activity needed to run it.
                        zxingListener.zxing();
                        break;
                    //商城
                    case 3:
                        com.jess.arms.utils.ArmsUtils.startActivity(GoodsListActivity.class);
                        break;
                    //消息
                    case 6:
                        com.jess.arms.utils.ArmsUtils.startActivity(MessageActivity.class);
                        break;
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses on entries are reported as not consumed.
                return false;
            }
        });
        return entryAdapter;
    }

    /**
     * Implemented by the host to react when the scan entry is tapped.
     */
    public interface UserZxingImpl{
        void zxing();
    }
}
