/*
 * Binds the recycler_card_detail_fill_right_answer_item layout, a LinearLayout root holding one
 * TextView, so callers can reach tv_fill_answer without searching the tree. inflate builds the
 * views and passes the root to bind, which throws if the child is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerCardDetailFillRightAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvFillAnswer;

  private RecyclerCardDetailFillRightAnswerItemBinding(@NonNull LinearLayout root,
      @NonNull TextView tvFillAnswer) {
    this.root = root;
    this.tvFillAnswer = tvFillAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerCardDetailFillRightAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout params derived from a container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCardDetailFillRightAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_card_detail_fill_right_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCardDetailFillRightAnswerItemBinding bind(@NonNull View rootView) {
    // With a single child there is only one id to report, so the lookup and the error use
    // R.id.tv_fill_answer directly.
    TextView tvFillAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_fill_answer);
    if (tvFillAnswer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_fill_answer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout throws ClassCastException if the view passed in has a different
    // class, even though tv_fill_answer was found.
    return new RecyclerCardDetailFillRightAnswerItemBinding((LinearLayout) rootView, tvFillAnswer);
  }
}
