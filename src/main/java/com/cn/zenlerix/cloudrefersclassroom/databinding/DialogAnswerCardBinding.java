/*
 * Binds the dialog_answer_card layout, a rounded linear container with a list and a cancel text,
 * to typed fields. inflate builds the tree and calls bind. bind resolves both children by ID in
 * order and returns the holder, or throws naming the first ID that is absent.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogAnswerCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerAnswerCard;

  @NonNull
  public final TextView tvCancel;

  private DialogAnswerCardBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView mRecyclerAnswerCard, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.mRecyclerAnswerCard = mRecyclerAnswerCard;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view, for
    // example tv_cancel when only the list is found.
    missingId: {
      id = R.id.mRecyclerAnswerCard;
      RecyclerView mRecyclerAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a QMUIRoundRelativeLayout-free
      // QMUIRoundLinearLayout, meaning any other container type.
      return new DialogAnswerCardBinding((QMUIRoundLinearLayout) rootView, mRecyclerAnswerCard,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
