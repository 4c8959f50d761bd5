// Stand-in for Tencent MTA stat (com.tencent.stat, not served): there is no stat server, so events are dropped.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatService {
    public static void trackCustomKVEvent(Context context, String event, Properties properties) {
    }
}
