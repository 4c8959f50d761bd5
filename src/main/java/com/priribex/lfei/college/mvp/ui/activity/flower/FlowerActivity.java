/*
 * Hosts the flower screen. A tab bar switches between two FlowerFragment lists in one container, a
 * third tab opens a separate nearby screen, and a header icon opens search. initTablayout maps tab
 * positions to handlerClick, which hides whichever fragments exist and then adds or shows the
 * chosen one in a single transaction. The two fragment fields are filled lazily, or from the
 * FragmentManager by tag in initData, so a recreated activity reuses its existing fragments.
 * saveIndex remembers the last list tab so that the nearby tab can hand the selection back to it.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.flower.FlowerDaggerComponent;
import com.priribex.lfei.college.di.module.FlowerModule;
import com.priribex.lfei.college.mvp.contract.flower.FlowerContract;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.presenter.flower.FlowerPresenter;
import com.priribex.lfei.college.mvp.ui.activity.flower.fragment.FlowerFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class FlowerActivity extends BaseActivity<FlowerPresenter> implements FlowerContract.View {

    /**
     * Fragment tags; initData looks fragments up by them, so they must match the tags that
     * handlerClick uses when adding.
     */
    private static final String NEW_KEY = "new_key";
    private static final String RECOMMEND_KEY = "recommend_key";


    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.ivHeaderSearch)
    ImageView ivHeaderSearch;
    private FragmentManager fragmentManager;
    private FlowerFragment flowerFragmentNew;
    private FlowerFragment flowerFragmentRecommend;
    /**
     * Position of the last list tab chosen, 0 or 1; it starts at 0, the tab selected at startup.
     */
    private int saveIndex;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FlowerDaggerComponent
                .builder()
                .appComponent(appComponent)
                .initialize(new FlowerModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flower;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager still holds the fragments added earlier, and
        // finding them by tag keeps handlerClick from adding duplicates; both are null on a first
        // launch.
        flowerFragmentNew = (FlowerFragment) fragmentManager.findFragmentByTag(NEW_KEY);
        flowerFragmentRecommend = (FlowerFragment) fragmentManager.findFragmentByTag(RECOMMEND_KEY);
        initTablayout();
    }

    /**
     * Type 1 uses the fragment tagged NEW_KEY with flower_type 2, and type 2 uses the fragment
     * tagged RECOMMEND_KEY with flower_type 1; any other type only hides both. For example, a
     * first call with 2 hides nothing and creates and adds the recommend fragment.
     */
    private void handlerClick(int type) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (flowerFragmentNew != null) {
            transaction.hide(flowerFragmentNew);
        }
        if (flowerFragmentRecommend != null) {
            transaction.hide(flowerFragmentRecommend);
        }
        switch (type) {
            case 1:
                if (flowerFragmentNew == null) {
                    flowerFragmentNew = new FlowerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("flower_type",2);
                    flowerFragmentNew.setArguments(bundle);
                    transaction.add(R.id.content, flowerFragmentNew, NEW_KEY);
                } else {
                    transaction.show(flowerFragmentNew);
                }
                break;
            case 2:
                if (flowerFragmentRecommend == null) {
                    flowerFragmentRecommend = new FlowerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("flower_type",1);
                    flowerFragmentRecommend.setArguments(bundle);
                    transaction.add(R.id.content, flowerFragmentRecommend, RECOMMEND_KEY);
                } else {
                    transaction.show(flowerFragmentRecommend);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the cost that the switch may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before making the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showInterestResult(int result, Object data) {

    }

    @OnClick(R.id.ivHeaderSearch)
    public void onViewClicked() {
        // Opens FlowerSearchActivity through ArmsUtils.
        ArmsUtils.startActivity(FlowerSearchActivity.class);
    }

    private void initTablayout() {
        // The first tab is marked selected before the listener is attached, so onTabSelected never
        // fires for it; the handlerClick(2) call at the end of this method shows its fragment
        // instead.
        mainTabLayout.addTab(mainTabLayout.newTab().setText("推荐"), true);
        mainTabLayout.addTab(mainTabLayout.newTab().setText("最新"));
        mainTabLayout.addTab(mainTabLayout.newTab().setText("附近"));
        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the fragment from handlerClick(2), and tab 1 shows the one from
                // handlerClick(1).
                int index = tab.getPosition();
                switch (index) {
                    case 0:
                        saveIndex = index;
                        handlerClick(2);
                        break;
                    case 1:
                        saveIndex = index;
                        handlerClick(1);
                        break;
                    case 2:
                        // the nearby tab opens its own screen and restores the previous tab
                        ArmsUtils.startActivity(NearbyActivity.class);
                        // Reselecting fires onTabSelected again for that tab, which calls
                        // handlerClick and simply shows its existing fragment again.
                        mainTabLayout.getTabAt(saveIndex).select();
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        handlerClick(2);

    }

    @Override
    public void showFlowerList(List<FlowerResult> data) {

    }
}
