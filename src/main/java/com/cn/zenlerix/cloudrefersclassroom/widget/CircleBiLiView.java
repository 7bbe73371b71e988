/*
 * Draws a ring chart from a list of level-distribution entries. setData copies the entries into
 * the view's own list and redraws; onMeasure takes the full width and 160 dp of height unless the
 * parent fixes it; onDraw paints a light-gray full ring, then one arc per entry clockwise from the
 * top.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart of the difficulty shares: one arc per level, sized by questionLevelProb against the
 * sum of all shares, over a gray ring. Arc colours go by index in the order of the legend dots
 * (blue, orange, dark blue, red) that PaperAnalysisPresenter gives the levels.
 */
public class CircleBiLiView extends View {

    private static final int[] LEVEL_COLORS = {
            Color.parseColor("#007BFF"),
            Color.parseColor("#FE943A"),
            Color.parseColor("#0C3C9C"),
            Color.parseColor("#FD3D30")
    };

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final float density;
    private final List<ShiJuanFenXiEntity.LevelDistributionBean> levels = new ArrayList<>();

    public CircleBiLiView(Context context) {
        this(context, null);
    }

    public CircleBiLiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBiLiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // Both paints use the same 18 dp stroke, so the arcs lie exactly over the gray ring.
        ringPaint.setStrokeWidth(18 * density);
        ringPaint.setColor(Color.parseColor("#F7F7F7"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(18 * density);
    }

    public void setData(List<ShiJuanFenXiEntity.LevelDistributionBean> data) {
        // Null or empty data is ignored, as in HistogramBiLiView.
        if (data == null || data.isEmpty()) {
            return;
        }
        levels.clear();
        levels.addAll(data);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (160 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // A 300x160 px view with a 36 px stroke gives radius 80 - 36 = 44 px, so the ring's outer
        // edge at 62 px stays inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        // A view too small for the stroke draws nothing.
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(ringRect, ringPaint);

        float total = 0;
        for (ShiJuanFenXiEntity.LevelDistributionBean level : levels) {
            total += level.getQuestionLevelProb();
        }
        // With no entries or all-zero shares only the gray ring shows, and the division below
        // never divides by zero.
        if (total <= 0) {
            return;
        }
        float start = -90f;
        for (int i = 0; i < levels.size(); i++) {
            // Shares 0.2, 0.3 and 0.5 (total 1.0) give sweeps of 72, 108 and 180 degrees, starting
            // at -90, -18 and 90.
            float sweep = 360f * levels.get(i).getQuestionLevelProb() / total;
            // A fifth level wraps back to the first colour.
            arcPaint.setColor(LEVEL_COLORS[i % LEVEL_COLORS.length]);
            canvas.drawArc(ringRect, start, sweep, false, arcPaint);
            start += sweep;
        }
    }
}
