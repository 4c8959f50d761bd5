/*
 * Connects UserFragment's annotated fields to the inflated layout and forwards clicks on fifteen
 * views to its onClick. The constructor looks up each view by id, requiring it to exist and to
 * have the expected type. It stores the view in the fragment field where one is declared and keeps
 * its own reference to every clickable view. unbind reverses this by clearing the fragment's
 * fields and removing each click listener it set, and it can succeed only once.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses the null value to detect a second
     * call.
     */
    private UserFragment target;

    /**
     * These references are kept here so that unbind can remove listeners, including from views
     * that have no field in the fragment, such as the address, sign, order and qrcode entries.
     */
    private View viewQrcode;
    private View viewMessage;
    private View viewJunior;
    private View viewApply;
    private View viewPhoto;
    private View viewAddress;
    private View viewSign;
    private View viewRecommend;
    private View viewYanzheng;
    private View viewMyOrder;
    private View viewInfo;
    private View viewCollect;
    private View viewShopCart;
    private View viewSet;
    private View viewZixun;

    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast to the field's type,
        // kept for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.civ_fu_photo, "field 'civFuPhoto' and method 'onClick'");
        target.civFuPhoto = Utils.castView(view, R.id.civ_fu_photo, "field 'civFuPhoto'", CircleImageView.class);
        viewPhoto = view;
        // DebouncingOnClickListener drops clicks that come too soon after an earlier one, so a
        // quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fields with no click handler are found and cast in one step and need no local reference.
        target.tvFuName = Utils.findRequiredViewAsType(source, R.id.tv_fu_name, "field 'tvFuName'", TextView.class);
        target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
        target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_fu_levelName, "field 'tvLevelName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fm_junior, "field 'tvJunior' and method 'onClick'");
        target.tvJunior = Utils.castView(view, R.id.tv_fm_junior, "field 'tvJunior'", TextView.class);
        viewJunior = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fm_message, "field 'tvSendMessage' and method 'onClick'");
        target.tvSendMessage = Utils.castView(view, R.id.tv_fm_message, "field 'tvSendMessage'", TextView.class);
        viewMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_fu_sex, "", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_fm_apply, "field 'tvApplyRedPeople' and method 'onClick'");
        target.tvApplyRedPeople = Utils.castView(view, R.id.tv_fm_apply, "field 'tvApplyRedPeople'", TextView.class);
        viewApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llRedAbout = Utils.findRequiredViewAsType(source, R.id.ll_fu_redAbout, "field 'llRedAbout'", LinearLayout.class);
        target.flYanzheng = Utils.findRequiredViewAsType(source, R.id.rl_fu_yanzheng, "field 'flYanzheng'", FrameLayout.class);
        target.tvRedMark = Utils.findRequiredViewAsType(source, R.id.tv_fu_redMark, "field 'tvRedMark'", TextView.class);
        // Click-only views have no fragment field. Only the local reference is kept, so that
        // unbind can reach them.
        view = Utils.findRequiredView(source, R.id.rl_fmc_address, "method 'onClick'");
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fm_sign, "method 'onClick'");
        viewSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fmc_myOrder, "method 'onClick'");
        viewMyOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fu_qrcode, "method 'onClick'");
        viewQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fm_set, "method 'onClick'");
        viewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fm_recommend, "method 'onClick'");
        viewRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fm_zixun, "method 'onClick'");
        viewZixun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fmc_shopCart, "method 'onClick'");
        viewShopCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fm_info, "method 'onClick'");
        viewInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fm_collect, "method 'onClick'");
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fm_yanzheng, "method 'onClick'");
        viewYanzheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserFragment target = this.target;
        // A second call throws here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be collected while the
        // fragment object lives on. Code that uses these fields after unbind sees null.
        target.civFuPhoto = null;
        target.tvFuName = null;
        target.tvFuMoney = null;
        target.tvLevelName = null;
        target.tvJunior = null;
        target.tvSendMessage = null;
        target.ivSex = null;
        target.tvApplyRedPeople = null;
        target.llRedAbout = null;
        target.flYanzheng = null;
        target.tvRedMark = null;

        // Each stored view loses its listener, so it no longer refers to the fragment through
        // target, and its reference here is then dropped.
        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
        viewJunior.setOnClickListener(null);
        viewJunior = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewMyOrder.setOnClickListener(null);
        viewMyOrder = null;
        viewQrcode.setOnClickListener(null);
        viewQrcode = null;
        viewSet.setOnClickListener(null);
        viewSet = null;
        viewRecommend.setOnClickListener(null);
        viewRecommend = null;
        viewZixun.setOnClickListener(null);
        viewZixun = null;
        viewShopCart.setOnClickListener(null);
        viewShopCart = null;
        viewInfo.setOnClickListener(null);
        viewInfo = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewYanzheng.setOnClickListener(null);
        viewYanzheng = null;
    }
}
