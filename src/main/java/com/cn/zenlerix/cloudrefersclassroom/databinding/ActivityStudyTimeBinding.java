/*
 * Binds the activity_study_time layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind, which looks up the single required list child and wraps it
 * together with the root. The root is cast to QMUIWindowInsetLayout, so the layout's top element
 * must be of that type.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityStudyTimeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerList;

  private ActivityStudyTimeBinding(@NonNull QMUIWindowInsetLayout rootLayout,
      @NonNull RecyclerView recyclerList) {
    this.rootLayout = rootLayout;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup record its id and jump past the return to the shared
    // exception below.
    missingId: {
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, R.id.mRecyclerList);
      if (recyclerList == null) {
        id = R.id.mRecyclerList;
        break missingId;
      }

      return new ActivityStudyTimeBinding((QMUIWindowInsetLayout) rootView, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
