package com.priribex.lfei.college.mvp.model.entity.speak;

/**
 * The comment just created.
 */
public class SpeakReplyResult {
    private int id;

    public int getId() {
        return id;
    }
}
