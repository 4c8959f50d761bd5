/*
 * Pairs two strings, operaname and operavalue; each is stored and returned as given, with no
 * checks, and stays null until set.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class SchoolOperator {

    private String operaname;
    private String operavalue;

    public String getOperaname() {
        return operaname;
    }

    public void setOperaname(String operaname) {
        this.operaname = operaname;
    }

    public String getOperavalue() {
        return operavalue;
    }

    public void setOperavalue(String operavalue) {
        this.operavalue = operavalue;
    }
}
