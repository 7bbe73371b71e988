/*
 * Binds the six required children of the recycler_assess_end_detail layout, whose root is a
 * QMUIRoundRelativeLayout, into final fields. Both inflate methods end in bind. bind finds each
 * child by id and either returns a complete object or throws, naming the first id it could not
 * find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerAssessEndDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudentNumber;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private RecyclerAssessEndDetailBinding(@NonNull QMUIRoundRelativeLayout root,
      @NonNull ImageView ivImg, @NonNull QMUIRadiusImageView ivUser, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvScore, @NonNull TextView tvStudentNumber) {
    this.root = root;
    this.ivImg = ivImg;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvStudentNumber = tvStudentNumber;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerAssessEndDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAssessEndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left false so the inflated view, not the
    // parent, reaches bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_assess_end_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAssessEndDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, leaving id at the id that failed, for the error
    // path.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_user;
      QMUIRadiusImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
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

      // Runs only when all six lookups succeeded. A root of any other class than
      // QMUIRoundRelativeLayout throws ClassCastException here.
      return new RecyclerAssessEndDetailBinding((QMUIRoundRelativeLayout) rootView, ivImg, ivUser,
          tvName, tvNumber, tvScore, tvStudentNumber);
    }
    // For example, if iv_user is missing, iv_img has already passed, id equals R.id.iv_user, and
    // the message carries its full resource name. Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
