/*
 * Serves one of two row kinds, chosen by the constructor: account entities in item_wifi_account
 * rows, or scan results in a layout the caller supplies. Both lists are cast to a raw List to fit
 * the Object element type. convert then picks the binding by each item's runtime class.
 */
package com.priribex.lfei.college.mvp.ui.adapter.wifi;

import android.net.wifi.ScanResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountMultipleEntity;

import java.util.List;

/**
 * Rows of saved wifi accounts (the default one marked, then the "add an account" row), or of the
 * networks a scan found.
 */
public class WifiAccountAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    @SuppressWarnings("unchecked")
    public WifiAccountAdapter(List<WifiAccountMultipleEntity> data) {
        super(R.layout.item_wifi_account, (List) data);
    }

    @SuppressWarnings("unchecked")
    public WifiAccountAdapter(int layoutResId, List<ScanResult> data) {
        super(layoutResId, (List) data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Scan results show only their SSID; the icon view is left as it is.
        if (item instanceof ScanResult) {
            helper.setText(R.id.tv_iwa_account, ((ScanResult) item).SSID);
            return;
        }
        WifiAccountMultipleEntity entity = (WifiAccountMultipleEntity) item;
        // Type 2 gets a fixed label and the add icon. Every other type is treated as an account
        // row.
        if (entity.getItemType() == 2) {
            helper.setText(R.id.tv_iwa_account, "添加账户").setImageResource(R.id.iv_iwa_delete, R.mipmap.ic_wifi_account_add);
        } else {
            // Only isDefault 1 gets the selected icon; any other value gets the normal one.
            helper.setText(R.id.tv_iwa_account, entity.getName())
                    .setImageResource(R.id.iv_iwa_delete, entity.getIsDefault() == 1 ? R.mipmap.ic_wifi_account_select : R.mipmap.ic_wifi_account_normal);
        }
    }
}
