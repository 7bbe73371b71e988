package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cn.zenlerix.cloudrefersclassroom.R;

public class StudyPlanProgress extends View {
    private int viewWidth;//view宽

    private int viewHeight;//view高

    private RectF arcRect = new RectF();

    private String status = "TODO";//状态

    /**
     * Raw pixels, not scaled by density.
     */
    private int strokeWidth=5;//弧宽

    private Paint paint;

    private float progressFraction;

    private Drawable doneIcon;

    public StudyPlanProgress(Context context) {
        this(context,null);
    }

    public StudyPlanProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StudyPlanProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doneIcon= ContextCompat.getDrawable(context, R.mipmap.icon_tick);
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Shows a plan's status (TODO, DOING, DONE) and, while DOING, the fraction done (0 to 1).
     */
    public void setStatus(String status, float progressFraction) {
        this.status = status;
        this.progressFraction = progressFraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画圆弧
        arcRect.left=strokeWidth / 2;
        arcRect.right=viewWidth-strokeWidth / 2;
        arcRect.top=strokeWidth / 2;
        arcRect.bottom=viewHeight-strokeWidth / 2;

        // Any other status draws nothing; a null status makes the string switch throw
        // NullPointerException.
        switch (status) {
            case "TODO":
                paint.setColor(Color.parseColor("#EEEEEE"));
                canvas.drawArc(arcRect,0,360,false,paint);
                break;
            case "DOING":
                paint.setColor(Color.parseColor("#EEEEEE"));
                canvas.drawArc(arcRect, 0, 360, false, paint);
                paint.setColor(ContextCompat.getColor(getContext(),R.color.color_007bff));
                // From the top clockwise: a fraction of 0.25 sweeps 90 degrees.
                canvas.drawArc(arcRect, -90, progressFraction * 360, false, paint);
                break;
            case "DONE":
                // Centres the icon at its intrinsic size: a 48 px view and a 24 px icon give
                // bounds 12..36 on each axis.
                doneIcon.setBounds((viewWidth - doneIcon.getIntrinsicWidth()) / 2,
                        (viewHeight - doneIcon.getIntrinsicHeight()) / 2,
                        (viewWidth - doneIcon.getIntrinsicWidth()) / 2 + doneIcon.getIntrinsicWidth(),
                        (viewHeight - doneIcon.getIntrinsicHeight()) / 2 + doneIcon.getIntrinsicHeight());
                doneIcon.draw(canvas);
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for onDraw; both stay 0 until the first layout.
        viewWidth=w;
        viewHeight=h;
    }
}
