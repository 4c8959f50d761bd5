/*
 * Presents a full-width filter panel for the order list with two single-choice groups: five type
 * options and three time options. It reports the chosen codes through CustomPopupWindowListener.
 * Builder only collects the theme context and the listener, and the constructor inflates and wires
 * the whole layout at once. Each option click first grays the option recorded in selectIndex or
 * selectIndexTime, then records and highlights the new one, so at most one option per group is
 * green. Confirm sends the stored codes and dismisses, reset clears both groups and sends empty
 * strings, and a tap on the root area only dismisses.
 */
package com.priribex.lfei.college.mvp.ui.customerWidget.order;

import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priribex.lfei.college.R;
import com.jess.arms.d.d;

/**
 * 订单-筛选
 */

public class OrderFilterPopupWindow extends PopupWindow {
    private View mContentView;
    private CustomPopupWindowListener listener;
    private ContextThemeWrapper contextThemeWrapper;
    /**
     * Codes of the last option picked in each group; they stay null until an option is clicked, so
     * confirming with a group untouched passes null for it.
     */
    private String typeParam, timeParam;
    /**
     * Highlighted type option, 1 to 5 in the order tvHf, tvYx, tvAute, tvStore, tvWifi, with 0 for
     * none; handlerClick uses it to find the view to gray.
     */
    private int selectIndex = 0;
    /**
     * Same scheme for the time group: 1 tvMonth, 2 tvHalf, 3 tvHalfMore, 0 none.
     */
    private int selectIndexTime = 0;

    private TextView tvHf, tvYx, tvAute, tvStore, tvWifi, tvMonth, tvHalf, tvHalfMore;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both values must be set before builder(): initLayout inflates and resolves colors through
     * the context, and the reset and confirm handlers call the listener.
     */
    public static final class Builder {
        private CustomPopupWindowListener listener;
        private ContextThemeWrapper contextThemeWrapper;

        public Builder contextThemeWrapper(ContextThemeWrapper contextThemeWrapper) {
            this.contextThemeWrapper = contextThemeWrapper;
            return this;
        }

        public Builder listener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public OrderFilterPopupWindow builder() {
            return new OrderFilterPopupWindow(this);
        }
    }


    /**
     * The layout is built here, so the popup can be shown as soon as builder() returns.
     */
    public OrderFilterPopupWindow(Builder builder) {
        listener = builder.listener;
        contextThemeWrapper = builder.contextThemeWrapper;
        initLayout();
    }

    private void initLayout() {
        View view = LayoutInflater.from(contextThemeWrapper).inflate(R.layout.popup_order_filter, null);

        tvHf = view.findViewById(R.id.tvHf);
        tvYx = view.findViewById(R.id.tvYx);
        tvAute = view.findViewById(R.id.tvAute);
        tvStore = view.findViewById(R.id.tvStore);
        tvWifi = view.findViewById(R.id.tvWifi);
        tvMonth = view.findViewById(R.id.tvMonth);
        tvHalf = view.findViewById(R.id.tvHalf);
        tvHalfMore = view.findViewById(R.id.tvHalfMore);

        // Every type handler keeps this order: gray the previous pick, store its own code and
        // index, then highlight itself. If it highlighted first, tapping the already selected
        // option would let handlerClick gray it again.
        tvHf.setOnClickListener(v->{
            handlerClick();
            typeParam = "11";
            selectIndex = 1;
            tvHf.setBackgroundResource(R.drawable.order_green_bg_hollow);
            tvHf.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorGreen5));
        });

        // Example: with tvHf selected, tapping tvYx makes handlerClick gray tvHf because
        // selectIndex is 1, then typeParam becomes "12", selectIndex 2, and tvYx turns green.
        tvYx.setOnClickListener(v -> {
            handlerClick();
            typeParam = "12";
            selectIndex = 2;
            tvYx.setBackgroundResource(R.drawable.order_green_bg_hollow);
            tvYx.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorGreen5));
        });

        tvAute.setOnClickListener(v->{
            handlerClick();
            typeParam = "13";
            selectIndex = 3;
            tvAute.setBackgroundResource(R.drawable.order_green_bg_hollow);
            tvAute.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorGreen5));
        });

        tvStore.setOnClickListener(v -> {
            handlerClick();
            typeParam = "21";
            selectIndex = 4;
            tvStore.setBackgroundResource(R.drawable.order_green_bg_hollow);
            tvStore.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorGreen5));
        });
        tvWifi.setOnClickListener(v -> {
            handlerClick();
            typeParam = "31";
            selectIndex = 5;
            tvWifi.setBackgroundResource(R.drawable.order_green_bg_hollow);
            tvWifi.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorGreen5));
        });

        // Time options follow the same steps with handlerClickTime and selectIndexTime,
        // independent of the type group, so one type and one time can be selected together.
        tvMonth.setOnClickListener(v -> {
            handlerClickTime();
            timeParam = "1";
            selectIndexTime = 1;
            tvMonth.setBackgroundResource(R.drawable.order_green_bg_hollow);
            tvMonth.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorGreen5));
        });

        tvHalf.setOnClickListener(v -> {
            handlerClickTime();
            timeParam = "3";
            selectIndexTime = 2;
            tvHalf.setBackgroundResource(R.drawable.order_green_bg_hollow);
            tvHalf.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorGreen5));
        });

        tvHalfMore.setOnClickListener(v -> {
            handlerClickTime();
            timeParam = "12";
            selectIndexTime = 3;
            tvHalfMore.setBackgroundResource(R.drawable.order_green_bg_hollow);
            tvHalfMore.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorGreen5));
        });

        // Both groups are grayed before their indexes are zeroed, because the handlers need the
        // old indexes to find the views. The listener then gets two empty strings rather than
        // null.
        view.findViewById(R.id.tvReset).setOnClickListener(v -> {
            handlerClick();
            handlerClickTime();
            selectIndex = 0;
            selectIndexTime = 0;
            typeParam = "";
            timeParam = "";
            listener.clickListener(typeParam, timeParam);
            dismiss();
        });

        // Dismisses without calling the listener, so the picks stay stored and highlighted if this
        // same instance is shown again.
        view.findViewById(R.id.flRoot).setOnClickListener(v -> dismiss());

        // Sends whatever is stored, which may be null for a group never touched.
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            listener.clickListener(typeParam, timeParam);
            dismiss();
        });

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int screenHeight = d.d(contextThemeWrapper);
        float heightFloat = d.b(contextThemeWrapper) - screenHeight - d.a(contextThemeWrapper, 49.0F);  //popupWindow高度

        // The float height is truncated to int here.
        this.setHeight((int) heightFloat);
        // Focusable plus outside-touchable with a non-null background lets the popup take input
        // and close on outside taps; the ColorDrawable is fully transparent, so it adds no visible
        // color.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setContentView(view);
    }

    /**
     * Only the view matching selectIndexTime is reset to gray. With 0 or any other value no case
     * matches, so calling it with nothing selected changes nothing.
     */
    private void handlerClickTime() {
        switch (selectIndexTime) {
            case 1:
                tvMonth.setBackgroundResource(R.drawable.order_gray_bg_hollow);
                tvMonth.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorTextGray2));
                break;
            case 2:
                tvHalf.setBackgroundResource(R.drawable.order_gray_bg_hollow);
                tvHalf.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorTextGray2));
                break;
            case 3:
                tvHalfMore.setBackgroundResource(R.drawable.order_gray_bg_hollow);
                tvHalfMore.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorTextGray2));
                break;
        }
    }

    /**
     * Same rule for the type group, cases 1 to 5.
     */
    private void handlerClick() {
        switch (selectIndex) {

            case 1:
                tvHf.setBackgroundResource(R.drawable.order_gray_bg_hollow);
                tvHf.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorTextGray2));
                break;
            case 2:
                tvYx.setBackgroundResource(R.drawable.order_gray_bg_hollow);
                tvYx.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorTextGray2));
                break;
            case 3:
                tvAute.setBackgroundResource(R.drawable.order_gray_bg_hollow);
                tvAute.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorTextGray2));
                break;
            case 4:
                tvStore.setBackgroundResource(R.drawable.order_gray_bg_hollow);
                tvStore.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorTextGray2));
                break;
            case 5:
                tvWifi.setBackgroundResource(R.drawable.order_gray_bg_hollow);
                tvWifi.setTextColor(contextThemeWrapper.getResources().getColor(R.color.colorTextGray2));
                break;
        }
    }

    /**
     * classifyStr receives typeParam and timeStr receives timeParam, in that order.
     */
    public interface CustomPopupWindowListener {
        void clickListener(String classifyStr, String timeStr);
    }
}
