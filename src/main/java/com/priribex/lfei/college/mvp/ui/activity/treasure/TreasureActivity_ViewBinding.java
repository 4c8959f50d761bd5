/*
 * Binds TreasureActivity's map view and header icon from the given root view, and sends header
 * clicks to onViewClicked through a debouncing listener. The header view is kept so that unbind
 * can remove its listener and clear the activity's fields.
 */
package com.priribex.lfei.college.mvp.ui.activity.treasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.baidu.mapapi.map.MapView;

public class TreasureActivity_ViewBinding implements Unbinder {
    private TreasureActivity target;

    private View viewHeaderEntry;

    @UiThread
    public TreasureActivity_ViewBinding(final TreasureActivity target, View source) {
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
        // findRequiredView throws if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "field 'ivHeaderEntry' and method 'onViewClicked'");
        target.ivHeaderEntry = Utils.castView(view, R.id.ivHeaderEntry, "field 'ivHeaderEntry'", ImageView.class);
        viewHeaderEntry = view;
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
        TreasureActivity target = this.target;
        // unbind may run only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.ivHeaderEntry = null;

        viewHeaderEntry.setOnClickListener(null);
        viewHeaderEntry = null;
    }
}
