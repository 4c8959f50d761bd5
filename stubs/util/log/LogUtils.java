// Stand-in for the logging helper util.log.LogUtils (not served): logs to Android's Log.
package util.log;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String message) {
        Log.d("LogUtils", String.valueOf(message));
    }
}
