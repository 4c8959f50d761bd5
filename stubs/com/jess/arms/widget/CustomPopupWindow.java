// Stand-in for MVPArms (com.jess.arms, not served): a PopupWindow built from a content view;
// show() shows it in the middle of the window of the activity the content view was inflated in.
package com.jess.arms.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {
    private final View mContentView;

    private CustomPopupWindow(Builder builder) {
        super(builder.contentView,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContentView = builder.contentView;
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(builder.backgroundDrawable);
        if (builder.animationStyle != -1) setAnimationStyle(builder.animationStyle);
        if (builder.listener != null) builder.listener.initPopupView(mContentView);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        Context context = mContentView.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private boolean isWrap;
        private boolean isOutsideTouch = true;
        private boolean isFocus = true;
        private Drawable backgroundDrawable = new ColorDrawable(0x00000000);
        private int animationStyle = -1;
        private CustomPopupWindowListener listener;

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Unlike MVPArms, whose build() throws IllegalStateException when the content view or
         * listener is missing, this build() accepts both as null; a null listener is simply never
         * called.
         */
        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
