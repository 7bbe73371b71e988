/*
 * Binds the model explanation popup, which exposes a single text view on a FrameLayout root. Both
 * inflate overloads end in bind. bind finds the text view by ID and throws a NullPointerException
 * naming the resource when it is absent.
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

public final class PopupTeacherModelExplainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPopupText;

  private PopupTeacherModelExplainBinding(@NonNull FrameLayout rootView,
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
  public static PopupTeacherModelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTeacherModelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. It is attached afterwards, and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_teacher_model_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTeacherModelExplainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_popup_text;
      TextView tvPopupText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupText == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws a ClassCastException here.
      return new PopupTeacherModelExplainBinding((FrameLayout) rootView, tvPopupText);
    }
    // getResourceName turns the int ID into its package:id/name form, ending in id/tv_popup_text
    // here, so the message names the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
