/*
 * Butter Knife binding for InterestIntroActivity. The constructor looks up each view by id in the
 * source view, stores it in the activity's fields, and wires the exit label's click to
 * onViewClicked. unbind releases those references and the click listener, and it can run only
 * once.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Description:兴趣圈介绍界面的ViewBinding
 */

public class InterestIntroActivity_ViewBinding implements Unbinder {


    private InterestIntroActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the exit label.
     */
    private View exitView;

    @UiThread
    public InterestIntroActivity_ViewBinding(final InterestIntroActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType fails if the id is missing from the layout or has another
        // view type; the string names the field in that error.
        target.tvAiiName = Utils.findRequiredViewAsType(source, R.id.tv_aii_name, "field 'tvAiiName'", TextView.class);
        target.tvAiiIntro = Utils.findRequiredViewAsType(source, R.id.tv_aii_intro, "field 'tvAiiIntro'", TextView.class);
        target.tvAiiMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_aii_memberCount, "field 'tvAiiMemberCount'", TextView.class);
        target.civAiiPhoto = Utils.findRequiredViewAsType(source, R.id.civ_aii_photo, "field 'civAiiPhoto'", CircleImageView.class);
        target.tvAiiUserName = Utils.findRequiredViewAsType(source, R.id.tv_aii_userName, "field 'tvAiiUserName'", TextView.class);
        target.tvAiiTime = Utils.findRequiredViewAsType(source, R.id.tv_aii_time, "field 'tvAiiTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_aii_exit, "field 'tvAiiExit' and method 'onViewClicked'");
        target.tvAiiExit = Utils.castView(view, R.id.tv_aii_exit, "field 'tvAiiExit'", TextView.class);
        exitView = view;
        // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables
        // itself on the main thread, then forwards the click to onViewClicked.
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
        InterestIntroActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAiiName = null;
        target.tvAiiIntro = null;
        target.tvAiiMemberCount = null;
        target.civAiiPhoto = null;
        target.tvAiiUserName = null;
        target.tvAiiTime = null;
        target.recyclerView = null;
        target.tvAiiExit = null;

        // Removing the listener drops the view's reference to the activity, which the anonymous
        // listener captured.
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
