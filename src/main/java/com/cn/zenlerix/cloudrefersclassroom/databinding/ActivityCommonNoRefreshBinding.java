/*
 * Binds the activity_common_no_refresh layout, whose QMUIWindowInsetLinearLayout root holds a
 * RecyclerView. bind needs only one lookup. The same root object is stored twice: once as rootView
 * for getRoot and once as the public rootLayout field.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityCommonNoRefreshBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final QMUIWindowInsetLinearLayout rootLayout;

  private ActivityCommonNoRefreshBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView mRecyclerList, @NonNull QMUIWindowInsetLinearLayout rootLayout) {
    this.rootView = rootView;
    this.mRecyclerList = mRecyclerList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the inflater has no container to derive layout params from.
    // attachToParent must then be false, or addView below fails.
    View root = inflater.inflate(R.layout.activity_common_no_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNoRefreshBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, because findChildViewById searches only
      // descendants and would not find the root's own id.
      QMUIWindowInsetLinearLayout rootLayout = (QMUIWindowInsetLinearLayout) rootView;

      return new ActivityCommonNoRefreshBinding((QMUIWindowInsetLinearLayout) rootView,
          mRecyclerList, rootLayout);
    }
    // Only mRecyclerList can be named here, as it is the sole id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
