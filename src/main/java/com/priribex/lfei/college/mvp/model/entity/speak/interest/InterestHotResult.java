/*
 * Flat holder for a summary record with an int id, a name, a URL string and two int counts. The
 * getters return what the setters stored, and nothing is validated or derived.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

public class InterestHotResult {

    private int inciId;
    private String inciName;
    private String inciUrl;
    /**
     * Both counts are primitive ints, so they read as 0 when never set.
     */
    private int inciMembCount;
    private int inciZoneCount;

    public int getInciId() {
        return inciId;
    }

    public void setInciId(int inciId) {
        this.inciId = inciId;
    }

    public String getInciName() {
        return inciName;
    }

    public void setInciName(String inciName) {
        this.inciName = inciName;
    }

    public String getInciUrl() {
        return inciUrl;
    }

    public void setInciUrl(String inciUrl) {
        this.inciUrl = inciUrl;
    }

    public int getInciMembCount() {
        return inciMembCount;
    }

    public void setInciMembCount(int inciMembCount) {
        this.inciMembCount = inciMembCount;
    }

    public int getInciZoneCount() {
        return inciZoneCount;
    }

    public void setInciZoneCount(int inciZoneCount) {
        this.inciZoneCount = inciZoneCount;
    }
}
