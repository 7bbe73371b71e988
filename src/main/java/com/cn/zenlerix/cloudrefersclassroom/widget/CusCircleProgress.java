/*
 * Draws a circular progress ring with the percentage as a number in its centre. The constructor
 * reads stroke width and two colours from the circleProgressBar styleable, and each setter changes
 * a field and then invalidates. onMeasure forces a square size, and onDraw derives centre and
 * radius from the width and passes them to drawProgressRing and drawProgressText. drawProgressRing
 * paints a full track in firstColor and then a gradient arc for the progress. drawProgressText
 * centres the percentage in the ring. The state lives in progress and maxProgress, and sweepAngle
 * is recomputed from them on every draw.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cn.zenlerix.cloudrefersclassroom.R;

public class CusCircleProgress extends View {

    private Paint arcPaint;
    private int strokeWidth;
    private Paint textPaint;
    private int firstColor;
    private int secondColor;
    private int progress = 0;
    private int maxProgress = 100;
    private float sweepAngle;//扇形的角度
    /**
     * Gradient colours for the progress arc, read each time the ring is drawn; setColorArray
     * replaces the whole array.
     */
    private int[] colorArray = {Color.parseColor("#27B197"), Color.parseColor("#00A6D5")};

    public CusCircleProgress(Context context) {
        this(context, null);
    }

    public CusCircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are resolved through the theme, with values written in XML first and then any
        // style named by defStyleAttr, which is 0 from the shorter constructors.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.circleProgressBar, defStyleAttr, 0);
        // Only attributes actually set in XML are visited, so the defaults are assigned first and
        // a missing attribute keeps them.
        strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        firstColor = Color.LTGRAY;
        secondColor = Color.BLUE;
        int num = ta.getIndexCount();
        for (int i = 0; i < num; i++) {
            int attr = ta.getIndex(i);
            // indices within the circleProgressBar styleable
            switch (attr) {
                case R.styleable.circleProgressBar_cpb_strokeWidth:
                    strokeWidth = ta.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.circleProgressBar_cpb_firstColor:
                    firstColor = ta.getColor(attr, Color.LTGRAY);
                    break;
                case R.styleable.circleProgressBar_cpb_secondColor:
                    secondColor = ta.getColor(attr, Color.BLUE);
                    break;
                default:
                    break;
            }
        }
        // The TypedArray goes back to the framework once read and must not be used after this
        // call.
        ta.recycle();
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setStrokeWidth(strokeWidth);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = getWidth() / 2;
        // The stroke is centred on the circle's path, so half its width comes off the radius to
        // keep the ring inside the view; e.g. width 200 and stroke 18 give center 100 and radius
        // 91, so the ring spans 82 to 100 px from the centre.
        int radius = center - strokeWidth / 2;
        drawProgressRing(canvas, center, radius);
        drawProgressText(canvas, center, radius);
    }

    private void drawProgressRing(Canvas canvas, int center, int radius) {
        // The same Paint still holds the gradient from the previous frame, so the shader is
        // cleared first or the track would be painted with the gradient instead of firstColor.
        arcPaint.setShader(null);
        arcPaint.setColor(firstColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center, center, radius, arcPaint);
        RectF arcRect = new RectF(center - radius, center - radius, center + radius, center + radius);
        // The gradient runs diagonally from (strokeWidth, strokeWidth) to the opposite inset
        // corner and mirrors outside that span; it is rebuilt on each draw, so a new colorArray or
        // size takes effect at once.
        LinearGradient gradient= new LinearGradient(strokeWidth, strokeWidth, (getMeasuredWidth() - strokeWidth), (getMeasuredHeight() - strokeWidth), colorArray, null, Shader.TileMode.MIRROR);
        arcPaint.setShader(gradient);
        arcPaint.setShadowLayer(10, 10, 10, Color.RED);
        // While a shader is set on the paint, the gradient supplies the arc's colour rather than
        // this colour.
        arcPaint.setColor(secondColor);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Android angles start at 3 o'clock and grow clockwise, so the arc starts at the bottom;
        // e.g. progress 25 of 100 sweeps 90° and ends at 9 o'clock.
        sweepAngle = progress * 1.0f * 360 / maxProgress;
        canvas.drawArc(arcRect, 90, sweepAngle, false, arcPaint);
    }

    private void drawProgressText(Canvas canvas, int center, int radius) {
        // The cast truncates fractions, so progress 33 of maxProgress 100 shows 33 and 1 of 3
        // shows 33.
        int percent = (int) (progress * 1.0f * 100 / maxProgress);
        String text = String.valueOf(percent);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        // Text size is in raw pixels and is not scaled by screen density.
        textPaint.setTextSize(40);
        textPaint.setStrokeWidth(0);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Puts the middle of the font's top-to-bottom box on center: with top -38 and bottom 10,
        // the baseline is center + 48 / 2 - 10 = center + 14.
        float baseline = center + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(text, center, baseline, textPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure mode is ignored, so an AT_MOST bound is taken as the size itself.
        int suggestedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int suggestedHeight = MeasureSpec.getSize(heightMeasureSpec);
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        suggestedWidth = suggestedWidth - getPaddingLeft() - getPaddingRight();
        suggestedHeight = suggestedHeight - top - bottom;
        // Padding is removed on both axes, then the smaller side wins to make the view square;
        // e.g. 300×200 with 10 px padding all round gives 280 and 180, so 180×180.
        suggestedWidth = Math.min(suggestedWidth, suggestedHeight);
        setMeasuredDimension(suggestedWidth, suggestedWidth);
    }


    public void setCircleWidth(int width) {
        // The argument is in dp and is converted to pixels here, e.g. 6 dp becomes 18 px at
        // density 3.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        arcPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setColorArray(int[] array) {
        colorArray = array;
        invalidate();
    }

    public void setFirstColor(int color) {
        firstColor = color;
        // drawProgressRing sets the paint colour itself before each draw, so the field is what
        // takes effect on the next frame.
        arcPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int value) {
        // Scales the value by maxProgress / 100 in integer arithmetic, then clamps it to 0..100;
        // with the default maxProgress of 100 the value passes unchanged, so 150 becomes 100 and
        // -5 becomes 0.
        value = value * maxProgress / 100;
        this.progress = value >= 0 ? value : 0;
        this.progress = this.progress <= 100 ? this.progress : 100;
        invalidate();
    }

    public void setSecondColor(int color) {
        secondColor = color;
        arcPaint.setColor(color);
        invalidate();
    }
}
