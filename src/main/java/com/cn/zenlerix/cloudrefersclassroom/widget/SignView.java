/*
 * Draws a round sign-in badge: a track circle, a large count in the middle (the text "00" while
 * signCount is 0), a label under it, a unit beside it and a progress arc starting at the top. The
 * view width is used as both width and height. Clicks are forwarded to an OnSignClickListener when
 * one is set, and a running animator is cancelled when the view leaves the window.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SignView extends View {
    private Context context;
    private RectF arcBounds;
    private Rect textBounds;
    // 签到次数
    private int signCount=0;
    //控件尺寸
    private int viewSize;
    //画笔
    private Paint numberPaint, progressPaint, trackPaint, labelPaint;
    //圆弧宽度
    private int strokeWidth;
    //默认显示文字
    private String defaultText = "00";
    // 扫过的弧度大小
    private float sweepScale;

    //单位
    private String unit = "s";
    //签到文本
    private String signText = "点击签到";
    //属性动画
    private ValueAnimator animator =new ValueAnimator();

    public SignView(Context context) {
        this(context,null);
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //dp转px
    private int dp2px(int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    private void initView(Context context) {
        // Must run before the dp2px and sp2px calls below, which read this field.
        this.context = context;
        strokeWidth = dp2px(8);
        textBounds=new Rect();
        arcBounds=new RectF();
        //进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor("#0099E7"));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        //底部轨道画笔
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#999999"));

        //大字画笔
        numberPaint = new Paint();
        numberPaint.setAntiAlias(true);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(sp2px(50));
        numberPaint.setStyle(Paint.Style.FILL);
        numberPaint.setColor(Color.parseColor("#666666"));

        //中文对齐画笔
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(sp2px(16));
        labelPaint.setColor(Color.parseColor("#333333"));

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSignClickListener != null) {
                    onSignClickListener.onSignClick();
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width is kept; onDraw treats the view as a viewSize square.
        viewSize=w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //1.画轨道
        canvas.drawCircle(viewSize / 2, viewSize / 2, (viewSize - strokeWidth) / 2, trackPaint);
        //2.画大字
        numberPaint.getTextBounds(defaultText,0,defaultText.length(),textBounds);
        // top is negative and bottom near zero, so textHeight is minus the glyph height; with
        // viewSize 300 and bounds -36..0 the baseline is (300 + 36 - 18) / 2 = 159, centring the
        // number on 150.
        float textHeight = textBounds.top + textBounds.bottom;
        if(signCount==0){
            // 如果签到次数为0,那么显示“00”,否则显示次数
            canvas.drawText(defaultText, viewSize/ 2f, (viewSize-textHeight+textHeight/2f)/2, numberPaint);
        }else {
            String tex=String.valueOf(signCount);
            canvas.drawText(tex, viewSize/ 2f, (viewSize-textHeight+textHeight/2f)/2, numberPaint);
        }
        //3.绘制签到时显示文字
        labelPaint.getTextBounds(signText,0,signText.length(),textBounds);
        canvas.drawText(signText, viewSize/ 2f , (viewSize-textHeight-(textBounds.top+textBounds.bottom))/2+dp2px(5), labelPaint);
        //4.绘制单位
        labelPaint.setTextSize(sp2px(16));
        // The unit's x is the centre plus half the label's bound width plus 5 dp, and it is drawn
        // on the number's baseline.
        float texLength=viewSize/2+(textBounds.left+textBounds.right)/2+dp2px(5);
        numberPaint.setColor(Color.parseColor("#666666"));
        canvas.drawText(unit, (int)texLength, (viewSize-textHeight+textHeight/2f)/2, labelPaint);
        //5.绘制扫过的弧度
        arcBounds.left = strokeWidth / 2;
        arcBounds.top = strokeWidth / 2;
        arcBounds.right = arcBounds.bottom = viewSize - strokeWidth / 2;
        // Starts at 12 o'clock; the negative sweep of signCount * sweepScale degrees runs
        // counter-clockwise.
        canvas.drawArc(arcBounds, -90, -signCount * sweepScale, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only a running animation and drops its update listeners so they stop after
        // detach.
        if(animator!=null && animator.isRunning()){
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }
    private OnSignClickListener onSignClickListener;

    /**
     * 签到点击事件接口
     */
    public interface OnSignClickListener {
        void onSignClick();
    }

    public void setOnSignClickListener(OnSignClickListener onSignClickListener) {
        this.onSignClickListener = onSignClickListener;
    }

    // sp转px
    private int sp2px(int textSize) {
        // Uses scaledDensity, so text follows the user's font size setting as well as screen
        // density.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (textSize * fontScale + 0.5);
    }

    /**
     * 签到监听接口
     */
    public interface SignListener{

    }
    private SignListener signListener;

    /**
     * 签到监听
     */
    public void setSignEenListener(SignListener signListener) {
        this.signListener = signListener;
    }


}
