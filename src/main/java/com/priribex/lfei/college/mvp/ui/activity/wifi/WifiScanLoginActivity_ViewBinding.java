/*
 * Binds WifiScanLoginActivity's views from its inflated layout and sends taps on the operator
 * field, the submit button and the forgot-password text to the activity's onViewClicked. The
 * constructor fills all seven annotated activity fields and keeps the three clickable views here.
 * unbind, meant to be called once, nulls those fields and removes the listeners, and it throws on
 * a second call.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;

public class WifiScanLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as cleared.
     */
    private WifiScanLoginActivity activity;
    /**
     * Each of these is held only so unbind can detach the listener set on that view.
     */
    private View operatorView;
    private View button1View;
    private View forgetPwdView;

    @UiThread
    public WifiScanLoginActivity_ViewBinding(WifiScanLoginActivity activity, View view) {
        this.activity = activity;
        activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        // Found once and then cast, because the same view is both a field and a click target; a
        // missing ID or a wrong type fails here at bind time.
        View operatorTarget = Utils.findRequiredView(view, R.id.tv_awl_operator, "field 'tvAwlOperator' and method 'onViewClicked'");
        activity.tvAwlOperator = Utils.castView(operatorTarget, R.id.tv_awl_operator, "field 'tvAwlOperator'", TextView.class);
        operatorView = operatorTarget;
        operatorTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        // line is bound as a plain View, so no type check applies to it.
        activity.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
        activity.etAlUserName = Utils.findRequiredViewAsType(view, R.id.et_al_userName, "field 'etAlUserName'", DeleteableEdittext.class);
        activity.etAlPassword = Utils.findRequiredViewAsType(view, R.id.et_al_password, "field 'etAlPassword'", DeleteableEdittext.class);
        // The submit button uses the platform ID android.R.id.button1, which matches the
        // activity's annotation and its click switch.
        View button1Target = Utils.findRequiredView(view, android.R.id.button1, "field 'button1' and method 'onViewClicked'");
        activity.button1 = Utils.castView(button1Target, android.R.id.button1, "field 'button1'", Button.class);
        button1View = button1Target;
        button1Target.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        View forgetPwdTarget = Utils.findRequiredView(view, R.id.tv_al_forgetpwd, "field 'tvAlForgetpwd' and method 'onViewClicked'");
        activity.tvAlForgetpwd = Utils.castView(forgetPwdTarget, R.id.tv_al_forgetpwd, "field 'tvAlForgetpwd'", TextView.class);
        forgetPwdView = forgetPwdTarget;
        forgetPwdTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
    }

    @Override

    @CallSuper

    public void unbind() {
        WifiScanLoginActivity activity = this.activity;
        // A second unbind lands here because the first one set the activity to null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.toolbarBack = null;
        activity.tvAwlOperator = null;
        activity.line = null;
        activity.etAlUserName = null;
        activity.etAlPassword = null;
        activity.button1 = null;
        activity.tvAlForgetpwd = null;

        // Detaching the listeners drops the anonymous classes that capture the activity.
        operatorView.setOnClickListener(null);
        operatorView = null;
        button1View.setOnClickListener(null);
        button1View = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
    }
}
