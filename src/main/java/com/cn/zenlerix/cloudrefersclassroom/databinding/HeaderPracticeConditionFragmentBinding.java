/*
 * Gives typed access to the header_practice_condition_fragment layout: a LinearLayout root, a
 * RecyclerView and a TextView. Both inflate overloads route to bind, which requires the two
 * children beneath the root and otherwise throws a NullPointerException naming the missing ID.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class HeaderPracticeConditionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerGrid;

  @NonNull
  public final TextView tvErrorNumber;

  private HeaderPracticeConditionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerGrid, @NonNull TextView tvErrorNumber) {
    this.rootView = rootView;
    this.mRecyclerGrid = mRecyclerGrid;
    this.tvErrorNumber = tvErrorNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPracticeConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPracticeConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView so
    // the root is never attached twice.
    View root = inflater.inflate(R.layout.header_practice_condition_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPracticeConditionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      // mRecyclerGrid is checked first. If both children are absent, the error names mRecyclerGrid
      // and tv_error_number is never looked up.
      id = R.id.mRecyclerGrid;
      RecyclerView mRecyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerGrid == null) {
        break missingId;
      }

      id = R.id.tv_error_number;
      TextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException, even
      // when both children exist.
      return new HeaderPracticeConditionFragmentBinding((LinearLayout) rootView, mRecyclerGrid,
          tvErrorNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
