/*
 * Draws a horizontal bar: a name at the left, a rounded background track, a rounded fill whose
 * width is progressValue out of maxValue, and the percentage at the right. onMeasure derives the
 * track width and creates backgroundRect and progressRect, and onDraw depends on both, so drawing
 * relies on a measure pass having run. Attributes are read into fields in the constructor and
 * copied to the paints by applyPaints.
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

public class SpecialProgress extends View {
    private int maxValue; //最大值

    private int progressValue; //显示进度

    private int progressColor; //进度颜色

    public static int defaultProgressColor = Color.BLUE;

    private int backgroundColor; //背景色

    public static int defaultBackgroundColor = Color.GRAY;

    private int textSize; //字体大小

    public static int defaultTextSize = 20;

    private int textColor;//字体颜色

    public static int defaultTextColor = Color.BLACK;

    private String text;//progress名称

    private int progressLeft; //进度条距文字显示

    private int progressRight;//进度条距右侧文字显示

    private int progressWidth;//进度条宽度

    private Paint backgroundPaint = new Paint();//背景画笔

    private Paint progressPaint = new Paint();//进度画笔

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//文字画笔

    private Paint rightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//右侧文字画笔

    private int viewWidth;

    private int viewHeight;

    /**
     * Created in onMeasure; null until the first measure pass.
     */
    RectF backgroundRect;

    RectF progressRect;

    public SpecialProgress(Context context) {
        this(context,null);
    }

    public SpecialProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SpecialProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    //画笔设置
    private void applyPaints(int textColor,int textSize) {
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        rightTextPaint.setColor(textColor);
        rightTextPaint.setTextSize(textSize);
    }

    //初始化属性
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpecialProgress);
        progressColor = ta.getColor(R.styleable.SpecialProgress_sp_progressColor, defaultProgressColor);
        backgroundColor = ta.getColor(R.styleable.SpecialProgress_sp_backgroundColor, defaultBackgroundColor);
        maxValue = ta.getInt(R.styleable.SpecialProgress_sp_maxValue, 100);
        progressValue = ta.getInt(R.styleable.SpecialProgress_sp_progressValue, 0);
        // The default argument also assigns defaultTextSize to the field before the returned size
        // replaces it.
        textSize = ta.getDimensionPixelSize(R.styleable.SpecialProgress_sp_textSize,textSize = defaultTextSize);
        textColor = ta.getColor(R.styleable.SpecialProgress_sp_textColor, defaultTextColor);
        // Null when the attribute is absent; setText can supply it later.
        text = ta.getString(R.styleable.SpecialProgress_sp_text);
        progressLeft = (int) ta.getDimension(R.styleable.SpecialProgress_sp_progressLeft, 0f);
        progressRight = (int) ta.getDimension(R.styleable.SpecialProgress_sp_progressRight, 0f);
        ta.recycle(); //回收TypedArray，供别的地方使用
        applyPaints(textColor,textSize);
        setProgress(progressValue);
    }

    //进度正比例计算
    private int getProgressWidth() {
        // Integer scaling: a track of 300 px at 45 of 100 gives 13500 / 100 = 135 px. A maxValue
        // of 0 makes this throw ArithmeticException.
        return progressWidth * progressValue / maxValue;
    }

    private void setProgress(int progress) {
        if (progress > maxValue) {
            progress = maxValue;
        } else if (progress < 0) {
            progress = 0;
        }
        this.progressValue = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //文字显示
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        float textTop = backgroundRect.top;
        float textBottom = backgroundRect.height() - fmi.bottom;
        int baseline = fmi.top;
        // Places the baseline so the font box is centred on the track's vertical middle; the
        // percentage text reuses this baseline.
        float baseLineY = textTop + (textBottom + baseline) / 2 - baseline;
        canvas.drawText(text, 0, baseLineY, textPaint);

        //背景
        canvas.drawRoundRect(backgroundRect, 20, 20, backgroundPaint);

        //进度
        progressRect.set(backgroundRect.left,getPaddingTop(),backgroundRect.left+getProgressWidth(),viewHeight);
        canvas.drawRoundRect(progressRect, 20, 20, progressPaint);

        //右侧百分比文字
        canvas.drawText(progressValue + "%",backgroundRect.right+progressLeft,baseLineY,textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        int textWidth = (int) textPaint.measureText(text);
        int rightWidth = (int) rightTextPaint.measureText("100%");
        //进度条宽度为去掉左侧文字、右侧百分比文字及两侧间距后的剩余宽度
        progressWidth=viewWidth-textWidth-progressLeft-rightWidth-progressRight;
        backgroundRect = new RectF(progressLeft + textWidth, getPaddingTop(), progressLeft+textWidth+progressWidth, viewHeight);
        progressRect = new RectF();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View's version: only the field changes, and backgroundPaint takes its colour
        // from it only in applyPaints.
        this.backgroundColor = color;
    }

    /**
     * 设置最大值
     */
    public void setMaxValue(int maxValue) {
        // progressValue is not re-clamped; getProgressWidth uses the new maximum at the next draw.
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * 设置进度条颜色
     */
    public void setProgressColor(int color) {
        this.progressColor = color;
    }

    /**
     * 设置距左距离
     */
    public void setProgressLeft(int dp) {
        // Stored as-is and used as pixels; progressWidth and backgroundRect change only at the
        // next onMeasure, which invalidate alone does not trigger.
        this.progressLeft = dp;
        invalidate();
    }
    /**
     * 设置距离右距离
     */
    public void setProgressRight(int dp) {
        this.progressRight = dp;
        invalidate();
    }

    /**
     * 设置显示文字
     */
    public void setText(String text) {
        // The name's width is measured in onMeasure, so a longer or shorter text shifts the track
        // only after a new measure pass.
        this.text = text;
        invalidate();
    }
    /**
     * 设置文字颜色
     */
    public void setTextColor(int color){
        // textPaint and rightTextPaint receive colour and size only through applyPaints.
        this.textColor=color;
        invalidate();
    }
    /**
     * 设置文字大小
     */
    public void setTextSize(int size){
        this.textSize=size;
        invalidate();
    }


}
