/*
 * Wraps the activity_custom_study_plan layout so callers reach its background image, step
 * indicator and view pager through typed fields instead of repeated lookups. Callers either
 * inflate the layout through an inflate overload or hand an existing view to bind. Both paths end
 * in bind, which checks every required child and then builds the holder, whose fields never change
 * afterwards. The root is a QMUIWindowInsetRelativeLayout, returned by getRoot and also exposed as
 * the layout field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.StudyPlanStepView;

public final class ActivityCustomStudyPlanBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StudyPlanStepView planStep;

  @NonNull
  public final QMUIWindowInsetRelativeLayout layout;

  @NonNull
  public final NoScrollViewPager studyCustomVp;

  private ActivityCustomStudyPlanBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull StudyPlanStepView planStep,
      @NonNull QMUIWindowInsetRelativeLayout layout, @NonNull NoScrollViewPager studyCustomVp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.planStep = planStep;
    this.layout = layout;
    this.studyCustomVp = studyCustomVp;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachment happens below,
    // so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_custom_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomStudyPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.plan_step;
      StudyPlanStepView planStep = ViewBindings.findChildViewById(rootView, id);
      if (planStep == null) {
        break missingId;
      }

      // No lookup here: the layout field is the root itself, so a root of any other type fails
      // this cast with ClassCastException before the pager is checked.
      QMUIWindowInsetRelativeLayout layout = (QMUIWindowInsetRelativeLayout) rootView;

      id = R.id.study_custom_vp;
      NoScrollViewPager studyCustomVp = ViewBindings.findChildViewById(rootView, id);
      if (studyCustomVp == null) {
        break missingId;
      }

      return new ActivityCustomStudyPlanBinding((QMUIWindowInsetRelativeLayout) rootView, ivBg,
          planStep, layout, studyCustomVp);
    }
    // id still holds the lookup that failed; if planStep was missing, id is R.id.plan_step and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
