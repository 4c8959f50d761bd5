/*
 * Holds one order's store, code, date, state, payment and redspoint fields, two express strings
 * and a goodlist of nested GoodlistBean items. Both classes implement Android's Parcelable so
 * instances can be flattened into a Parcel and rebuilt through their static CREATOR. Each
 * writeToParcel writes its fields in one fixed sequence, and the matching protected Parcel
 * constructor must read them back in exactly that sequence. The outer writeToParcel hands goodlist
 * to Parcel.writeList, which marshals each GoodlistBean through its own writeToParcel. The outer
 * constructor rebuilds that list using the nested class's loader.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderListResult implements Parcelable {

    private int storeid;
    private String storename;
    private String ordercode;
    private String orderdate;
    /**
     * Kept as a raw int; nothing in this class maps its values to meanings.
     */
    private int orderstate;
    private float paymentamount;
    private String expresscode;
    private String expressname;

    public String getExpressname() {
        return expressname;
    }

    public void setExpressname(String expressname) {
        this.expressname = expressname;
    }

    public String getExpresscode() {
        return expresscode;
    }

    public void setExpresscode(String expresscode) {
        this.expresscode = expresscode;
    }

    public int getRedspointcount() {
        return redspointcount;
    }

    public void setRedspointcount(int redspointcount) {
        this.redspointcount = redspointcount;
    }

    public float getRedspointmoney() {
        return redspointmoney;
    }

    public void setRedspointmoney(float redspointmoney) {
        this.redspointmoney = redspointmoney;
    }

    /**
     * Declared after the accessors, but in the parcel these two sit between paymentamount and
     * goodlist.
     */
    private int redspointcount;
    private float redspointmoney;

    /**
     * May be null on an instance built with the no-argument constructor, but after unmarshalling
     * it is always the ArrayList created in the Parcel constructor.
     */
    private List<GoodlistBean> goodlist;

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public int getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(int orderstate) {
        this.orderstate = orderstate;
    }

    public float getPaymentamount() {
        return paymentamount;
    }

    public void setPaymentamount(float paymentamount) {
        this.paymentamount = paymentamount;
    }

    public List<GoodlistBean> getGoodlist() {
        return goodlist;
    }

    public void setGoodlist(List<GoodlistBean> goodlist) {
        this.goodlist = goodlist;
    }

    /**
     * Element type of goodlist; its seven fields are written and read in declaration order, so
     * writeToParcel and the Parcel constructor must be changed together.
     */
    public static class GoodlistBean implements Parcelable {
        private int goodid;
        private String goodname;
        private String speclogo;
        private String specname;
        private float goodprice;
        private int goodcount;
        private int iseval;

        public int getGoodid() {
            return goodid;
        }

        public void setGoodid(int goodid) {
            this.goodid = goodid;
        }

        public String getGoodname() {
            return goodname;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public String getSpeclogo() {
            return speclogo;
        }

        public void setSpeclogo(String speclogo) {
            this.speclogo = speclogo;
        }

        public String getSpecname() {
            return specname;
        }

        public void setSpecname(String specname) {
            this.specname = specname;
        }

        public float getGoodprice() {
            return goodprice;
        }

        public void setGoodprice(float goodprice) {
            this.goodprice = goodprice;
        }

        public int getGoodcount() {
            return goodcount;
        }

        public void setGoodcount(int goodcount) {
            this.goodcount = goodcount;
        }

        public int getIseval() {
            return iseval;
        }

        public void setIseval(int iseval) {
            this.iseval = iseval;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write sequence is the wire format: int, three strings, float, int, int; the Parcel
         * constructor reads the same types in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.goodid);
            dest.writeString(this.goodname);
            dest.writeString(this.speclogo);
            dest.writeString(this.specname);
            dest.writeFloat(this.goodprice);
            dest.writeInt(this.goodcount);
            dest.writeInt(this.iseval);
        }

        public GoodlistBean() {
        }

        /**
         * A Parcel carries no field names, so reads are positional: swapping two readString calls
         * would silently swap goodname and speclogo.
         */
        protected GoodlistBean(Parcel in) {
            this.goodid = in.readInt();
            this.goodname = in.readString();
            this.speclogo = in.readString();
            this.specname = in.readString();
            this.goodprice = in.readFloat();
            this.goodcount = in.readInt();
            this.iseval = in.readInt();
        }

        /**
         * Android finds this static field to rebuild GoodlistBean instances, including the list
         * elements read back by the outer constructor's readList.
         */
        public static final Parcelable.Creator<GoodlistBean> CREATOR = new Parcelable.Creator<GoodlistBean>() {
            @Override
            public GoodlistBean createFromParcel(Parcel source) {
                return new GoodlistBean(source);
            }

            @Override
            public GoodlistBean[] newArray(int size) {
                return new GoodlistBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The outer sequence differs from declaration order: the two redspoint fields come before
     * goodlist and the two express strings come last, so the constructor must mirror this list of
     * writes, not the field list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.storeid);
        dest.writeString(this.storename);
        dest.writeString(this.ordercode);
        dest.writeString(this.orderdate);
        dest.writeInt(this.orderstate);
        dest.writeFloat(this.paymentamount);
        dest.writeInt(this.redspointcount);
        dest.writeFloat(this.redspointmoney);
        // writeList records the list size and then each element with its class name, so the reader
        // needs a class loader that can find GoodlistBean.
        dest.writeList(this.goodlist);
        // These strings follow the list, so a reader reaches them only after consuming every list
        // element.
        dest.writeString(this.expresscode);
        dest.writeString(this.expressname);

    }

    /**
     * All fields keep Java defaults (0, 0f, null) until setters run.
     */
    public OrderListResult() {
    }

    // Read in the same order as writeToParcel writes
    protected OrderListResult(Parcel in) {
        // Example: an order with storeid 7 and two goods reads 7 first, then three strings, int,
        // float, int, float, a two-element list, then the two express strings.
        this.storeid = in.readInt();
        this.storename = in.readString();
        this.ordercode = in.readString();
        this.orderdate = in.readString();
        this.orderstate = in.readInt();
        this.paymentamount = in.readFloat();
        this.redspointcount = in.readInt();
        this.redspointmoney = in.readFloat();
        // A fresh list is needed because readList appends into an existing list rather than
        // returning one.
        this.goodlist = new ArrayList<GoodlistBean>();
        in.readList(this.goodlist, OrderListResult.GoodlistBean.class.getClassLoader());
        this.expresscode = in.readString();
        this.expressname = in.readString();

    }

    /**
     * Android uses this creator to rebuild an OrderListResult from a Parcel or to allocate arrays
     * of it.
     */
    public static final Parcelable.Creator<OrderListResult> CREATOR = new Parcelable.Creator<OrderListResult>() {
        @Override
        public OrderListResult createFromParcel(Parcel source) {
            return new OrderListResult(source);
        }

        @Override
        public OrderListResult[] newArray(int size) {
            return new OrderListResult[size];
        }
    };
}
