/*
 * Holds an order verification result: the amount actually paid, kept as a String rather than a
 * number, and a message text; both stay null until set.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

public class OrderVerifyResult {
    private String TotalAmount;  //实付金额
    private String messageContent;

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
