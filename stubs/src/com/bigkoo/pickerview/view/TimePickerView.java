// Stand-in for Android-PickerView (not served): a date-time picker of up to six WheelViews.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import adapter.RangeDataAdapter;

/**
 * Year, month, day, hour, minute and second wheels, each limited by the range: a unit runs from
 * the range start's value only while every larger unit equals the start, and likewise up to the
 * end. Changing a wheel refreshes the smaller ones, keeping their values where still allowed.
 */
public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] MIN = {0, 1, 1, 0, 0, 0};

    private final PickerOptions options;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] value = new int[6];
    private final int[] low = new int[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        // The layout resource is inflated even when no CustomListener is set, while the library
        // inflates its own time layout in that case.
        rootView = LayoutInflater.from(options.context).inflate(options.layoutRes, options.decorView, false);
        if (options.customListener != null) options.customListener.customLayout(rootView);
        start = fields(options.startDate != null ? options.startDate : calendar(1900, 0, 1, 0, 0, 0));
        end = fields(options.endDate != null ? options.endDate : calendar(2100, 11, 31, 23, 59, 59));
        int[] date = fields(options.date != null ? options.date : Calendar.getInstance());
        System.arraycopy(date, 0, value, 0, 6);
        String packageName = options.context.getPackageName();
        for (int level = 0; level < 6; level++) {
            int id = options.context.getResources().getIdentifier(WHEEL_IDS[level], "id", packageName);
            WheelView wheel = id == 0 ? null : rootView.findViewById(id);
            wheels[level] = wheel;
            if (wheel == null) continue;
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setLabel(options.labels[level]);
            wheel.isCenterLabel(options.centerLabel);
            wheel.setVisibility(options.type[level] ? View.VISIBLE : View.GONE);
            final int changed = level;
            wheel.setOnItemSelectedListener(index -> {
                value[changed] = low[changed] + index;
                refresh(changed + 1);
            });
        }
        refresh(0);
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private int max(int level) {
        if (level == 0) return end[0];
        if (level == 1) return 12;
        if (level == 2) {
            Calendar month = calendar(value[0], value[1] - 1, 1, 0, 0, 0);
            return month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return level == 3 ? 23 : 59;
    }

    /** Recomputes the allowed values of this level and every smaller one. */
    private void refresh(int fromLevel) {
        for (int level = fromLevel; level < 6; level++) {
            boolean atStart = true, atEnd = true;
            for (int k = 0; k < level; k++) {
                atStart &= value[k] == start[k];
                atEnd &= value[k] == end[k];
            }
            int lo = level == 0 || atStart ? start[level] : MIN[level];
            int hi = atEnd ? Math.min(end[level], max(level)) : max(level);
            if (hi < lo) hi = lo;
            low[level] = lo;
            value[level] = Math.max(lo, Math.min(value[level], hi));
            if (wheels[level] != null) {
                wheels[level].setAdapter(new RangeDataAdapter(lo, hi));
                wheels[level].setCurrentItem(value[level] - lo);
            }
        }
    }

    /** Shows the picker in the decor view given to the builder. */
    public void show(boolean withAnim) {
        // withAnim is ignored, so the picker appears with no entry animation, unlike the library,
        // which animates it in when withAnim is true.
        if (rootView.getParent() == null && options.decorView != null) options.decorView.addView(rootView);
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar selected = calendar(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        selected.set(Calendar.MILLISECOND, 0);
        options.timeSelectListener.onTimeSelect(selected.getTime(), null);
    }
}
