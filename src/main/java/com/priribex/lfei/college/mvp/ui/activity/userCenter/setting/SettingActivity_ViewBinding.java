/*
 * Connects SettingActivity's layout to its fields and click handler. The constructor looks up each
 * required view in the source view and casts it into the matching activity field where one exists.
 * For each of the eight clickable ids it sets a debouncing listener that forwards to
 * onViewClicked. Each clickable view is also kept in its own field so unbind can later remove
 * exactly those listeners. unbind nulls the activity fields and these references, and the stored
 * target doubles as the marker that blocks a second unbind.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.switchButton.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value means the bindings have already
     * been cleared.
     */
    private SettingActivity target;

    /**
     * Each of these eight fields holds one view that received a click listener, so unbind can
     * detach it without looking the view up again.
     */
    private View view2131755527;
    private View view2131755528;
    private View view2131755529;
    private View view2131755530;
    private View view2131755531;
    private View view2131755532;
    private View view2131755535;
    private View view2131755533;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the id is absent from the layout, and the
        // description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_as_updatePwd, "field 'tvAsUpdatePwd' and method 'onViewClicked'");
        // castView checks that the found view is a TextView, so a layout change to another widget
        // type fails here at bind time.
        target.tvAsUpdatePwd = Utils.castView(view, R.id.tv_as_updatePwd, "field 'tvAsUpdatePwd'", TextView.class);
        view2131755527 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap on a row does not run onViewClicked twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view to the single onViewClicked, which
                // chooses its action by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_as_payPaswword, "field 'tvAsPayPaswword' and method 'onViewClicked'");
        target.tvAsPayPaswword = Utils.castView(view, R.id.tv_as_payPaswword, "field 'tvAsPayPaswword'", TextView.class);
        view2131755528 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_as_forgetPayPwd, "field 'tvAsForgetPayPwd' and method 'onViewClicked'");
        target.tvAsForgetPayPwd = Utils.castView(view, R.id.tv_as_forgetPayPwd, "field 'tvAsForgetPayPwd'", TextView.class);
        view2131755529 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_as_setNetPwd, "field 'tvAsSetNetPwd' and method 'onViewClicked'");
        target.tvAsSetNetPwd = Utils.castView(view, R.id.tv_as_setNetPwd, "field 'tvAsSetNetPwd'", TextView.class);
        view2131755530 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_as_forgetNetPwd, "field 'tvAsForgetNetPwd' and method 'onViewClicked'");
        target.tvAsForgetNetPwd = Utils.castView(view, R.id.tv_as_forgetNetPwd, "field 'tvAsForgetNetPwd'", TextView.class);
        view2131755531 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views get no listener, so each is found and type-checked in one step and has
        // no stored view field.
        target.sbAtsTrans = Utils.findRequiredViewAsType(source, R.id.sb_ats_trans, "field 'sbAtsTrans'", SwitchButton.class);
        target.tvAsVersion = Utils.findRequiredViewAsType(source, R.id.tv_as_version, "field 'tvAsVersion'", TextView.class);
        // button1, rl_fm_version and tv_as_about only take clicks and have no activity field, so
        // the view is found without a cast.
        view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
        view2131755532 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fm_version, "method 'onViewClicked'");
        view2131755535 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_as_about, "method 'onViewClicked'");
        view2131755533 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first while the activity's fields can still be
        // nulled through it.
        SettingActivity target = this.target;
        // A second call throws IllegalStateException, because the first call has already nulled
        // target.
        if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAsUpdatePwd = null;
        target.tvAsPayPaswword = null;
        target.tvAsForgetPayPwd = null;
        target.tvAsSetNetPwd = null;
        target.tvAsForgetNetPwd = null;
        target.sbAtsTrans = null;
        target.tvAsVersion = null;

        // Removing each listener drops the anonymous listener that holds the activity, so these
        // views no longer reference it.
        view2131755527.setOnClickListener(null);
        view2131755527 = null;
        view2131755528.setOnClickListener(null);
        view2131755528 = null;
        view2131755529.setOnClickListener(null);
        view2131755529 = null;
        view2131755530.setOnClickListener(null);
        view2131755530 = null;
        view2131755531.setOnClickListener(null);
        view2131755531 = null;
        view2131755532.setOnClickListener(null);
        view2131755532 = null;
        view2131755535.setOnClickListener(null);
        view2131755535 = null;
        view2131755533.setOnClickListener(null);
        view2131755533 = null;
    }
}
