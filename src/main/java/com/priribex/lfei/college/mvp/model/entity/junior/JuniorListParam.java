/*
 * Request body for one page of the juniors list; any field not set stays 0, the int default.
 */
package com.priribex.lfei.college.mvp.model.entity.junior;

/**
 * Page of the juniors under one role.
 */
public class JuniorListParam {
    private int pageIndex;
    private int pageSize;
    private int roleId;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
