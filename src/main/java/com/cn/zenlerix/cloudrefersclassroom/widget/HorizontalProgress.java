/*
 * Draws a pill-shaped track filling the view's content area and a matching fill from its left edge
 * whose width is the progress fraction of the track. The constructor reads colors, maximum and
 * starting progress from XML attributes, then clamps the progress through setProgress. onMeasure
 * sizes the track, and onDraw recomputes the fill from the current progress on every pass, so the
 * setters only store values and some request a redraw.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cn.zenlerix.cloudrefersclassroom.R;

/**
 * 自定义横向进度条视图
 * contentHeight：页面实际要显示的内容（即实际减去padding值之后，最多占用整个View的多少像素的高度）；
 * contentWidth：页面实际要显示的内容（即实际减去padding值之后，最多占用整个View的多少像素的宽度）；
 * trackWidth：进度条的总宽度，即max对应的宽度，当前值为contentWidth；
 * progressWidth：进度条当前进度的宽度，目前为progress/max * trackWidth
 * progressColor：进度条的颜色值；
 * backgroundColor：空白部分进度条的颜色值
 * backgroundRect：进度条总宽对应的rect
 * progressRect：进度条当前进度对应的rect
 * backgroundPaint：空白部分进度条的颜色Paint
 * progressPaint：已走过部分到进度到颜色Paint
 */
public class HorizontalProgress extends View {

    public static int DEFAULT_PROGRESS_COLOR = Color.BLUE;
    public static int DEFAULT_BACKGROUND_COLOR = Color.GRAY;


    private int contentHeight, contentWidth, trackWidth;
    private int progressColor, backgroundColor;
    private int maxValue, progress;
    private RectF backgroundRect = new RectF(),progressRect=new RectF();
    private Paint backgroundPaint = new Paint(), progressPaint = new Paint();

    public HorizontalProgress(Context context) {
        this(context, null);
    }

    public HorizontalProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initPaints() {
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

    }


    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgress);
        progressColor = array.getColor(R.styleable.HorizontalProgress_hp_progressColor, DEFAULT_PROGRESS_COLOR);
        backgroundColor = array.getColor(R.styleable.HorizontalProgress_hp_backgroundColor, DEFAULT_BACKGROUND_COLOR);
        // Read before the progress so the starting progress is clamped against this maximum.
        maxValue = array.getInt(R.styleable.HorizontalProgress_hp_maxValue, 100);
        progress=array.getInt(R.styleable.HorizontalProgress_hp_progress,0);
        array.recycle();
        initPaints();
        setProgress(progress);
    }
    private int getProgressWidth(){
        // Multiplies before dividing in integer arithmetic: a 300px track at progress 45 of 100
        // gives 13500 / 100 = 135px. maxValue must not be zero.
        return trackWidth * progress / maxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        backgroundPaint.setColor(backgroundColor);
        // Radius is half the height, rounding both ends into semicircles.
        canvas.drawRoundRect(backgroundRect, backgroundRect.height() / 2, backgroundRect.height() / 2, backgroundPaint);

        progressRect.set(backgroundRect.left, backgroundRect.top, getProgressWidth() + backgroundRect.left, backgroundRect.bottom);
        progressPaint.setColor(progressColor);
        canvas.drawRoundRect(progressRect,backgroundRect.height()/2,backgroundRect.height()/2,progressPaint);
    }

    /**
     * 计算View实际占用的宽度和高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        trackWidth = contentWidth ;
        backgroundRect.left=0;
        backgroundRect.top=0;
        backgroundRect.right=contentWidth;
        backgroundRect.bottom=contentHeight;
        // Reports the size without padding and keeps the track at 0,0; a 400px measured width with
        // 20px padding each side gives a 360px track and 360px measured width.
        setMeasuredDimension(contentWidth, contentHeight);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Does not call super, so the view's own background is unchanged; the color applies to the
        // track from the next draw.
        this.backgroundColor = backgroundColor;
    }

    public void setMaxValue(int maxValue) {
        // Only stored: the current progress is not re-clamped to the new maximum.
        this.maxValue = maxValue;
    }

    public void setProgress(int progress) {
        // With maxValue 100, 150 becomes 100 and -5 becomes 0.
        if (progress > maxValue) {
            progress = maxValue;
        } else if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        this.invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        this.invalidate();
    }
}
