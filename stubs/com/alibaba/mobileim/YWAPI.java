// Stand-in for the Alibaba IM SDK (com.alibaba.mobileim, not served): hands out the IM kit of a user.
package com.alibaba.mobileim;

public class YWAPI {
    public static YWIMKit getIMKitInstance(String userId, String appKey) {
        return new YWIMKit();
    }
}
