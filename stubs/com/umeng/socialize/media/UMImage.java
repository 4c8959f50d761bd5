// Stand-in for Umeng share (com.umeng.socialize, not served): an image to share; a plain-text share carries none.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resourceId) {
    }
}
