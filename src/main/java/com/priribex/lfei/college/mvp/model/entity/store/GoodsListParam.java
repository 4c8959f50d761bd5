/*
 * Holds the filters for one goods page: a nested pagination object, a sort type, a name and a type
 * id. Int filters default to 0 and the name to null when their setters are not called.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * Page of goods of a type, sorted, or matching a name.
 */
public class GoodsListParam {
    private PaginationBean pagination;
    private int sorttype;
    private String name;
    private int typeid;

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setSorttype(int sorttype) {
        this.sorttype = sorttype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    /**
     * A separate PaginationBean from the ones in other params, but with the same page and rows
     * fields.
     */
    public static class PaginationBean {
        private int page;
        private int rows;

        public void setPage(int page) {
            this.page = page;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }
    }
}
