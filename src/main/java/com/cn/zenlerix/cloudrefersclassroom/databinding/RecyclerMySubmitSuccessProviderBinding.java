/*
 * Holds direct references to the nine views of one list item layout: a score button and label, a
 * status image, a nested RecyclerView, an HTML text view, a round label, a submit label and two
 * plain background views. Callers either use an inflate overload, which builds the layout and
 * passes its root to bind, or call bind on a root they already have. bind resolves every view by
 * id and either returns a binding with all fields set or throws, so no public field is ever null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;

/**
 * Every field is final and only bind reaches the private constructor, so a binding never changes
 * after it is built.
 */
public final class RecyclerMySubmitSuccessProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivScore;

  @NonNull
  public final ImageView ivWorkStatus;

  @NonNull
  public final RecyclerView mRecyclerMyAnswer;

  @NonNull
  public final QMUIRoundTextView tvCodeBg;

  @NonNull
  public final HtmlTextView tvMyAnswer;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubmitText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewUnderline;

  /**
   * Private so that each instance comes from bind, which has already checked that every view
   * exists.
   */
  private RecyclerMySubmitSuccessProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivScore, @NonNull ImageView ivWorkStatus,
      @NonNull RecyclerView mRecyclerMyAnswer, @NonNull QMUIRoundTextView tvCodeBg,
      @NonNull HtmlTextView tvMyAnswer, @NonNull TextView tvScore, @NonNull TextView tvSubmitText,
      @NonNull View viewBg, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.ivWorkStatus = ivWorkStatus;
    this.mRecyclerMyAnswer = mRecyclerMyAnswer;
    this.tvCodeBg = tvCodeBg;
    this.tvMyAnswer = tvMyAnswer;
    this.tvScore = tvScore;
    this.tvSubmitText = tvSubmitText;
    this.viewBg = viewBg;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMySubmitSuccessProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMySubmitSuccessProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but a non-null parent still
    // supplies the root's layout params. A caller passing true for attachToParent must also pass a
    // parent, because the next step adds the root to it.
    View root = inflater.inflate(R.layout.recycler_my_submit_success_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMySubmitSuccessProviderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each step writes its id into id before the lookup and breaks out of this block on a miss, so
    // the code after the block knows which view was absent. Lookups run in field order, so only
    // the first missing view is reported: if iv_score and tv_score are both absent, the message
    // names iv_score.
    missingId: {
      id = R.id.iv_score;
      ImageButton ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_work_status;
      ImageView ivWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkStatus == null) {
        break missingId;
      }

      id = R.id.mRecyclerMyAnswer;
      RecyclerView mRecyclerMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_code_bg;
      QMUIRoundTextView tvCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeBg == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      HtmlTextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_submit_text;
      TextView tvSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast expects the layout root to be a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new RecyclerMySubmitSuccessProviderBinding((ConstraintLayout) rootView, ivScore,
          ivWorkStatus, mRecyclerMyAnswer, tvCodeBg, tvMyAnswer, tvScore, tvSubmitText, viewBg,
          viewUnderline);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
