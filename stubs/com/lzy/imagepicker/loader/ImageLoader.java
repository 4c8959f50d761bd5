// Stand-in for ImagePicker (com.lzy.imagepicker, not served): how the picker's screens show an image (the app's GlideImageLoader).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
