/*
 * Creates a full-screen-free loading indicator dialog from the popup_loading layout, using a
 * transparent background and no dimming behind it. The Builder only carries the context; builder()
 * constructs the dialog but does not show it, so the caller calls show() and dismiss().
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.priribex.lfei.college.R;

public class LoadingDialog extends Dialog {
    private ContextThemeWrapper contextThemeWrapper;
    public LoadingDialog(Builder builder) {
        super(builder.contextThemeWrapper);
        this.contextThemeWrapper = builder.contextThemeWrapper;
        initDialogAttribute();
    }
    public static Builder builder(){
        return new Builder();
    }
    private void initDialogAttribute() {
        this.setContentView(((LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_loading, null));
        // A dim amount of 0.0 leaves the screen behind the spinner undimmed.
        this.getWindow().setDimAmount(0.0f);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back cancels the loading dialog, while touches outside are ignored.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }
    public static class Builder{
        private LoadingDialog dialog;
        private View layout;
        private ContextThemeWrapper contextThemeWrapper;

        public Builder contextThemeWrapper(ContextThemeWrapper contextThemeWrapper){
            this.contextThemeWrapper=contextThemeWrapper;
            return this;
        }
        /**
         * The context must be set first; the dialog returned here is not shown yet.
         */
        public LoadingDialog builder(){
            return new LoadingDialog(this);
        }
    }
}
