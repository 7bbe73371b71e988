/*
 * Binds the sign-in header row. inflate builds the tree from its layout, bind finds the image and
 * two text views by ID, and the private constructor stores them. The layout field is not looked up
 * as a child: bind takes it from the root itself, so layout and getRoot return the same
 * QMUIRoundLinearLayout. A missing child makes bind throw with that child's resource name.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class RecyclerTeacherSignInHeaderBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  /**
   * This is the same object as rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final QMUIRoundLinearLayout layout;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvText;

  private RecyclerTeacherSignInHeaderBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRadiusImageView ivImg, @NonNull QMUIRoundLinearLayout layout,
      @NonNull TextView tvStudentNumber, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layout = layout;
    this.tvStudentNumber = tvStudentNumber;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherSignInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherSignInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_teacher_sign_in_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherSignInHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No ID lookup is done here, because the root itself serves as the layout view. If the root
      // has another type, this cast throws ClassCastException, not the missing-view error.
      QMUIRoundLinearLayout layout = (QMUIRoundLinearLayout) rootView;

      id = R.id.tv_student_number;
      TextView tvStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast twice, here for rootView and above for layout, so both fields hold the
      // same view.
      return new RecyclerTeacherSignInHeaderBinding((QMUIRoundLinearLayout) rootView, ivImg, layout,
          tvStudentNumber, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
