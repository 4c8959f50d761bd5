/*
 * Wraps a nested tribe record together with a count and a host flag, all set independently.
 * tribe_info is null until setTribe_info runs, so getTribe_info().getName() throws
 * NullPointerException on a fresh instance. TribeInfoBean is static and can be created on its own.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class MyGroupResult {


    /**
     * tribe_count is stored as given, not computed from tribe_info, which holds a single record.
     */
    private int tribe_count;
    private int tribe_ishost;
    private TribeInfoBean tribe_info;

    public int getTribe_count() {
        return tribe_count;
    }

    public void setTribe_count(int tribe_count) {
        this.tribe_count = tribe_count;
    }

    public int getTribe_ishost() {
        return tribe_ishost;
    }

    public void setTribe_ishost(int tribe_ishost) {
        this.tribe_ishost = tribe_ishost;
    }

    public TribeInfoBean getTribe_info() {
        return tribe_info;
    }

    public void setTribe_info(TribeInfoBean tribe_info) {
        this.tribe_info = tribe_info;
    }

    /**
     * Fields use capitalized names such as TribeId, so setters like setTribeId(long TribeId) need
     * this. to reach the field that the same-named parameter shadows.
     */
    public static class TribeInfoBean {

        private int CheckMode;
        private String Icon;
        private String Name;
        private String Notice;
        private int RecvFlag;
        /**
         * A long, while GroupApplyParam and InviteJoinTribeParam take the tribe id as a String;
         * moving an id across means converting it, for example String.valueOf(1234567890123L)
         * gives "1234567890123", a value an int could not hold.
         */
        private long TribeId;
        private int TribeType;

        public int getCheckMode() {
            return CheckMode;
        }

        public void setCheckMode(int CheckMode) {
            this.CheckMode = CheckMode;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNotice() {
            return Notice;
        }

        public void setNotice(String Notice) {
            this.Notice = Notice;
        }

        public int getRecvFlag() {
            return RecvFlag;
        }

        public void setRecvFlag(int RecvFlag) {
            this.RecvFlag = RecvFlag;
        }

        public long getTribeId() {
            return TribeId;
        }

        public void setTribeId(long TribeId) {
            this.TribeId = TribeId;
        }

        public int getTribeType() {
            return TribeType;
        }

        public void setTribeType(int TribeType) {
            this.TribeType = TribeType;
        }
    }
}
