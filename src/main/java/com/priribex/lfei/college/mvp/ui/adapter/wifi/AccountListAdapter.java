/*
 * Lists saved wifi accounts. BaseQuickAdapter inflates each row from the caller's layout, and
 * convert writes getNpno_netaccount into tv_iwa_account.
 */
package com.priribex.lfei.college.mvp.ui.adapter.wifi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;

import java.util.List;

/**
 * Saved wifi accounts to choose from.
 */
public class AccountListAdapter extends BaseQuickAdapter<WifiAccountListResult, BaseViewHolder> {

    public AccountListAdapter(int layoutResId, List<WifiAccountListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WifiAccountListResult item) {
        // A null account value leaves the TextView empty.
        helper.setText(R.id.tv_iwa_account, item.getNpno_netaccount());
    }
}
