/*
 * Binds a list item with a QMUIConstraintLayout root to its ten views: two round buttons, a cover
 * image, a Space, a round label and four text views. inflate creates the layout and hands the root
 * to bind. bind resolves the children one at a time and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException that names the first missing id. The root
 * also serves as layoutContainer.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Fields are assigned once in the private constructor and never reassigned.
 */
public final class RecyclerMyTaskTeacherOneBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStudyCourse;

  @NonNull
  public final QMUIRoundButton btnStudyStatus;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUIConstraintLayout layoutContainer;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final QMUIRoundTextView tvAllClass;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherName1;

  @NonNull
  public final TextView tvTitle;

  private RecyclerMyTaskTeacherOneBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnStudyCourse, @NonNull QMUIRoundButton btnStudyStatus,
      @NonNull QMUIRadiusImageView ivCover, @NonNull QMUIConstraintLayout layoutContainer,
      @NonNull Space spaceOne, @NonNull QMUIRoundTextView tvAllClass, @NonNull TextView tvContent,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherName1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStudyCourse = btnStudyCourse;
    this.btnStudyStatus = btnStudyStatus;
    this.ivCover = ivCover;
    this.layoutContainer = layoutContainer;
    this.spaceOne = spaceOne;
    this.tvAllClass = tvAllClass;
    this.tvContent = tvContent;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherName1 = tvTeacherName1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyTaskTeacherOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyTaskTeacherOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so that attachment happens only through the explicit addView
    // below. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.recycler_my_task_teacher_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyTaskTeacherOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The order of the lookups below decides which id is reported when several are absent, because
    // the block exits at the first miss.
    missingId: {
      id = R.id.btn_study_course;
      QMUIRoundButton btnStudyCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyCourse == null) {
        break missingId;
      }

      id = R.id.btn_study_status;
      QMUIRoundButton btnStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyStatus == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is the container, so it is cast directly instead of being searched for among the
      // children. A root of another type throws ClassCastException here.
      QMUIConstraintLayout layoutContainer = (QMUIConstraintLayout) rootView;

      id = R.id.space_one;
      // spaceOne is checked like any other view, so the layout must contain a Space with id
      // space_one or bind fails.
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.tv_all_class;
      QMUIRoundTextView tvAllClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClass == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // tv_teacher_name and tv_teacherName are two distinct ids, bound to tvTeacherName and
      // tvTeacherName1 respectively. Both must be present for bind to succeed.
      id = R.id.tv_teacherName;
      TextView tvTeacherName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a non-null view.
      return new RecyclerMyTaskTeacherOneBinding((QMUIConstraintLayout) rootView, btnStudyCourse,
          btnStudyStatus, ivCover, layoutContainer, spaceOne, tvAllClass, tvContent, tvTeacherName,
          tvTeacherName1, tvTitle);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
