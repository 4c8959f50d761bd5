/*
 * Butter Knife binding for WifiAccountAddActivity. It assigns the operator text view and the two
 * input fields, and sends clicks on the operator view and the confirm button to onViewClicked
 * through debouncing listeners. unbind clears the fields and both listeners, and it may run only
 * once.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;

public class WifiAccountAddActivity_ViewBinding implements Unbinder {
	private WifiAccountAddActivity target;

	private View viewTvAwlOperator;
	private View viewButton1;

	@UiThread
	public WifiAccountAddActivity_ViewBinding(final WifiAccountAddActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_awl_operator, "field 'tvAwlOperator' and method 'onViewClicked'");
		// The operator view is both a field and a click target, so it is cast from the same
		// lookup.
		target.tvAwlOperator = Utils.castView(view, R.id.tv_awl_operator, "field 'tvAwlOperator'", TextView.class);
		viewTvAwlOperator = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.etAlUserName = Utils.findRequiredViewAsType(source, R.id.et_al_userName, "field 'etAlUserName'", DeleteableEdittext.class);
		target.etAlPassword = Utils.findRequiredViewAsType(source, R.id.et_al_password, "field 'etAlPassword'", DeleteableEdittext.class);
		// The confirm button uses the platform id button1 and has no field of its own.
		view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
		viewButton1 = view;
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
		WifiAccountAddActivity target = this.target;
		// Nulling target first makes any later unbind throw instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAwlOperator = null;
		target.etAlUserName = null;
		target.etAlPassword = null;

		viewTvAwlOperator.setOnClickListener(null);
		viewTvAwlOperator = null;
		viewButton1.setOnClickListener(null);
		viewButton1 = null;
	}
}
