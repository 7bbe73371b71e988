/*
 * Binds the seven child views of a student list row to typed fields. inflate builds the view tree
 * and defers to bind, which finds each child by id in declaration order. The constructor runs only
 * after all seven are found, and a missing child ends in a NullPointerException naming the first
 * id that failed.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * A view binding class for the layout {@code res/layout/recycler_student_list.xml}.
 *
 * See {@link RecyclerStudentListBinding#inflate(LayoutInflater,ViewGroup,boolean)} or {@link
 * RecyclerStudentListBinding#bind(View)} for inflation options.
 */
public final class RecyclerStudentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QMUIRadiusImageView ivUserImg;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvUnCorrect;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private RecyclerStudentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivUserImg, @NonNull TextView tvClassName,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvScore,
      @NonNull TextView tvStudentNumber, @NonNull TextView tvUnCorrect) {
    this.root = rootView;
    this.ivUserImg = ivUserImg;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvStudentNumber = tvStudentNumber;
    this.tvUnCorrect = tvUnCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_student_list, parent, false);
    // addView is called on parent here, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStudentListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failed lookup; if iv_userImg and tv_name are both present but
    // tv_number is absent, the block exits at the fourth step and the message names tv_number.
    missingId: {
      id = R.id.iv_userImg;
      // findChildViewById searches the views below rootView and skips rootView itself, so an id
      // placed on the root element would not be found here.
      QMUIRadiusImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_unCorrect;
      TextView tvUnCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvUnCorrect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
      // though every child was found.
      return new RecyclerStudentListBinding((ConstraintLayout) rootView, ivUserImg, tvClassName,
          tvName, tvNumber, tvScore, tvStudentNumber, tvUnCorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
