package com.priribex.lfei.college.mvp.model.entity.speak;

/**
 * Deletes one comment of a post.
 */
public class SpeakCommentDeleteParam {
    private int comment_id;

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
