/*
 * Holds the twenty views of the header_sketchmap layout in typed final fields: a QMUIRoundButton,
 * an ImaginaryLineView and eighteen TextViews. The layout root is a ConstraintLayout. inflate
 * creates the layout, optionally adds it to a parent and passes it to bind, and bind can also wrap
 * a root inflated elsewhere. bind resolves the views in a fixed order and throws a
 * NullPointerException naming the first missing ID, so every field of a returned binding is
 * non-null.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class HeaderSketchmapBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final ImaginaryLineView ilvLineView;

  @NonNull
  public final TextView tvAssessTime;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvDatika;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorAndRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvSystemPiyue;

  @NonNull
  public final TextView tvTeacherPiyue;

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
   * Private, so instances come only from bind after all twenty lookups have succeeded.
   */
  private HeaderSketchmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull ImaginaryLineView ilvLineView,
      @NonNull TextView tvAssessTime, @NonNull TextView tvCommitTime, @NonNull TextView tvDatika,
      @NonNull TextView tvError, @NonNull TextView tvErrorAndRight, @NonNull TextView tvRight,
      @NonNull TextView tvScore, @NonNull TextView tvScoreText, @NonNull TextView tvSystemPiyue,
      @NonNull TextView tvTeacherPiyue, @NonNull TextView tvTestQuestionName,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalQuestionNumber,
      @NonNull TextView tvTotalScore, @NonNull TextView tvTotalScoreText,
      @NonNull TextView tvUnanswered, @NonNull TextView tvZuodaTime,
      @NonNull TextView tvZuodaTimeText) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.ilvLineView = ilvLineView;
    this.tvAssessTime = tvAssessTime;
    this.tvCommitTime = tvCommitTime;
    this.tvDatika = tvDatika;
    this.tvError = tvError;
    this.tvErrorAndRight = tvErrorAndRight;
    this.tvRight = tvRight;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvSystemPiyue = tvSystemPiyue;
    this.tvTeacherPiyue = tvTeacherPiyue;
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
    // Returns the same root instance on every call, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static HeaderSketchmapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSketchmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. The root is
    // then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_sketchmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the view is already in the parent even if bind then throws for
    // a missing ID.
    return bind(root);
  }

  @NonNull
  public static HeaderSketchmapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every step writes id before its lookup, so leaving the block by break keeps the ID of the
    // view that was absent; falling through to the return means none were.
    missingId: {
      id = R.id.btn_bg;
      // Each result is cast to its declared type at assignment, so a btn_bg that is not a
      // QMUIRoundButton throws ClassCastException instead of reaching the missing-ID message.
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.ilv_line_view;
      // ImaginaryLineView comes from the widget package of this project and is matched by ID like
      // the other views.
      ImaginaryLineView ilvLineView = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineView == null) {
        break missingId;
      }

      id = R.id.tv_assess_time;
      TextView tvAssessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessTime == null) {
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

      // Check order decides which ID is reported: if tv_error_and_right and tv_right are both
      // missing, only tv_error_and_right appears in the message, because it is checked first.
      id = R.id.tv_error_and_right;
      TextView tvErrorAndRight = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAndRight == null) {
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

      id = R.id.tv_system_piyue;
      TextView tvSystemPiyue = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemPiyue == null) {
        break missingId;
      }

      id = R.id.tv_teacher_piyue;
      TextView tvTeacherPiyue = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherPiyue == null) {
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

      // Last lookup; once it passes, all twenty views are known to be non-null.
      id = R.id.tv_zuoda_time_text;
      TextView tvZuodaTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvZuodaTimeText == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new HeaderSketchmapBinding((ConstraintLayout) rootView, btnBg, ilvLineView,
          tvAssessTime, tvCommitTime, tvDatika, tvError, tvErrorAndRight, tvRight, tvScore,
          tvScoreText, tvSystemPiyue, tvTeacherPiyue, tvTestQuestionName, tvTitle,
          tvTotalQuestionNumber, tvTotalScore, tvTotalScoreText, tvUnanswered, tvZuodaTime,
          tvZuodaTimeText);
    }
    // Converts the stored int ID to its full resource name, such as one ending in
    // id/tv_zuoda_time_text, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message starts with "Missing required view with
    // ID:" followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
