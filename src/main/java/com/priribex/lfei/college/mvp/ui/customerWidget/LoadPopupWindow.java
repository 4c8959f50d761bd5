package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.priribex.lfei.college.R;

/**
 * Loading indicator (layout popup_loading) shown over the centre of an activity's window.
 * Built with builder().contextThemeWrapper(activity).isWrap(false).builder(); isWrap false covers
 * the whole window, true wraps the content.
 */
public class LoadPopupWindow extends PopupWindow {
    private final Context context;
    /** Set by show and cleared by dismiss, so a show still waiting for the window is dropped. */
    private boolean wanted;

    private LoadPopupWindow(Builder builder) {
        super(LayoutInflater.from(builder.context).inflate(R.layout.popup_loading, null),
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = builder.context;
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shows the popup over the activity. Before the activity's window is attached the show waits
     * for it.
     */
    public void show() {
        wanted = true;
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        View parent = ((Activity) context).getWindow().getDecorView();
        if (parent.getWindowToken() == null) {
            parent.post(() -> {
                if (wanted && !isShowing() && parent.getWindowToken() != null) {
                    showAtLocation(parent, Gravity.CENTER, 0, 0);
                }
            });
        } else if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        wanted = false;
        if (isShowing()) {
            super.dismiss();
        }
    }

    public static final class Builder {
        private Context context;
        private boolean isWrap;

        private Builder() {
        }

        public Builder contextThemeWrapper(Context context) {
            this.context = context;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public LoadPopupWindow builder() {
            return new LoadPopupWindow(this);
        }
    }
}
