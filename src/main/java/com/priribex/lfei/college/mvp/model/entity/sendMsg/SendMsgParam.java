package com.priribex.lfei.college.mvp.model.entity.sendMsg;

/**
 * A message sent to one role of one school.
 */
public class SendMsgParam {
    private String content;
    private String roldid;
    private int schoolid;

    public void setContent(String content) {
        this.content = content;
    }

    public void setRoldid(String roldid) {
        this.roldid = roldid;
    }

    public void setSchoolid(int schoolid) {
        this.schoolid = schoolid;
    }
}
