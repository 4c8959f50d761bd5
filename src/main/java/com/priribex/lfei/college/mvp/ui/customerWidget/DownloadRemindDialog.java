/*
 * Builds and immediately shows a download reminder dialog with a title, two content lines and one
 * confirm button. The Builder collects the texts and the positive callback. The dialog's
 * constructor copies them, inflates the layout and initDialog binds them to the views. The close
 * icon only dismisses. The confirm button runs the callback, then dismisses.
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priribex.lfei.college.R;

public class DownloadRemindDialog extends Dialog {
    private ContextThemeWrapper contextThemeWrapper;
    private View layout;
    private String title,content1,content2,buttonText;
    private SingleButtonCallback callback;

    /**
     * The builder's context serves both as the dialog's context and as the source of the layout
     * inflater, so it must be non-null.
     */
    public DownloadRemindDialog(@NonNull Builder builder) {
        super(builder.contextThemeWrapper);
        this.contextThemeWrapper = builder.contextThemeWrapper;
        this.title=builder.title;
        this.content1=builder.content1;
        this.content2=builder.content2;
        this.callback=builder.onPositiveCallback;
        this.layout = ((LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_download, null);
        this.buttonText=builder.buttonText;
        initDialog();
    }
    private void initDialog() {
        this.setContentView(layout);
        // The transparent window background leaves only the inflated layout's own drawing visible.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key cancels the dialog, but touches outside it do not.
        this.setCancelable(true);
        setCanceledOnTouchOutside(false);
        layout.findViewById(R.id.ivClose).setOnClickListener(v -> {
            DownloadRemindDialog.this.dismiss();
        });
        // The callback runs before dismiss, so it can still use the dialog. onPositive must have
        // been called, or this click throws NullPointerException.
        layout.findViewById(R.id.btnAffirm).setOnClickListener(v -> {
            callback.onClick(DownloadRemindDialog.this);
            DownloadRemindDialog.this.dismiss();
        });
        ((Button)layout.findViewById(R.id.btnAffirm)).setText(buttonText);
        TextView tvTitle= (TextView) layout.findViewById(R.id.tvTitle);
        TextView tvContent1=(TextView) layout.findViewById(R.id.tvContent1);
        TextView tvContent2=(TextView) layout.findViewById(R.id.tvContent2);
        tvTitle.setText(title);
        tvContent1.setText(content1);
        tvContent2.setText(content2);
    }
    public static class Builder{
        private ContextThemeWrapper contextThemeWrapper;
        private String title,buttonText,content1,content2;
        protected SingleButtonCallback onPositiveCallback;
        public Builder(ContextThemeWrapper contextThemeWrapper) {
            this.contextThemeWrapper = contextThemeWrapper;
        }
        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }
        public Builder setContent1(String content1) {
            this.content1 = content1;
            return this;
        }
        public Builder setContent2(String content2) {
            this.content2 = content2;
            return this;
        }
        /**
         * build() both creates and shows the dialog, so the setters must be called before it.
         */
        public DownloadRemindDialog build() {
            DownloadRemindDialog  dialog = new DownloadRemindDialog(this);
            dialog.show();
            return dialog;
        }
    }
    /** The callback used by the positive button. */
    public interface SingleButtonCallback {
        void onClick(@NonNull DownloadRemindDialog dialog);
    }
}
