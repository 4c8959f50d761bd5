/*
 * Carries a single integer sere_id, which reads 0 until it is set.
 */
package com.priribex.lfei.college.mvp.model.entity.treasure;

public class MarkId {
    private int sere_id;

    public int getSere_id() {
        return sere_id;
    }

    public void setSere_id(int sere_id) {
        this.sere_id = sere_id;
    }
}
