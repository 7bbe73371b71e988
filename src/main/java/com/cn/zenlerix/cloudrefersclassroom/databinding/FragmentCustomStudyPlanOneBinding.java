/*
 * Gives typed access to layout fragment_custom_study_plan_one: a LinearLayout root with a
 * QMUIRoundButton (btn_next_page) and a RecyclerView (mRecyclerOne). inflate() builds the tree
 * detached, adds it to a parent only on request, and calls bind(). bind() looks up both ids in
 * turn and returns the binding, or throws naming the first id not found.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentCustomStudyPlanOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton nextPageButton;

  /**
   * Filled from id mRecyclerOne.
   */
  @NonNull
  public final RecyclerView planOneRecycler;

  /**
   * This is the root itself, cast in bind(), so getRoot() returns the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FragmentCustomStudyPlanOneBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton nextPageButton, @NonNull RecyclerView planOneRecycler,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.nextPageButton = nextPageButton;
    this.planOneRecycler = planOneRecycler;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomStudyPlanOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomStudyPlanOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_study_plan_one, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomStudyPlanOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_next_page is checked before mRecyclerOne, so with both missing only btn_next_page is
    // named.
    missingId: {
      id = R.id.btn_next_page;
      QMUIRoundButton nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.mRecyclerOne;
      RecyclerView planOneRecycler = ViewBindings.findChildViewById(rootView, id);
      if (planOneRecycler == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentCustomStudyPlanOneBinding((LinearLayout) rootView, nextPageButton,
          planOneRecycler, rootLayout);
    }
    // getResourceName turns the id left by the break into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
