/*
 * Immutable wrapper around the MemberId String, set once by the constructor and read through
 * getMemberId.
 */
package com.priribex.lfei.college.mvp.model.entity.login;

public class RegisterResult {

    public RegisterResult(String memberId) {
        MemberId = memberId;
    }

    private String MemberId;

    public String getMemberId() {
        return MemberId;
    }
}
