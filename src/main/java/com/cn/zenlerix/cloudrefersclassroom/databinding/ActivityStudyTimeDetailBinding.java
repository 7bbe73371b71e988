/*
 * Binds the activity_study_time_detail layout, a month calendar with its week bar plus a set of
 * text views and a divider, to public final fields. inflate creates the view tree and passes its
 * root to bind. bind looks up fourteen required children in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The root itself is kept privately and
 * returned by getRoot after being cast to QMUIWindowInsetLayout2.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityStudyTimeDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootLayout;

  /**
   * Looked up under R.id.miui9Calendar but typed as MonthCalendar, so the view with that id in
   * this layout must be a MonthCalendar or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MonthCalendar calendar;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView studyDayNumber;

  @NonNull
  public final TextView studyDayNumberText;

  @NonNull
  public final TextView todayStudy;

  @NonNull
  public final TextView todayStudyText;

  @NonNull
  public final TextView totalStudyTime;

  @NonNull
  public final TextView totalStudyTimeText;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WeekBar weekBar;

  /**
   * Parameters follow the same order as bind's lookups and the fields. Any reordering must be
   * matched at the single call in bind, because most of them share the TextView type and a swap
   * would still compile.
   */
  private ActivityStudyTimeDetailBinding(@NonNull QMUIWindowInsetLayout2 rootLayout,
      @NonNull MonthCalendar calendar, @NonNull TextView currentDay, @NonNull TextView dayText,
      @NonNull TextView hourText, @NonNull TextView minute, @NonNull TextView minuteText,
      @NonNull TextView studyDayNumber, @NonNull TextView studyDayNumberText,
      @NonNull TextView todayStudy, @NonNull TextView todayStudyText,
      @NonNull TextView totalStudyTime, @NonNull TextView totalStudyTimeText,
      @NonNull View viewLine, @NonNull WeekBar weekBar) {
    this.rootLayout = rootLayout;
    this.calendar = calendar;
    this.currentDay = currentDay;
    this.dayText = dayText;
    this.hourText = hourText;
    this.minute = minute;
    this.minuteText = minuteText;
    this.studyDayNumber = studyDayNumber;
    this.studyDayNumberText = studyDayNumberText;
    this.todayStudy = todayStudy;
    this.todayStudyText = todayStudyText;
    this.totalStudyTime = totalStudyTime;
    this.totalStudyTimeText = totalStudyTimeText;
    this.viewLine = viewLine;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStudyTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout parameters here. Attaching
    // happens in the next step, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_study_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTimeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either succeeds or stores its id and breaks out of the block, so only the first
    // missing view is reported. For example, with miui9Calendar present and tv_current_day absent,
    // id becomes R.id.tv_current_day and no later view is checked.
    missingId: {
      MonthCalendar calendar = ViewBindings.findChildViewById(rootView, R.id.miui9Calendar);
      if (calendar == null) {
        id = R.id.miui9Calendar;
        break missingId;
      }

      TextView currentDay = ViewBindings.findChildViewById(rootView, R.id.tv_current_day);
      if (currentDay == null) {
        id = R.id.tv_current_day;
        break missingId;
      }

      TextView dayText = ViewBindings.findChildViewById(rootView, R.id.tv_day_text);
      if (dayText == null) {
        id = R.id.tv_day_text;
        break missingId;
      }

      TextView hourText = ViewBindings.findChildViewById(rootView, R.id.tv_hour_text);
      if (hourText == null) {
        id = R.id.tv_hour_text;
        break missingId;
      }

      TextView minute = ViewBindings.findChildViewById(rootView, R.id.tv_minute);
      if (minute == null) {
        id = R.id.tv_minute;
        break missingId;
      }

      TextView minuteText = ViewBindings.findChildViewById(rootView, R.id.tv_minute_text);
      if (minuteText == null) {
        id = R.id.tv_minute_text;
        break missingId;
      }

      TextView studyDayNumber = ViewBindings.findChildViewById(rootView, R.id.tv_studyDayNumber);
      if (studyDayNumber == null) {
        id = R.id.tv_studyDayNumber;
        break missingId;
      }

      TextView studyDayNumberText = ViewBindings.findChildViewById(rootView,
          R.id.tv_studyDayNumberText);
      if (studyDayNumberText == null) {
        id = R.id.tv_studyDayNumberText;
        break missingId;
      }

      TextView todayStudy = ViewBindings.findChildViewById(rootView, R.id.tv_todayStudy);
      if (todayStudy == null) {
        id = R.id.tv_todayStudy;
        break missingId;
      }

      TextView todayStudyText = ViewBindings.findChildViewById(rootView, R.id.tv_todayStudyText);
      if (todayStudyText == null) {
        id = R.id.tv_todayStudyText;
        break missingId;
      }

      TextView totalStudyTime = ViewBindings.findChildViewById(rootView, R.id.tv_totalStudyTime);
      if (totalStudyTime == null) {
        id = R.id.tv_totalStudyTime;
        break missingId;
      }

      TextView totalStudyTimeText = ViewBindings.findChildViewById(rootView,
          R.id.tv_totalStudyTimeText);
      if (totalStudyTimeText == null) {
        id = R.id.tv_totalStudyTimeText;
        break missingId;
      }

      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      WeekBar weekBar = ViewBindings.findChildViewById(rootView, R.id.weekBar);
      if (weekBar == null) {
        id = R.id.weekBar;
        break missingId;
      }

      // The cast assumes the layout's root element is a QMUIWindowInsetLayout2. Any other root
      // type throws ClassCastException here, after all children were found.
      return new ActivityStudyTimeDetailBinding((QMUIWindowInsetLayout2) rootView, calendar,
          currentDay, dayText, hourText, minute, minuteText, studyDayNumber, studyDayNumberText,
          todayStudy, todayStudyText, totalStudyTime, totalStudyTimeText, viewLine, weekBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
