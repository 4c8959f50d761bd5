/*
 * Connects AddressListActivity's recycler view, refresh layout and empty-state text to views found
 * in the source view, and routes clicks on the add button to onViewClicked. The empty text is
 * looked up by the platform id android.R.id.empty. unbind clears those fields and the button
 * listener once, and a second call throws IllegalStateException.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;
    private View btnSubmitView;

    @UiThread
    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_aal_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The add button's handler takes no arguments, so the clicked view is not passed
                // on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail instead of clearing twice.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvEmpty = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
