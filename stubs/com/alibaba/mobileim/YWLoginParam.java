// Stand-in for the Alibaba IM SDK (com.alibaba.mobileim, not served): login details, unused as there is no IM server.
package com.alibaba.mobileim;

public class YWLoginParam {
    private YWLoginParam() {
    }

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam();
    }
}
