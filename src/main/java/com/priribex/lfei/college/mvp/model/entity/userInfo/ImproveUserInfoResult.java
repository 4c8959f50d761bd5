package com.priribex.lfei.college.mvp.model.entity.userInfo;

/**
 * Reply of the profile completion (no field is read).
 */
public class ImproveUserInfoResult {
}
