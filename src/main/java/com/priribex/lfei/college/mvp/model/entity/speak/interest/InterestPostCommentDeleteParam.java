package com.priribex.lfei.college.mvp.model.entity.speak.interest;

/**
 * Deletes one comment of a group post.
 */
public class InterestPostCommentDeleteParam {
    private int comment_id;

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
