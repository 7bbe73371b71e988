/*
 * Draws a light grey dashed outline with rounded corners around the whole view. The paint, dash
 * pattern and dp-based sizes are built once in init from the three-argument constructor.
 * onSizeChanged records the size, and onDraw fills the reusable rect from that size before
 * stroking it.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RlImaginaryLineView extends View {

    private Paint paint;
    private Context context;

    private int viewWidth,viewHeight,radius;

    private RectF rect;

    private DashPathEffect dashEffect;

    public RlImaginaryLineView(Context context) {
        this(context,null);

    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 1.5dp gives
     * 2.25 + 0.5 = 2.75, so 2 px. It reads the context field, so it only works after init has
     * stored it.
     */
    private int dpToPx(float dp) {

        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    private void init(Context context){

        this.context=context;
        paint =new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#EDEDED"));
        // Each dash is 20 px drawn and 10 px left blank, starting at phase 0.
        dashEffect = new DashPathEffect(new float[] { 20, 10 }, 0);

        setLayerType(LAYER_TYPE_SOFTWARE,paint);
        paint.setStrokeWidth(dpToPx(1.5f));
        paint.setPathEffect(dashEffect);

        rect =new RectF();
        radius=dpToPx(12f);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        rect.top =0;
        rect.left=0;
        rect.right=viewWidth;
        rect.bottom=viewHeight;
        canvas.drawRoundRect(rect,radius,radius,paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight=h;
    }

    public RlImaginaryLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RlImaginaryLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);

    }

}
