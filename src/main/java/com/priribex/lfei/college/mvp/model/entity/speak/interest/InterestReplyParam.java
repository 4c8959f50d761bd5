/*
 * Holder of a String Content and two int ids, ZcciId and InciId. Each field is read and written
 * through a plain getter and setter with no checks, and an unset id reads as 0.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

public class InterestReplyParam {

    private String Content;
    private int ZcciId;
    private int InciId;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getZcciId() {
        return ZcciId;
    }

    public void setZcciId(int ZcciId) {
        this.ZcciId = ZcciId;
    }

    public int getInciId() {
        return InciId;
    }

    public void setInciId(int InciId) {
        this.InciId = InciId;
    }
}
