/*
 * Binds a short-answer item layout rooted at a CusScrollView and exposes an
 * EmojiExcludeFilterEditText, an answer TextView and an HtmlTextView title. inflate builds the
 * tree and calls bind. bind looks up the three children by id in a fixed order and either returns
 * a binding with all of them set or throws for the first one it cannot find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

/**
 * Instances exist only through bind, so each public field is non-null once a caller holds the
 * object.
 */
public final class RecyclerUnsweredShortAnswerQuesionItemBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final EmojiExcludeFilterEditText editText;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final HtmlTextView tvName;

  private RecyclerUnsweredShortAnswerQuesionItemBinding(@NonNull CusScrollView rootView,
      @NonNull EmojiExcludeFilterEditText editText, @NonNull TextView tvMyAnswer,
      @NonNull HtmlTextView tvName) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvMyAnswer = tvMyAnswer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUnsweredShortAnswerQuesionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUnsweredShortAnswerQuesionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to the explicit addView. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.recycler_unswered_short_answer_quesion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUnsweredShortAnswerQuesionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit_text, tv_my_answer, then tv_name. The first null stops the block, leaving
    // id as that view's id for the error message.
    missingId: {
      id = R.id.edit_text;
      EmojiExcludeFilterEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root is not a CusScrollView,
      // which is separate from the missing-child check above.
      return new RecyclerUnsweredShortAnswerQuesionItemBinding((CusScrollView) rootView, editText,
          tvMyAnswer, tvName);
    }
    // The resource name replaces the raw integer id in the exception text, for example a value
    // ending in id/tv_my_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
