/*
 * Request body for the flower search page, also Parcelable so the chosen filters can be handed
 * between screens. It nests a PaginationBean with rows and page. It then holds int filters (Sex,
 * LableId, ProId, CityId, CountryId, IntoYear) and String filters (the school names, SchoolLocate
 * and Keywords). The outer class and PaginationBean each write their fields in a fixed order, and
 * their Parcel constructors read them back in that same order.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 花瓣----搜索页面参数体
 */

public class FlowerSearchParam implements Parcelable {
    /**
     * pagination : {"rows":10,"page":1}
     * Sex : 1
     * LableId : 2
     * ProId : 3
     * CityId : 4
     * CountryId : 5
     * SchoolProName : 6
     * SchoolCityName : 7
     * SchoolName : 8
     * SchoolLocate : 9
     * IntoYear : 10
     * Keywords : 11
     */

    private PaginationBean pagination;
    /**
     * Int filters default to 0, so on this object an unset filter looks the same as one explicitly
     * set to 0.
     */
    private int Sex;
    private int LableId;
    private int ProId;
    private int CityId;
    private int CountryId;
    private String SchoolProName;
    private String SchoolCityName;
    private String SchoolName;
    private String SchoolLocate;
    private int IntoYear;
    /**
     * Free text. A null value stays null through the Parcel, because writeString and readString
     * carry null.
     */
    private String Keywords;

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getLableId() {
        return LableId;
    }

    public void setLableId(int LableId) {
        this.LableId = LableId;
    }

    public int getProId() {
        return ProId;
    }

    public void setProId(int ProId) {
        this.ProId = ProId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String Keywords) {
        this.Keywords = Keywords;
    }

    public String getSchoolProName() {
        return SchoolProName;
    }

    public void setSchoolProName(String SchoolProName) {
        this.SchoolProName = SchoolProName;
    }

    public String getSchoolCityName() {
        return SchoolCityName;
    }

    public void setSchoolCityName(String SchoolCityName) {
        this.SchoolCityName = SchoolCityName;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public String getSchoolLocate() {
        return SchoolLocate;
    }

    public void setSchoolLocate(String SchoolLocate) {
        this.SchoolLocate = SchoolLocate;
    }

    public int getIntoYear() {
        return IntoYear;
    }

    public void setIntoYear(int IntoYear) {
        this.IntoYear = IntoYear;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pagination is written first via writeParcelable, which stores the class name ahead of
        // the fields. A null pagination is written as a null marker and read back as null.
        dest.writeParcelable(this.pagination, flags);
        // From here the ints and Strings follow field declaration order, not getter order:
        // Keywords comes last. The constructor must read in exactly this sequence.
        dest.writeInt(this.Sex);
        dest.writeInt(this.LableId);
        dest.writeInt(this.ProId);
        dest.writeInt(this.CityId);
        dest.writeInt(this.CountryId);
        dest.writeString(this.SchoolProName);
        dest.writeString(this.SchoolCityName);
        dest.writeString(this.SchoolName);
        dest.writeString(this.SchoolLocate);
        dest.writeInt(this.IntoYear);
        dest.writeString(this.Keywords);
    }

    public FlowerSearchParam() {
    }

    protected FlowerSearchParam(Parcel in) {
        // Passing PaginationBean's class loader lets readParcelable find that class's CREATOR when
        // rebuilding the nested object.
        this.pagination = in.readParcelable(PaginationBean.class.getClassLoader());
        this.Sex = in.readInt();
        this.LableId = in.readInt();
        this.ProId = in.readInt();
        this.CityId = in.readInt();
        this.CountryId = in.readInt();
        this.SchoolProName = in.readString();
        this.SchoolCityName = in.readString();
        this.SchoolName = in.readString();
        this.SchoolLocate = in.readString();
        this.IntoYear = in.readInt();
        this.Keywords = in.readString();
    }

    /**
     * Platform entry point for rebuilding FlowerSearchParam objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FlowerSearchParam> CREATOR = new Parcelable.Creator<FlowerSearchParam>() {
        @Override
        public FlowerSearchParam createFromParcel(Parcel source) {
            return new FlowerSearchParam(source);
        }

        @Override
        public FlowerSearchParam[] newArray(int size) {
            return new FlowerSearchParam[size];
        }
    };

    /**
     * Paging part of the request. rows and page are sent as given; nothing here checks that they
     * are positive, and both are 0 until set.
     */
    public static class PaginationBean implements Parcelable {
        /**
         * rows : 10
         * page : 1
         */

        private int rows;
        private int page;

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // rows is written before page, and the PaginationBean constructor reads them in that
            // order. Changing the order on only one side would swap the two values.
            dest.writeInt(this.rows);
            dest.writeInt(this.page);
        }

        public PaginationBean() {
        }

        protected PaginationBean(Parcel in) {
            this.rows = in.readInt();
            this.page = in.readInt();
        }

        public static final Parcelable.Creator<PaginationBean> CREATOR = new Parcelable.Creator<PaginationBean>() {
            @Override
            public PaginationBean createFromParcel(Parcel source) {
                return new PaginationBean(source);
            }

            @Override
            public PaginationBean[] newArray(int size) {
                return new PaginationBean[size];
            }
        };
    }
}
