/*
 * Binds the activity_special_practice layout, rooted in a QMUIWindowInsetRelativeLayout, to a
 * RecyclerView, a Space and a bottom bar. The bottom bar is wrapped in its own
 * LayoutQuestionNextBinding. inflate builds the tree and passes its root to bind. bind resolves
 * the children by ID and fails with a NullPointerException naming the first missing one.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;

public final class ActivitySpecialPracticeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  /**
   * Nested binding for the bottomView child; its inner views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final LayoutQuestionNextBinding bottomView;

  @NonNull
  public final RecyclerView mRecyclerSpecialPractice;

  @NonNull
  public final Space spaceOne;

  private ActivitySpecialPracticeBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull LayoutQuestionNextBinding bottomView,
      @NonNull RecyclerView mRecyclerSpecialPractice, @NonNull Space spaceOne) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.mRecyclerSpecialPractice = mRecyclerSpecialPractice;
    this.spaceOne = spaceOne;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_practice, parent, false);
    // The root was inflated detached, so it is attached here only on request; parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialPracticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Runs before mRecyclerSpecialPractice and space_one are checked, so any exception raised
      // inside the nested bind comes before those two lookups.
      LayoutQuestionNextBinding binding_bottomView = LayoutQuestionNextBinding.bind(bottomView);

      id = R.id.mRecyclerSpecialPractice;
      RecyclerView mRecyclerSpecialPractice = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSpecialPractice == null) {
        break missingId;
      }

      id = R.id.space_one;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only once all
      // children are found.
      return new ActivitySpecialPracticeBinding((QMUIWindowInsetRelativeLayout) rootView,
          binding_bottomView, mRecyclerSpecialPractice, spaceOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
