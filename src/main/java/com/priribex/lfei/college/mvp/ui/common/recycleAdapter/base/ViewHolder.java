/*
 * Wraps one inflated row so binding code can reach its children by id. getView runs findViewById
 * once per id and then serves the view from a per-holder SparseArray. Every set method goes
 * through getView, so repeated binds of a recycled row skip the tree search.
 */
package com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priribex.lfei.college.mvp.ui.utils.CircleCropTransformation;

/**
 * Row holder that caches its child views by id. Every setter returns the holder, so calls chain.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps id to child view. It lives as long as the holder, which RecyclerView reuses across
     * positions.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated against parent to get its layout params, but not attached; RecyclerView adds
        // the row itself.
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * The cast is unchecked. Asking for the wrong view type throws ClassCastException where the
     * caller stores the result, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // An id missing from the row yields null. The null is cached too, so the next call
            // searches again, and the setters throw NullPointerException.
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** Loads the url into the ImageView with Glide. */
    public ViewHolder setImageLoader(int viewId, String url) {
        ImageView view = getView(viewId);
        // Glide.with(view) ties the request to the lifecycle of the view's host, and into replaces
        // any load still running on this recycled view.
        Glide.with(view).load(url).into(view);
        return this;
    }

    /** Loads the url with Glide, cropped to a circle. */
    public ViewHolder setImageLoaderCircle(int viewId, String url) {
        ImageView view = getView(viewId);
        // The same load, with every frame passed through CircleCropTransformation as a bitmap
        // transform.
        Glide.with(view).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCropTransformation(mContext)))
                .into(view);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // textColorRes must be a color resource id, which is resolved to a color value here. A raw
        // color int fails the resource lookup.
        view.setTextColor(mContext.getResources().getColor(textColorRes));
        return this;
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setAlpha(int viewId, float value) {
        getView(viewId).setAlpha(value);
        return this;
    }

    public ViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Replaces all four compound drawables. The given one goes on the left and 0 clears the
     * others, so a drawable set earlier on another side is lost.
     */
    public ViewHolder setTextDrawableLeft(int viewId, int drawableRes) {
        TextView view = getView(viewId);
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    public ViewHolder setTextDrawableTop(int viewId, int drawableRes) {
        TextView view = getView(viewId);
        view.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        return this;
    }

    public ViewHolder setTextDrawableRight(int viewId, int drawableRes) {
        TextView view = getView(viewId);
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        return this;
    }
}
