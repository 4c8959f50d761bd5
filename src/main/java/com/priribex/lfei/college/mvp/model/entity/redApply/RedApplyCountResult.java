package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * Number of red-people applications waiting.
 */
public class RedApplyCountResult {
    private int count;

    public int getCount() {
        return count;
    }
}
