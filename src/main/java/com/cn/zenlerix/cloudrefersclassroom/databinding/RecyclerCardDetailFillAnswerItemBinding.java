/*
 * Binds the recycler_card_detail_fill_answer_item layout to its ConstraintLayout root and two
 * TextViews. inflate builds the views and hands them to bind, which looks up edit_text and then
 * tv_question_num. It creates the binding only when both are found and throws otherwise, naming
 * the first absent id.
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

public final class RecyclerCardDetailFillAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView tvQuestionNum;

  private RecyclerCardDetailFillAnswerItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView editText, @NonNull TextView tvQuestionNum) {
    this.root = root;
    this.editText = editText;
    this.tvQuestionNum = tvQuestionNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerCardDetailFillAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCardDetailFillAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent;
    // attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_card_detail_fill_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCardDetailFillAnswerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The field is typed TextView, so any TextView subclass placed under edit_text, EditText
      // included, passes the cast, but callers see only the TextView API.
      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      return new RecyclerCardDetailFillAnswerItemBinding((ConstraintLayout) rootView, editText,
          tvQuestionNum);
    }
    // Only a break leads here; with edit_text present and tv_question_num absent, id still holds
    // tv_question_num, so the error names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
