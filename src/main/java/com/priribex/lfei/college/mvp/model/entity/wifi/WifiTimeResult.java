/*
 * Holds four int durations with getters and setters, each reading 0 until set.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiTimeResult {

    private int totalDuration;
    /**
     * Unlike LastDuration and OperatorDuration in WifiInfoResult, these are ints, so no fraction
     * can be kept; copying from that class needs an explicit cast, which drops the fraction, so
     * 2.7 becomes 2.
     */
    private int lastDuration;
    private int localDuration;
    private int operatorDuration;

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public int getLastDuration() {
        return lastDuration;
    }

    public void setLastDuration(int lastDuration) {
        this.lastDuration = lastDuration;
    }

    public int getLocalDuration() {
        return localDuration;
    }

    public void setLocalDuration(int localDuration) {
        this.localDuration = localDuration;
    }

    public int getOperatorDuration() {
        return operatorDuration;
    }

    public void setOperatorDuration(int operatorDuration) {
        this.operatorDuration = operatorDuration;
    }
}
