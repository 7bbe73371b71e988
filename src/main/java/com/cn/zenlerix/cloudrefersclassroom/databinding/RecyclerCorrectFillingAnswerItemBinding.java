/*
 * Binds the four child views of a filling-answer row, whose root is a ConstraintLayout, into
 * public final fields. The tree comes either from inflating recycler_correct_filling_answer_item
 * or from the caller. Both inflate overloads end in bind, which looks up btn_error, btn_right,
 * btn_text and tv_question_num in that order. It constructs the binding only when all four are
 * found, so a caller never sees a partly filled instance.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerCorrectFillingAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton errorButton;

  @NonNull
  public final QMUIRoundButton rightButton;

  @NonNull
  public final QMUIRoundButton textButton;

  @NonNull
  public final TextView questionNumText;

  /**
   * Private so that instances come from bind, which has already checked every argument for null.
   */
  private RecyclerCorrectFillingAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton errorButton, @NonNull QMUIRoundButton rightButton,
      @NonNull QMUIRoundButton textButton, @NonNull TextView questionNumText) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.rightButton = rightButton;
    this.textButton = textButton;
    this.questionNumText = questionNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCorrectFillingAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root's layout attributes get no parent to form
    // layout params, and the row stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCorrectFillingAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so it needs a non-null parent
    // when true; the parent still goes to inflate so that layout params come from it.
    View root = inflater.inflate(R.layout.recycler_correct_filling_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCorrectFillingAnswerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_error;
      QMUIRoundButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.btn_right;
      QMUIRoundButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.btn_text;
      QMUIRoundButton textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView questionNumText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumText == null) {
        break missingId;
      }

      return new RecyclerCorrectFillingAnswerItemBinding((ConstraintLayout) rootView, errorButton,
          rightButton, textButton, questionNumText);
    }
    // The lookup order decides which id is reported. If btn_right and btn_text are both absent, id
    // was last set to btn_right before the break, so only that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
