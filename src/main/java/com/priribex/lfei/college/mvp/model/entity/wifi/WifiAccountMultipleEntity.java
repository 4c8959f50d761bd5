/*
 * Describes one row of the accounts list. The full constructor fills an account row, the
 * single-argument one fills a row that has only its item type, and itemType tells them apart.
 * isDefault is the only field with a setter, so it is the one value that can change after
 * construction.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

/**
 * One row of the accounts screen: a saved account (item type 1) or the "add an account" row (item
 * type 2).
 */
public class WifiAccountMultipleEntity {
    private int id;
    private int itemType;
    private String name;
    private int isDefault;
    private String password;
    private String operator;

    /**
     * Stores id, item type, name, default flag, password and operator as passed.
     */
    public WifiAccountMultipleEntity(int id, int itemType, String name, int isDefault, String photo, String password, String operator) {
        this.id = id;
        this.itemType = itemType;
        this.name = name;
        this.isDefault = isDefault;
        this.password = password;
        this.operator = operator;
    }

    /**
     * Sets only the item type; id and isDefault stay 0 and the strings stay null.
     */
    public WifiAccountMultipleEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * No check is made here that only one row is the default.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getPassword() {
        return password;
    }

    public String getOperator() {
        return operator;
    }
}
