/*
 * Immutable holder of an integer id, a message and a date, set once in the constructor; the date
 * stays an unparsed String.
 */
package com.priribex.lfei.college.mvp.model.entity.login;

public class LoginInfoCs {
    private int ID;
    private String Message;
    private String date;

    public LoginInfoCs(int ID, String message, String date) {
        this.ID = ID;
        Message = message;
        this.date = date;
    }

    public int getID() {
        return ID;
    }

    public String getMessage() {
        return Message;
    }

    public String getDate() {
        return date;
    }

}
