/*
 * Mutable holder for one idlist string, null until setIdlist assigns it.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

public class CartDeleteParam {

    private String idlist;

    public String getIdlist() {
        return idlist;
    }

    public void setIdlist(String idlist) {
        this.idlist = idlist;
    }
}
