/*
 * Draws a horizontal dashed line between two filled half-circles. The constructor reads the line
 * colour, background colour and inset from XML attributes, and onSizeChanged caches the width.
 * onDraw paints both circles in the background colour and then the dashed line in the line colour,
 * reusing a single Paint.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cn.zenlerix.cloudrefersclassroom.R;

public class ImaginaryLineView extends View {
    private Paint paint;
    private Context context;
    private RectF rect;
    private int viewWidth, viewHeight;
    private int lineColor, backgroundColor;
    private DashPathEffect dashEffect;
    private int inset;

    public ImaginaryLineView(Context context) {
        this(context, null);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImaginaryLineView);
        lineColor = a.getColor(R.styleable.ImaginaryLineView_ilv_lineColor, Color.parseColor("#DCDCDC"));
        backgroundColor = a.getColor(R.styleable.ImaginaryLineView_ilv_backgroundColor, Color.parseColor("#F5F5F5"));
        // The inset is read as a dimension already converted to pixels and truncated; it shortens
        // the line at both ends.
        inset = (int)a.getDimension(R.styleable.ImaginaryLineView_ilv_inset, 0);
        a.recycle();
        init(context);
    }

    /**
     * 转换单位：dp -> px
     * @param dp
     * @return
     */
    private int dpToPx(float dp){
        // Uses the context stored by init, so init must run before the first draw. Example: 1 dp
        // at density 2.75 gives 2.75 + 0.5 = 3.25, truncated to 3.
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }

    private void init(Context context){
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#F5F5F5"));
        // Dashes are 20 px drawn and 10 px skipped, with no phase offset.
        dashEffect = new DashPathEffect(new float[]{20, 10}, 0);
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circles are centred on the left and right edges with a radius of half the height, so
        // only their inner halves fall inside the view. Example: with height 40, width 300 and
        // inset 0, the radius is 20 and the line runs from x 20 to x 280 at y 20.
        int dis = getHeight()/2;
        paint.setColor(backgroundColor);
        canvas.drawCircle(0, getHeight()/2, dis, paint);
        canvas.drawCircle(viewWidth, getHeight()/2, dis, paint);

        // The stroke width matters only for the line, since the circles use the FILL style.
        paint.setStrokeWidth(dpToPx(1));
        paint.setColor(lineColor);
        paint.setPathEffect(dashEffect);
        canvas.drawLine(dis+inset, dis, viewWidth-dis-inset, dis, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // viewWidth stays 0 until the first size change, and the right circle and the line end are
        // placed from it.
        viewWidth = w;
        viewHeight = h;
    }
}
