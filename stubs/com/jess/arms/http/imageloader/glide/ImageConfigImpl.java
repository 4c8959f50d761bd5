// Stand-in for MVPArms (com.jess.arms, not served): what ImageLoader loads and where it shows it.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * This stub keeps only the URL, the view and cross-fade; the MVPArms config also has a
 * placeholder, an error image, a cache strategy and transformations.
 */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final boolean isCrossFade;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.isCrossFade = builder.isCrossFade;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private boolean isCrossFade;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
