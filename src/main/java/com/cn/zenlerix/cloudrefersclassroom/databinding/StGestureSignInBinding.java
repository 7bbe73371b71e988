/*
 * Gives typed access to the st_gesture_sign_in layout, a QMUIRoundLinearLayout root containing a
 * LockPatternView, a TextView and a spacer view. inflate produces the root, and bind resolves the
 * three children by ID. It returns the binding when all exist and otherwise throws with the
 * missing ID's resource name.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.LockPatternView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class StGestureSignInBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LockPatternView lockPatternView;

  /**
   * Bound from the ID tv_reset_gesture, so the field name does not match the layout ID; searching
   * the layout for resetGesture finds nothing.
   */
  @NonNull
  public final TextView resetGesture;

  /**
   * Bound from the ID view_space.
   */
  @NonNull
  public final View space;

  private StGestureSignInBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LockPatternView lockPatternView, @NonNull TextView resetGesture,
      @NonNull View space) {
    this.rootView = rootView;
    this.lockPatternView = lockPatternView;
    this.resetGesture = resetGesture;
    this.space = space;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StGestureSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StGestureSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, and adds it to
    // parent below only when requested.
    View root = inflater.inflate(R.layout.st_gesture_sign_in, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a QMUIRoundLinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static StGestureSignInBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // Looked up first, so if several views are missing, the exception names the lockPatternView
      // ID.
      id = R.id.lockPatternView;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.tv_reset_gesture;
      TextView resetGesture = ViewBindings.findChildViewById(rootView, id);
      if (resetGesture == null) {
        break missingId;
      }

      id = R.id.view_space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new StGestureSignInBinding((QMUIRoundLinearLayout) rootView, lockPatternView,
          resetGesture, space);
    }
    // Only a break reaches here; the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
