/*
 * Binds WifiHomeActivity's views from its inflated layout and sends their clicks to the activity.
 * The constructor looks up each view by ID and writes the five typed views into the activity's
 * fields. It also gives eight views a DebouncingOnClickListener that forwards to the activity's
 * onViewClicked, and keeps those eight views in its own fields. unbind is meant to run once, after
 * the constructor: it clears the activity's fields and detaches every listener it set, and a
 * second call throws.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class WifiHomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    private WifiHomeActivity activity;
    /**
     * Each of these fields keeps a clickable view only so unbind can remove its listener; for
     * views that have no activity field, this binding holds the only reference.
     */
    private View wifiNameView;
    private View loginAboutView;
    private View backView;
    private View accountManagerView;
    private View experienceView;
    private View logoutView;
    private View timeView;
    private View appointmentView;

    @UiThread
    public WifiHomeActivity_ViewBinding(WifiHomeActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType fails at bind time if the ID is absent from the layout or the
        // view has another type, so a layout change shows up at once rather than as a later null.
        activity.ivWifiAnimation = Utils.findRequiredViewAsType(view, R.id.iv_wifi_animation, "field 'ivWifiAnimation'", ImageView.class);
        // This view is both stored on the activity and clickable, so it is looked up once and then
        // cast instead of being found twice.
        View wifiNameTarget = Utils.findRequiredView(view, R.id.tv_wifi_name, "field 'tvWifiName' and method 'onViewClicked'");
        activity.tvWifiName = Utils.castView(wifiNameTarget, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
        wifiNameView = wifiNameTarget;
        // All eight listeners call the same onViewClicked, and the activity tells them apart by
        // the clicked view's ID. The debouncing listener ignores a repeated tap that arrives
        // before its posted reset has run.
        wifiNameTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        activity.tvWifiResultHint = Utils.findRequiredViewAsType(view, R.id.tv_wifi_result_hint, "field 'tvWifiResultHint'", TextView.class);
        View loginAboutTarget = Utils.findRequiredView(view, R.id.tv_wifi_login_about, "field 'tvWifiLoginAbout' and method 'onViewClicked'");
        activity.tvWifiLoginAbout = Utils.castView(loginAboutTarget, R.id.tv_wifi_login_about, "field 'tvWifiLoginAbout'", TextView.class);
        loginAboutView = loginAboutTarget;
        loginAboutTarget.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        activity.flShare = Utils.findRequiredViewAsType(view, R.id.flShade, "field 'flShare'", FrameLayout.class);
        // Views bound only for their click, such as the back button, get no activity field and are
        // held only by this binding.
        View view1 = Utils.findRequiredView(view, R.id.ivBack, "method 'onViewClicked'");
        backView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        View view2 = Utils.findRequiredView(view, R.id.ivAccountManager, "method 'onViewClicked'");
        accountManagerView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        View view3 = Utils.findRequiredView(view, R.id.fl_wifi_experience, "method 'onViewClicked'");
        experienceView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        View view4 = Utils.findRequiredView(view, R.id.fl_wifi_logout, "method 'onViewClicked'");
        logoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        View view5 = Utils.findRequiredView(view, R.id.fl_wifi_time, "method 'onViewClicked'");
        timeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
        View view6 = Utils.findRequiredView(view, R.id.fl_wifi_appointment, "method 'onViewClicked'");
        appointmentView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }

        });
    }

    @Override

    @CallSuper

    public void unbind() {
        WifiHomeActivity activity = this.activity;
        // A null activity means unbind already ran, so a second call fails instead of touching
        // cleared views.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binding as spent even if a later step throws.
        this.activity = null;
        activity.ivWifiAnimation = null;
        activity.tvWifiName = null;
        activity.tvWifiResultHint = null;
        activity.tvWifiLoginAbout = null;
        activity.flShare = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer keep it reachable.
        wifiNameView.setOnClickListener(null);
        wifiNameView = null;
        loginAboutView.setOnClickListener(null);
        loginAboutView = null;
        backView.setOnClickListener(null);
        backView = null;
        accountManagerView.setOnClickListener(null);
        accountManagerView = null;
        experienceView.setOnClickListener(null);
        experienceView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        appointmentView.setOnClickListener(null);
        appointmentView = null;
    }
}
