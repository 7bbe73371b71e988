/*
 * Binds the activity_exercise_look layout, which has two round buttons, a RecyclerView and a
 * TextView under a QMUIWindowInsetLinearLayout root. Callers get an instance from inflate, which
 * creates the view tree, or from bind, which accepts a tree that already exists. Either way, all
 * four children have been found by the time the private constructor runs, and none of the fields
 * can change afterwards.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityExerciseLookBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAnswer;

  @NonNull
  public final QMUIRoundButton btnNextQuestion;

  /**
   * The field name differs from its id: it is looked up as R.id.mRecyclerList.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvIssueHomework;

  private ActivityExerciseLookBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnAnswer, @NonNull QMUIRoundButton btnNextQuestion,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvIssueHomework) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnNextQuestion = btnNextQuestion;
    this.recyclerList = recyclerList;
    this.tvIssueHomework = tvIssueHomework;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if asked for, is the explicit addView
    // below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_exercise_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseLookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_answer;
      QMUIRoundButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_next_question;
      QMUIRoundButton btnNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      // The id keeps its m prefix while the field drops it, so a rename in the layout must change
      // this id, not the field name.
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_issue_homework;
      TextView tvIssueHomework = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueHomework == null) {
        break missingId;
      }

      // The cast of the root comes last; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityExerciseLookBinding((QMUIWindowInsetLinearLayout) rootView, btnAnswer,
          btnNextQuestion, recyclerList, tvIssueHomework);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
