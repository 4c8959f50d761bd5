package com.priribex.lfei.college.mvp.model.entity.home;

/**
 * One row of the home list: its view type and the data the row shows.
 */
public class HomeInfo {
    private int type;
    private Object t;

    public HomeInfo(int type, Object t) {
        this.type = type;
        this.t = t;
    }

    public int getType() {
        return type;
    }

    public Object getT() {
        return t;
    }

    public void setT(Object t) {
        this.t = t;
    }
}
