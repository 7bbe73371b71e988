/*
 * Binds the dialog_teacher_remark layout, a ConstraintLayout root holding a cancel image and a
 * recycler. inflate creates the tree and passes it to bind. bind must find both children or throw,
 * and only then builds the binding through the private constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class DialogTeacherRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView mRecyclerEvaluationMore;

  private DialogTeacherRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView mRecyclerEvaluationMore) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.mRecyclerEvaluationMore = mRecyclerEvaluationMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and the layout params declared on
   * its root are not applied.
   */
  @NonNull
  public static DialogTeacherRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the value handed to bind is
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_teacher_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mRecyclerEvaluationMore;
      RecyclerView mRecyclerEvaluationMore = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerEvaluationMore == null) {
        break missingId;
      }

      return new DialogTeacherRemarkBinding((ConstraintLayout) rootView, ivCancel,
          mRecyclerEvaluationMore);
    }
    // Reached only through break, with id equal to whichever lookup failed first; iv_cancel is
    // checked before mRecyclerEvaluationMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
