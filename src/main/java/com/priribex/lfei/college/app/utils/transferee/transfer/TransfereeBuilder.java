/*
 * Holds the viewer's settings in package-private fields that Transferee reads directly. Each
 * setter returns the same object so calls can be chained. build returns that object unchanged, so
 * values set after build still reach a later show.
 */
package com.priribex.lfei.college.app.utils.transferee.transfer;

import android.widget.ImageView;

import com.priribex.lfei.college.app.utils.transferee.glideLoader.GlideImageLoader2;
import com.priribex.lfei.college.app.utils.transferee.style.indicator.IndicatorStyle;
import com.priribex.lfei.college.app.utils.transferee.style.pager.PagerStyle;

import java.util.List;

/**
 * What the viewer shows: the image urls, the one to open on, the thumbnails they were tapped from,
 * the styles, the loader and the long-press listener.
 */
public class TransfereeBuilder {
    List<String> sourceImageList;
    /**
     * An index into sourceImageList that defaults to 0, the first image.
     */
    int currentIndex;
    /**
     * Matched to sourceImageList by index. It may be shorter or hold nulls, but it must not be
     * null, because show calls size on it.
     */
    List<ImageView> thumbnailViews;
    IndicatorStyle indicatorStyle;
    PagerStyle pagerStyle;
    GlideImageLoader2 imageLoader;
    /**
     * Called on every long press, and show calls it directly, so it must be set before show.
     */
    Transferee.OnTransfereeLongClickListener longClickListener;

    public static TransfereeBuilder builder() {
        return new TransfereeBuilder();
    }

    public TransfereeBuilder setSourceImageList(List<String> sourceImageList) {
        this.sourceImageList = sourceImageList;
        return this;
    }

    public TransfereeBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public TransfereeBuilder setThumbnailViews(List<ImageView> thumbnailViews) {
        this.thumbnailViews = thumbnailViews;
        return this;
    }

    public TransfereeBuilder setIndicatorStyle(IndicatorStyle indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public TransfereeBuilder setPagerStyle(PagerStyle pagerStyle) {
        this.pagerStyle = pagerStyle;
        return this;
    }

    public TransfereeBuilder setImageLoader(GlideImageLoader2 imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public TransfereeBuilder setOnLongClickListener(Transferee.OnTransfereeLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    /**
     * Returns this same builder; nothing is copied or checked.
     */
    public TransfereeBuilder build() {
        return this;
    }
}
