/*
 * Wires the message centre layout to MessageActivity. The constructor finds four text views by id
 * and stores them in the activity's fields. It then attaches click handlers to the push and notice
 * rows that forward to onViewClicked. unbind clears those fields and listeners and works once; a
 * second call throws IllegalStateException.
 */
package com.priribex.lfei.college.mvp.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    /**
     * The row views are kept so unbind can detach their click listeners.
     */
    private View rlPushView;
    private View rlNoticeView;

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.tvAmMessagePush = Utils.findRequiredViewAsType(source, R.id.tv_am_message_push, "field 'tvAmMessagePush'", TextView.class);
        target.tvAmMessageNotice = Utils.findRequiredViewAsType(source, R.id.tv_am_message_notice, "field 'tvAmMessageNotice'", TextView.class);
        target.tvAmRedDot = Utils.findRequiredViewAsType(source, R.id.tv_am_redDot, "field 'tvAmRedDot'", TextView.class);
        target.tvAmRedDotPush = Utils.findRequiredViewAsType(source, R.id.tv_am_redDot_push, "field 'tvAmRedDotPush'", TextView.class);

        (rlPushView = Utils.findRequiredView(source, R.id.rl_am_push, "method 'onViewClicked'")
        ).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        (rlNoticeView = Utils.findRequiredView(source, R.id.rl_am_notice, "method 'onViewClicked'")
        ).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind stops at the check above.
        this.target = null;
        target.tvAmMessagePush = null;
        target.tvAmMessageNotice = null;
        target.tvAmRedDot = null;
        target.tvAmRedDotPush = null;

        // Listeners are removed so the rows no longer call back into the released activity.
        rlPushView.setOnClickListener(null);
        rlPushView = null;

        rlNoticeView.setOnClickListener(null);
        rlNoticeView = null;
    }
}
