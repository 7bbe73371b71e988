/*
 * Shows a like count whose digits roll and fade when the count changes by one. The count is split
 * into digit arrays for the previous and the current value. toggle adds or removes one like,
 * refreshes both arrays and starts an animator that drives animProgress from 0 to 1, with a redraw
 * on each frame. onDraw fades the old digits out while sliding them away and fades the new ones in
 * from the opposite side. Every digit animates when the digit count changes; otherwise only the
 * changed digits do. setSumLike sets a value directly, without animation.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cn.zenlerix.cloudrefersclassroom.R;

import java.util.Arrays;

public class LikeNumTextView extends View implements LikeView, ValueAnimator.AnimatorUpdateListener {
    private Paint paint;
    private int sumLike;
    private float defaultTextSize = 12;
    private float textSizePx;
    private int contentHeight;
    private ObjectAnimator animator;
    private boolean increasing;
    /**
     * Starting at 1 means a value that is set directly is drawn fully opaque and in place.
     */
    private float animProgress = 1;
    private int contentWidth;
    private int digitWidth;
    private int oldDigitCount;
    private int newDigitCount;
    /**
     * Eleven slots fit the longest decimal text of an int, which is ten digits and a minus sign;
     * index 0 holds the ones digit.
     */
    private int[] oldDigits = new int[11];
    private int[] newDigits = new int[11];

    private float configTextSize;
    private int textColor;

    public LikeNumTextView(Context context) {
        this(context, null);
    }

    public LikeNumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeNumTextView);
        // -1 marks an unset size, and init replaces it with 12 sp; the attribute is read as a
        // plain float in sp.
        configTextSize = typedArray.getFloat(R.styleable.LikeNumTextView_lntv_textSize, -1);
        textColor = typedArray.getColor(R.styleable.LikeNumTextView_lntv_textColor, Color.BLACK);
        typedArray.recycle();
        init();
    }

    /**
     * Must run after sumLike changes. It keeps the current digits as the old ones, trimmed to
     * their count, and then refills newDigits. Example: 347 gives a count of 3 and digits 7, 4, 3;
     * 347 / 10 is 34.7 in double arithmetic, and 34.7 % 10 cast to int is 4.
     */
    private void updateDigits() {
        oldDigitCount = newDigitCount;
        oldDigits = Arrays.copyOf(newDigits, oldDigitCount);
        newDigitCount = String.valueOf(sumLike).length();
        for (int i = 0; i < newDigitCount; i++) {
            newDigits[i] = (int) ((sumLike / Math.pow(10, i)) % 10);
        }
    }

    private void init() {
        paint = new Paint();
        if (configTextSize == -1) {
            configTextSize = defaultTextSize;
        }
        textSizePx = spToPx(configTextSize);
        paint.setTextSize(textSizePx);
        paint.setColor(textColor);
        // The animator sets the value through setAnimProgress by property name, so that setter
        // must keep its name; the listener added next redraws on each frame.
        animator = ObjectAnimator.ofFloat(this, "animProgress", 0, 1);
        animator.addUpdateListener(this);
        // Setting zero fills the digit arrays, so the first draw shows one digit, 0.
        setSumLike(0);
    }

    @Override
    public void toggle() {
        // The direction flips on each call because increasing records the last change: the first
        // toggle adds one like and the next one takes it away.
        if (increasing) {
            decrement();
        } else {
            increment();
        }
        updateDigits();
        animator.start();
    }

    public void increment() {
        increasing = true;
        sumLike += 1;
    }

    public void decrement() {
        increasing = false;
        sumLike -= 1;
    }

    public float getAnimProgress() {
        return animProgress;
    }

    public void setAnimProgress(float animProgress) {
        this.animProgress = animProgress;
    }

    public int getSumLike() {
        return sumLike;
    }

    public void setSumLike(int sumLike) {
        this.sumLike = sumLike;
        // An UNSPECIFIED width spec and an EXACTLY height spec send onMeasure to its last branch.
        // The view is therefore measured to the text width of the new count at its previous
        // measured height.
        measure(MeasureSpec.makeMeasureSpec((int) paint.measureText(sumLike + ""), MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        updateDigits();
        invalidate();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Every digit gets the width of "0". The most significant digit sits at x 0 and each lower
        // digit one width further right; for 347, the 3 is at 0, the 4 at one width and the 7 at
        // two.
        digitWidth = (int) paint.measureText("0");
        // oldDigits was trimmed to oldDigitCount, so this test is true exactly when the number of
        // digits changed, for example from 99 to 100; the whole number then animates.
        if (newDigitCount != oldDigits.length) {
            if (animProgress < 1) {
                // Old digits fade out and move away by up to one text size: upward when increasing
                // and downward when decreasing. The baseline is half the height minus half of
                // descent plus ascent; since ascent is negative, this centres the glyphs
                // vertically.
                paint.setAlpha((int) (255 - animProgress * 255));
                for (int i = oldDigitCount - 1; i >= 0; i--) {
                    canvas.drawText(oldDigits[i] + "",
                            i == oldDigitCount - 1 ? 0 : digitWidth * (oldDigitCount - 1 - i),
                            contentHeight / 2 - paint.descent() / 2 - paint.ascent() / 2
                                    + -(increasing ? 1 : -1) * textSizePx * animProgress,
                            paint);
                }
            }
            // New digits fade in and travel from one text size below the centre when increasing,
            // or above it when decreasing, to rest at the centre at progress 1.
            paint.setAlpha((int) (animProgress * 255));
            for (int i = newDigitCount - 1; i >= 0; i--) {
                canvas.drawText(newDigits[i] + "",
                        i == newDigitCount - 1 ? 0 : digitWidth * (newDigitCount - 1 - i),
                        contentHeight / 2 - paint.descent() / 2 - paint.ascent() / 2
                                + (increasing ? 1 : -1) * textSizePx * (1 - animProgress),
                        paint);
            }
        } else {
            // With the same digit count, the indexes line up by place value. Unchanged places are
            // drawn still and opaque, and only the places that differ roll; for example, 129 to
            // 130 rolls the ones and tens but not the hundreds.
            for (int i = oldDigitCount - 1; i >= 0; i--) {
                if (oldDigits[i] == newDigits[i]) {
                    // 这一位不发生变化
                    paint.setAlpha(255);
                    canvas.drawText(newDigits[i] + "",
                            i == newDigitCount - 1 ? 0 : digitWidth * (newDigitCount - 1 - i),
                            contentHeight / 2 - paint.descent() / 2 - paint.ascent() / 2,
                            paint);
                } else {
                    if (animProgress < 1) {
                        // 这一位发生变化，先画原来的
                        paint.setAlpha((int) (255 - animProgress * 255));
                        canvas.drawText(oldDigits[i] + "",
                                i == oldDigitCount - 1 ? 0 : digitWidth * (oldDigitCount - 1 - i),
                                contentHeight / 2 - paint.descent() / 2 - paint.ascent() / 2
                                        + -(increasing ? 1 : -1) * textSizePx * animProgress, paint);
                    }
                    // 这一位发生变化，再画改变后的
                    paint.setAlpha((int) (animProgress * 255));
                    canvas.drawText(newDigits[i] + "",
                            i == newDigitCount - 1 ? 0 : digitWidth * (newDigitCount - 1 - i),
                            contentHeight / 2 - paint.descent() / 2 - paint.ascent() / 2
                                    + (increasing ? 1 : -1) * textSizePx * (1 - animProgress),
                            paint);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST, as with wrap_content, sizes the view to the text width of the count or to the
        // font's full top-to-bottom height; other modes use the given size.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension((int) paint.measureText("" + sumLike),
                    (int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top));
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension((int) paint.measureText("" + sumLike), heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, (int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top));
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    /**
     * 转换单位 sp → px
     */
    public int spToPx(float sp) {
        // Multiplies by the scaled density and adds 0.5 so that truncation rounds to the nearest
        // pixel; 12 sp at a scale of 1.5 gives 18.
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}
