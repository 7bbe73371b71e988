/*
 * Draws a vertical bar chart: horizontal grid lines labelled with y-axis ticks, one rounded bar
 * per value with its label below, and the value printed above the bar over an optional marker
 * drawable. The constructor reads the bar color and marker from XML attributes and starts with a
 * default axis of 100 down to 0. setData swaps in values, labels and ticks and schedules a redraw.
 * onSizeChanged supplies the width and chart height that onDraw uses for every coordinate.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cn.zenlerix.cloudrefersclassroom.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 柱状图视图
 */
public class HistogramView extends View {

    /**
     * 视图宽
     */
    private float viewWidth;

    /**
     * 图表高度（视图高度的70%）
     */
    private float chartHeight;

    /**
     * 垂直y轴刻度数组
     */
    private List<Integer> axisValues = new ArrayList<>();

    /**
     * 柱状图对应的值
     */
    private List<Integer> values = new ArrayList<>();

    /**
     * 柱状图底部文字
     */
    private List<String> labels = new ArrayList<>();
    /**
     * 横向中的最左边的文字的宽度
     */
    private float labelWidth;
    /**
     * 屏幕密度
     */
    private float density;
    /**
     * Optional marker drawn behind each bar's value text; when the attribute is absent it stays
     * null and onDraw skips it.
     */
    private Drawable drawable;
    /**
     * 柱状图的颜色值
     */
    private int barColor;
    /**
     * 直线画笔
     */
    private Paint gridPaint;
    /**
     * 柱状图的画笔
     */
    private Paint barPaint;
    /**
     * 文字的画笔
     */
    private Paint textPaint;
    private Paint extraPaint;
    /**
     * 标记上白色数值文字的画笔
     */
    private Paint valuePaint;
    /**
     * Largest axis tick; a bar whose value equals it reaches the top grid line.
     */
    private int maxValue;
    private RectF barRect;

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HistogramView);
        //柱状图的标记
        drawable = a.getDrawable(R.styleable.HistogramView_hv_barDrawable);
        barColor = a.getColor(R.styleable.HistogramView_hv_barColor, Color.BLUE);
        a.recycle();
        gridPaint = new Paint();
        barPaint = new Paint();
        textPaint = new Paint();
        extraPaint = new Paint();
        valuePaint = new Paint();
        barPaint.setColor(barColor);
        textPaint.setColor(ContextCompat.getColor(context,R.color.color_333333));
        valuePaint.setColor(ContextCompat.getColor(context,R.color.white));
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        valuePaint.setAntiAlias(true);
        barPaint.setAntiAlias(true);
        gridPaint.setAntiAlias(true);
        extraPaint.setAntiAlias(true);
        // Measured at the paint's default text size, before onDraw changes it; grid lines and tick
        // labels start at labelWidth + 20dp.
        labelWidth = textPaint.measureText("人数");
        density = context.getResources().getDisplayMetrics().density;
        axisValues.add(100);
        axisValues.add(80);
        axisValues.add(60);
        axisValues.add(40);
        axisValues.add(20);
        axisValues.add(0);
        // Collections.max throws on an empty list, so the axis must always hold at least one tick.
        maxValue = Collections.max(axisValues);
        barRect = new RectF();
    }


    /**
     * A null argument keeps the current list. Ticks run top to bottom, index 0 being the top line.
     * labels needs at least as many entries as values, since onDraw reads labels.get(i) for each
     * value.
     */
    public void setData(List<Integer> values, List<String> labels, List<Integer> axisValues) {
        if (values != null) {
            this.values = values;
        }
        if (labels != null) {
            this.labels = labels;
        }
        if (axisValues != null) {
            this.axisValues = axisValues;
            maxValue = Collections.max(axisValues);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each value gets an equal cell across the width minus 70dp; width 1080px at density 3
        // with six values gives (1080 - 210) / 6 = 145px per cell and gapAng 72.5px.
        float viewCellWidth = (viewWidth - 70 * density) / values.size();
        float gapAng = viewCellWidth / 2;

        canvas.drawText("人数",  gapAng, 10 * density, textPaint);
        // Makes the first and last ticks chartHeight apart; six ticks over 420px give 84px
        // spacing.
        float gap = (chartHeight / (axisValues.size() - 1));
        for (int i = axisValues.size() - 1; i >= 0; i--) {
            if (i == axisValues.size() - 1) {//最底部的线用深色
                gridPaint.setARGB(255, 131, 148, 144);
            } else {
                gridPaint.setARGB(255, 223, 233, 231);
            }
            canvas.drawLine(labelWidth + 20 * density, 30 * density + gap * i,
                    viewWidth + 70 * density, 30 * density + gap * i, gridPaint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(10 * density);
            canvas.drawText("" + axisValues.get(i), labelWidth + 20 * density , 32 * density + gap * i, textPaint);
        }
        if (values == null) {
            return;
        }
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(12 * density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < values.size(); i++) {
            float barOffset = viewCellWidth * i + gapAng;
            int left = (int) (20 * density + barOffset);
            // The bar base is axisValues.size() - 1 gaps down, on the bottom grid line.
            int bottom = (int) (30 * density + (axisValues.size() - 1) * gap);
            // With chartHeight 420px and maxValue 100, a value of 60 gives a 252px bar rising from
            // the bottom line.
            int top = bottom - (int) (values.get(i) * (chartHeight / maxValue));
            barRect.left = left;
            barRect.top = top;
            // The bar is a quarter of the cell wide, so its centre is left + viewCellWidth / 8,
            // which the label, marker and value text all use.
            barRect.right = (int) (viewCellWidth / 4) + left;
            barRect.bottom = bottom;
            canvas.drawRoundRect(barRect, 20, 20, barPaint);

            canvas.drawText(labels.get(i), barRect.left + viewCellWidth / 8, barRect.bottom + 20 * density, textPaint);

            if (drawable != null) {
                // Centred on the bar, with two thirds of its height above the value baseline 10dp
                // over the bar and one third below, so the white value text sits on the marker.
                drawable.setBounds((int) (barRect.left + viewCellWidth / 8 - drawable.getIntrinsicWidth() / 2),
                        (int) (barRect.top - 10 * density - drawable.getIntrinsicHeight() * 2 / 3),
                        (int) (barRect.left + viewCellWidth / 8+ drawable.getIntrinsicWidth() / 2),
                        (int) (barRect.top - 10 * density + drawable.getIntrinsicHeight() / 3));
                drawable.draw(canvas);
            }
            canvas.drawText("" + values.get(i), barRect.left + viewCellWidth / 8, barRect.top - 10 * density, valuePaint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        chartHeight = h * 0.7f;
    }
}
