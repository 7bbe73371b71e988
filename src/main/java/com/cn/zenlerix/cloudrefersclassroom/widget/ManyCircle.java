/*
 * Draws a looping loading animation of eight dots on a ring, whose radii swell and shrink in a
 * wave that travels around it. A ValueAnimator sweeps phase from 0 to period once per second,
 * without end, and each update triggers onDraw, which sizes each dot with triangleWave at an
 * offset of 2 per position. The animation starts when the view is attached and is cancelled when
 * it is detached.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ManyCircle extends View {

    private Paint paint;
    private ValueAnimator animator;
    /**
     * Sets the animation span and the dot sizes, which run from 0 to period / 2 pixels, and also
     * the inset of the ring from the view edge.
     */
    private int period = 16;
    private int centerX;
    private int centerY;
    private float fullCircle;
    private float orbitRadius;
    private boolean initialized = false;

    /**
     * Integer arithmetic gives 16 * 5 / 8 = 10, the phase used before the first animator update.
     */
    private float phase = period * 5 / 8;

    public ManyCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ManyCircle(Context context) {
        super(context);
        setup();
    }

    /**
     * Maps x in 0..2 * period to a triangle that rises from 0 to period / 2 and falls back, twice.
     * With period 16: x = 4 gives 4, 12 gives 4, 18 gives 2 and 30 gives 2. Inputs from onDraw
     * stay within 0..30, so these four branches cover them.
     */
    private float triangleWave(float x) {
        if (x <= period / 2) {
            return x;
        } else if (x < period) {
            return period - x;
        } else if (x < period * 3 / 2) {
            return x - period;
        } else {
            return period * 2 - x;
        }
    }

    private void setup() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#00a0e9"));
        animator = ValueAnimator.ofFloat(0, period);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000L);
    }

    public void stop() {
        // Only a running animator is cancelled and loses its update listener; an idle one is left
        // untouched.
        if (animator.isRunning()) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only cancelled, so the update listener stays for the start on the next attach.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center and ring radius are taken once, on the first draw, so later size changes do
        // not move the dots.
        if (!initialized) {
            initialized = true;
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            fullCircle = (float) (2 * Math.PI);
            // The ring sits period pixels inside the horizontal half-width, more than the largest
            // dot radius of 8, so the dots stay within a square view.
            orbitRadius = centerX - period;
        }

        // Dot k sits at angle k * 2π / 8, using sin for x and cos for y: k = 0 is straight below
        // the center and k = 2 straight to its right. Its phase offset of 2k spreads the wave
        // around the ring.
        int j = 8;
        canvas.drawCircle(
                (float) (centerX + orbitRadius * Math.sin(0 * fullCircle / j) ),
                (float) (centerY + orbitRadius * Math.cos(0 * fullCircle / j)),
                triangleWave(phase + 0),
                paint);
        canvas.drawCircle(
                (float) (centerX + orbitRadius * Math.sin(1 * fullCircle / j)),
                (float) (centerY + orbitRadius * Math.cos(1 * fullCircle / j)),
                triangleWave(phase + 2),
                paint);
        canvas.drawCircle(
                (float) (centerX + orbitRadius * Math.sin(2 * fullCircle / j)),
                (float) (centerY + orbitRadius * Math.cos(2 * fullCircle / j)),
                triangleWave(phase + 4),
                paint);
        canvas.drawCircle(
                (float) (centerX + orbitRadius * Math.sin(3 * fullCircle / j)),
                (float) (centerY + orbitRadius * Math.cos(3 * fullCircle / j)),
                triangleWave(phase + 6),
                paint);
        canvas.drawCircle(
                (float) (centerX + orbitRadius * Math.sin(4 * fullCircle / j)),
                (float) (centerY + orbitRadius * Math.cos(4 * fullCircle / j)),
                triangleWave(phase + 8),
                paint);
        canvas.drawCircle(
                (float) (centerX + orbitRadius * Math.sin(5 * fullCircle / j)),
                (float) (centerY + orbitRadius * Math.cos(5 * fullCircle / j)),
                triangleWave(phase + 10),
                paint);
        canvas.drawCircle(
                (float) (centerX + orbitRadius * Math.sin(6 * fullCircle / j)),
                (float) (centerY + orbitRadius * Math.cos(6 * fullCircle / j)),
                triangleWave(phase + 12),
                paint);
        canvas.drawCircle(
                (float) (centerX + orbitRadius * Math.sin(7 * fullCircle / j)),
                (float) (centerY + orbitRadius * Math.cos(7 * fullCircle / j)),
                triangleWave(phase + 14),
                paint);
    }
}
