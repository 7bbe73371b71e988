/*
 * Binds the header_teacher_correct_result layout, rooted at a ConstraintLayout, to 22 child views:
 * a QMUIRoundButton, two ImaginaryLineView instances, a QMUIRadiusImageView2 and eighteen
 * TextViews. Both inflate overloads create the tree and pass its root to bind, which searches for
 * each child by resource id in a fixed order. If every search succeeds, bind passes the views to
 * the private constructor; otherwise it throws NullPointerException naming the first id not found.
 * The resulting object holds only final references, so it reflects the tree as it was at bind
 * time.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class HeaderTeacherCorrectResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final ImaginaryLineView ilvLineView;

  @NonNull
  public final ImaginaryLineView ilvLineViewOne;

  @NonNull
  public final QMUIRadiusImageView2 ivUserImg;

  @NonNull
  public final TextView tvAssessTime;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvDatika;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvTestQuestionName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalQuestionNumber;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvTotalScoreText;

  @NonNull
  public final TextView tvUnanswered;

  @NonNull
  public final TextView tvZuodaTime;

  @NonNull
  public final TextView tvZuodaTimeText;

  /**
   * Only bind calls this, once all 22 lookups have returned non-null views. Eighteen arguments are
   * TextViews, so their order must match the field order; swapping two compiles cleanly but binds
   * the wrong views.
   */
  private HeaderTeacherCorrectResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull ImaginaryLineView ilvLineView,
      @NonNull ImaginaryLineView ilvLineViewOne, @NonNull QMUIRadiusImageView2 ivUserImg,
      @NonNull TextView tvAssessTime, @NonNull TextView tvClassName, @NonNull TextView tvCommitTime,
      @NonNull TextView tvDatika, @NonNull TextView tvError, @NonNull TextView tvName,
      @NonNull TextView tvRight, @NonNull TextView tvScore, @NonNull TextView tvScoreText,
      @NonNull TextView tvStudentNumber, @NonNull TextView tvTestQuestionName,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalQuestionNumber,
      @NonNull TextView tvTotalScore, @NonNull TextView tvTotalScoreText,
      @NonNull TextView tvUnanswered, @NonNull TextView tvZuodaTime,
      @NonNull TextView tvZuodaTimeText) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.ilvLineView = ilvLineView;
    this.ilvLineViewOne = ilvLineViewOne;
    this.ivUserImg = ivUserImg;
    this.tvAssessTime = tvAssessTime;
    this.tvClassName = tvClassName;
    this.tvCommitTime = tvCommitTime;
    this.tvDatika = tvDatika;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTestQuestionName = tvTestQuestionName;
    this.tvTitle = tvTitle;
    this.tvTotalQuestionNumber = tvTotalQuestionNumber;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreText = tvTotalScoreText;
    this.tvUnanswered = tvUnanswered;
    this.tvZuodaTime = tvZuodaTime;
    this.tvZuodaTimeText = tvZuodaTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTeacherCorrectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTeacherCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment under this method's control; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_teacher_correct_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Funnels freshly inflated trees through the same lookups used for trees passed in directly.
    return bind(root);
  }

  @NonNull
  public static HeaderTeacherCorrectResultBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first and breaks on a null result, so at most one missing view is
    // reported per call. Example: if tv_score is absent, the eleven earlier lookups succeed, id is
    // R.id.tv_score at the break, and the ten later lookups never run.
    missingId: {
      id = R.id.btn_bg;
      // findChildViewById is generic, so the result is cast to the declared type here; a view of
      // another class under this id throws ClassCastException, not the missing-view error below.
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.ilv_line_view;
      ImaginaryLineView ilvLineView = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineView == null) {
        break missingId;
      }

      id = R.id.ilv_line_view_one;
      ImaginaryLineView ilvLineViewOne = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineViewOne == null) {
        break missingId;
      }

      id = R.id.iv_userImg;
      QMUIRadiusImageView2 ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_assess_time;
      TextView tvAssessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessTime == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_commit_time;
      TextView tvCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_datika;
      TextView tvDatika = ViewBindings.findChildViewById(rootView, id);
      if (tvDatika == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_text;
      TextView tvScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreText == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_test_question_name;
      TextView tvTestQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_question_number;
      TextView tvTotalQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_total_score_text;
      TextView tvTotalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScoreText == null) {
        break missingId;
      }

      id = R.id.tv_unanswered;
      TextView tvUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswered == null) {
        break missingId;
      }

      id = R.id.tv_zuoda_time;
      TextView tvZuodaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZuodaTime == null) {
        break missingId;
      }

      id = R.id.tv_zuoda_time_text;
      TextView tvZuodaTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvZuodaTimeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root class surfaces only
      // when every child was present.
      return new HeaderTeacherCorrectResultBinding((ConstraintLayout) rootView, btnBg, ilvLineView,
          ilvLineViewOne, ivUserImg, tvAssessTime, tvClassName, tvCommitTime, tvDatika, tvError,
          tvName, tvRight, tvScore, tvScoreText, tvStudentNumber, tvTestQuestionName, tvTitle,
          tvTotalQuestionNumber, tvTotalScore, tvTotalScoreText, tvUnanswered, tvZuodaTime,
          tvZuodaTimeText);
    }
    // Reached only after a break; getResourceName maps the failing int id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
