/*
 * Holds the pay values the server returns for one payment, each a String exposed through a getter
 * only. These values are read together and returned as received.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * WeChat pay parameters signed by the server.
 */
public class WeChatResult {
    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    /**
     * Kept as a String like every other value, so the class does no numeric conversion.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
