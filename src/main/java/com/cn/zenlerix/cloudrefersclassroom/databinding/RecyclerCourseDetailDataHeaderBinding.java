/*
 * Binds a course-detail header whose root is a QMUILinearLayout, inflated from
 * recycler_course_detail_data_header. Unlike the other fields, llRootView is not looked up by id:
 * bind takes it from the root itself, so llRootView and getRoot() return the same object. bind
 * checks iv_img, tv_student_number and tv_text in order and throws on the first one missing.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerCourseDetailDataHeaderBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  /**
   * Same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final QMUILinearLayout llRootView;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvText;

  /**
   * Receives the root twice from bind, once as rootView and once as llRootView.
   */
  private RecyclerCourseDetailDataHeaderBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIRadiusImageView ivImg, @NonNull QMUILinearLayout llRootView,
      @NonNull TextView tvStudentNumber, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRootView = llRootView;
    this.tvStudentNumber = tvStudentNumber;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCourseDetailDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCourseDetailDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_course_detail_data_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCourseDetailDataHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root of another type therefore fails with
      // ClassCastException even when tv_student_number and tv_text exist, as long as iv_img was
      // found.
      QMUILinearLayout llRootView = (QMUILinearLayout) rootView;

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

      // Second cast of the same root, which already succeeded above.
      return new RecyclerCourseDetailDataHeaderBinding((QMUILinearLayout) rootView, ivImg,
          llRootView, tvStudentNumber, tvText);
    }
    // If tv_text is missing, id was set to tv_text last, so its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
