// Stand-in for Banner (com.youth.banner, not served): the indicator position callers name.
package com.youth.banner;

public class BannerConfig {
    public static final int CENTER = 6;
}
