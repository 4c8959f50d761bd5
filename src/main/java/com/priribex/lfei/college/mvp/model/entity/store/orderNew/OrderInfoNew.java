/*
 * Plain data holder for one order: identifiers and text fields, two integer state codes, amounts
 * kept as Strings, and a list of line items. Each getter returns its field as stored and each
 * setter overwrites it with no checks, so null, empty or duplicate values pass through unchanged.
 */
package com.priribex.lfei.college.mvp.model.entity.store.orderNew;

import java.util.List;

public class OrderInfoNew {
    private String orderno;
    private String type;
    private String optime;
    private String typename;
    private String manageresultmsg;
    /**
     * orderstate and orderstateformer are primitives, so an order whose state is never set reads
     * as 0, not null.
     */
    private int orderstate;
    private int orderstateformer;
    /**
     * Money values are Strings, so totals must be parsed before any arithmetic; a null or
     * non-numeric value fails at that point, not here.
     */
    private String total;
    private String redspointmoney;
    private int redspointcount;
    private List<OrderGoodInfoNew> DetailList;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getManageresultmsg() {
        return manageresultmsg;
    }

    public void setManageresultmsg(String manageresultmsg) {
        this.manageresultmsg = manageresultmsg;
    }

    public int getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(int orderstate) {
        this.orderstate = orderstate;
    }

    public int getOrderstateformer() {
        return orderstateformer;
    }

    public void setOrderstateformer(int orderstateformer) {
        this.orderstateformer = orderstateformer;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRedspointmoney() {
        return redspointmoney;
    }

    public void setRedspointmoney(String redspointmoney) {
        this.redspointmoney = redspointmoney;
    }

    public int getRedspointcount() {
        return redspointcount;
    }

    public void setRedspointcount(int redspointcount) {
        this.redspointcount = redspointcount;
    }

    /**
     * Returns the list reference itself, so adding or removing items through it changes this
     * order.
     */
    public List<OrderGoodInfoNew> getDetailList() {
        return DetailList;
    }

    public void setDetailList(List<OrderGoodInfoNew> detailList) {
        DetailList = detailList;
    }
}
