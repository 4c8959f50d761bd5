/*
 * Click handler that starts UserHomeActivity with the member id under the extra key
 * member_current; the type argument and the stored spannable are never read.
 */
package com.priribex.lfei.college.mvp.ui.utils.textview;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;

public class UserHomeSpanClick implements ISpanClick {
    private SpannableString spannable;
    private String memberId;

    public UserHomeSpanClick(SpannableString spannableString, String memberId) {
        this.spannable = spannableString;
        this.memberId = memberId;
    }

    @Override
    public void onClick(int type, Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserHomeActivity.class);
        intent.putExtra("member_current", memberId);
        // The context is the one the span stored, so it is whichever context the caller passed to
        // buildClickableText.
        context.startActivity(intent);
    }
}
