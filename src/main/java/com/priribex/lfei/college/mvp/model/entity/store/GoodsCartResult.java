/*
 * Wraps the list of cart lines returned for the cart. The nested line type, unlike the outer
 * wrapper, is Parcelable and has both getters and setters, so a line can be filled in by hand as
 * well as read. Its writeToParcel and its Parcel constructor must handle the same eight fields in
 * the same order. CREATOR rebuilds lines through that constructor.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The cart: one line per goods spec.
 */
public class GoodsCartResult {
    /**
     * Stays null unless it is populated. The getter returns this same list object, not a copy, so
     * changes made by a caller show up here.
     */
    private List<GoodlistBean> goodlist;

    public List<GoodlistBean> getGoodlist() {
        return goodlist;
    }

    /**
     * One cart line (cartid 0 for a buy-now line); handed on to the order screen as a Parcelable.
     */
    public static class GoodlistBean implements Parcelable {
        private int cartid;
        private int goodid;
        private int cardcount;
        private int specid;
        private float price;
        private String goodname;
        private String specname;
        private String goodlogo;

        public int getCartid() {
            return cartid;
        }

        public void setCartid(int cartid) {
            this.cartid = cartid;
        }

        public int getGoodid() {
            return goodid;
        }

        public void setGoodid(int goodid) {
            this.goodid = goodid;
        }

        public int getCardcount() {
            return cardcount;
        }

        public void setCardcount(int cardcount) {
            this.cardcount = cardcount;
        }

        public int getSpecid() {
            return specid;
        }

        public void setSpecid(int specid) {
            this.specid = specid;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getGoodname() {
            return goodname;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public String getSpecname() {
            return specname;
        }

        public void setSpecname(String specname) {
            this.specname = specname;
        }

        public String getGoodlogo() {
            return goodlogo;
        }

        public void setGoodlogo(String goodlogo) {
            this.goodlogo = goodlogo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four ints, one float and then three strings. The Parcel constructor reads them
         * back in that same sequence. A mismatch would shift values, for example reading the price
         * bits back as an int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cartid);
            dest.writeInt(goodid);
            dest.writeInt(cardcount);
            dest.writeInt(specid);
            dest.writeFloat(price);
            dest.writeString(goodname);
            dest.writeString(specname);
            dest.writeString(goodlogo);
        }

        /**
         * Lets a line be built field by field through the setters, such as a buy-now line whose
         * cartid is left at 0.
         */
        public GoodlistBean() {
        }

        /**
         * Mirrors writeToParcel exactly: ints, then the float, then the strings.
         */
        protected GoodlistBean(Parcel in) {
            cartid = in.readInt();
            goodid = in.readInt();
            cardcount = in.readInt();
            specid = in.readInt();
            price = in.readFloat();
            goodname = in.readString();
            specname = in.readString();
            goodlogo = in.readString();
        }

        /**
         * Required by Android to unparcel this nested type. newArray returns an array filled with
         * nulls.
         */
        public static final Creator<GoodlistBean> CREATOR = new Creator<GoodlistBean>() {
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
}
