/*
 * Binds TreasureLotteryActivity's image, name, remark, notice and header views from the given root
 * view. Clicks on the header icon and on android.R.id.button1 go to onViewClicked, which tells
 * them apart by view id. Both clickable views are kept so that unbind can remove their listeners.
 */
package com.priribex.lfei.college.mvp.ui.activity.treasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class TreasureLotteryActivity_ViewBinding implements Unbinder {
    private TreasureLotteryActivity target;

    private View viewHeaderEntry;
    private View viewButton1;

    @UiThread
    public TreasureLotteryActivity_ViewBinding(final TreasureLotteryActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing or the view has a different
        // type.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvNoticeDetails = Utils.findRequiredViewAsType(source, R.id.tvNoticeDetails, "field 'tvNoticeDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "field 'ivHeaderEntry' and method 'onViewClicked'");
        target.ivHeaderEntry = Utils.castView(view, R.id.ivHeaderEntry, "field 'ivHeaderEntry'", ImageView.class);
        viewHeaderEntry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This button has no field in the activity. It is kept here only so that unbind can clear
        // its listener.
        view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
        viewButton1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TreasureLotteryActivity target = this.target;
        // unbind may run only once. It clears the fields and both click listeners so the views no
        // longer refer to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvName = null;
        target.tvRemark = null;
        target.tvNoticeDetails = null;
        target.ivHeaderEntry = null;

        viewHeaderEntry.setOnClickListener(null);
        viewHeaderEntry = null;
        viewButton1.setOnClickListener(null);
        viewButton1 = null;
    }
}
