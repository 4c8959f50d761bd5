/*
 * Binds the home-list row whose HomeInfo type is 3, a Wi-Fi status card. bindWifi reads the online
 * status from the item's WifiInfoResult and the saved account name from shared preferences. It
 * then sets three labels and attaches five click listeners, for logout, the online toggle, login,
 * help and buying data. The toggle and login listeners capture the status at bind time, so a tap
 * acts on the state the card showed when it was bound.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.content.Context;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiInfoResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.jess.arms.utils.DataHelper;

public class WifiHomeDelegate implements ItemViewDelegate {
    /**
     * Package-private so that WifiHelpClickListener can read it when tapped.
     */
    Context context;

    public WifiHomeDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_home_wifi;
    }



    @Override
    public boolean isForViewType(Object item, int position) {
        return isWifiType((HomeInfo) item, position);
    }

    public boolean isWifiType(HomeInfo homeInfo, int position) {
        // The position is unused, so the type alone selects this delegate.
        return homeInfo.getType() == 3;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindWifi(holder, (HomeInfo) item, position);
    }

    public void bindWifi(ViewHolder holder, final HomeInfo homeInfo, int position) {
        // The cast assumes that for type-3 items getT holds a WifiInfoResult.
        WifiInfoResult wifiInfoResult = (WifiInfoResult) homeInfo.getT();
        int onlineStatus = wifiInfoResult.getOnlineStatus();
        // The account is read from preferences on every bind, so a saved change shows on the next
        // rebind.
        String account = DataHelper.getStringSF(context, "wifi_account");
        // Only status 1 counts as online. With status 0 the card shows the login prompt, the
        // go-online label and "offline", and tapping the account opens WifiLoginActivity. With
        // status 2 the same offline labels show, but the login tap does nothing and the toggle
        // posts 1.
        holder.setText(R.id.tv_rhw_account, onlineStatus != 1 ? "请登录" : account)
                .setText(R.id.tv_fh_wifiloginOutKey, onlineStatus == 1 ? "一键下线" : "一键上网")
                .setText(R.id.tv_fh_wifiStatus, onlineStatus == 1 ? "online" : "offline")
                .setOnClickListener(R.id.tv_fh_wifiloginOut, WifiLogoutClickListener.getInstance())
                .setOnClickListener(R.id.tv_fh_wifiloginOutKey, WifiOnlineToggleClickListener.create(onlineStatus))
                .setOnClickListener(R.id.tv_rhw_account, WifiLoginClickListener.create(onlineStatus))
                .setOnClickListener(R.id.tv_rhw_help, WifiHelpClickListener.create(this))
                .setOnClickListener(R.id.tv_fh_buyflow, BuyFlowClickListener.getInstance());

    }

}
