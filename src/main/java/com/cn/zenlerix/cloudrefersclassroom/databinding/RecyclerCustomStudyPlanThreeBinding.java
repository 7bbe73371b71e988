/*
 * Binds the recycler_custom_study_plan_three layout to typed view references. A caller either goes
 * through an inflate overload, which always ends in bind, or hands an already-inflated root
 * straight to bind. bind resolves the four child views in a fixed order and builds the instance
 * only when every one is found. All references are final and set once by the private constructor,
 * so a half-filled binding cannot exist.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerCustomStudyPlanThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to ConstraintLayout, so a layout whose
   * root is another view type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final View viewBg;

  private RecyclerCustomStudyPlanThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull TextView tvDao, @NonNull TextView tvQuestionNum,
      @NonNull TextView tvTagName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvDao = tvDao;
    this.tvQuestionNum = tvQuestionNum;
    this.tvTagName = tvTagName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCustomStudyPlanThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no container to take layout params from, and it is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCustomStudyPlanThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added only by the addView below, so
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.recycler_custom_study_plan_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCustomStudyPlanThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new RecyclerCustomStudyPlanThreeBinding((ConstraintLayout) rootView, ivTag, tvDao,
          tvQuestionNum, tvTagName, viewBg);
    }
    // After a break, id still names the lookup that failed: if iv_tag is found but tv_dao is
    // absent, id equals R.id.tv_dao and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
