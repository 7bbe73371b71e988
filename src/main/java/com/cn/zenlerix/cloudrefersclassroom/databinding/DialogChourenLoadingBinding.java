/*
 * Binds the dialog_chouren_loading layout, rooted at a RelativeLayout, to one ImageView and one
 * TextView. Inflation goes through the inflate overloads into bind. bind looks up
 * iv_chouren_loading, then tv_sentence, and either returns a binding holding both or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class DialogChourenLoadingBinding implements ViewBinding {
  /**
   * Cast target for the root in bind and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChourenLoading;

  @NonNull
  public final TextView tvSentence;

  private DialogChourenLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChourenLoading, @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.ivChourenLoading = ivChourenLoading;
    this.tvSentence = tvSentence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching.
   */
  @NonNull
  public static DialogChourenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChourenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is only used for layout params here; adding to it waits for the check on
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chouren_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChourenLoadingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // With only two lookups, the error names iv_chouren_loading when that view is absent, whether
    // or not tv_sentence exists, and names tv_sentence only when the first was found.
    missingId: {
      id = R.id.iv_chouren_loading;
      ImageView ivChourenLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivChourenLoading == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      return new DialogChourenLoadingBinding((RelativeLayout) rootView, ivChourenLoading,
          tvSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
