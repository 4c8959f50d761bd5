// Stand-in for MVPArms (com.jess.arms, not served): loads images with Glide (cross-fading them in when asked).
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public final class ImageLoader {
    public void loadImage(Context context, ImageConfigImpl config) {
        if (config.isCrossFade()) {
            Glide.with(context).load(config.getUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(config.getImageView());
        } else {
            Glide.with(context).load(config.getUrl()).into(config.getImageView());
        }
    }
}
