/*
 * Draws a bar chart of question counts, one rounded bar per entry of questionTypes, each over a
 * light rounded track of full height. setData replaces the entries and the scale maxValue and then
 * redraws, while onSizeChanged supplies the width and height that onDraw divides among the
 * columns. The first pass paints every track, and the second paints each bar from the bottom up in
 * a colour chosen by position: blue, red, orange, purple, then green. Five default entries are
 * added at construction, so five columns are laid out before any data arrives.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity;

import java.util.ArrayList;
import java.util.List;

public class HistogramBiLiView extends View {

    /**
     * One paint per bar position plus one for the tracks; index 0 uses blue and index 4 green.
     */
    private Paint backgroundPaint, blueBarPaint, redBarPaint, orangeBarPaint, purpleBarPaint, greenBarPaint;

    private float viewHeight, viewWidth;

    /**
     * The count that maps to a full-height bar; it is 0 until setData runs.
     */
    private int maxValue;

    private float density;

    private List<ShiJuanFenXiEntity.QuestionTypeDistributionBean> questionTypes = new ArrayList<>();

    /**
     * One RectF is reused for every rounded rectangle, so onDraw allocates none.
     */
    private RectF barRect;

    public HistogramBiLiView(Context context) {
        this(context, null);
    }

    public HistogramBiLiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public HistogramBiLiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs, defStyleAttr);

    }

    private void initPaints(Context context, AttributeSet attrs, int defStyleAttr) {
        blueBarPaint = new Paint();
        redBarPaint = new Paint();
        purpleBarPaint = new Paint();
        orangeBarPaint = new Paint();
        greenBarPaint = new Paint();
        backgroundPaint = new Paint();
        blueBarPaint.setAntiAlias(true);
        redBarPaint.setAntiAlias(true);
        purpleBarPaint.setAntiAlias(true);
        orangeBarPaint.setAntiAlias(true);
        greenBarPaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.bg_F7F7F7));
        // Gradient coordinates are canvas pixels from (0,0) to (100,100) with CLAMP, so beyond
        // that diagonal each bar shows its end colour; the shader's colours override setColor.
        Shader blueShader = new LinearGradient(0, 0, 100, 100, new int[]{Color.parseColor("#63B4FF"), Color.parseColor("#0099E7")}, null, Shader.TileMode.CLAMP);
        blueBarPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        blueBarPaint.setShader(blueShader);
        Shader redShader = new LinearGradient(0, 0, 100, 100, new int[]{Color.parseColor("#F99B9B"), Color.parseColor("#FF7777")}, null, Shader.TileMode.CLAMP);
        Shader orangeShader = new LinearGradient(0, 0, 100, 100, new int[]{Color.parseColor("#FFB385"), Color.parseColor("#FF8747")}, null, Shader.TileMode.CLAMP);
        Shader purpleShader = new LinearGradient(0, 0, 100, 100, new int[]{Color.parseColor("#99AFFA"), Color.parseColor("#747FFC")}, null, Shader.TileMode.CLAMP);
        Shader greenShader = new LinearGradient(0, 0, 100, 100, new int[]{Color.parseColor("#7CF6D2"), Color.parseColor("#4FC2A0")}, null, Shader.TileMode.CLAMP);
        redBarPaint.setColor(Color.parseColor("#FF7777"));
        redBarPaint.setShader(redShader);
        orangeBarPaint.setColor(Color.parseColor("#FF8747"));
        orangeBarPaint.setShader(orangeShader);
        purpleBarPaint.setColor(Color.parseColor("#747FFC"));
        purpleBarPaint.setShader(purpleShader);
        greenBarPaint.setColor(Color.parseColor("#4FC2A0"));
        greenBarPaint.setShader(greenShader);
        barRect = new RectF();
        // Density is kept as a float, e.g. 2.75 stays 2.75.
        density = context.getResources().getDisplayMetrics().density;

        // Placeholder entries so the chart has five columns before setData is called.
        questionTypes.add(new ShiJuanFenXiEntity.QuestionTypeDistributionBean());
        questionTypes.add(new ShiJuanFenXiEntity.QuestionTypeDistributionBean());
        questionTypes.add(new ShiJuanFenXiEntity.QuestionTypeDistributionBean());
        questionTypes.add(new ShiJuanFenXiEntity.QuestionTypeDistributionBean());
        questionTypes.add(new ShiJuanFenXiEntity.QuestionTypeDistributionBean());

    }

    public void setData(List<ShiJuanFenXiEntity.QuestionTypeDistributionBean> bean, int maxValue) {
        // Null or empty input is ignored, and the previous entries and maxValue stay.
        if (bean == null || bean.isEmpty()) {
            return;
        }
        questionTypes.clear();
        questionTypes.addAll(bean);
        this.maxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (questionTypes == null) {
            return;
        }
        // Column width after 50 dp is set aside; e.g. width 1000 px at density 2 with five entries
        // gives (1000 - 100) / 5 = 180.
        float outerWidth = (viewWidth - density * 50) / questionTypes.size();
        for (int i = 0; i < questionTypes.size(); i++) {
            // Each bar starts half a column plus 15 dp into its column and is two thirds of a
            // column wide: with the numbers above, column 0 spans 90 + 30 = 120 to 240 and column
            // 4 spans 840 to 960.
            float outerLeft = i * outerWidth + outerWidth / 2 + 15 * density;
            float outerBottom = viewHeight;

            barRect.left = outerLeft;
            barRect.right = (outerWidth / 3 * 2) + outerLeft;
            barRect.top = 0;
            barRect.bottom = outerBottom;
            canvas.drawRoundRect(barRect, 5 * density, 5 * density, backgroundPaint);

        }

        for (int i = 0; i < questionTypes.size(); i++) {
            //计算出当前间隔的距离
            float outerLeft = i * outerWidth + outerWidth / 2 + 15 * density;
            float outerBottom = viewHeight;

            // Bar height is the count's share of maxValue; e.g. height 400, maxValue 20 and count
            // 5 put the top at 400 - 20 × 5 = 300, a quarter-height bar. maxValue must be positive
            // for a finite top.
            float outerTop = viewHeight - viewHeight / maxValue * (questionTypes.get(i).getQuestionCount());
            barRect.left = outerLeft;
            barRect.right = (outerWidth / 3 * 2) + outerLeft;
            barRect.top = outerTop;
            barRect.bottom = outerBottom;
            // Entries past index 4 get a track but no bar, since no paint matches them.
            if (i == 0) {
                canvas.drawRoundRect(barRect, 5 * density, 5 * density, blueBarPaint);
            }
            if (i == 1) {
                canvas.drawRoundRect(barRect, 5 * density, 5 * density, redBarPaint);
            }
            if (i == 2) {
                canvas.drawRoundRect(barRect, 5 * density, 5 * density, orangeBarPaint);
            }
            if (i == 3) {
                canvas.drawRoundRect(barRect, 5 * density, 5 * density, purpleBarPaint);
            }
            if (i == 4) {
                canvas.drawRoundRect(barRect, 5 * density, 5 * density, greenBarPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These are the drawing area for onDraw and stay 0 until the first layout.
        viewWidth = w;
        viewHeight = h;
    }

}
