/*
 * Binds the three password fields of the update screen and forwards confirm clicks to the
 * activity's onViewClicked. unbind nulls the fields and removes the click listener, and it throws
 * if called a second time.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    private UpdatePwdActivity target;

    private View confirmView;

    @UiThread
    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout.
        target.etAupOldPwd = Utils.findRequiredViewAsType(source, R.id.et_aup_oldPwd, "field 'etAupOldPwd'", EditText.class);
        target.etAupNewPwd = Utils.findRequiredViewAsType(source, R.id.et_aup_newPwd, "field 'etAupNewPwd'", EditText.class);
        target.etAupAffirmPwd = Utils.findRequiredViewAsType(source, R.id.et_aup_affirmPwd, "field 'etAupAffirmPwd'", EditText.class);
        view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
        confirmView = view;
        // The debouncing listener ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();

            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePwdActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAupOldPwd = null;
        target.etAupNewPwd = null;
        target.etAupAffirmPwd = null;


        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
