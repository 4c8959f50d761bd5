/*
 * Holds an order state filter and a nested pagination object of page and rows. State defaults to 0
 * if it is not set.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * Page of orders in one state.
 */
public class OrderListParam {
    private PaginationBean pagination;
    private int state;

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setState(int state) {
        this.state = state;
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
