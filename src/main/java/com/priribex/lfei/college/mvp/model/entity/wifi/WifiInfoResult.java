/*
 * Holds four durations and an online status, and can be created empty, with all five values, or
 * with only the status, then changed through setters. TotalDuration and LocalDuration are ints,
 * while LastDuration and OperatorDuration are doubles, so only those two keep fractions.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiInfoResult {

    private int TotalDuration;
    private double LastDuration;
    private int LocalDuration;
    private double OperatorDuration;
    private int OnlineStatus;

    public WifiInfoResult() {
    }

    /**
     * Takes its arguments in the order the fields are declared; swapping two int or two double
     * arguments still compiles but stores the values in the wrong fields.
     */
    public WifiInfoResult(int totalDuration, double lastDuration, int localDuration, double operatorDuration, int onlineStatus) {
        TotalDuration = totalDuration;
        LastDuration = lastDuration;
        LocalDuration = localDuration;
        OperatorDuration = operatorDuration;
        OnlineStatus = onlineStatus;
    }

    /**
     * Sets only OnlineStatus; for example, new WifiInfoResult(1) leaves TotalDuration and
     * LocalDuration at 0 and LastDuration and OperatorDuration at 0.0.
     */
    public WifiInfoResult(int onlineStatus) {
        OnlineStatus = onlineStatus;
    }

    public int getTotalDuration() {
        return TotalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        TotalDuration = totalDuration;
    }

    public double getLastDuration() {
        return LastDuration;
    }

    public void setLastDuration(double lastDuration) {
        LastDuration = lastDuration;
    }

    public int getLocalDuration() {
        return LocalDuration;
    }

    public void setLocalDuration(int localDuration) {
        LocalDuration = localDuration;
    }

    public double getOperatorDuration() {
        return OperatorDuration;
    }

    public void setOperatorDuration(double operatorDuration) {
        OperatorDuration = operatorDuration;
    }

    public int getOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        OnlineStatus = onlineStatus;
    }
}
