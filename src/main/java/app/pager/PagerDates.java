/*
 * Declares what a date pager offers: mapping a date to a position, scrolling and resetting, and
 * reading its current date lists and reference dates.
 */
package app.pager;

import java.util.List;

import org.joda.time.LocalDate;

public interface PagerDates {

    int positionOfDate(LocalDate localDate);

    void scrollToPosition(int intPos);

    void resetPager();

    List<LocalDate> getCurrPagerCheckDateList();

    List<LocalDate> getCurrPagerDateList();

    LocalDate getCurrPagerFirstDate();

    LocalDate getMiddleLocalDate();

    LocalDate getPagerInitialDate();

    LocalDate getPivotDate();

    int getPivotDistanceFromTop();
}
