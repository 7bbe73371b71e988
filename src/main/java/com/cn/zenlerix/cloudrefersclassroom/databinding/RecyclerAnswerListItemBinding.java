/*
 * Binds one answer list item: a CusScrollView root holding two HtmlTextViews, two images, answer,
 * quiz and spacer texts, a divider view, a nested RecyclerView and a bottom RelativeLayout.
 * inflate creates the item and hands it to bind. bind resolves ten children by ID in field order
 * and throws on the first one missing, so an instance always has every field set. Several layout
 * IDs carry an m prefix that the field names drop.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerAnswerListItemBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Filled from ID mIvRight. The field name drops the m prefix, as do tvAnswer, tvExplain, tvQuiz,
   * tvTitle and tvTitleSpace.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final HtmlTextView tvExplain;

  @NonNull
  public final TextView tvQuiz;

  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final TextView tvTitleSpace;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View partingLine;

  /**
   * A nested list. Nothing in this class sets its adapter or layout manager, so callers must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final RelativeLayout rlBottom;

  private RecyclerAnswerListItemBinding(@NonNull CusScrollView rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivRight, @NonNull TextView tvAnswer, @NonNull HtmlTextView tvExplain,
      @NonNull TextView tvQuiz, @NonNull HtmlTextView tvTitle, @NonNull TextView tvTitleSpace,
      @NonNull View partingLine, @NonNull RecyclerView recyclerTab,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRight = ivRight;
    this.tvAnswer = tvAnswer;
    this.tvExplain = tvExplain;
    this.tvQuiz = tvQuiz;
    this.tvTitle = tvTitle;
    this.tvTitleSpace = tvTitleSpace;
    this.partingLine = partingLine;
    this.recyclerTab = recyclerTab;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params. The explicit addView below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_answer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order from iv_img to rl_bottom. If the first six succeed and
      // mTvTitleSpace is absent, the block ends with id holding mTvTitleSpace, and parting_line,
      // recycler_tab and rl_bottom are never looked up.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mTvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.mTvExplain;
      HtmlTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.mTvQuiz;
      TextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitleSpace;
      TextView tvTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpace == null) {
        break missingId;
      }

      id = R.id.parting_line;
      View partingLine = ViewBindings.findChildViewById(rootView, id);
      if (partingLine == null) {
        break missingId;
      }

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root must be a CusScrollView or this cast throws a ClassCastException, after all ten
      // lookups succeeded.
      return new RecyclerAnswerListItemBinding((CusScrollView) rootView, ivImg, ivRight, tvAnswer,
          tvExplain, tvQuiz, tvTitle, tvTitleSpace, partingLine, recyclerTab, rlBottom);
    }
    // The ID left in id becomes a package:id/name string, for example ending in id/recycler_tab,
    // so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
