package com.priribex.lfei.college.mvp.model.entity.sendMsg;

/**
 * Deletes one sent message by id.
 */
public class SendMsgDeleteParam {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
