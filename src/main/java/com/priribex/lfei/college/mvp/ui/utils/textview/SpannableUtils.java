/*
 * Builds text that is clickable over its full length and opens the user home screen for memberId;
 * position is carried to the span, but the click handler does not read it.
 */
package com.priribex.lfei.college.mvp.ui.utils.textview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class SpannableUtils {
    public static SpannableString buildClickableText(String clickableText, int position, String memberId, Context context) {
        SpannableString spannableString = new SpannableString(clickableText);
        spannableString.setSpan(new ClickableTextSpan(new UserHomeSpanClick(spannableString, memberId), position, context), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
