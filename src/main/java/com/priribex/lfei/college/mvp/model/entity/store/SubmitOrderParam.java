/*
 * Mutable holder for cartlist and message strings plus aid and redspoint ints, each reached only
 * through a getter and setter pair with no checks.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

public class SubmitOrderParam {
    private String cartlist;

    public String getCartlist() {
        return cartlist;
    }

    public void setCartlist(String cartlist) {
        this.cartlist = cartlist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getRedspoint() {
        return redspoint;
    }

    public void setRedspoint(int redspoint) {
        this.redspoint = redspoint;
    }

    /**
     * The int fields stay 0 until their setters are called.
     */
    private String message;
    private int aid;
    private int redspoint;


}
