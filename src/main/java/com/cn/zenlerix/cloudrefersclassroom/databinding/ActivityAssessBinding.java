/*
 * Wraps the activity_assess layout so callers reach its tab segment and view pager through typed
 * fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or hands an already inflated root to bind directly.
 * bind resolves each required child by id and fails fast with a NullPointerException naming the
 * first id it cannot find, so a returned binding always holds non-null views.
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
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityAssessBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUITabSegment qmuiTab;

  @NonNull
  public final QMUIViewPager vp;

  private ActivityAssessBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUITabSegment qmuiTab, @NonNull QMUIViewPager vp) {
    this.rootView = rootView;
    this.qmuiTab = qmuiTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qmuiTab;
      QMUITabSegment qmuiTab = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTab == null) {
        break missingId;
      }

      id = R.id.vp;
      QMUIViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLinearLayout, or this cast throws ClassCastException.
      return new ActivityAssessBinding((QMUIWindowInsetLinearLayout) rootView, qmuiTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
