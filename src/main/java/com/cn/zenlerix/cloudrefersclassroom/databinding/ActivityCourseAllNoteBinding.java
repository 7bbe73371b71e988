/*
 * Binds the activity_course_all_note layout, whose QMUIWindowInsetLinearLayout root contains a
 * SwipeRefreshLayout, a RecyclerView and a TextView. Callers create the holder through inflate,
 * which inflates and optionally attaches, or through bind on an existing view. bind looks up all
 * three children and either returns a complete holder or throws.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityCourseAllNoteBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerAllNote;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  /**
   * Bound from the id tv_total_note_number.
   */
  @NonNull
  public final TextView tvTotalNoteNumber;

  private ActivityCourseAllNoteBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView mRecyclerAllNote, @NonNull SwipeRefreshLayout mSwipeRefresh,
      @NonNull TextView tvTotalNoteNumber) {
    this.rootView = rootView;
    this.mRecyclerAllNote = mRecyclerAllNote;
    this.mSwipeRefresh = mSwipeRefresh;
    this.tvTotalNoteNumber = tvTotalNoteNumber;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAllNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAllNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout's own root, not parent.
    // That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_course_all_note, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is appended after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAllNoteBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Three lookups run in sequence: mRecyclerAllNote, mSwipeRefresh, then tv_total_note_number.
    // The first one that returns null ends the block early.
    missingId: {
      id = R.id.mRecyclerAllNote;
      RecyclerView mRecyclerAllNote = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAllNote == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_total_note_number;
      TextView tvTotalNoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNoteNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view's root is not a
      // QMUIWindowInsetLinearLayout, even after all children were found.
      return new ActivityCourseAllNoteBinding((QMUIWindowInsetLinearLayout) rootView,
          mRecyclerAllNote, mSwipeRefresh, tvTotalNoteNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
