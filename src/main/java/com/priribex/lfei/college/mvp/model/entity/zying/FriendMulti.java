package com.priribex.lfei.college.mvp.model.entity.zying;

/**
 * One row of the friends list: its view type and the data the row shows.
 */
public class FriendMulti {
    private int type;
    private Object t;

    public FriendMulti(int type, Object t) {
        this.type = type;
        this.t = t;
    }

    public int getType() {
        return type;
    }

    public Object getT() {
        return t;
    }
}
