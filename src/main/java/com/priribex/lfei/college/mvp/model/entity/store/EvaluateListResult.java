/*
 * Holds one review as read back: the reviewer's nick name and avatar address, the text, the date
 * and a float score. The date stays a String and is not parsed in this class.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * One review.
 */
public class EvaluateListResult {
    private String nick_name;
    private String econtent;
    private String evaluatedate;
    private float score;
    private String memb_url;

    public String getNick_name() {
        return nick_name;
    }

    public String getEcontent() {
        return econtent;
    }

    public String getEvaluatedate() {
        return evaluatedate;
    }

    public float getScore() {
        return score;
    }

    public String getMemb_url() {
        return memb_url;
    }
}
