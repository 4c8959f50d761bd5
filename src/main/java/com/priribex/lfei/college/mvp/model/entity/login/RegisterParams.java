/*
 * Holds registration input of mobile, password and VerifiCode, plus an operatortype that the
 * three-argument constructor leaves null; no accessors exist.
 */
package com.priribex.lfei.college.mvp.model.entity.login;

public class RegisterParams {

    private String Mobile;
    private String Pwd;
    private String VerifiCode;
    private String operatortype;

    public RegisterParams(String mobile, String pwd, String verifiCode) {
        Mobile = mobile;
        Pwd = pwd;
        VerifiCode = verifiCode;
    }

    public RegisterParams(String mobile, String pwd, String verifiCode, String operatortype) {
        Mobile = mobile;
        Pwd = pwd;
        VerifiCode = verifiCode;
        this.operatortype = operatortype;
    }
}
