/*
 * Binds the header_student_pracrice_detail layout to typed view fields. Both inflate overloads
 * build the view tree from that layout and pass its root to bind, so a tree from either source
 * goes through the same checks. bind looks up each required child by resource id and hands all of
 * them to the private constructor. The binding keeps no state beyond these final view references
 * and the root they were found under.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class HeaderStudentPracriceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnalysis;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView mRecyclerGrid;

  @NonNull
  public final RecyclerView mRecyclerPracticeAnswer;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPracticeExplain;

  @NonNull
  public final TextView tvPracticeName;

  private HeaderStudentPracriceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAnalysis, @NonNull ImageView ivFinish,
      @NonNull RecyclerView mRecyclerGrid, @NonNull RecyclerView mRecyclerPracticeAnswer,
      @NonNull View statusBarView, @NonNull TextView tvErrorNumber, @NonNull TextView tvName,
      @NonNull TextView tvPracticeExplain, @NonNull TextView tvPracticeName) {
    this.rootView = rootView;
    this.ivAnalysis = ivAnalysis;
    this.ivFinish = ivFinish;
    this.mRecyclerGrid = mRecyclerGrid;
    this.mRecyclerPracticeAnswer = mRecyclerPracticeAnswer;
    this.statusBarView = statusBarView;
    this.tvErrorNumber = tvErrorNumber;
    this.tvName = tvName;
    this.tvPracticeExplain = tvPracticeExplain;
    this.tvPracticeName = tvPracticeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStudentPracriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built detached and its top-level layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudentPracriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment happens below via addView, so parent here
    // only supplies layout params. With attachToParent true and a null parent, the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.header_student_pracrice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudentPracriceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, and later ids are never searched. Example: if iv_finish is absent, iv_analysis is
    // found first, id becomes R.id.iv_finish, and the exception names iv_finish.
    missingId: {
      id = R.id.iv_analysis;
      ImageView ivAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.mRecyclerGrid;
      RecyclerView mRecyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerGrid == null) {
        break missingId;
      }

      id = R.id.mRecyclerPracticeAnswer;
      RecyclerView mRecyclerPracticeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPracticeAnswer == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_error_number;
      TextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_practice_explain;
      TextView tvPracticeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeExplain == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      return new HeaderStudentPracriceDetailBinding((FrameLayout) rootView, ivAnalysis, ivFinish,
          mRecyclerGrid, mRecyclerPracticeAnswer, statusBarView, tvErrorNumber, tvName,
          tvPracticeExplain, tvPracticeName);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
