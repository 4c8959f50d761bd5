/*
 * Immutable snapshot of a WiFi account: its id, owning user id, account name, authorisation state,
 * and online and remaining counts, all fixed by the constructor.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

/**
 * WiFi信息
 */

public class WifiInfo {
    private int id;
    private int userId;
    private int onlineCount;//上线数
    private int surplusCount;//剩余数
    private int state;//WiFi授权状态
    private String userAccount;//wifi账户名

    public WifiInfo(int id, int userId, int onlineCount, int surplusCount, int state, String userAccount) {
        this.id = id;
        this.userId = userId;
        // The online and remaining counts are stored independently; nothing here checks that they
        // are non-negative or related to each other.
        this.onlineCount = onlineCount;
        this.surplusCount = surplusCount;
        this.state = state;
        this.userAccount = userAccount;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public int getState() {
        return state;
    }

    public String getUserAccount() {
        return userAccount;
    }
}
