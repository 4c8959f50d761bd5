/*
 * Pairs a goods id with a nested pagination object holding page and rows. Each level has only
 * setters, and pagination stays null until one is assigned.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * Page of the reviews of one goods.
 */
public class EvaluateListParam {
    private PaginationBean pagination;
    private int goodid;

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setGoodid(int goodid) {
        this.goodid = goodid;
    }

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
