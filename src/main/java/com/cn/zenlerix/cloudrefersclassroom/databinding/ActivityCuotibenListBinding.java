/*
 * Binds the activity_cuotiben_list layout, which holds a RecyclerView, a Space and an included
 * bottom section. The bottom section is wrapped in its own LayoutQuestionNextBinding instead of
 * being stored as a bare view. inflate and bind follow the same flow as the other bindings,
 * checking ids in order and throwing on the first one that is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityCuotibenListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Nested binding for the view under bottomView, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutQuestionNextBinding bottomViewBinding;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final Space spaceOne;

  /**
   * Private; only bind creates instances, after the bottom binding and both children exist.
   */
  private ActivityCuotibenListBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull LayoutQuestionNextBinding bottomViewBinding, @NonNull RecyclerView listRecycler,
      @NonNull Space spaceOne) {
    this.rootView = rootView;
    this.bottomViewBinding = bottomViewBinding;
    this.listRecycler = listRecycler;
    this.spaceOne = spaceOne;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuotibenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuotibenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is always the layout's own top view, which bind casts to
    // QMUIWindowInsetLinearLayout.
    View root = inflater.inflate(R.layout.activity_cuotiben_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuotibenListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottomView is checked first, so if it is missing, the error names it before the other ids
      // are tried.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The found view is passed on to LayoutQuestionNextBinding.bind; this step sets no new id,
      // so a break from the later checks still names mRecyclerList or space_one correctly.
      LayoutQuestionNextBinding bottomViewBinding = LayoutQuestionNextBinding.bind(bottomView);

      id = R.id.mRecyclerList;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.space_one;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      return new ActivityCuotibenListBinding((QMUIWindowInsetLinearLayout) rootView,
          bottomViewBinding, listRecycler, spaceOne);
    }
    // Builds the message from the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
