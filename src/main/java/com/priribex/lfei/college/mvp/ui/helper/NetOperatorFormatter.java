package com.priribex.lfei.college.mvp.ui.helper;

/**
 * Names an operator code (CMCC, CTCC, CUCC) as the user knows it; other codes are shown as they are.
 */
public class NetOperatorFormatter {

    public static String format(String operator) {
        switch (operator) {
            case "CMCC":
                return "移动用户";
            case "CTCC":
                return "电信用户";
            case "CUCC":
                return "联通用户";
            default:
                return operator;
        }
    }
}
