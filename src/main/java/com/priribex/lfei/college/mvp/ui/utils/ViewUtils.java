/*
 * Static helpers that give a RecyclerView a linear layout manager, a divider decoration, a
 * fixed-size flag and the default item animator, plus helpers for swipe-refresh colors and a
 * loading popup. The list helpers differ only in orientation, divider color and whether the layout
 * manager is returned.
 */
package com.priribex.lfei.college.mvp.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemDecoration;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;

public class ViewUtils {

    /**
     * Each call adds another decoration, so calling a setup helper twice on one list stacks two
     * sets of dividers.
     */
    public static void setupLinearList(RecyclerView list, Context context, int margin) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecorations = new DividerItemDecoration(context, 1, margin, context.getResources().getColor(R.color.colorGrayBackground));
        list.addItemDecoration(itemDecorations);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions,
        // so it can skip relaying out itself.
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Same setup as setupLinearList, but it returns the manager so the caller can use it later,
     * for example to read visible positions.
     */
    public static LinearLayoutManager setupLinearListWithManager(RecyclerView list, Context context, int margin) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecorations = new DividerItemDecoration(context, 1, margin, context.getResources().getColor(R.color.colorGrayBackground));
        list.addItemDecoration(itemDecorations);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        return layoutManager;
    }

    /**
     * 设置list
     *
     * @param list
     * @param context
     * @param margin
     * @param colorId
     */
    public static void setupLinearListWithColor(RecyclerView list, Context context, int margin, int colorId) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        // colorId is a color resource id, resolved here into the divider color.
        DividerItemDecoration itemDecorations = new DividerItemDecoration(context, 1, margin, context.getResources().getColor(colorId));
        list.addItemDecoration(itemDecorations);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
    }


    public static void setupHorizontalList(RecyclerView list, Context context, int margin) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(layoutManager);
        // Passes 0 where the vertical helpers pass 1, which are the values of
        // LinearLayoutManager.HORIZONTAL and VERTICAL, and uses white dividers.
        DividerItemDecoration itemDecorations = new DividerItemDecoration(context, 0, margin, context.getResources().getColor(android.R.color.white));
        list.addItemDecoration(itemDecorations);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
    }

    public static void setColorScheme(SwipeRefreshLayout swipeRefreshLayout , Context context) {
        // The refresh spinner cycles through these four colors in this order.
        swipeRefreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.colorDominant),
                context.getResources().getColor(R.color.colorBlue),
                context.getResources().getColor(R.color.colorGray),
                context.getResources().getColor(R.color.colorRed));
    }


    /**
     * 创建加载弹窗
     *
     * @param activity
     * @return
     */
    public static LoadPopupWindow createLoadPopup(Activity activity) {
        // Each call builds a new popup bound to the given activity; nothing is cached.
        return LoadPopupWindow.builder()
                .contextThemeWrapper(activity)
                .isWrap(false)
                .builder();
    }

}
