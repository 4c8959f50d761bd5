/*
 * Shows a two-column grid of member entries that the presenter supplies page by page, with
 * pull-to-refresh and scroll-to-load-more both feeding one page counter. initData sizes the cells,
 * wraps the adapter in a load-more wrapper and schedules the first load. Every load goes through
 * mPresenter, which answers via showFlowerList, while thumb-up requests come back through
 * showInterestResult. pageIndex, isHave and the shared flowerResults list tie these paths
 * together: page 1 replaces the list and later pages append. selectIndex remembers the last tapped
 * row, so both the thumb-up reply and the event bus message update that row.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.flower.FlowerDaggerComponent;
import com.priribex.lfei.college.di.module.FlowerModule;
import com.priribex.lfei.college.mvp.contract.flower.FlowerContract;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.presenter.flower.FlowerPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ThrottledClickListener;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class FlowerFragment extends BaseFragment<FlowerPresenter> implements FlowerContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String FLOWER_TYPE="flower_type";
    public static final String FLOWER_SHOW="flower_show";

    private String mParam1;
    private String mParam2;
    private int flowerType; // 1 loads the recommended list, anything else the plain list
    /**
     * Page requested last; set to 1 by refresh and by the first load, and raised by one before
     * each load-more request.
     */
    private int pageIndex = 1;
    /**
     * Whether the last page was full; load-more asks for the next page only while this is true.
     */
    private boolean isHave = true;

    private CommonAdapter<FlowerResult> adapter;
    private LoadMoreWrapper<FlowerResult> loadMoreWrapper;
    private LoadPopupWindow loadPopupWindow;
    private List<FlowerResult> flowerResults;
    /**
     * Adapter position of the row last tapped, either its thumb-up icon or the row itself; later
     * replies and bus events update flowerResults at this index.
     */
    private int selectIndex;
    /**
     * Side of each square image in pixels, computed once in initData before any row binds.
     */
    private int resultWidth = 0;
    private int flowerShow;

    @BindView(R.id.recyclerViewFlower)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static FlowerFragment newInstance(String param1, String param2) {
        FlowerFragment fragment = new FlowerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // getInt yields 0 when the key is absent, which selects the plain list.
            flowerType =getArguments().getInt(FLOWER_TYPE);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view for FlowerModule and injects it,
        // which supplies the mPresenter used by every load call.
        FlowerDaggerComponent
                .builder()
                .appComponent(appComponent)
                .initialize(new FlowerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flower, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Two columns share the screen width minus 28dp; for example, a 1080px screen at density 3
        // loses 84px, which leaves 996 and a cell side of 498px.
        int padding = com.jess.arms.utils.ArmsUtils.dip2px(getActivity(), 28.0F);
        int width = com.jess.arms.utils.ArmsUtils.getScreenWidth(getActivity()) - padding;
        resultWidth = width / 2;

        // Full-screen loading popup (not wrapped), shown only for the first load and dismissed by
        // showFlowerList.
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(getActivity())
                .isWrap(false)
                .builder();
        ViewUtils.setColorScheme(swipeRefreshLayout, getContext());
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);   //设置item局部刷新时避免闪烁的
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Spacing of 15 between cells of the 2-span grid, which matches the layout manager's span
        // count.
        recyclerView.addItemDecoration(new DividerItemGridDecoration(15, 2));
        // initAdapter must run first, because the load-more wrapper wraps the adapter it creates.
        initAdapter();
        initLoadMoreWapper();
        // Refresh waits 200ms, then restarts at page 1; showFlowerList clears the old rows because
        // pageIndex is 1, and it stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                pageIndex = 1;
               if(flowerType==1)
               {
                   mPresenter.loadRecommendedFlowers(pageIndex);
               }else
               {
                   mPresenter.loadFlowerList(pageIndex);
               }

            }, 200);
        });
        // The first load is delayed 350ms, then shows the popup and requests page 1 of whichever
        // list flowerType selects.
        new Handler().postDelayed(() -> {
            loadPopupWindow.show();
            pageIndex = 1;
            if(flowerType==1)
            {
                mPresenter.loadRecommendedFlowers(pageIndex);
            }else
            {
                mPresenter.loadFlowerList(pageIndex);
            }

        }, 350);
    }

    /**
     * Creates the adapter and its backing list only once; flowerResults is the same list that
     * showFlowerList later clears and fills.
     */
    private void initAdapter() {
        if (adapter == null) {
            flowerResults = new ArrayList<>();
            adapter = new CommonAdapter<FlowerResult>(getActivity(), R.layout.item_flower_list, flowerResults) {
                @Override
                protected void convert(ViewHolder holder, FlowerResult flowerResult, int position) {
                    // Captured at bind time for the click handler, so a row's listener reflects
                    // the state shown when it was last bound; each notifyDataSetChanged rebinds
                    // it.
                    final int isClick = flowerResult.getIsClick();
                    final String memberId = flowerResult.getMemb_memberid();

                    holder.setText(R.id.tv_fi_title,flowerResult.getMemb_nickname()).setImageLoader(R.id.iv_if_img, flowerResult.getMemb_url())
                            .setTextDrawableRight(R.id.tv_fi_title, flowerResult.getMemb_sex() == 1 ? R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl)
                            .setImageResource(R.id.iv_ifl_zan, isClick == 1 ? R.mipmap.ic_flower_zan_ok : R.mipmap.ic_flower_zan_normal)
                            .setOnClickListener(R.id.iv_ifl_zan, new ThrottledClickListener() {
                                @Override
                                protected void onDebouncedClick(View view) {
                                    // Records the row so showInterestResult knows which entry to
                                    // flip; the second argument passes the current state, 1 when
                                    // already liked and 0 otherwise.
                                    selectIndex=position;
                                    if (isClick == 1) {
                                        mPresenter.thumbUpFlower(memberId, 1);
                                    } else {
                                        mPresenter.thumbUpFlower(memberId, 0);
                                    }
                                }
                            });
                    // Forces the image into a resultWidth square so both columns line up whatever
                    // the image size.
                    ImageView imageView = holder.getView(R.id.iv_if_img);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = resultWidth;
                    layoutParams.height = resultWidth;
                    imageView.setLayoutParams(layoutParams);
                }
            };

            // Tapping a row opens the member's home page with their id; selectIndex is set so that
            // an event posted back under flower_list_zan updates this row.
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    selectIndex=position;
                    FlowerResult flowerResult = flowerResults.get(position);
                    Intent intent=new Intent();
                    intent.setClass(getActivity(), UserHomeActivity.class);
                    intent.putExtra("member_current",flowerResult.getMemb_memberid());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }








    /**
     * Wraps the adapter so a loading row appears at the end of the list; the wrapper, not the
     * adapter, is attached to the RecyclerView, so every refresh notifies it.
     */
    private void initLoadMoreWapper() {
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // After a short page, reaching the end does nothing and pageIndex stays where it is.
            if (isHave) {
                pageIndex++;
                if(flowerType==1)
                {
                    mPresenter.loadRecommendedFlowers(pageIndex);
                }else
                {
                    mPresenter.loadFlowerList(pageIndex);
                }
            }

        });
        recyclerView.setAdapter(loadMoreWrapper);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Passes the presenter's message to ArmsUtils for display.
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Initial, refresh and load-more results all arrive here.
     */
    @Override
    public void showFlowerList(List<FlowerResult> results) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (loadPopupWindow != null && loadPopupWindow.isShowing()) {
            loadPopupWindow.dismiss();
        }

        // fewer than a full page means there is nothing more to load
        if (results.size() < 10) {
            // For example, a page of 7 turns off isHave and the loading row, while a page of 10
            // keeps both on.
            isHave = false;
            loadMoreWrapper.setNeedLoading(false);
        } else {
            isHave = true;
            loadMoreWrapper.setNeedLoading(true);
        }

        // Page 1 replaces the list, so a refresh drops the old rows; later pages append, so page 2
        // adds its results after page 1's.
        if (pageIndex == 1) {
            flowerResults.clear();
        }
        flowerResults.addAll(results);
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showInterestResult(int actionCode, Object data) {
        // actionCode 0 marks the selected row liked and 1 marks it unliked; other codes change
        // nothing.
        switch (actionCode) {
            case 0:
                flowerResults.get(selectIndex).setIsClick(1);
                loadMoreWrapper.notifyDataSetChanged();

                break;
            case 1:
                flowerResults.get(selectIndex).setIsClick(0);
                loadMoreWrapper.notifyDataSetChanged();

                break;
        }
    }

    /**
     * Receives on the main thread the int posted under tag flower_list_zan; flag 1 marks the row
     * at selectIndex liked, 2 marks it unliked, and other values are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "flower_list_zan")
    public void onEventHandler(int flag) {
        switch (flag){
            case 1:
                flowerResults.get(selectIndex).setIsClick(1);
                loadMoreWrapper.notifyDataSetChanged();

                break;
            case 2:
                flowerResults.get(selectIndex).setIsClick(0);
                loadMoreWrapper.notifyDataSetChanged();

                break;
        }
    }
}
