package com.priribex.lfei.college.mvp.model.entity.sendMsg;

/**
 * A school (campus) a message can be sent to.
 */
public class SendMsgSchoolResult {
    private int id;
    private String schoolname;
    private String schoollocate;

    public int getId() {
        return id;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getSchoollocate() {
        return schoollocate;
    }
}
