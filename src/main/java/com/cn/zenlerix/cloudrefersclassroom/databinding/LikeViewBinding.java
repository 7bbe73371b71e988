/*
 * Wraps the like_view layout so callers reach its views as typed fields instead of repeated
 * lookups. Either inflate overload builds the layout and hands the root to bind. bind looks up the
 * likeText child and returns a binding holding the root, the same root again as container, and
 * that child. If the child is absent, no binding is created and an exception is thrown instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.LikeNumTextView;

public final class LikeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root layout itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LikeNumTextView likeText;

  private LikeViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LikeNumTextView likeText) {
    this.rootView = rootView;
    this.container = container;
    this.likeText = likeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_view, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.likeText;
      LikeNumTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new LikeViewBinding((LinearLayout) rootView, container, likeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
