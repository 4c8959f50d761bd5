/*
 * Pinch zoom, panning and the thumbnail transforms all work on the same view properties: scaleX/Y,
 * translationX/Y and the pivot. They do not use an image matrix. onTouchEvent passes each event to
 * a ScaleGestureDetector and then to a GestureDetector, and the two listeners change those
 * properties directly. transform first turns any scale about the centre pivot into plain
 * translation and sets the pivot to zero, so it can animate from the top-left corner. For that
 * reason a pinch resets the pivot to the centre whenever it begins.
 */
package com.priribex.lfei.college.mvp.ui.customerWidget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Full-screen image that grows out of (transformIn) and shrinks back into (transformOut) the
 * on-screen rectangle of the thumbnail it was opened from. It zooms with a pinch between the
 * minimum scale and 3x, pans while zoomed, reports single taps, and long presses as long clicks.
 */
public class SmoothImageView extends AppCompatImageView {
    /**
     * Upper clamp used in onScale; minScale is the lower clamp.
     */
    private static final float MAX_SCALE = 3f;

    /**
     * Handed back to onTransformListener, so a single listener can tell which direction has just
     * finished.
     */
    public enum Status { STATE_IN, STATE_OUT }

    public interface onTransformListener {
        void onTransformCompleted(Status status);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * Lower clamp for pinch zoom, changed through setMinimumScale; with the default of 1 a pinch
     * cannot shrink the image below its laid-out size.
     */
    private float minScale = 1f;
    /** Whether a drag may move the image while it is not zoomed in. */
    private boolean transformEnabled = true;
    /**
     * While this is null, confirmed single taps are still consumed but reported to no one.
     */
    private OnViewTapListener tapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each pinch moves the pivot back to the centre, because a transform run earlier leaves it
        // at 0,0 and the zoom would otherwise grow from the top-left corner.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                setPivotX(getWidth() / 2f);
                setPivotY(getHeight() / 2f);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by this step's factor and then clamps it: at 2.5
                // with a factor of 1.4 the result is 3.5, which becomes 3. scaleX is the reference
                // and Y is set to match, so the two never differ.
                float scale = Math.max(minScale, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This callback fires only once the detector has ruled out a double tap, so a tap
                // is reported with a short delay.
                if (tapListener != null) {
                    tapListener.onViewTap(SmoothImageView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Pans when zoomed past 1, or at any scale if transformEnabled. The scroll
                // distance is the previous position minus the current one, so subtracting it makes
                // the image follow the finger: a 10 px move to the right gives dx = -10 and adds
                // 10 to translationX.
                if (getScaleX() > 1f || transformEnabled) {
                    setTranslationX(getTranslationX() - dx);
                    setTranslationY(getTranslationY() - dy);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While zoomed in, drags pan the image instead of turning the pager's page.
        if (getParent() != null) {
            // Worked out again on every event: a one-finger drag at scale 1 leaves the parent free
            // to turn pages, while a second finger or a zoom blocks it.
            getParent().requestDisallowInterceptTouchEvent(getScaleX() > 1f || event.getPointerCount() > 1);
        }
        // Both detectors see every event. Returning true keeps the rest of the gesture coming to
        // this view after ACTION_DOWN.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public void setMinimumScale(float minimumScale) {
        minScale = minimumScale;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        tapListener = listener;
    }

    public void setTransformEnabled(boolean enabled) {
        transformEnabled = enabled;
    }

    public void transformIn(Rect startBounds, onTransformListener listener) {
        transform(startBounds, Status.STATE_IN, listener);
    }

    public void transformOut(Rect startBounds, onTransformListener listener) {
        transform(startBounds, Status.STATE_OUT, listener);
    }

    /**
     * Animates between the thumbnail rectangle (screen coordinates) and the full view. Without a
     * rectangle or a laid-out view the listener is told at once.
     */
    private void transform(Rect bounds, Status status, onTransformListener listener) {
        // With no thumbnail rectangle, or before layout when the sizes are 0, the view does not
        // animate. The caller still gets its callback, so a flow waiting on it does not stall.
        if (bounds == null || getWidth() == 0 || getHeight() == 0) {
            if (listener != null) {
                listener.onTransformCompleted(status);
            }
            return;
        }
        // Screen coordinates are needed because the bounds are in screen coordinates.
        int[] location = new int[2];
        getLocationOnScreen(location);
        // The scale that shrinks the full view onto the thumbnail; for example, a 200 px wide
        // thumbnail on a 1000 px wide view gives 0.2.
        float scaleX = bounds.width() / (float) getWidth();
        float scaleY = bounds.height() / (float) getHeight();
        // Scaling by s about pivot p moves the left edge by p*(1-s); for a width of 1000, pivot
        // 500 and scale 2 that is -500. This amount is moved into translation next, before the
        // pivot becomes 0.
        float offsetX = getPivotX() * (1f - getScaleX());
        float offsetY = getPivotY() * (1f - getScaleY());
        // The translation that puts the view's top-left corner, with the pivot at zero, on the
        // thumbnail's top-left corner.
        float dx = bounds.left - location[0] + getTranslationX() + offsetX;
        float dy = bounds.top - location[1] + getTranslationY() + offsetY;
        // Adding the pivot offset to the translation before zeroing the pivot keeps the image
        // where it is on screen, so the animation starts from what the user sees.
        setTranslationX(getTranslationX() + offsetX);
        setTranslationY(getTranslationY() + offsetY);
        // A pivot at 0,0 anchors the scale at the top-left corner, which is where dx and dy were
        // computed for.
        setPivotX(0);
        setPivotY(0);
        // In jumps straight to the thumbnail's size and place, then animates back to scale 1 with
        // no translation. Out animates from the current state to the thumbnail.
        if (status == Status.STATE_IN) {
            setScaleX(scaleX);
            setScaleY(scaleY);
            setTranslationX(dx);
            setTranslationY(dy);
            animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0);
        } else {
            animate().scaleX(scaleX).scaleY(scaleY).translationX(dx).translationY(dy);
        }
        // Runs for 300 ms. The listener hears about it only when the animation ends.
        animate().setDuration(300).withEndAction(() -> {
            if (listener != null) {
                listener.onTransformCompleted(status);
            }
        }).start();
    }
}
