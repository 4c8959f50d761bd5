/*
 * Plain mutable holder for one detail record: an int id, several strings, two int counts, a
 * boolean flag, one nested ManagerBean and a list of MemberListBean entries. Nothing is computed
 * or validated. Each getter returns exactly what its setter last stored, and fields that were
 * never set stay at the Java defaults of null, 0 or false. The two static nested classes follow
 * the same getter and setter pattern and are tied to the outer class only through the Manager and
 * memberList fields.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

import java.util.List;

public class InterestDetailsResult {

    private int inciId;
    private String inciName;
    private String inciRemark;
    private String inciMembName;
    private String inciZoneName;
    /**
     * Both counts are primitive ints, so a record whose counts were never set reads as 0 and
     * cannot be told apart from a real zero.
     */
    private int inciMembCount;
    private int inciZoneCount;
    private String inciUrl;
    /**
     * Because the field is named isAddCircle, its accessors are isIsAddCircle and setIsAddCircle,
     * and JavaBeans introspection sees a property called isAddCircle rather than addCircle.
     */
    private boolean isAddCircle;
    /**
     * The field name is capitalised, but getManager and setManager still expose it as the bean
     * property manager.
     */
    private ManagerBean Manager;
    private List<MemberListBean> memberList;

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

    public String getInciRemark() {
        return inciRemark;
    }

    public void setInciRemark(String inciRemark) {
        this.inciRemark = inciRemark;
    }

    public String getInciMembName() {
        return inciMembName;
    }

    public void setInciMembName(String inciMembName) {
        this.inciMembName = inciMembName;
    }

    public String getInciZoneName() {
        return inciZoneName;
    }

    public void setInciZoneName(String inciZoneName) {
        this.inciZoneName = inciZoneName;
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

    public String getInciUrl() {
        return inciUrl;
    }

    public void setInciUrl(String inciUrl) {
        this.inciUrl = inciUrl;
    }

    public boolean isIsAddCircle() {
        return isAddCircle;
    }

    public void setIsAddCircle(boolean isAddCircle) {
        this.isAddCircle = isAddCircle;
    }

    public ManagerBean getManager() {
        return Manager;
    }

    public void setManager(ManagerBean Manager) {
        this.Manager = Manager;
    }

    /**
     * Returns the stored list reference itself, so any change the caller makes to the list shows
     * up in this object. It is null until setMemberList runs.
     */
    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public static class ManagerBean {

        private String membId;
        private String headUrl;
        private String nickName;
        private String createInterDate;

        public String getMembId() {
            return membId;
        }

        public void setMembId(String membId) {
            this.membId = membId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateInterDate() {
            return createInterDate;
        }

        public void setCreateInterDate(String createInterDate) {
            this.createInterDate = createInterDate;
        }
    }

    /**
     * A lighter per-member holder than ManagerBean: an int icme_id plus the strings membId and
     * headUrl, with no nickname or date field.
     */
    public static class MemberListBean {

        private int icme_id;
        private String membId;
        private String headUrl;

        public String getMembId() {
            return membId;
        }

        public void setMembId(String membId) {
            this.membId = membId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getIcme_id() {
            return icme_id;
        }

        public void setIcme_id(int icme_id) {
            this.icme_id = icme_id;
        }
    }
}
