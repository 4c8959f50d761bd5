/*
 * Holds one second-level type: its name and the list of its child types.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

import java.util.List;

/**
 * A second-level goods type with its third-level children.
 */
public class GoodsTypeTwoResult {
    private String name;
    private List<ChildrenlistBean> childrenlist;

    public String getName() {
        return name;
    }

    public List<ChildrenlistBean> getChildrenlist() {
        return childrenlist;
    }

    /**
     * Each child carries its own id, name and logo. The list getter returns null when the server
     * sent no children.
     */
    public static class ChildrenlistBean {
        private int id;
        private String name;
        private String logo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
