/*
 * Holds one hobby entry made of an id and a name, plus dila_classid, dila_issyslable, dila_addtime
 * and dila_isdel, all reached through plain accessors. Equality and hashing both rest only on the
 * id and the name. So two entries built separately from the same pair count as one in lists and
 * hash sets.
 */
package com.priribex.lfei.college.mvp.model.entity.userInfo;

public class EnjoyInfo {
    private int dila_id;
    private String dila_classid;
    private String dila_name;
    private int dila_issyslable;
    private String dila_addtime;
    private int dila_isdel;

    /**
     * Only the id and the name are set here; the other strings stay null and the other ints stay 0
     * until their setters run.
     */
    public EnjoyInfo(int dila_id, String dila_name) {
        this.dila_id = dila_id;
        this.dila_name = dila_name;
    }

    public int getDila_id() {
        return dila_id;
    }

    public void setDila_id(int dila_id) {
        this.dila_id = dila_id;
    }

    public String getDila_classid() {
        return dila_classid;
    }

    public void setDila_classid(String dila_classid) {
        this.dila_classid = dila_classid;
    }

    public String getDila_name() {
        return dila_name;
    }

    public void setDila_name(String dila_name) {
        this.dila_name = dila_name;
    }

    public int getDila_issyslable() {
        return dila_issyslable;
    }

    public void setDila_issyslable(int dila_issyslable) {
        this.dila_issyslable = dila_issyslable;
    }

    public String getDila_addtime() {
        return dila_addtime;
    }

    public void setDila_addtime(String dila_addtime) {
        this.dila_addtime = dila_addtime;
    }

    public int getDila_isdel() {
        return dila_isdel;
    }

    public void setDila_isdel(int dila_isdel) {
        this.dila_isdel = dila_isdel;
    }

    /** The hobby screen's repeat checks (contains) compare id and name. */
    @Override
    public boolean equals(Object o) {
        // Ids compare with == and names with Objects.equals, so two null names match: (3, null)
        // equals (3, null) but not (3, "x").
        return o instanceof EnjoyInfo && ((EnjoyInfo) o).dila_id == dila_id && java.util.Objects.equals(((EnjoyInfo) o).dila_name, dila_name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries land in the same
        // bucket. Changing the id or name while an entry sits in a hash set leaves it filed under
        // its old hash.
        return java.util.Objects.hash(dila_id, dila_name);
    }
}
