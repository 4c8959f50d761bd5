/*
 * Holds the full detail of one order as read back: codes and date, the state, courier data,
 * payment amount, remark, the receiver's contact and address text, and the list of goods. Every
 * field has a getter only, so instances come filled from outside. The nested goods type keeps
 * price and count per line plus a flag for whether that line has been reviewed.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

import java.util.List;

/**
 * Details of one order: state (1 to pay, 2 to ship, 3 shipped, 4 done), payment, delivery and goods.
 */
public class OrderInfoResult {
    private String ordercode;
    private String orderdate;
    /**
     * A plain int, not an enum, so nothing here rejects codes outside the four listed states.
     */
    private int orderstate;
    /**
     * The courier code and name are Strings and may be null, for example before the order has
     * shipped.
     */
    private String expresscode;
    private String expressname;
    private int redspointcount;
    /**
     * A float amount, returned as stored with no rounding.
     */
    private float paymentamount;
    private String remark;
    private String receiver;
    private String phonenumber;
    private String address;
    /**
     * Province, city and area come only as names next to the address text. This class keeps no
     * area ids for them.
     */
    private String provicename;
    private String cityename;
    private String countryename;
    /**
     * Null unless filled. The getter hands out this same list rather than a copy.
     */
    private List<GoodlistBean> goodlist;

    public String getOrdercode() {
        return ordercode;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public int getOrderstate() {
        return orderstate;
    }

    public String getExpresscode() {
        return expresscode;
    }

    public String getExpressname() {
        return expressname;
    }

    public int getRedspointcount() {
        return redspointcount;
    }

    public float getPaymentamount() {
        return paymentamount;
    }

    public String getRemark() {
        return remark;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getAddress() {
        return address;
    }

    public String getProvicename() {
        return provicename;
    }

    public String getCityename() {
        return cityename;
    }

    public String getCountryename() {
        return countryename;
    }

    public List<GoodlistBean> getGoodlist() {
        return goodlist;
    }

    /**
     * One goods of the order; iseval 1 once it has been reviewed.
     */
    public static class GoodlistBean {
        /**
         * Price and count are kept separately per line, and this class computes no line total from
         * them.
         */
        private int goodid;
        private int specid;
        private String goodname;
        private String specname;
        private String speclogo;
        private float goodprice;
        private int goodcount;
        private int iseval;

        public int getGoodid() {
            return goodid;
        }

        public int getSpecid() {
            return specid;
        }

        public String getGoodname() {
            return goodname;
        }

        public String getSpecname() {
            return specname;
        }

        public String getSpeclogo() {
            return speclogo;
        }

        public float getGoodprice() {
            return goodprice;
        }

        public int getGoodcount() {
            return goodcount;
        }

        public int getIseval() {
            return iseval;
        }
    }
}
