/*
 * Carries one direct purchase: the address id, goods and spec ids, a count, a redspoint value and
 * a message. All fields are set through setters, and the ints default to 0 if they are left unset.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * Buys one goods spec at once.
 */
public class SubmitOrderNowParam {
    /**
     * aid is an int; if setAid is never called it stays 0.
     */
    private int aid;
    private int goodcount;
    private int goodid;
    private int redspoint;
    private int specid;
    private String message;

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setGoodcount(int goodcount) {
        this.goodcount = goodcount;
    }

    public void setGoodid(int goodid) {
        this.goodid = goodid;
    }

    public void setRedspoint(int redspoint) {
        this.redspoint = redspoint;
    }

    public void setSpecid(int specid) {
        this.specid = specid;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
