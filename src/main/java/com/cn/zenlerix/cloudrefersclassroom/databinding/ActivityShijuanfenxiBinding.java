/*
 * Binds the activity_shijuanfenxi layout, which exposes only its root and one
 * QMUIContinuousNestedScrollLayout. inflate creates the views and passes them to bind, which needs
 * the single child R.id.mCoordinatorLayout to be present. The root is cast to
 * QMUIWindowInsetLinearLayout.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;

public final class ActivityShijuanfenxiBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIContinuousNestedScrollLayout coordinatorLayout;

  private ActivityShijuanfenxiBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIContinuousNestedScrollLayout coordinatorLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShijuanfenxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShijuanfenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; if attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_shijuanfenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShijuanfenxiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.mCoordinatorLayout;
      // A null result means the layout lacks this id, and bind then throws with its resource name.
      QMUIContinuousNestedScrollLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // QMUIWindowInsetLinearLayout.
      return new ActivityShijuanfenxiBinding((QMUIWindowInsetLinearLayout) rootView,
          coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
