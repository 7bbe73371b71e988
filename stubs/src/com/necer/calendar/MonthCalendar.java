// Stand-in for NCalendar's MonthCalendar (not served): a calendar that always shows a whole month.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.enumeration.CalendarState;

public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs, CalendarState.MONTH);
    }
}
