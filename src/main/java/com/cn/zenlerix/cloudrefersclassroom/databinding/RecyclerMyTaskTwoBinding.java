/*
 * Binds a list item with a QMUILinearLayout root to two round buttons, a cover image and a title
 * label. The root itself is exposed both through getRoot() and as layoutContainer. inflate creates
 * the layout and passes it to bind. bind checks the four children in order and throws with the
 * name of the first one it cannot find.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Each field is final and non-null once bind returns.
 */
public final class RecyclerMyTaskTwoBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStudyCourse;

  @NonNull
  public final QMUIRoundButton btnStudyStatus;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUILinearLayout layoutContainer;

  @NonNull
  public final TextView tvTitle;

  private RecyclerMyTaskTwoBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIRoundButton btnStudyCourse, @NonNull QMUIRoundButton btnStudyStatus,
      @NonNull QMUIRadiusImageView ivCover, @NonNull QMUILinearLayout layoutContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStudyCourse = btnStudyCourse;
    this.btnStudyStatus = btnStudyStatus;
    this.ivCover = ivCover;
    this.layoutContainer = layoutContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyTaskTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyTaskTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_my_task_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyTaskTwoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each step stores its id before looking it up, so that a miss can be reported by name after
    // the block.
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

      // The container is the root view itself, cast without a lookup because the child search
      // never matches the root. A root that is not a QMUILinearLayout throws ClassCastException.
      QMUILinearLayout layoutContainer = (QMUILinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and layoutContainer refer to the same object.
      return new RecyclerMyTaskTwoBinding((QMUILinearLayout) rootView, btnStudyCourse,
          btnStudyStatus, ivCover, layoutContainer, tvTitle);
    }
    // Names the missing view in the exception instead of giving its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
