/*
 * Binds the recycler_card_detail_choice_item layout to typed references for thirteen child views
 * under a CusScrollView root. The children are a round button, two LinearLayouts, a RecyclerView,
 * two HtmlTextViews, six TextViews and a plain View. Both inflate overloads end in bind, which
 * looks up each child by id and constructs the binding only when all thirteen are present. The
 * object keeps final references, so callers read fields such as recyclerChoice directly without
 * searching the tree again.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerCardDetailChoiceItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CusScrollView, so binding a view whose root is a different
   * class throws ClassCastException after the child lookups have passed.
   */
  @NonNull
  private final CusScrollView root;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final LinearLayout linearAnalysis;

  @NonNull
  public final LinearLayout linearAnswer;

  @NonNull
  public final RecyclerView recyclerChoice;

  @NonNull
  public final HtmlTextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisText;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyAnswerText;

  @NonNull
  public final HtmlTextView tvName;

  @NonNull
  public final TextView tvQuestionAnalysis;

  @NonNull
  public final TextView tvQuestionErrorRight;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * Declared only as View, so callers need their own cast to reach anything beyond the View API.
   */
  @NonNull
  public final View viewUnderline;

  private RecyclerCardDetailChoiceItemBinding(@NonNull CusScrollView root,
      @NonNull QMUIRoundButton btnBg, @NonNull LinearLayout linearAnalysis,
      @NonNull LinearLayout linearAnswer, @NonNull RecyclerView recyclerChoice,
      @NonNull HtmlTextView tvAnalysis, @NonNull TextView tvAnalysisText,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvMyAnswerText, @NonNull HtmlTextView tvName,
      @NonNull TextView tvQuestionAnalysis, @NonNull TextView tvQuestionErrorRight,
      @NonNull TextView tvRightAnswer, @NonNull View viewUnderline) {
    this.root = root;
    this.btnBg = btnBg;
    this.linearAnalysis = linearAnalysis;
    this.linearAnswer = linearAnswer;
    this.recyclerChoice = recyclerChoice;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisText = tvAnalysisText;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyAnswerText = tvMyAnswerText;
    this.tvName = tvName;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionErrorRight = tvQuestionErrorRight;
    this.tvRightAnswer = tvRightAnswer;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerCardDetailChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params set on the root element, and the
    // caller must attach the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCardDetailChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root rather than the parent; the
    // view is attached by addView only after inflation, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_card_detail_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCardDetailChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first absent view, so a layout missing both
    // btn_bg and view_underline reports only btn_bg.
    missingId: {
      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.linear_analysis;
      LinearLayout linearAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (linearAnalysis == null) {
        break missingId;
      }

      id = R.id.linear_answer;
      LinearLayout linearAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linearAnswer == null) {
        break missingId;
      }

      // The layout id is mRecyclerChoice while the field is recyclerChoice, so renaming this id in
      // the layout also requires updating this line.
      id = R.id.mRecyclerChoice;
      RecyclerView recyclerChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoice == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      // The generic lookup is cast to the declared type on assignment, so a plain TextView under
      // tv_analysis or tv_name throws ClassCastException here instead of returning null.
      HtmlTextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_text;
      TextView tvAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisText == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_answer_text;
      TextView tvMyAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView tvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_question_error_right;
      TextView tvQuestionErrorRight = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionErrorRight == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null views, which is what lets every
      // field be marked NonNull.
      return new RecyclerCardDetailChoiceItemBinding((CusScrollView) rootView, btnBg,
          linearAnalysis, linearAnswer, recyclerChoice, tvAnalysis, tvAnalysisText, tvMyAnswer,
          tvMyAnswerText, tvName, tvQuestionAnalysis, tvQuestionErrorRight, tvRightAnswer,
          viewUnderline);
    }
    // id holds the last id that was tried, which is the one that failed, so the message shows its
    // resource name, such as package:id/tv_right_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
