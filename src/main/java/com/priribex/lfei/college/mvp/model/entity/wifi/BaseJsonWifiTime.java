package com.priribex.lfei.college.mvp.model.entity.wifi;

import java.io.Serializable;

/**
 * Generic response wrapper holding a result code, a message and a duration of type T; success
 * means result equals 1, so the default 0 counts as failure.
 */
public class BaseJsonWifiTime<T> implements Serializable{
    private T duration;
    private int result;
    private String msg;

    public BaseJsonWifiTime() {
    }

    public T getDuration() {
        return duration;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return result == 1;
    }
}
