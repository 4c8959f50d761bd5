package com.priribex.lfei.college.mvp.model.entity.message;

/**
 * Deletes one push message by id.
 */
public class MessageDeleteParam {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
