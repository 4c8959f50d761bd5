/*
 * Shows a two-column home feed: a fixed set of header items (banner, ads, one variant item,
 * seckill) followed by paged goods items, all held in one list that the adapter renders. initData
 * builds the list and adapter, then asks the presenter for every section; the presenter answers
 * through setData with a key naming the section, and setData writes into the header slot at a
 * fixed index or appends goods. Pull-to-refresh removes the goods and reloads everything from page
 * 1. Scrolling to the end asks for the next goods page.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.DaggerHomeFreshComponent;
import com.priribex.lfei.college.di.module.FragmentModule;
import com.priribex.lfei.college.mvp.contract.EventBusUtils;
import com.priribex.lfei.college.mvp.contract.HomeContract2;
import com.priribex.lfei.college.mvp.model.entity.HomeFresh.HomeMultipleEntity;
import com.priribex.lfei.college.mvp.model.entity.home.BannerItem;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;
import com.priribex.lfei.college.mvp.model.entity.home.HomeSeckillAboutInfo;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListResult;
import com.priribex.lfei.college.mvp.presenter.HomeFreshPresenter;
import com.priribex.lfei.college.mvp.ui.activity.message.MessageActivity;
import com.priribex.lfei.college.mvp.ui.adapter.home.HomeFreshAdapter;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.d.h;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeFreshFragment extends BaseFragment<HomeFreshPresenter> implements HomeContract2.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ivNotice)
    ImageView ivNotice;

    /**
     * Shared with the adapter and the span lookup, so items are changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<HomeMultipleEntity> items;
    private HomeFreshAdapter adapter;
    /**
     * Goods page number: reset to 1 by loadFirstPage and incremented by each load-more request.
     */
    private int page = 1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component plus a module wrapping this fragment,
        // and injects this fragment's dependencies.
        DaggerHomeFreshComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_fresh, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list must exist before initAdapter, because the adapter and its span lookup both
        // read it.
        initItems();
        initAdapter();
        DialogUtils.initRefreshLayout(swipeRefreshLayout, getActivity());
        this.loadFirstPage();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try {
                // Only the four header items exist until goods arrive, so a larger list means
                // goods are present; for example 4 headers plus 10 goods gives 14, and after
                // removal the list is back to the 4 headers.
                if (this.items.size() > 4) {
                    // drop the goods items loaded so far
                    Iterator<HomeMultipleEntity> iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        HomeMultipleEntity entity = iterator.next();
                        if (entity.type == 5) {
                            iterator.remove();
                        }
                    }
                }
                this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reloads the headers and restarts goods at page 1, so appended goods start again
            // after the headers.
            loadFirstPage();
        });
    }

    private void loadFirstPage() {
        try {
            // Returns without requesting anything while no presenter has been injected.
            if (mPresenter == null) {
                return;
            }
            mPresenter.loadBanner(1);
            mPresenter.loadAds(3);
            mPresenter.loadSeckill();
            page = 1;
            mPresenter.loadGoods(page, 5, 0, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        adapter = new HomeFreshAdapter(getActivity(), items);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        // Span size comes from each entity, so in the two-column grid an item reports whether it
        // takes a full row or one column.
        adapter.setSpanSizeLookup((gridManager, position) -> {
            HomeMultipleEntity entity = items.get(position);
            return entity.getSpanSize();
        });
        // Each load-more request asks for the next page; setData answers with loadMoreComplete, or
        // with loadMoreEnd when a page is empty.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            mPresenter.loadGoods(page, 5, 0, "");
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The order sets fixed indices that setData relies on: 0 banner, 1 ads, 2 the variant item, 3
     * seckill.
     */
    private void initItems() {
        items = new ArrayList<>();
        // 轮播
        items.add(new HomeMultipleEntity(1, 2, null));
        // 广告
        items.add(new HomeMultipleEntity(2, 2, null));
        // The item at index 2 is type 6 only when the stored school_id is 87 and the stored
        // treasure_flag is exactly "1"; every other case, including a missing flag, gets type 3.
        if (DataHelper.getIntergerSF(getActivity(), "school_id") == 87) {
            String treasure_flag = DataHelper.getStringSF(getActivity(), "treasure_flag");
            if (treasure_flag != null && treasure_flag.equals("1")) {   //treasure
                items.add(new HomeMultipleEntity(6, 2, null));
            } else {
                items.add(new HomeMultipleEntity(3, 2, null));
            }
        } else {
            items.add(new HomeMultipleEntity(3, 2, null));
        }
        // 秒杀项
        items.add(new HomeMultipleEntity(4, 2, null));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // TextUtils.isEmpty is true for null as well, so neither null nor empty text shows a
        // toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ArmsUtils.makeText(getActivity(), message);
    }

    @OnClick({R.id.ivNotice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivNotice:
                ArmsUtils.startActivity(MessageActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Every response stops the refresh spinner, whichever section it belongs to, so one early
     * reply ends the indicator.
     */
    @Override
    public void setData(String keyType, Object data) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
        try {
            switch (keyType) {
                case "home_banner":
                    // The cast is unchecked; a payload of the wrong type fails inside the try and
                    // is only printed.
                    List<BannerResult> banners = (List<BannerResult>) data;
                    if (banners == null) {
                        break;
                    }
                    ArrayList<String> imgs = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    ArrayList<String> links = new ArrayList<>();
                    // Builds three parallel lists in the same order, so index i in images, titles
                    // and links all come from banner i; for example two banners give three lists
                    // of size two.
                    for (BannerResult banner : banners) {
                        imgs.add(banner.getBann_imgurl());
                        titles.add(banner.getBann_title());
                        links.add(banner.getBann_linkurl());
                    }
                    h.a(this.items);
                    this.items.get(0).setObject(new BannerItem(imgs, titles, links));
                    this.adapter.notifyDataSetChanged();
                    break;
                case "home_ads":
                    List ads = (List) data;
                    if (ads == null) {
                        break;
                    }
                    this.items.get(1).setObject(ads);
                    this.adapter.notifyDataSetChanged();
                    break;
                case "home_seckill":
                    HomeSeckillAboutInfo seckill = (HomeSeckillAboutInfo) data;
                    // Unlike the banner and ads cases there is no null check, so a null payload is
                    // stored into the seckill slot as is.
                    this.items.get(3).setObject(seckill);
                    this.adapter.notifyDataSetChanged();
                    break;
                case "home_message":

                    break;
                case "home_goods":
                    List<GoodsListResult> goods = (List<GoodsListResult>) data;
                    // An empty or null page tells the adapter there is nothing more to load.
                    if (goods == null || goods.size() == 0) {
                        this.adapter.loadMoreEnd();
                        break;
                    }
                    for (GoodsListResult good : goods) {
                        // one goods item per half row
                        this.items.add(new HomeMultipleEntity(5, 1, good));
                    }
                    this.adapter.notifyDataSetChanged();
                    this.adapter.loadMoreComplete();
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void e() {

    }

    @Override
    public void c_() {
        // Registers this fragment with EventBusUtils; d unregisters it.
        EventBusUtils.register(this);
    }

    @Override
    public void d() {
        EventBusUtils.unregister(this);
    }
}
