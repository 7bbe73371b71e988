// Stand-in for NCalendar's calendar view (not served): draws a month or week of days, checks a tapped day, pages on a fling, and reports each change.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * One View that draws a single page and pages on a fling, unlike NCalendar's BaseCalendar, which
 * is an abstract ViewPager of month or week pages.
 */
public class BaseCalendar extends View {
    private CalendarState calendarState;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private CalendarPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    /** A day inside the month or week on show. */
    private LocalDate pageDate = new LocalDate();
    /** The checked day, or null when none is. */
    private LocalDate selectedDate = pageDate;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final GestureDetector gestureDetector;

    public BaseCalendar(Context context, AttributeSet attrs, CalendarState calendarState) {
        super(context, attrs);
        this.calendarState = calendarState;
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 48 * density;
        paint.setTextSize(15 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date == null) return false;
                selectedDate = date;
                pageDate = date;
                changed(DateChangeBehavior.CLICK);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                page(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        selectedDate = checkModel == CheckModel.SINGLE_DEFAULT_CHECKED ? pageDate : null;
        invalidate();
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    /** The listener is told the page on show at once, then every change. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
        changed(DateChangeBehavior.INITIALIZE);
    }

    public CalendarState getCalendarState() {
        return calendarState;
    }

    protected void setCalendarState(CalendarState calendarState) {
        this.calendarState = calendarState;
        if (selectedDate != null) pageDate = selectedDate;
        requestLayout();
        invalidate();
    }

    /** Moves by whole months or weeks; the checked day follows only when days stay checked. */
    private void page(int count) {
        pageDate = calendarState == CalendarState.MONTH ? pageDate.plusMonths(count) : pageDate.plusWeeks(count);
        selectedDate = checkModel == CheckModel.SINGLE_DEFAULT_CHECKED ? pageDate : null;
        changed(DateChangeBehavior.PAGE);
    }

    private void changed(DateChangeBehavior behavior) {
        invalidate();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, pageDate.getYear(), pageDate.getMonthOfYear(), selectedDate, behavior);
        }
    }

    private LocalDate firstShown() {
        LocalDate start = calendarState == CalendarState.MONTH ? pageDate.withDayOfMonth(1) : pageDate;
        return start.minusDays(start.getDayOfWeek() % 7); // weeks start on Sunday
    }

    private int rows() {
        if (calendarState == CalendarState.WEEK) return 1;
        int days = pageDate.withDayOfMonth(1).getDayOfWeek() % 7 + pageDate.dayOfMonth().getMaximumValue();
        return (days + 6) / 7;
    }

    private LocalDate dateAt(float x, float y) {
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / rowHeight);
        if (column < 0 || column > 6 || row < 0 || row >= rows()) return null;
        return firstShown().plusDays(row * 7 + column);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (rows() * rowHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        LocalDate today = new LocalDate();
        // The list holds at most one day in this stub, even in NCalendar's MULTIPLE check mode,
        // where many days can be checked.
        List<LocalDate> selected = selectedDate == null ? Collections.<LocalDate>emptyList() : Collections.singletonList(selectedDate);
        LocalDate date = firstShown();
        for (int row = 0; row < rows(); row++) {
            for (int column = 0; column < 7; column++, date = date.plusDays(1)) {
                RectF rect = new RectF(column * cellWidth, row * rowHeight, (column + 1) * cellWidth, (row + 1) * rowHeight);
                boolean otherMonth = calendarState == CalendarState.MONTH && date.getMonthOfYear() != pageDate.getMonthOfYear();
                if (calendarPainter != null) {
                    if (date.equals(today)) calendarPainter.onDrawToday(canvas, rect, date, selected);
                    else if (otherMonth) calendarPainter.onDrawLastOrNextMonth(canvas, rect, date, selected);
                    else calendarPainter.onDrawCurrentMonthOrWeek(canvas, rect, date, selected);
                    continue;
                }
                boolean checked = date.equals(selectedDate);
                if (checked) {
                    paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(cellWidth, rowHeight) * 0.4f, paint);
                }
                paint.setColor(checked ? Color.WHITE : otherMonth ? Color.LTGRAY : date.equals(today) ? Color.rgb(0x1E, 0x88, 0xE5) : Color.DKGRAY);
                canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
