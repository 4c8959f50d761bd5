/*
 * Lighter mark record with an id, a position name, coordinates and a prize flag; unlike
 * TreasureMarkDetails it stores longitude and latitude as Strings.
 */
package com.priribex.lfei.college.mvp.model.entity.treasure;

public class TreasureMarkInfo {
    private int sere_id;

    private String sere_postionname;

    public String getSere_longitude() {
        return sere_longitude;
    }

    /**
     * Callers turning this value into a number must handle null and non-numeric text, where
     * Double.parseDouble throws.
     */
    public void setSere_longitude(String sere_longitude) {
        this.sere_longitude = sere_longitude;
    }

    public String getSere_latitude() {
        return sere_latitude;
    }

    public void setSere_latitude(String sere_latitude) {
        this.sere_latitude = sere_latitude;
    }

    /**
     * Declared after the accessors that use them, which Java allows because field order within a
     * class does not affect access.
     */
    private String sere_longitude;

    private String sere_latitude;

    private int sere_istrueprize;

    public int getSere_id() {
        return sere_id;
    }

    public void setSere_id(int sere_id) {
        this.sere_id = sere_id;
    }

    public String getSere_postionname() {
        return sere_postionname;
    }

    public void setSere_postionname(String sere_postionname) {
        this.sere_postionname = sere_postionname;
    }

    public int getSere_istrueprize() {
        return sere_istrueprize;
    }

    public void setSere_istrueprize(int sere_istrueprize) {
        this.sere_istrueprize = sere_istrueprize;
    }
}
