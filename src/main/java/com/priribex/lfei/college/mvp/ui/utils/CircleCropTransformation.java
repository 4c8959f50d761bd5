/*
 * Glide bitmap transformation that takes the centered square of an image and paints it as a circle
 * onto an ARGB_8888 bitmap. It reuses a bitmap from Glide's pool when one is available and ignores
 * the requested output width and height.
 */
package com.priribex.lfei.college.mvp.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {
    public CircleCropTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result;
        // The square side is the shorter edge, and the offsets center it; for a 200x120 source,
        // size is 120, x is 40 and y is 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        // 实际需要裁剪的区域
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // The pool may return null, so a new bitmap of the same size and config is created
        // instead.
        result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 可以看做渲染器
        BitmapShader shader = new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // 设置渲染效果
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The radius and both center coordinates are half the side, so the circle touches all four
        // edges of the square.
        float r = size / 2f;
        // 画出一个圆形的区域
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
