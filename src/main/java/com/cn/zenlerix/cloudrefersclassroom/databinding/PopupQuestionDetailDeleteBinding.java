/*
 * Binds the popup_question_detail_delete layout, a FrameLayout root holding one tv_popup_text text
 * view, into a typed holder. inflate builds the tree and defers to bind. bind finds that text view
 * and casts the root, and throws an exception carrying the ID's resource name when the view is
 * absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class PopupQuestionDetailDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in any constructed binding, because bind returns one only after the tv_popup_text
   * lookup succeeds.
   */
  @NonNull
  public final TextView tvPopupText;

  private PopupQuestionDetailDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPopupText) {
    this.rootView = rootView;
    this.tvPopupText = tvPopupText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuestionDetailDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuestionDetailDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.popup_question_detail_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuestionDetailDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_popup_text;
      TextView tvPopupText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new PopupQuestionDetailDeleteBinding((FrameLayout) rootView, tvPopupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
