/*
 * Binds the recycler_card_detail_gap_filling_item layout to typed references for ten child views
 * under a CusScrollView root. The children include three HtmlTextViews, a RotateTextView, a
 * RecyclerView and a RelativeLayout. Both inflate overloads funnel into bind, which checks each id
 * in turn and constructs the binding only after all ten are found. A missing child ends bind with
 * a NullPointerException naming that id, so no partial binding reaches a caller.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.RotateTextView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerCardDetailGapFillingItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CusScrollView, so any other root class fails with
   * ClassCastException after the child lookups.
   */
  @NonNull
  private final CusScrollView root;

  /**
   * Declared as HtmlTextView, so the layout must place an HtmlTextView or a subclass under
   * btn_answer; any other class fails the cast in bind.
   */
  @NonNull
  public final HtmlTextView btnAnswer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerChoice;

  @NonNull
  public final HtmlTextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisText;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final HtmlTextView tvName;

  @NonNull
  public final TextView tvQuestionAnalysis;

  /**
   * Typed RotateTextView, so callers can use its own methods without casting; the layout must hold
   * that class under tv_score.
   */
  @NonNull
  public final RotateTextView tvScore;

  @NonNull
  public final View viewUnderline;

  private RecyclerCardDetailGapFillingItemBinding(@NonNull CusScrollView root,
      @NonNull HtmlTextView btnAnswer, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView recyclerChoice, @NonNull HtmlTextView tvAnalysis,
      @NonNull TextView tvAnalysisText, @NonNull TextView tvAnswerText, @NonNull HtmlTextView tvName,
      @NonNull TextView tvQuestionAnalysis, @NonNull RotateTextView tvScore,
      @NonNull View viewUnderline) {
    this.root = root;
    this.btnAnswer = btnAnswer;
    this.contentLayout = contentLayout;
    this.recyclerChoice = recyclerChoice;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisText = tvAnalysisText;
    this.tvAnswerText = tvAnswerText;
    this.tvName = tvName;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvScore = tvScore;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerCardDetailGapFillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCardDetailGapFillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind needs
    // for its cast; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_card_detail_gap_filling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCardDetailGapFillingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first miss, so a layout lacking both
    // content_layout and tv_score reports content_layout.
    missingId: {
      id = R.id.btn_answer;
      HtmlTextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This is the same mRecyclerChoice id that the choice item layout uses, bound here to the
      // field recyclerChoice; renaming it in this layout requires changing this line.
      id = R.id.mRecyclerChoice;
      RecyclerView recyclerChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoice == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      HtmlTextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_text;
      TextView tvAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisText == null) {
        break missingId;
      }

      id = R.id.tv_answer_text;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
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

      id = R.id.tv_score;
      RotateTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every argument passed to the constructor is
      // non-null.
      return new RecyclerCardDetailGapFillingItemBinding((CusScrollView) rootView, btnAnswer,
          contentLayout, recyclerChoice, tvAnalysis, tvAnalysisText, tvAnswerText, tvName,
          tvQuestionAnalysis, tvScore, viewUnderline);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a readable name
    // such as package:id/view_underline for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
