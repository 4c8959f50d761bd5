// Stand-in for Umeng share (com.umeng.socialize, not served): share settings; the Android chooser has no editor to open.
package com.umeng.socialize;

public class Config {
    public static boolean OpenEditor;
}
