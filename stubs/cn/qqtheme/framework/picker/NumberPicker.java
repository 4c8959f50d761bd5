// Stand-in for AndroidPicker (cn.qqtheme.framework, not served): a dialog with Android's NumberPicker over a range.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

public class NumberPicker {
    public interface OnNumberPickListener {
        void onNumberPicked(int index, Number item);
    }

    private final Activity activity;
    private int min, max, selected;
    private String label = "";
    private OnNumberPickListener listener;

    public NumberPicker(Activity activity) {
        this.activity = activity;
    }

    /** Rows shown around the selection on a wheel; Android's picker has its own. */
    public void setOffset(int offset) {
    }

    public void setRange(int start, int end) {
        min = start;
        max = end;
    }

    public void setSelectedItem(int item) {
        selected = item;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        this.listener = listener;
    }

    /**
     * This stub shows Android's own NumberPicker in an AlertDialog, unlike AndroidPicker, which
     * draws its own wheel in a popup at the bottom of the screen.
     */
    public void show() {
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
        String[] names = new String[max - min + 1];
        for (int i = 0; i < names.length; i++) names[i] = (min + i) + label;
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(false);
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> listener.onNumberPicked(wheel.getValue() - min, wheel.getValue()))
                .show();
    }
}
