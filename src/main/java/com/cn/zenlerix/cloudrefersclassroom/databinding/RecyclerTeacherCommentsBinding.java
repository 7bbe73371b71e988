/*
 * Wraps the recycler_teacher_comments layout, a ConstraintLayout root with two ImageView and two
 * TextView children, in one object whose fields point straight at those views. The inflate
 * overloads create the layout and delegate to bind. bind resolves the four children by ID in field
 * order before building the instance. A missing child aborts with an exception naming it rather
 * than yielding a partly filled binding.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerTeacherCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommaOne;

  @NonNull
  public final ImageView ivCommaTwo;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvTime;

  private RecyclerTeacherCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommaOne, @NonNull ImageView ivCommaTwo, @NonNull TextView tvComments,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCommaOne = ivCommaOne;
    this.ivCommaTwo = ivCommaTwo;
    this.tvComments = tvComments;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so no container sets the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_teacher_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherCommentsBinding bind(@NonNull View rootView) {
    int id;
    // If tv_comments is absent, id already holds R.id.tv_comments when the break runs. tv_time is
    // then never looked up, and the exception names tv_comments.
    missingId: {
      id = R.id.iv_comma_one;
      ImageView ivCommaOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCommaOne == null) {
        break missingId;
      }

      id = R.id.iv_comma_two;
      ImageView ivCommaTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCommaTwo == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerTeacherCommentsBinding((ConstraintLayout) rootView, ivCommaOne, ivCommaTwo,
          tvComments, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
