/*
 * Collects one address form: area ids for province, city and country, the street text, the
 * receiver, the phone and a default flag. Each field has a setter and no getter, and the values
 * are stored unchecked.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * A delivery address to create (id 0) or edit.
 */
public class AddressCreateParam {
    /**
     * Stays at 0 unless setId is called, so a freshly built object describes a new address.
     */
    private int id;
    private int province;
    private int city;
    private int country;
    private int isdefault;
    private String address;
    private String recivece;
    private String phonenumber;

    public void setId(int id) {
        this.id = id;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRecivece(String recivece) {
        this.recivece = recivece;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
}
