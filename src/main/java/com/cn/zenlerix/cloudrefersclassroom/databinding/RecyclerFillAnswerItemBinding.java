/*
 * Binds the recycler_fill_answer_item layout, holding an EmojiExcludeFilterEditText and a TextView
 * as final fields of a binding whose root is a ConstraintLayout. inflate inflates the layout
 * without attaching, adds it to the parent if asked, then hands it to bind. bind looks up both
 * children by id and casts the root. If a child is missing, it throws a NullPointerException
 * carrying the resource name of the first id it cannot find.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;

public final class RecyclerFillAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.eidt_fillText as spelled; the id in the layout and the constant used here must
   * match for bind to succeed.
   */
  @NonNull
  public final EmojiExcludeFilterEditText eidtFillText;

  @NonNull
  public final TextView tvQuestionNum;

  private RecyclerFillAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiExcludeFilterEditText eidtFillText, @NonNull TextView tvQuestionNum) {
    this.rootView = rootView;
    this.eidtFillText = eidtFillText;
    this.tvQuestionNum = tvQuestionNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFillAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFillAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_fill_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFillAnswerItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.eidt_fillText;
      EmojiExcludeFilterEditText eidtFillText = ViewBindings.findChildViewById(rootView, id);
      // Checked before tv_question_num, so a layout missing both children reports eidt_fillText.
      if (eidtFillText == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new RecyclerFillAnswerItemBinding((ConstraintLayout) rootView, eidtFillText,
          tvQuestionNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
