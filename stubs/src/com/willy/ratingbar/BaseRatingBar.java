// Stand-in for SimpleRatingBar's BaseRatingBar (not served): draws a row of stars filled to the rating, lets a touch set it, and reports the user's changes.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private final int numStars;
    private final float stepSize;
    private final boolean indicator;
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = 24 * context.getResources().getDisplayMetrics().density;
        numStars = attrs == null ? 5 : Math.max(1, attrs.getAttributeIntValue(NAMESPACE, "srb_numStars", 5));
        stepSize = attrs == null ? 0.5f : attrs.getAttributeFloatValue(NAMESPACE, "srb_stepSize", 0.5f);
        indicator = attrs != null && attrs.getAttributeBooleanValue(NAMESPACE, "srb_isIndicator", false);
        rating = attrs == null ? 0 : attrs.getAttributeFloatValue(NAMESPACE, "srb_rating", 0);
    }

    public float getRating() {
        return rating;
    }

    /**
     * SimpleRatingBar's setRating calls the listener with fromUser false, but this stub's
     * setRating calls no listener, so only touches reach it.
     */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(numStars, rating));
        invalidate();
    }

    /** Only changes made by a touch are reported; setRating reports nothing. */
    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (starSize * numStars), widthMeasureSpec), resolveSize((int) starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) numStars, getHeight());
        for (int i = 0; i < numStars; i++) {
            star.reset();
            float cx = (i + 0.5f) * size, cy = getHeight() / 2f, outer = size * 0.45f, inner = outer * 0.4f;
            for (int point = 0; point < 10; point++) {
                double angle = Math.PI / 5 * point - Math.PI / 2;
                float radius = point % 2 == 0 ? outer : inner;
                float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
                if (point == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            // In this stub the stars are always gray and amber paths, 24 dp each. SimpleRatingBar
            // reads drawable, star size and padding attributes such as srb_drawableFilled,
            // srb_starWidth and srb_starPadding, and this stub ignores them.
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                paint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * fill, getHeight());
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = Math.min(getWidth() / (float) numStars, getHeight());
            float raw = event.getX() / size;
            float stepped = Math.max(stepSize, (float) Math.ceil(raw / stepSize) * stepSize);
            float newRating = Math.min(numStars, stepped);
            if (newRating != rating) {
                setRating(newRating);
                if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(this, rating, true);
            }
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
