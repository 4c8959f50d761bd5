/*
 * Gathers one review: the goods and spec ids, an int score, the text and the code of the order it
 * belongs to. All five fields are set through setters and are never read here.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * A review of one bought goods.
 */
public class EvaluateCreateParam {
    private int goodid;
    private int score;
    private int specid;
    private String content;
    private String ordercode;

    public void setGoodid(int goodid) {
        this.goodid = goodid;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSpecid(int specid) {
        this.specid = specid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }
}
