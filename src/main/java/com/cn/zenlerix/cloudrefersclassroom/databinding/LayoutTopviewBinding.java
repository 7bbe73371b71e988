/*
 * Binds the layout_topview tree to four required TextView references behind a private LinearLayout
 * root. inflate creates the tree and hands it to bind. bind looks each view up by id and either
 * builds the holder or throws for the first absent id.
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

public final class LayoutTopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllClass;

  @NonNull
  public final TextView tvTatalText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalCount;

  private LayoutTopviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllClass,
      @NonNull TextView tvTatalText, @NonNull TextView tvTime, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvAllClass = tvAllClass;
    this.tvTatalText = tvTatalText;
    this.tvTime = tvTime;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is left detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so it returns this layout's root; attaching is done below,
    // and only when asked.
    View root = inflater.inflate(R.layout.layout_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.tv_all_class;
      TextView tvAllClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClass == null) {
        break missingId;
      }

      id = R.id.tv_tatal_text;
      TextView tvTatalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTatalText == null) {
        break missingId;
      }

      // tv_time is searched only inside this tree, so the same id used in another layout does not
      // collide.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new LayoutTopviewBinding((LinearLayout) rootView, tvAllClass, tvTatalText, tvTime,
          tvTotalCount);
    }
    // Resolving the id to its resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
