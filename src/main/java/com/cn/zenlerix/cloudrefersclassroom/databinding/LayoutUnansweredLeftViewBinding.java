/*
 * Holds references to the finish button and the SignInCountDownView of the
 * layout_unanswered_left_view layout, with its LinearLayout root behind getRoot. Both inflate
 * overloads lead to bind, which finds the two children by id. It constructs the holder when both
 * exist, and otherwise throws naming the missing one.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInCountDownView;

public final class LayoutUnansweredLeftViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivLeftFinish;

  @NonNull
  public final SignInCountDownView sictCountdown;

  private LayoutUnansweredLeftViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivLeftFinish, @NonNull SignInCountDownView sictCountdown) {
    this.rootView = rootView;
    this.ivLeftFinish = ivLeftFinish;
    this.sictCountdown = sictCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnansweredLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnansweredLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root so bind searches the new tree; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_unanswered_left_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnansweredLeftViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left_finish;
      ImageButton ivLeftFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFinish == null) {
        break missingId;
      }

      // Reached only if iv_left_finish was found; id now names sict_countdown for the error path.
      id = R.id.sict_countdown;
      SignInCountDownView sictCountdown = ViewBindings.findChildViewById(rootView, id);
      if (sictCountdown == null) {
        break missingId;
      }

      return new LayoutUnansweredLeftViewBinding((LinearLayout) rootView, ivLeftFinish,
          sictCountdown);
    }
    // The message is the fixed prefix plus the id's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
