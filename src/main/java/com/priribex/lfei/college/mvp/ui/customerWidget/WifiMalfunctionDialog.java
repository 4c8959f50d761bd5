/*
 * Shows a wifi fault notice dialog from the dialog_wifi_malfunction layout, with a caller-supplied
 * description and confirm action. The Builder constructor inflates and attaches the layout at
 * once. setDescribe and setButtonClickListener write straight into the inflated views, so they can
 * be chained in any order before builder() returns the dialog. This code attaches no handler to
 * the confirm button until setButtonClickListener is called.
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.priribex.lfei.college.R;

/**
 * Wifi上网故障提醒弹框
 */

public class WifiMalfunctionDialog extends Dialog {

    private Context context;

    public WifiMalfunctionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public static class Builder{
        private View layout;
        private WifiMalfunctionDialog dialog;
        private View.OnClickListener buttonClickListener;

        @SuppressLint("InflateParams")
        public Builder(Context context){
            dialog = new WifiMalfunctionDialog(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_wifi_malfunction,null);
            dialog.setContentView(layout);
            // Clearing the window background leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }

        /**
         * Replaces any earlier confirm handler; nothing here dismisses the dialog on confirm, so
         * the given listener has to do that if it is wanted.
         */
        public Builder setButtonClickListener(View.OnClickListener buttonClickListener){
            this.buttonClickListener = buttonClickListener;
            layout.findViewById(R.id.btnAffirm).setOnClickListener(this.buttonClickListener);
            return this;
        }

        /**
         * The text is applied immediately to tvDescribe, so a later call overwrites an earlier
         * one.
         */
        public Builder setDescribe(String describe){
            ((TextView)layout.findViewById(R.id.tvDescribe)).setText(describe);
            return this;
        }

        /**
         * The back key cancels but an outside touch does not; the same dialog is returned on every
         * call.
         */
        public WifiMalfunctionDialog builder(){
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
