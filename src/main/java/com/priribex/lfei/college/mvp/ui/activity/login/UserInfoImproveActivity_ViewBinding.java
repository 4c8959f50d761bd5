/*
 * Binds UserInfoImproveActivity's views from a layout root and wires four clickable views to its
 * onViewClicked, then undoes this in unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the target. The photo, hometown, interest and
 * confirm views are also kept here so unbind can detach their listeners. unbind works once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoImproveActivity_ViewBinding implements Unbinder {
    private UserInfoImproveActivity target;

    /**
     * Kept only so unbind can clear the listeners; confirmView has no matching field on the
     * activity.
     */
    private View photoView;
    private View hometownView;
    private View enjoyView;
    private View confirmView;

    @UiThread
    public UserInfoImproveActivity_ViewBinding(UserInfoImproveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.civ_aiui_photo, "field 'civAiuiPhoto' and method 'onViewClicked'");
        target.civAiuiPhoto = Utils.castView(view, R.id.civ_aiui_photo, "field 'civAiuiPhoto'", CircleImageView.class);
        photoView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.rbAiuiMan = Utils.findRequiredViewAsType(source, R.id.rb_aiui_man, "field 'rbAiuiMan'", RadioButton.class);
        target.rgAiuiSex = Utils.findRequiredViewAsType(source, R.id.rg_aiui_sex, "field 'rgAiuiSex'", RadioGroup.class);
        target.tvAiuiName = Utils.findRequiredViewAsType(source, R.id.tv_aiui_name, "field 'tvAiuiName'", TextView.class);
        target.etAiuiUserName = Utils.findRequiredViewAsType(source, R.id.et_aiui_userName, "field 'etAiuiUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_aiui_hometown, "field 'tvAiuiHometown' and method 'onViewClicked'");
        target.tvAiuiHometown = Utils.castView(view, R.id.tv_aiui_hometown, "field 'tvAiuiHometown'", TextView.class);
        hometownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aiui_enjoy, "field 'tvAiuiEnjoy' and method 'onViewClicked'");
        target.tvAiuiEnjoy = Utils.castView(view, R.id.tv_aiui_enjoy, "field 'tvAiuiEnjoy'", TextView.class);
        enjoyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
        // The confirm button is found only to attach the click handler.
        confirmView = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is needed because the field is cleared before the views are released.
        UserInfoImproveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind fail with IllegalStateException.
        this.target = null;

        target.civAiuiPhoto = null;
        target.rbAiuiMan = null;
        target.rgAiuiSex = null;
        target.tvAiuiName = null;
        target.etAiuiUserName = null;
        target.tvAiuiHometown = null;
        target.tvAiuiEnjoy = null;
        target.ivBack = null;

        // Each listener is removed before its view is dropped, so no view keeps a reference to the
        // activity through its listener.
        photoView.setOnClickListener(null);
        photoView = null;
        hometownView.setOnClickListener(null);
        hometownView = null;
        enjoyView.setOnClickListener(null);
        enjoyView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
