package com.priribex.lfei.college.mvp.model.entity.speak.interest;

/**
 * One member who liked a group post (no field is read).
 */
public class InterestZanListResult {
}
