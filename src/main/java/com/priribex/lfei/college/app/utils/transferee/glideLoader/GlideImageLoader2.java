/*
 * Keeps a Context and hands each url and its ImageView to Glide, which loads the image into that
 * view.
 */
package com.priribex.lfei.college.app.utils.transferee.glideLoader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the viewer's images with Glide.
 */
public class GlideImageLoader2 {
    private final Context context;

    private GlideImageLoader2(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new loader; loaders share nothing.
     */
    public static GlideImageLoader2 with(Context context) {
        return new GlideImageLoader2(context);
    }

    public void showImage(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
