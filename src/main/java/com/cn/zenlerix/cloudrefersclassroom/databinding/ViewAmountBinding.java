/*
 * Binds the view_amount layout to typed fields: a QMUIRoundLinearLayout root with an
 * emoji-filtering edit field and two text views. inflate creates the tree and hands it to bind.
 * bind resolves the three children by id in a fixed order and fails fast if any is missing, so a
 * returned binding has every field set.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ViewAmountBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final EmojiExcludeFilterEditText scoreEdit;

  @NonNull
  public final TextView downText;

  @NonNull
  public final TextView upText;

  private ViewAmountBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull EmojiExcludeFilterEditText scoreEdit, @NonNull TextView downText,
      @NonNull TextView upText) {
    this.rootView = rootView;
    this.scoreEdit = scoreEdit;
    this.downText = downText;
    this.upText = upText;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies layout params. The view is attached below on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names exactly the view that was
      // absent. For example, if edit_score is present but tv_down is missing, the error reports
      // tv_down and tv_up is never looked up.
      id = R.id.edit_score;
      EmojiExcludeFilterEditText scoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (scoreEdit == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a
      // QMUIRoundLinearLayout then throws ClassCastException.
      return new ViewAmountBinding((QMUIRoundLinearLayout) rootView, scoreEdit, downText, upText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
