/*
 * Opens FunctionWebViewActivity on a fixed guide page. On tap it builds an explicit intent
 * carrying the page address and a title as extras, then starts it through ArmsUtils.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.content.Intent;
import android.view.View;

import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.jess.arms.utils.ArmsUtils;

final class WifiHelpClickListener
        implements View.OnClickListener {
    /**
     * Only the delegate's context is read, and only at tap time.
     */
    private final WifiHomeDelegate owner;

    private WifiHelpClickListener(WifiHomeDelegate delegate) {
        this.owner = delegate;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(owner.context, FunctionWebViewActivity.class);
        // The keys web_url and web_title carry the page address and its title to
        // FunctionWebViewActivity.
        intent.putExtra("web_url", "http://wap.campus-portal.example/intGuide/Detail?newsId=79d1d45e-8c6a-4db8-9a91-81532c6aa342");
        intent.putExtra("web_title", "上网指导");
        // The intent is built with the owner's context but started through ArmsUtils.startActivity.
        ArmsUtils.startActivity(intent);
    }

    public static View.OnClickListener create(WifiHomeDelegate delegate) {
        return new WifiHelpClickListener(delegate);
    }
}
