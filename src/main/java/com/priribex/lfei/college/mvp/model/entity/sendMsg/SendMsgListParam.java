/*
 * Request body that pages the sent-message list through a nested pagination object, which stays
 * null until setPagination runs.
 */
package com.priribex.lfei.college.mvp.model.entity.sendMsg;

/**
 * Page of sent messages.
 */
public class SendMsgListParam {
    private PaginationBean pagination;

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    /**
     * page and rows stay 0 unless set.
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
