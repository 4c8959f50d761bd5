/*
 * Swaps the right compound drawable between the clear icon and nothing whenever the text or focus
 * changes. A finger lifted over the right padding area counts as a tap on that icon. The other
 * three compound drawables are kept as they are.
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon at its right end while it has focus and text; tapping the icon
 * empties the field.
 */
public class DeleteableEdittext extends AppCompatEditText {
    private Drawable deleteIcon;

    public DeleteableEdittext(Context context) {
        this(context, null);
    }

    public DeleteableEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteableEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable, so one set in the layout becomes the icon. Otherwise a
        // platform clear icon is used.
        deleteIcon = getCompoundDrawables()[2];
        if (deleteIcon == null) {
            deleteIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The bounds are needed because updateIcon uses setCompoundDrawables, which draws a
        // drawable with its own bounds.
        deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        // Applies the start state: no icon while the field is unfocused or empty.
        updateIcon();
    }

    private void updateIcon() {
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? deleteIcon : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Guards against calls that arrive before the constructor has set deleteIcon.
        if (deleteIcon != null) {
            updateIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone runs from getWidth() - getTotalPaddingRight() to the right edge. For
        // example, with width 600 and total right padding 80, a lift at x 520 or more clears the
        // field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Emptying the text runs afterTextChanged, which hides the icon again. Returning true
            // keeps this lift from the normal EditText handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
