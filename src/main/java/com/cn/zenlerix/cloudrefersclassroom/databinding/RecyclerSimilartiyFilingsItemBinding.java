/*
 * Binds a small list-item layout with a ConstraintLayout root to its two children, an
 * emoji-filtering edit text and a text view. inflate creates the root and calls bind, which checks
 * both ids in turn and throws with the name of the first one missing.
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

public final class RecyclerSimilartiyFilingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiExcludeFilterEditText editText;

  /**
   * Like editText, this is set once by the constructor and always non-null.
   */
  @NonNull
  public final TextView tvQuestionNum;

  private RecyclerSimilartiyFilingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiExcludeFilterEditText editText, @NonNull TextView tvQuestionNum) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvQuestionNum = tvQuestionNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSimilartiyFilingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSimilartiyFilingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only supplies layout parameters
    // unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.recycler_similartiy_filings_item, parent, false);
    // A true attachToParent with a null parent fails here, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSimilartiyFilingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed.
      // edit_text is checked before tv_question_num.
      id = R.id.edit_text;
      EmojiExcludeFilterEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RecyclerSimilartiyFilingsItemBinding((ConstraintLayout) rootView, editText,
          tvQuestionNum);
    }
    // The numeric id is turned into its resource name so the exception text says which entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
