/*
 * Implements the calendar library's painter: each of its three callbacks, for today, for days of
 * the shown month or week, and for days of the months beside it, passes its text colour to
 * drawDay. drawDay puts a blue disc under a selected day and writes the day number in white, or
 * otherwise in the given colour.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.cn.zenlerix.cloudrefersclassroom.R
import com.necer.calendar.BaseCalendar
import com.necer.painter.CalendarPainter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.joda.time.LocalDate

/**
 * Draws the days of the learning-trace and study-time calendars: the picked day on a blue disc,
 * today in blue, the days of the month on show in dark grey and those of the months beside it in
 * light grey.
 */
class CourseCalendarPainter(context: Context, private val calendar: BaseCalendar) : CalendarPainter {

    private val blue = ContextCompat.getColor(context, R.color.color_007bff)
    /**
     * One paint serves both disc and text, so drawDay sets its colour before each use.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = QMUIDisplayHelper.sp2px(context, 15).toFloat()
        textAlign = Paint.Align.CENTER
    }

    override fun onDrawToday(canvas: Canvas, rectF: RectF, localDate: LocalDate, selectedDateList: List<LocalDate>) =
        drawDay(canvas, rectF, localDate, selectedDateList, blue)

    override fun onDrawCurrentMonthOrWeek(canvas: Canvas, rectF: RectF, localDate: LocalDate, selectedDateList: List<LocalDate>) =
        drawDay(canvas, rectF, localDate, selectedDateList, ContextCompat.getColor(calendar.context, R.color.color_222222))

    override fun onDrawLastOrNextMonth(canvas: Canvas, rectF: RectF, localDate: LocalDate, selectedDateList: List<LocalDate>) =
        drawDay(canvas, rectF, localDate, selectedDateList, ContextCompat.getColor(calendar.context, R.color.color_AEAEAE))

    private fun drawDay(canvas: Canvas, rectF: RectF, date: LocalDate, selected: List<LocalDate>, color: Int) {
        // Selection wins over the today and month colours, whichever callback draws the day.
        val checked = selected.contains(date)
        if (checked) {
            paint.color = blue
            // The disc's diameter is 80% of the cell's shorter side: a 100x80 cell gets radius 32.
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), minOf(rectF.width(), rectF.height()) * 0.4f, paint)
        }
        paint.color = if (checked) ContextCompat.getColor(calendar.context, R.color.white) else color
        // Moving the baseline by half of ascent plus descent centres the glyphs: ascent -14 and
        // descent 4 put it 5 px below the cell centre.
        canvas.drawText(date.dayOfMonth.toString(), rectF.centerX(), rectF.centerY() - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
