// Stand-in for AndroidPicker (cn.qqtheme.framework, not served): a dialog listing the options; confirm picks the checked one.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import java.util.List;

public class OptionPicker {
    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final String[] items;
    private int selected;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public OptionPicker(Activity activity, List<String> items) {
        this(activity, items.toArray(new String[0]));
    }

    /** Rows shown around the selection on a wheel; the list shows every row. */
    public void setOffset(int offset) {
    }

    public void setSelectedIndex(int index) {
        selected = index >= 0 && index < items.length ? index : 0;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, selected, (d, which) -> selected = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (items.length > 0) listener.onOptionPicked(selected, items[selected]);
                })
                .show();
    }
}
