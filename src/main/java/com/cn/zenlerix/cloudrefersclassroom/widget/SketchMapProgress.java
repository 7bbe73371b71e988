/*
 * Draws a ring gauge: a background circle, an arc from the top covering progress out of
 * maxProgress, the progress number centred in the ring and a label underneath. Attribute values
 * are read once into fields in the constructor and copied to the paints by updatePaints, and
 * onDraw reads only the paints. onMeasure computes the centre and radius that drawContent needs
 * and adds room for the label below the ring, so drawing relies on a measure pass having run
 * first.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.cn.zenlerix.cloudrefersclassroom.R;

public class SketchMapProgress extends View {
    private int maxProgress;//最大进度值

    private int progress;//当前进度值

    private Point center;//圆心

    private int radius;//半径

    private int bgColor;//圆环背景颜色

    /**
     * These public defaults are read in initAttributes, so changing them affects only views
     * constructed afterwards.
     */
    public static int defaultBgColor = Color.GRAY;

    private int arcColor;//进度圆环颜色

    public static int defaultArcColor = Color.BLUE;

    private int textSize; //字体大小

    public static int defaultTextSize = 20;

    private int textColor;//字体颜色

    public static int defaultTextColor = Color.BLACK;

    private int subTextSize; // 副字体大小

    private int centerTextColor; //中心字体颜色

    private int strokeWidth;//弧宽

    public static int defaultStrokeWidth = 10;

    private String label = ""; //标签

    private int labelGap;//副标题距离圆环的间隔

    private boolean roundCap;//是否绘制圆角

    /**
     * Paints are allocated once and reconfigured in place by updatePaints.
     */
    private Paint bgPaint = new Paint();//圆环背景画笔

    private Paint arcPaint = new Paint();//圆弧画笔

    private Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//副标题画笔

    private Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);//中间数值画笔

    private int viewWidth;
    private int viewHeight;

    private RectF arcRect = new RectF();

    public SketchMapProgress(Context context) {
       this(context,null);
    }

    public SketchMapProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SketchMapProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    //画笔更新
    private void updatePaints() {
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        if (roundCap) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        arcPaint.setStrokeWidth(strokeWidth);

        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(strokeWidth);

        labelPaint.setColor(textColor);
        labelPaint.setTextSize(textSize);

        valuePaint.setColor(centerTextColor);
        valuePaint.setTextSize(subTextSize);
    }

    private void drawContent(Canvas canvas) {
        //画背景
        canvas.drawCircle(center.x,center.y,radius,bgPaint);

        //画圆弧
        arcRect.left=center.x-radius;
        arcRect.right=center.x+radius;
        arcRect.top=center.y-radius;
        arcRect.bottom=center.y+radius;
        // Integer sweep from 270 (the top) clockwise: progress 37 of 100 gives 13320 / 100 = 133
        // degrees. A maxProgress of 0 makes this division throw ArithmeticException.
        canvas.drawArc(arcRect,270,360*progress/maxProgress,false,arcPaint);

        //画中间数字
        Paint.FontMetricsInt fmi = valuePaint.getFontMetricsInt();
        float valueTop = arcRect.top;
        float valueBottom = arcRect.height() - fmi.bottom;
        int baseline = fmi.top;
        // Centres the number vertically in arcRect. With top 10, height 200, font top -20 and
        // bottom 5 the baseline is 10 + (195 - 20) / 2 + 20 = 117.5, putting the glyph box
        // 97.5..122.5 around the centre 110.
        float baseLineY = valueTop + (valueBottom + baseline) / 2 - baseline;
        float valueWidth = valuePaint.measureText(progress + "");
        canvas.drawText(progress + "", center.x - valueWidth / 2, baseLineY, valuePaint);

        //画副标题
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float labelWidth = labelPaint.measureText(label);
        // viewHeight is the ring area from onMeasure, so the label sits below it, pushed down by
        // the stroke and labelGap.
        float labelTop = viewHeight + metrics.bottom + strokeWidth + labelGap;
        canvas.drawText(label + "", center.x - labelWidth / 2, labelTop, labelPaint);
    }

    //初始化属性
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SketchMapProgress);
        arcColor = ta.getColor(R.styleable.SketchMapProgress_smp_arcColor, defaultArcColor);
        bgColor = ta.getColor(R.styleable.SketchMapProgress_smp_bgColor, defaultBgColor);
        maxProgress = ta.getInt(R.styleable.SketchMapProgress_smp_maxProgress, 100);
        progress = ta.getInt(R.styleable.SketchMapProgress_smp_progress, 0);
        textSize = ta.getDimensionPixelSize(R.styleable.SketchMapProgress_smp_textSize, defaultTextSize);
        textColor = ta.getColor(R.styleable.SketchMapProgress_smp_textColor, defaultTextColor);
        subTextSize = ta.getDimensionPixelSize(R.styleable.SketchMapProgress_smp_subTextSize, defaultTextSize);
        strokeWidth = ta.getDimensionPixelOffset(R.styleable.SketchMapProgress_smp_strokeWidth, defaultStrokeWidth);
        String labelText = ta.getString(R.styleable.SketchMapProgress_smp_label);
        // A missing label attribute gives null, which is stored as an empty string so measureText
        // and drawText always receive a string.
        label = labelText != null ? labelText : "";
        labelGap = ta.getDimensionPixelOffset(R.styleable.SketchMapProgress_smp_labelGap, defaultStrokeWidth);
        roundCap = ta.getBoolean(R.styleable.SketchMapProgress_smp_roundCap, false);
        this.centerTextColor = ta.getColor(R.styleable.SketchMapProgress_smp_centerTextColor, Color.BLACK);
        ta.recycle(); //回收TypedArray，供别的地方使用
        updatePaints();
        // Brings the attribute value into 0..maxProgress: 150 with a maximum of 100 becomes 100.
        setProgress(progress);
    }

    private void setProgress(int progress) {
        if (progress > maxProgress) {
            progress = maxProgress;
        } else if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is subtracted here and not added back, so the reported width is the content
        // width.
        viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        //副标题
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();

        // The circle fits the shorter side less one stroke: 200 by 240 with stroke 10 gives radius
        // 95 and centre (100, 120).
        radius = (Math.min(viewWidth, viewHeight) - strokeWidth) / 2;
        center = new Point(viewWidth / 2, viewHeight / 2);
        //高度为圆环高度 + 副标题间隔 + 副标题高度
        int height = (int) (viewHeight + labelGap + metrics.bottom - metrics.top);
        setMeasuredDimension(viewWidth, height);
    }

    /**
     * Stores the value without the 0..maxProgress clamp that setProgress applies, so a value above
     * maxProgress sweeps past a full circle and shows the raw number.
     */
    public void setProgressValue(int value) {
        progress = value;
        invalidate();
    }

    /**
     * 设置文字颜色
     */
    public void setTextColor(@ColorInt int color) {
        // Sets both the label and centre colours, then pushes them into the paints, since onDraw
        // reads only the paints.
        this.centerTextColor = color;
        this.textColor = color;
        updatePaints();
        invalidate();
    }
}
