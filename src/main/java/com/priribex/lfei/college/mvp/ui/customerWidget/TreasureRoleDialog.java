/*
 * Builds a dialog from the dialog_treasure_role layout with a transparent window background, where
 * both the close icon and the confirm button simply dismiss it. The Builder constructor creates
 * and wires the dialog, and builder() sets its cancel rules and returns it for the caller to show.
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.priribex.lfei.college.R;

/**
 * 藏宝图角色弹框
 */

public class TreasureRoleDialog extends Dialog{

    private Context context;

    public TreasureRoleDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public static class Builder{
        private View layout;
        private TreasureRoleDialog dialog;
        private View.OnClickListener buttonClickListener;

        /**
         * The layout is inflated with no parent view, which is what the suppressed lint check
         * warns about; setContentView then attaches it to the dialog window.
         */
        @SuppressLint("InflateParams")
        public Builder(Context context){
            dialog = new TreasureRoleDialog(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_treasure_role,null);
            dialog.setContentView(layout);
            // Clearing the window background leaves only what the layout itself draws visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            layout.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
            layout.findViewById(R.id.btnAffirm).setOnClickListener(v -> dialog.dismiss());
        }

        /**
         * The back key cancels the dialog but a touch outside does not; each call returns the same
         * dialog instance.
         */
        public TreasureRoleDialog builder(){
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
