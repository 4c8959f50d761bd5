/*
 * Carries a mobile number and, when the two-argument constructor is used, an operator type;
 * neither field has accessors.
 */
package com.priribex.lfei.college.mvp.model.entity.login;

public class PhoneParams {

    private String mobile;
    private String operatortype;

    public PhoneParams(String mobile) {
        this.mobile = mobile;
    }

    public PhoneParams(String mobile, String operatortype) {
        this.mobile = mobile;
        this.operatortype = operatortype;
    }
}
