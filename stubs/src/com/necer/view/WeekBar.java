// Stand-in for NCalendar's WeekBar (not served): the row of weekday names, Sunday first, above a calendar.
package com.necer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WeekBar extends View {
    private String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(13 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
    }

    public String[] getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(String[] weekDays) {
        this.weekDays = weekDays;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (paint.getTextSize() * 2.5f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) weekDays.length;
        float baseline = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < weekDays.length; i++) {
            canvas.drawText(weekDays[i], (i + 0.5f) * cellWidth, baseline, paint);
        }
    }
}
