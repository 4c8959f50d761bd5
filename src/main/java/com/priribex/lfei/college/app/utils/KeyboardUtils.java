/*
 * Shows or hides the soft keyboard for a view, and joins id lists for the server.
 */
package com.priribex.lfei.college.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

public class KeyboardUtils {

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works from the view's window token, so it needs a view that is attached to a
        // window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Joins ids into the comma-separated list the server takes, e.g. "3,5,8".
     */
    public static String join(ArrayList<String> ids) {
        // An empty list gives an empty string, and a single id gives that id with no comma.
        return TextUtils.join(",", ids);
    }
}
