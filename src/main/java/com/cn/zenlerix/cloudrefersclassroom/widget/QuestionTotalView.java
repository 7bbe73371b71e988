/*
 * Draws a ring chart of integer values, with a count label beside each segment and the total in
 * the middle. Callers supply the values and total through setData, and the number of entries to
 * show through setMaxNum. onDraw sizes the ring from the size stored by onSizeChanged and draws
 * the segments. It then draws the labels and center text on a canvas moved to the ring's center.
 * Each segment's angle is its value's share of the total, and the largest value's segment gets a
 * thicker stroke.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Collections;
import java.util.List;

public class QuestionTotalView extends View {
    private int centerX;
    private int centerY;
    private int width;
    private int height;
    //外半径
    private int radius = 1000;
    private int textSize;
    private Paint arcPaint;
    private Paint textPaint;
    private List<Integer> values;
    private int total;
    /**
     * Caps how many entries are drawn. It stays 0 until setMaxNum is called, and at 0 only the
     * center text appears.
     */
    private int maxNum;
    /**
     * Largest entry of values. A value of 0 turns the ring into a plain grey circle, and any
     * segment whose value equals it gets the thicker stroke.
     */
    private float maxValue;

    // 笔宽度
    private int strokeWidth = 80;
    private String centerLabel = "总数";
    // 各饼块的颜色列表
    private int[] colors = new int[]{ContextCompat.getColor(getContext(), R.color.color_8084EC),
            ContextCompat.getColor(getContext(), R.color.color_4A98FA)
            , ContextCompat.getColor(getContext(), R.color.color_16D090),
            ContextCompat.getColor(getContext(), R.color.color_FF6760)
            , ContextCompat.getColor(getContext(), R.color.color_FF9943)};
    private Rect textBounds = new Rect();
    private RectF arcBounds = new RectF();
    private Rect labelBounds = new Rect();
    private DashPathEffect dashEffect;
    /**
     * Keeps the stroke at 90 instead of growing further when the previous segment drawn, in this
     * frame or the last, was also a largest one.
     */
    private boolean expanded = false;

    public QuestionTotalView(Context context) {
        super(context);
        initPaints();
    }

    public QuestionTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    // 对各参数进行初始化
    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setTextSize(40);
        textPaint.setStrokeWidth(3);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(QMUIDisplayHelper.sp2px(getContext(),13));
        textPaint.setColor(ContextCompat.getColor(getContext(),R.color.color_424242));
        textSize = 30;
        dashEffect = new DashPathEffect(new float[]{8, 5}, 0);
        setLayerType(LAYER_TYPE_SOFTWARE, arcPaint);
    }

    // 设置各饼块的数值与总数
    public void setData(List<Integer> mValues, int mTotal) {
        values = mValues;
        total = mTotal;
        // mValues must be non-null and non-empty, since Collections.max throws otherwise. The
        // segments fill about 360 degrees only when mTotal equals their sum.
        maxValue = Collections.max(mValues);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取中心点位置，方便绘图
        centerX = (getRight() - getLeft()) / 2;
        centerY = (getBottom() - getTop()) / 2;
        int h = height;
        int w = width;
        if (h > w) {
            h = w;
        }
        // 限制最大半径
        if (radius > h / 2) {
            radius = (int) ((h - getPaddingTop() - getPaddingBottom()) / 3.8);
        }
        //绘制圆弧的边界
        arcBounds.left = centerX - radius;
        arcBounds.top = centerY - radius;
        arcBounds.right = centerX + radius;
        arcBounds.bottom = centerY + radius;
        // 画饼图
        if (values == null || values.size() == 0) {
            arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
            canvas.drawArc(arcBounds, 0, 360, false, arcPaint);
            return;
        }
        canvas.save();
        drawSegments(canvas);
        canvas.restore();
        canvas.save();
        //画中间的文字描述
        drawCenterText(canvas);
        canvas.restore();

    }

    /**
     * 画分段
     *
     * @param canvas
     */
    private void drawSegments(Canvas canvas) {
        int delta = 0;
        if (maxValue == 0){
            arcPaint.setColor(ContextCompat.getColor(getContext(),R.color.color_E6E6E6));
            canvas.drawArc(arcBounds, 0, 360, false, arcPaint);
        }else {
            for (int i = 0; i < (maxNum < values.size() ? maxNum : values.size()); i++) {
                // 计算比例
                int degree = Math.round(values.get(i) * 1f / total * 360);
                // 画圆弧
                // 设置各饼块颜色
                arcPaint.setColor(colors[i]);
                if (maxValue == values.get(i)){
                    if (!expanded){
                        strokeWidth = strokeWidth+10;
                    }
                    expanded = true;
                }else {
                    strokeWidth = 80;
                    expanded = false;
                }
                // Set on every pass because the label code leaves arcPaint at other widths from
                // the previous frame.
                arcPaint.setStrokeWidth(strokeWidth);
                canvas.drawArc(arcBounds, delta, degree, false, arcPaint);
                delta += degree;
            }
        }

    }

    /**
     * 画分段的文字描述
     *
     * @param canvas
     */
    private void drawSegmentLabel(Canvas canvas, int delta, float degree, String label) {
        arcPaint.setColor(Color.parseColor("#CCCCCC"));
        arcPaint.setPathEffect(dashEffect);
        float startX, startY, stopX, stopY;
        // 计算文字要放置的位置，大致来说就是算出饼块的中心位置
        double angle = ((delta * 2 + degree) / 2f) * (Math.PI / 180);
        // A short dashed leader runs outward from radius + 55 to radius + 75, then horizontally 70
        // dp further out on the same side. Example: radius 105 and a 0-90 segment give a 45 degree
        // midpoint and stopX of about 127.
        stopX = (float) ((radius + 75) * Math.cos(angle));
        stopY = (float) ((radius + 75) * Math.sin(angle));
        startX = (float) ((radius + 55) * Math.cos(angle));
        startY = (float) ((radius + 55) * Math.sin(angle));

        int len;
        if (stopX > 0) {
            len = (int) (stopX + QMUIDisplayHelper.dp2px(getContext(), 70));
        } else {
            len = (int) (stopX - QMUIDisplayHelper.dp2px(getContext(), 70));
        }
        canvas.drawLine(startX, startY, stopX, stopY, arcPaint);
        canvas.drawLine(stopX, stopY, len, stopY, arcPaint);

        textPaint.getTextBounds(label, 0, label.length(), labelBounds);
        int lw = labelBounds.width();
        int lh = labelBounds.height();
        textPaint.getTextBounds(label, 0, label.length(), textBounds);
        int l = len - (int) stopX;
        // 画文字
        float lx;
        if (l > 0) {
            lx = len - len / 4f;
        } else {
            lx = stopX + len - lw;
            lx = lx / 2;
        }
        canvas.drawText(label, 0, label.length(), lx, stopY - lh / 2f, textPaint);
        // The dash is cleared so the end dot and the next frame's segments are drawn solid.
        arcPaint.setPathEffect(null);
        arcPaint.setStrokeWidth(3);
        canvas.drawCircle(l > 0 ? len + 8 : len - 8, stopY, 8, arcPaint);
    }

    /**
     * 画中间的文字描述
     *
     * @param canvas
     */
    private void drawCenterText(Canvas canvas) {
        // 把0度坐标设置为中心
        canvas.translate(centerX, centerY);

        arcPaint.setStrokeWidth(4);
        int delta = 0;
        for (int i = 0; i < (maxNum < values.size() ? maxNum : values.size()); i++) {
            float degree = Math.round(values.get(i) * 1f / total * 360);
            drawSegmentLabel(canvas, delta, degree, values.get(i) + "");
            delta += degree;
        }


        String totalStr = total + "";
        float labelSize = textPaint.getTextSize();
        int labelColor = textPaint.getColor();

        textPaint.setTextSize(QMUIDisplayHelper.sp2px(getContext(),16));
        textPaint.setColor(ContextCompat.getColor(getContext(),R.color.color_222222));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.getTextBounds(totalStr, 0, totalStr.length(), textBounds);
        // The total is centered horizontally on the ring center with its baseline at the center.
        // The label below it is offset by the total's text height.
        canvas.drawText(totalStr, -textBounds.right / 2, 0, textPaint);
        int lh = textBounds.height();

        textPaint.setTextSize(QMUIDisplayHelper.sp2px(getContext(),10));
        textPaint.setColor(ContextCompat.getColor(getContext(),R.color.color_999999));
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.getTextBounds(centerLabel, 0, centerLabel.length(), textBounds);

        canvas.drawText(centerLabel, -textBounds.width()/2, lh, textPaint);
        // Label size and color are put back for the next frame's segment labels. The typeface was
        // already reset to default above.
        textPaint.setTextSize(labelSize);
        textPaint.setColor(labelColor);
    }
}
