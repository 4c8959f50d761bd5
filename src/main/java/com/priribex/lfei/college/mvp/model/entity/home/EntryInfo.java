/*
 * Immutable item pairing an integer resource id with a name and an integer flag, all set once by
 * the constructor and only read afterwards.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

public class EntryInfo {
    private int resourceId;
    private String name;
    private int flag;

    public EntryInfo(int resourceId, String name, int flag) {
        this.resourceId = resourceId;
        this.name = name;
        this.flag = flag;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }
}
