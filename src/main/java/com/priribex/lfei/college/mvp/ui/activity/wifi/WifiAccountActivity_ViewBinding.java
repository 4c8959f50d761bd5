/*
 * Butter Knife binding for WifiAccountActivity. It finds the required views in the source view,
 * assigns them to the activity's fields, and routes clicks on the header entry and the
 * update-password view to onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fields and removing both listeners.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class WifiAccountActivity_ViewBinding implements Unbinder {
	private WifiAccountActivity target;

	private View viewTvHeadEntry;
	private View viewTvUpdatePwd;

	@UiThread
	public WifiAccountActivity_ViewBinding(final WifiAccountActivity target, View source) {
		this.target = target;

		View view;
		// A missing required view throws, and the description names the field and method it was
		// needed for.
		view = Utils.findRequiredView(source, R.id.tvHeadEntry, "field 'tvHeadEntry' and method 'onViewClicked'");
		target.tvHeadEntry = Utils.castView(view, R.id.tvHeadEntry, "field 'tvHeadEntry'", TextView.class);
		// Kept so that unbind can detach the listener after the field is cleared.
		viewTvHeadEntry = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.recyclerViewDelete = Utils.findRequiredViewAsType(source, R.id.recyclerViewDelete, "field 'recyclerViewDelete'", RecyclerView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
		// The update-password view gets only a click handler and no field.
		view = Utils.findRequiredView(source, R.id.tvUpdatePwd, "method 'onViewClicked'");
		viewTvUpdatePwd = view;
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
		WifiAccountActivity target = this.target;
		// A second unbind throws, because target was nulled the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvHeadEntry = null;
		target.recyclerView = null;
		target.recyclerViewDelete = null;
		target.scrollView = null;

		viewTvHeadEntry.setOnClickListener(null);
		viewTvHeadEntry = null;
		viewTvUpdatePwd.setOnClickListener(null);
		viewTvUpdatePwd = null;
	}
}
