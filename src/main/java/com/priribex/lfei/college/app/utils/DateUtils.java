/*
 * Returns the current calendar year in the device's default time zone.
 */
package com.priribex.lfei.college.app.utils;

import java.util.Calendar;

public class DateUtils {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
