/*
 * Binds the recycler_answer_progress_detail layout to typed references: a root ConstraintLayout,
 * one HorizontalProgress and two TextViews. Both inflate overloads end in bind, which finds every
 * child by id before the private constructor runs, so an instance never holds a null view. The
 * one-argument inflate attaches nothing, so the caller must add getRoot() to a container itself.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.HorizontalProgress;

public final class RecyclerAnswerProgressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalProgress mProgress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeValue;

  private RecyclerAnswerProgressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalProgress mProgress, @NonNull TextView tvCode,
      @NonNull TextView tvCodeValue) {
    this.rootView = rootView;
    this.mProgress = mProgress;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAnswerProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAnswerProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent supply layout params, yet inflate returns
    // the layout's own root instead of parent, and that root is what bind needs. The root is
    // attached by hand on the next lines. A true attachToParent dereferences parent, so it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_answer_progress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerProgressDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup leaves this labelled block with id still set to the id that failed. The
    // lines after the block turn that id into a name such as package:id/tv_code.
    missingId: {
      id = R.id.mProgress;
      HorizontalProgress mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      return new RecyclerAnswerProgressDetailBinding((ConstraintLayout) rootView, mProgress,
          tvCode, tvCodeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
