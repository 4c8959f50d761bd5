/*
 * Links ApplyContentActivity's annotated fields to views found under the given source view and
 * routes submit-button clicks to the activity's OnClick method. The constructor does every lookup
 * at once and throws if a required view is absent or has the wrong type. unbind reverses this by
 * nulling the fields and removing the click listener.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;

public class ApplyContentActivity_ViewBinding implements Unbinder {
    private ApplyContentActivity target;

    private View submitButtonView;

    @UiThread
    public ApplyContentActivity_ViewBinding(final ApplyContentActivity target, View source) {
        this.target = target;

        View view;
        target.etAplPhone = Utils.findRequiredViewAsType(source, R.id.et_apl_phone, "field 'etAplPhone'", DeleteableEdittext.class);
        view = Utils.findRequiredView(source, R.id.btn_aac_submit, "field 'btnAacSubmit' and method 'OnClick'");
        target.btnAacSubmit = Utils.castView(view, R.id.btn_aac_submit, "field 'btnAacSubmit'", Button.class);
        // Kept so unbind can detach the listener after the target's own button field has been
        // cleared.
        submitButtonView = view;
        // The debouncing listener ignores clicks that arrive before its reset is posted back on
        // the main thread, so a fast double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyContentActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAplPhone = null;
        target.btnAacSubmit = null;
        target.tvTitle = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
