/*
 * Clickable text span that passes its stored position and context to an ISpanClick when tapped,
 * and draws its text in the app's blue color without underline or shadow.
 */
package com.priribex.lfei.college.mvp.ui.utils.textview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.CustomerApplication;

import timber.log.Timber;

public class ClickableTextSpan extends ClickableSpan implements View.OnClickListener {

    private final ISpanClick spanClick;
    private Context context;
    private int position;

    public ClickableTextSpan(ISpanClick spanClick, int position, Context context) {
        this.spanClick = spanClick;
        this.position = position;
        this.context = context;
    }


    @Override
    public void onClick(View widget) {
        Timber.d("22222222222222222222222");
        spanClick.onClick(position, context);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color comes from the application context, not the stored one, and it overrides the
        // link color and underline that super has just applied.
        ds.setColor(CustomerApplication.getContext().getResources().getColor(R.color.colorBlue));
        ds.setUnderlineText(false); // 去掉下划线
        ds.clearShadowLayer();
    }
}
