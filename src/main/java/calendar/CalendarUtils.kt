package calendar

import org.joda.time.LocalDate

/**
 * 日历工具.
 */
object CalendarUtils {

    /** Whether the date is today on this device. */
    fun isToday(date: LocalDate): Boolean = date == LocalDate()
}
