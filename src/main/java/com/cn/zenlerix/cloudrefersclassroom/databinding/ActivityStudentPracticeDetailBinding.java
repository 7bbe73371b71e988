/*
 * Binds the activity_student_practice_detail layout, rooted in a FrameLayout, to typed fields.
 * These cover a QMUIRoundButton, an ImageView, a RecyclerView, a bottom RelativeLayout and a plain
 * View with ID statusBarView_height. inflate creates the tree and passes its root to bind. bind
 * resolves the five children in order and returns a full holder, or throws a NullPointerException
 * naming the first missing ID.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityStudentPracticeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAgainPractice;

  @NonNull
  public final ImageView ivFinishActivity;

  @NonNull
  public final RecyclerView mRecyclerDetail;

  @NonNull
  public final RelativeLayout relativeBottom;

  /**
   * Declared only as View, so any view type under that ID is accepted without a cast failure.
   */
  @NonNull
  public final View statusBarViewHeight;

  private ActivityStudentPracticeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnAgainPractice, @NonNull ImageView ivFinishActivity,
      @NonNull RecyclerView mRecyclerDetail, @NonNull RelativeLayout relativeBottom,
      @NonNull View statusBarViewHeight) {
    this.rootView = rootView;
    this.btnAgainPractice = btnAgainPractice;
    this.ivFinishActivity = ivFinishActivity;
    this.mRecyclerDetail = mRecyclerDetail;
    this.relativeBottom = relativeBottom;
    this.statusBarViewHeight = statusBarViewHeight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent only supplies layout parameters; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_student_practice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentPracticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if relative_bottom is missing, the first three lookups succeed and the fourth
    // breaks out with id equal to R.id.relative_bottom; statusBarView_height is never checked.
    missingId: {
      id = R.id.btn_again_practice;
      QMUIRoundButton btnAgainPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainPractice == null) {
        break missingId;
      }

      id = R.id.iv_finish_activity;
      ImageView ivFinishActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishActivity == null) {
        break missingId;
      }

      id = R.id.mRecyclerDetail;
      RecyclerView mRecyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerDetail == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.statusBarView_height;
      View statusBarViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewHeight == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a root of another type fails with ClassCastException
      // only when all five children exist.
      return new ActivityStudentPracticeDetailBinding((FrameLayout) rootView, btnAgainPractice,
          ivFinishActivity, mRecyclerDetail, relativeBottom, statusBarViewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
