/*
 * Generic wrapper of a payload of type T, an int result code and a message, readable through
 * getters only.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

import java.io.Serializable;

public class BaseJsonWifi<T> implements Serializable{
    private T data;
    private int result;
    private String msg;

    public T getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * True only when result is 1; the unset default 0 or any other code gives false.
     */
    public boolean isSuccess(){return result==1;}
}
