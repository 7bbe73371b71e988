/*
 * Binds the activity_study_track layout to public fields: a calendar with its week bar, two text
 * views, an ImageView and a RecyclerView. inflate builds the tree, and bind resolves six required
 * children, throwing for the first one it cannot find. The root is cast to QMUIWindowInsetLayout2
 * and returned by getRoot.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.necer.calendar.Miui9Calendar;
import com.necer.view.WeekBar;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityStudyTrackBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootLayout;

  @NonNull
  public final Miui9Calendar calendar;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final RecyclerView studyTrackList;

  @NonNull
  public final TextView studyTrack;

  @NonNull
  public final ImageView upDownIcon;

  @NonNull
  public final WeekBar weekBar;

  /**
   * Parameter order differs from the field order: the icon and the list come right after the root,
   * matching the lookup order in bind. Any change here must be mirrored at the call in bind.
   */
  private ActivityStudyTrackBinding(@NonNull QMUIWindowInsetLayout2 rootLayout,
      @NonNull ImageView upDownIcon, @NonNull RecyclerView studyTrackList,
      @NonNull Miui9Calendar calendar, @NonNull TextView currentDay, @NonNull TextView studyTrack,
      @NonNull WeekBar weekBar) {
    this.rootLayout = rootLayout;
    this.calendar = calendar;
    this.currentDay = currentDay;
    this.studyTrackList = studyTrackList;
    this.studyTrack = studyTrack;
    this.upDownIcon = upDownIcon;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStudyTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only contributes layout parameters. An attachToParent of
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_study_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTrackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its arguments. The first null stores its id
    // and breaks to the throw, so later views are not checked.
    missingId: {
      ImageView upDownIcon = ViewBindings.findChildViewById(rootView, R.id.iv_up_down);
      if (upDownIcon == null) {
        id = R.id.iv_up_down;
        break missingId;
      }

      RecyclerView studyTrackList = ViewBindings.findChildViewById(rootView,
          R.id.mRecyclerStudyTrack);
      if (studyTrackList == null) {
        id = R.id.mRecyclerStudyTrack;
        break missingId;
      }

      Miui9Calendar calendar = ViewBindings.findChildViewById(rootView, R.id.miui9Calendar);
      if (calendar == null) {
        id = R.id.miui9Calendar;
        break missingId;
      }

      TextView currentDay = ViewBindings.findChildViewById(rootView, R.id.tv_current_day);
      if (currentDay == null) {
        id = R.id.tv_current_day;
        break missingId;
      }

      TextView studyTrack = ViewBindings.findChildViewById(rootView, R.id.tv_study_track);
      if (studyTrack == null) {
        id = R.id.tv_study_track;
        break missingId;
      }

      WeekBar weekBar = ViewBindings.findChildViewById(rootView, R.id.weekBar);
      if (weekBar == null) {
        id = R.id.weekBar;
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. A swap of studyTrackList
      // and calendar would not compile, since their types differ, but currentDay and studyTrack
      // are both TextView, so swapping them would.
      return new ActivityStudyTrackBinding((QMUIWindowInsetLayout2) rootView, upDownIcon,
          studyTrackList, calendar, currentDay, studyTrack, weekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
