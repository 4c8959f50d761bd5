package com.priribex.lfei.college.app.utils.ui;

import android.graphics.Color;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Marks the label of a field the user still has to fill in.
     */
    public static void highlightError(TextView view) {
        view.setTextColor(Color.RED);
    }
}
