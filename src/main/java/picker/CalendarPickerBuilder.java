/*
 * Collects calendar picker settings into one PickerParams and passes it to a new CalendarView in
 * build(). Each setter writes one or more params fields and returns this, so calls can be chained
 * in any order before build().
 */
package picker;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import java.util.Calendar;

import options.PickerParams;

import calendar.CalendarListener;
import calendar.DayStyler;

import widget.CalendarView;

public class CalendarPickerBuilder {
    private PickerParams params;

    public CalendarPickerBuilder(Context context, CalendarListener listener) {
        // PickerParams is built with the argument 2. Context and listener are filled in here, so
        // they have no setters.
        params = new PickerParams(2);
        params.context = context;
        params.calendarListener = listener;
    }

    public CalendarView build() {
        return new CalendarView(params);
    }

    public CalendarPickerBuilder setWeekVisible(boolean weekVisible) {
        this.params.weekVisible = weekVisible;
        return this;
    }

    /**
     * Stored as given, with no range check here.
     */
    public CalendarPickerBuilder setFirstDayOfWeek(int dayOfWeek) {
        this.params.firstDayOfWeek = dayOfWeek;
        return this;
    }


    public CalendarPickerBuilder setDefaultDate(Calendar calendar) {
        this.params.defaultDate = calendar;
        return this;
    }


    public CalendarPickerBuilder setContainer(ViewGroup container) {
        this.params.container = container;
        return this;
    }

    public CalendarPickerBuilder setHeaderColor(@ColorInt int headColor) {
        this.params.headerColor = headColor;
        return this;
    }

    /**
     * Sets all six texts at once, so a null argument overwrites any earlier value for that text.
     */
    public CalendarPickerBuilder setLabels(String cancel, String today, String month, String weekday, String confirm, String choiceDayFormat) {
        this.params.cancelText = cancel;
        this.params.todayText = today;
        this.params.monthText = month;
        this.params.weekdayText = weekday;
        this.params.confirmText = confirm;
        this.params.choiceDayFormat = choiceDayFormat;
        return this;
    }

    /**
     * One weekday and one styler are stored together; a later call replaces both.
     */
    public CalendarPickerBuilder setDayStyle(int dayOfWeek, DayStyler dayStyler) {
        this.params.styledDayOfWeek = dayOfWeek;
        this.params.dayStyler = dayStyler;
        return this;
    }

    public CalendarPickerBuilder setRadius(float radius) {
        this.params.radius = radius;
        return this;
    }


    /**
     * Both ends are stored as given, with no ordering check here.
     */
    public CalendarPickerBuilder setDateRange(Calendar start, Calendar end) {
        this.params.startDate = start;
        this.params.endDate = end;
        return this;
    }

    public CalendarPickerBuilder setSelectedColor(@ColorInt int selectedColor) {
        this.params.selectedColor = selectedColor;
        return this;
    }

    public CalendarPickerBuilder setTodayColor(@ColorInt int todayColor) {
        this.params.todayColor = todayColor;
        return this;
    }

    /**
     * The array itself is stored, so later changes the caller makes to it show through params.
     */
    public CalendarPickerBuilder setSelectedDays(boolean[] selectedDays){
        this.params.selectedDays = selectedDays;
        return this;
    }
}
