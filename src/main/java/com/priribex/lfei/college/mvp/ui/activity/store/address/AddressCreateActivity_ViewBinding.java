/*
 * Connects AddressCreateActivity's annotated fields to views looked up inside a source view, and
 * routes clicks on the area row and the submit button to onViewClicked. All lookups happen in the
 * constructor, and the Butterknife Utils calls throw if a required id is missing or has the wrong
 * type. unbind reverses this once by nulling the fields and removing both listeners. A second call
 * throws IllegalStateException.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.switchButton.SwitchButton;

public class AddressCreateActivity_ViewBinding implements Unbinder {
    private AddressCreateActivity target;
    /**
     * The two clickable views are kept here so that unbind can remove their listeners. The submit
     * button has no field on the activity.
     */
    private View rlAddressView;
    private View btnAddressView;

    @UiThread
    public AddressCreateActivity_ViewBinding(final AddressCreateActivity target, View source) {
        this.target = target;

        View view;
        target.etAacName = Utils.findRequiredViewAsType(source, R.id.et_aac_name, "field 'etAacName'", EditText.class);
        target.etAacPhone = Utils.findRequiredViewAsType(source, R.id.et_aac_phone, "field 'etAacPhone'", EditText.class);
        target.tvAacArea = Utils.findRequiredViewAsType(source, R.id.tv_aac_area, "field 'tvAacArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_aac_address, "field 'rlAacAddress' and method 'onViewClicked'");
        target.rlAacAddress = Utils.castView(view, R.id.rl_aac_address, "field 'rlAacAddress'", RelativeLayout.class);
        rlAddressView = view;
        // DebouncingOnClickListener ignores further clicks until its pending click has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAacAddress = Utils.findRequiredViewAsType(source, R.id.et_aac_address, "field 'etAacAddress'", EditText.class);
        target.sbAtsTrans = Utils.findRequiredViewAsType(source, R.id.sb_ats_trans, "field 'sbAtsTrans'", SwitchButton.class);
        // The submit button is wired only to the click handler, which separates it from the area
        // row by view id.
        view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
        btnAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind throw instead of running
        // twice.
        this.target = null;

        target.etAacName = null;
        target.etAacPhone = null;
        target.tvAacArea = null;
        target.rlAacAddress = null;
        target.etAacAddress = null;
        target.sbAtsTrans = null;

        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        btnAddressView.setOnClickListener(null);
        btnAddressView = null;
    }
}
