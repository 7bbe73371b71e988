/*
 * Gives typed access to the two required children of the activity_retrieve_password layout: a
 * pager and a top layout view. The inflate overloads build the view tree and pass its root to
 * bind. bind finds both children by id or throws a NullPointerException naming the first one it
 * cannot find.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final NoScrollViewPager retrievePasswordPager;

  @NonNull
  public final TopLayoutView topLayout;

  private ActivityRetrievePasswordBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull NoScrollViewPager retrievePasswordPager, @NonNull TopLayoutView topLayout) {
    this.rootView = rootView;
    this.retrievePasswordPager = retrievePasswordPager;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root. When
    // attaching, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // This records the id being searched for, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.cp_retrieve_password;
      NoScrollViewPager retrievePasswordPager = ViewBindings.findChildViewById(rootView, id);
      if (retrievePasswordPager == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopLayoutView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a
      // QMUIWindowInsetLinearLayout fails here with ClassCastException.
      return new ActivityRetrievePasswordBinding((QMUIWindowInsetLinearLayout) rootView,
          retrievePasswordPager, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
