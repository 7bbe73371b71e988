/*
 * Typed holder for recycler_custom_study_plan_four: a ConstraintLayout root with an ImageView, two
 * TextViews and a plain View. Both inflate overloads inflate that layout and hand the root to
 * bind. bind finds the four children by id in field order and throws naming the first missing one,
 * so a returned binding never has a null field.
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

public final class RecyclerCustomStudyPlanFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvTagName;

  /**
   * Declared as View, so whatever class the layout uses for view_bg is accepted by the lookup.
   */
  @NonNull
  public final View viewBg;

  private RecyclerCustomStudyPlanFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvQuestionNum, @NonNull TextView tvTagName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivRight = ivRight;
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
  public static RecyclerCustomStudyPlanFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCustomStudyPlanFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. addView below attaches it only on request, and bind runs
    // in both cases.
    View root = inflater.inflate(R.layout.recycler_custom_study_plan_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCustomStudyPlanFourBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // id is updated before each lookup so that, after a break, it names the child that came back
    // null. iv_right is checked first, so it is the one reported when several are missing.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      return new RecyclerCustomStudyPlanFourBinding((ConstraintLayout) rootView, ivRight,
          tvQuestionNum, tvTagName, viewBg);
    }
    // getResourceName needs the root's Resources to turn id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
