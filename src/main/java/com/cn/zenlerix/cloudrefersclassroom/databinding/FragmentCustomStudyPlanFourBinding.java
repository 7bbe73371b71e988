/*
 * Gives typed access to layout fragment_custom_study_plan_four: a RelativeLayout root holding a
 * QMUIRoundButton (btn_next_page) and a RecyclerView (mRecyclerStudyPlanFour). inflate() builds
 * the tree without attaching it, adds it to a parent only when asked, and passes it to bind().
 * bind() checks both ids and either builds the binding or throws, naming the first one missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentCustomStudyPlanFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id btn_next_page. FragmentCustomStudyPlanOneBinding uses the same id name, so both
   * read the same R.id constant.
   */
  @NonNull
  public final QMUIRoundButton nextPageButton;

  @NonNull
  public final RecyclerView studyPlanRecycler;

  /**
   * This is the same object as rootView, filled by casting the root in bind().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentCustomStudyPlanFourBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton nextPageButton, @NonNull RecyclerView studyPlanRecycler,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.nextPageButton = nextPageButton;
    this.studyPlanRecycler = studyPlanRecycler;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomStudyPlanFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomStudyPlanFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_study_plan_four, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomStudyPlanFourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_next_page is checked first. If both views are absent, the exception names only
    // btn_next_page.
    missingId: {
      id = R.id.btn_next_page;
      QMUIRoundButton nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.mRecyclerStudyPlanFour;
      RecyclerView studyPlanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanRecycler == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentCustomStudyPlanFourBinding((RelativeLayout) rootView, nextPageButton,
          studyPlanRecycler, rootLayout);
    }
    // The id reported is the one assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
