package com.priribex.lfei.college.app.utils;

import com.jess.arms.utils.ArmsUtils;

/**
 * Passwords leave the app as the same MD5 text the login screen sends.
 */
public class PasswordEncryptUtils {

    public static String encrypt(String password) {
        return ArmsUtils.encodeToMD5(password);
    }
}
