/*
 * Binds the recycler_sign_gesture layout, a ConstraintLayout root holding the app's
 * LockPatternView and a TextView taken from tv_reset. Creation runs through inflate and then bind.
 * bind returns the binding only when both children are found and otherwise throws, naming the
 * missing one. The caller reads lockPattern and reset directly and places the tree through
 * getRoot.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.LockPatternView;

public final class RecyclerSignGestureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockPatternView lockPattern;

  @NonNull
  public final TextView reset;

  private RecyclerSignGestureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockPatternView lockPattern, @NonNull TextView reset) {
    this.rootView = rootView;
    this.lockPattern = lockPattern;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSignGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSignGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.recycler_sign_gesture, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSignGestureBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Looked up first, so if both children are missing the error names lockPatternView rather
      // than tv_reset.
      id = R.id.lockPatternView;
      LockPatternView lockPattern = ViewBindings.findChildViewById(rootView, id);
      if (lockPattern == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new RecyclerSignGestureBinding((ConstraintLayout) rootView, lockPattern, reset);
    }
    // Reached only when a lookup returned null. id still holds that view's id, reported for
    // example as "com.cn.zenlerix.cloudrefersclassroom:id/tv_reset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
