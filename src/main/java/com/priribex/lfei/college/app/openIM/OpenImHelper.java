package com.priribex.lfei.college.app.openIM;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;

/**
 * Holds the IM kit of the signed-in member, set up by MainActivity before it logs in to IM.
 */
public class OpenImHelper {
    private static final OpenImHelper instance = new OpenImHelper();

    private YWIMKit imKit;

    private OpenImHelper() {
    }

    public static OpenImHelper getInstance() {
        return instance;
    }

    public void initIMKit(String memberId, String appKey) {
        imKit = YWAPI.getIMKitInstance(memberId, appKey);
    }

    public YWIMKit getIMKit() {
        return imKit;
    }
}
