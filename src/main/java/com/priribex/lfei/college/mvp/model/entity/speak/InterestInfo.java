/*
 * Describes one list entry in one of two forms: the fields of an interest, or a payload of any
 * class T with a type code. The constructor used decides which fields are filled, and the others
 * stay 0 or null until a setter overwrites them.
 */
package com.priribex.lfei.college.mvp.model.entity.speak;

public class InterestInfo<T> {
    private int id;
    private String name;
    private String imgUrl;
    private int member;
    private int contentCount;
    private int redMark;
    private int type;

    /**
     * Set only by the two-argument constructor or setT; both field-based constructors leave it
     * null.
     */
    private T t;

    /**
     * Leaves id, member, contentCount and redMark at 0 and name and imgUrl at null, so an entry
     * built this way has only type and t.
     */
    public InterestInfo(int type, T t) {
        this.type = type;
        this.t = t;
    }

    /**
     * Leaves type at 0 and t at null; use the seven-argument form when a type code is needed.
     */
    public InterestInfo(int id, String name, String imgUrl, int member, int contentCount, int redMark) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.member = member;
        this.contentCount = contentCount;
        this.redMark = redMark;
    }

    public InterestInfo(int id, String name, String imgUrl, int member, int contentCount, int redMark, int type) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.member = member;
        this.contentCount = contentCount;
        this.redMark = redMark;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMember() {
        return member;
    }

    public int getContentCount() {
        return contentCount;
    }

    public int getRedMark() {
        return redMark;
    }

    public int getType() {
        return type;
    }

    public T getT() {
        return t;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setRedMark(int redMark) {
        this.redMark = redMark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setT(T t) {
        this.t = t;
    }
}
