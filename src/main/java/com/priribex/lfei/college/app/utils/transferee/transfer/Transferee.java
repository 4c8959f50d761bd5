/*
 * Shows a list of image urls full screen inside a Dialog. show builds a ViewPager whose pages are
 * ImageViews created on demand, applies the builder's pager and indicator styles, and puts the
 * result in a full-screen Dialog. Each page closes the dialog on tap and passes itself and its
 * index to the long-press listener. apply must be given a filled-in TransfereeBuilder before show,
 * because show reads its list, loader, styles and listener directly.
 */
package com.priribex.lfei.college.app.utils.transferee.transfer;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Full-screen viewer of a post's or album's images: swipe between them, tap to close, long-press
 * to hand the image to the caller.
 */
public class Transferee {

    public interface OnTransfereeLongClickListener {
        void onLongClick(ImageView imageView, int position);
    }

    private final Context context;
    private TransfereeBuilder config;
    /**
     * Set by show; until then, destroy does nothing.
     */
    private Dialog dialog;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransfereeBuilder config) {
        this.config = config;
        return this;
    }

    public void show() {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.sourceImageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                config.imageLoader.showImage(config.sourceImageList.get(position), image);
                // the thumbnail stands in until the full image has loaded
                if (image.getDrawable() == null && position < config.thumbnailViews.size() && config.thumbnailViews.get(position) != null) {
                    image.setImageDrawable(config.thumbnailViews.get(position).getDrawable());
                }
                image.setOnClickListener(v -> destroy());
                image.setOnLongClickListener(v -> {
                    config.longClickListener.onLongClick(image, position);
                    return true;
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This runs after the adapter is set, so the index is checked against its count and the
        // pager opens on that image.
        pager.setCurrentItem(config.currentIndex);
        config.pagerStyle.apply(pager);
        FrameLayout root = new FrameLayout(context);
        root.addView(pager);
        // Attached only after the adapter is set, because the indicator reads the page count and
        // the current item right away.
        config.indicatorStyle.attach(root, pager);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.show();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
