/*
 * Binds a scrolling layout rooted in the app's CusScrollView. The root holds two QMUIRoundButtons,
 * two HtmlTextViews, two RecyclerViews, a QMUIProgressBar, a plain View and six TextViews. inflate
 * builds the tree and passes its root to bind, which looks up all fourteen children by id. It
 * stops at the first absent child with a NullPointerException naming it; otherwise it passes the
 * children and the root to the private constructor. Callers then reach each widget through a
 * public final field, while the scroll container itself is reachable only through getRoot().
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
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherInclassRecordResultTwoBinding implements ViewBinding {
  /**
   * Kept private, so getRoot() is the only way to reach the scroll container.
   */
  @NonNull
  private final CusScrollView rootScrollView;

  @NonNull
  public final QMUIRoundButton answerDetailBg;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final HtmlTextView analysisHtml;

  @NonNull
  public final QMUIRoundButton rightBg;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RecyclerView childQuestionList;

  @NonNull
  public final RecyclerView codeDetailList;

  @NonNull
  public final TextView noDetailText;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView questionDetail;

  @NonNull
  public final TextView rightText;

  /**
   * Typed only as View, so any view class under space_underline is accepted.
   */
  @NonNull
  public final View spaceUnderline;

  @NonNull
  public final HtmlTextView titleHtml;

  /**
   * The parameter order here differs from the lookup order in bind, and the call at the end of
   * bind passes arguments by position. Swapping two parameters of the same type, such as the two
   * RecyclerViews or any two TextViews, would still compile but would bind the wrong widget to a
   * field.
   */
  private RecyclerTeacherInclassRecordResultTwoBinding(@NonNull CusScrollView rootScrollView,
      @NonNull QMUIRoundButton answerDetailBg, @NonNull TextView analysisText,
      @NonNull HtmlTextView analysisHtml, @NonNull QMUIRoundButton rightBg,
      @NonNull TextView detailText, @NonNull RecyclerView childQuestionList,
      @NonNull RecyclerView codeDetailList, @NonNull TextView noDetailText,
      @NonNull TextView progressValue, @NonNull QMUIProgressBar progressBar,
      @NonNull TextView questionDetail, @NonNull TextView rightText, @NonNull View spaceUnderline,
      @NonNull HtmlTextView titleHtml) {
    this.rootScrollView = rootScrollView;
    this.answerDetailBg = answerDetailBg;
    this.analysisText = analysisText;
    this.analysisHtml = analysisHtml;
    this.rightBg = rightBg;
    this.detailText = detailText;
    this.childQuestionList = childQuestionList;
    this.codeDetailList = codeDetailList;
    this.noDetailText = noDetailText;
    this.progressValue = progressValue;
    this.progressBar = progressBar;
    this.questionDetail = questionDetail;
    this.rightText = rightText;
    this.spaceUnderline = spaceUnderline;
    this.titleHtml = titleHtml;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static RecyclerTeacherInclassRecordResultTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherInclassRecordResultTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_teacher_inclass_record_result_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherInclassRecordResultTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the missing
    // view. For example, if html_title is absent, the first three lookups succeed, id becomes
    // R.id.html_title, and the break jumps to the throw with that id. The lookups run in the order
    // shown, not in field order.
    missingId: {
      id = R.id.btn_answer_detail_bg;
      QMUIRoundButton answerDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailBg == null) {
        break missingId;
      }

      id = R.id.btn_right_bg;
      QMUIRoundButton rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.html_analysis;
      HtmlTextView analysisHtml = ViewBindings.findChildViewById(rootView, id);
      if (analysisHtml == null) {
        break missingId;
      }

      id = R.id.html_title;
      HtmlTextView titleHtml = ViewBindings.findChildViewById(rootView, id);
      if (titleHtml == null) {
        break missingId;
      }

      id = R.id.mRecyclerChildQuestion;
      RecyclerView childQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (childQuestionList == null) {
        break missingId;
      }

      id = R.id.mRecyclerCodeDetail;
      RecyclerView codeDetailList = ViewBindings.findChildViewById(rootView, id);
      if (codeDetailList == null) {
        break missingId;
      }

      // The lookup searches only this root's descendants, so the same pb_number id in another
      // layout does not affect it.
      id = R.id.pb_number;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space_underline;
      View spaceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (spaceUnderline == null) {
        break missingId;
      }

      id = R.id.tv_analysis_text;
      TextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_no_detail;
      TextView noDetailText = ViewBindings.findChildViewById(rootView, id);
      if (noDetailText == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.tv_question_detail;
      TextView questionDetail = ViewBindings.findChildViewById(rootView, id);
      if (questionDetail == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root is cast without a check, and the arguments must stay in the constructor's
      // parameter order.
      return new RecyclerTeacherInclassRecordResultTwoBinding((CusScrollView) rootView,
          answerDetailBg, analysisText, analysisHtml, rightBg, detailText, childQuestionList,
          codeDetailList, noDetailText, progressValue, progressBar, questionDetail, rightText,
          spaceUnderline, titleHtml);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
