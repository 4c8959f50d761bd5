package com.priribex.lfei.college.mvp.ui.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Yes/no dialogs. The positive button hands the caller's tag back to executePositive, so one
 * handler can tell several questions apart; the negative button only closes the dialog.
 */
public class DialogUtils {

    public interface DeleteDialogImpl {
        void executePositive(int tag);
    }

    public static void showDeleteDialog(Activity activity, String message, DeleteDialogImpl impl, int tag) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> impl.executePositive(tag))
                .setNegativeButton("取消", null)
                .show();
    }

    public static void showConfirmDialog(Activity activity, String message, DeleteDialogImpl impl, int tag) {
        showDeleteDialog(activity, message, impl, tag);
    }
}
