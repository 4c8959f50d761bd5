package com.priribex.lfei.college.mvp.ui.customerWidget.switchButton;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * On/off switch. A tap toggles the checked state before the click listener runs, so a click
 * handler reads the new state from isChecked().
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
