/*
 * Single-field holder for one int inci_id, which reads as 0 until it is set.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

public class InterestJoinParam {

    private int inci_id;

    public int getInci_id() {
        return inci_id;
    }

    public void setInci_id(int inci_id) {
        this.inci_id = inci_id;
    }
}
