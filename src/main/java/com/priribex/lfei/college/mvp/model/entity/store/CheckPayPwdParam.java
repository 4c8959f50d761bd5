/*
 * Mutable holder for a single paypassword string, stored and returned unchanged by its accessors.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

public class CheckPayPwdParam {

    private String paypassword;

    public String getPaypassword() {
        return paypassword;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}
