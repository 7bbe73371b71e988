/*
 * Gives typed access to layout fragment_custom_study_plan_five: a LinearLayout root with a
 * QMUIRoundButton (btn_commit), a RecyclerView (mRecyclerFive) and a TextView (tv_upload).
 * inflate() builds the tree detached, adds it to a parent on request, and calls bind(). bind()
 * finds each child in order and returns the binding, or throws naming the first missing id.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentCustomStudyPlanFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id btn_commit.
   */
  @NonNull
  public final QMUIRoundButton commitButton;

  @NonNull
  public final RecyclerView fiveRecycler;

  /**
   * This is the root view itself, cast in bind(), so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView uploadText;

  private FragmentCustomStudyPlanFiveBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton commitButton, @NonNull RecyclerView fiveRecycler,
      @NonNull LinearLayout rootLayout, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.fiveRecycler = fiveRecycler;
    this.rootLayout = rootLayout;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomStudyPlanFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomStudyPlanFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_study_plan_five, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomStudyPlanFiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is btn_commit, mRecyclerFive, then the root cast, then tv_upload. Each null lookup
    // ends the block before the next step runs.
    missingId: {
      id = R.id.btn_commit;
      QMUIRoundButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.mRecyclerFive;
      RecyclerView fiveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fiveRecycler == null) {
        break missingId;
      }

      // The cast comes before the tv_upload lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException even when tv_upload is also absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Example: with btn_commit and mRecyclerFive present but tv_upload absent, id holds
      // R.id.tv_upload at the break, and the exception names tv_upload.
      id = R.id.tv_upload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      return new FragmentCustomStudyPlanFiveBinding((LinearLayout) rootView, commitButton,
          fiveRecycler, rootLayout, uploadText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
