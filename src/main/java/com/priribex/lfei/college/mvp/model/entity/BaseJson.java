/*
 * A read-only holder filled by deserialization, with no setters.
 */
package com.priribex.lfei.college.mvp.model.entity;

import java.io.Serializable;

/**
 * Envelope of every college-server reply: {"code":1,"msg":"...","data":...}. Code 1 is success.
 */
public class BaseJson<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Only code 1 counts as success; a reply without a code leaves it at 0, so it reads as a
     * failure.
     */
    public boolean isSuccess() {
        return code == 1;
    }
}
