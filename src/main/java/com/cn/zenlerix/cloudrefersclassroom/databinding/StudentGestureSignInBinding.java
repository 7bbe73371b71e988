/*
 * Gives typed access to the student_gesture_sign_in layout, a FrameLayout root holding one
 * LockPatternView. bind finds that view by ID and builds the binding, or throws with the resource
 * name of its ID if it is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.LockPatternView;

public final class StudentGestureSignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same ID, lockPatternView, as StGestureSignInBinding, but here the root is a
   * FrameLayout and no other views are bound.
   */
  @NonNull
  public final LockPatternView lockPatternView;

  private StudentGestureSignInBinding(@NonNull FrameLayout rootView,
      @NonNull LockPatternView lockPatternView) {
    this.rootView = rootView;
    this.lockPatternView = lockPatternView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentGestureSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentGestureSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the FrameLayout itself; attaching, if any, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.student_gesture_sign_in, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static StudentGestureSignInBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.lockPatternView;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      return new StudentGestureSignInBinding((FrameLayout) rootView, lockPatternView);
    }
    // Only a break reaches here, so id is always the lockPatternView ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
