/*
 * Wraps the inflated process item layout, a LinearLayout root holding an image view and two text
 * views, and keeps typed references to them. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds the three children by id and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ItemProceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final TextView tvProcessName;

  /**
   * The id it is found under, tv_process_titile, is spelled differently from this field's name, so
   * search by the id when editing the layout.
   */
  @NonNull
  public final TextView tvProcessTitle;

  private ItemProceedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProcess,
      @NonNull TextView tvProcessName, @NonNull TextView tvProcessTitle) {
    this.rootView = rootView;
    this.ivProcess = ivProcess;
    this.tvProcessName = tvProcessName;
    this.tvProcessTitle = tvProcessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only supplies layout parameters. The root is added to
   * the parent only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProceedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.ivProcess;
      ImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      TextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_process_titile;
      TextView tvProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemProceedBinding((LinearLayout) rootView, ivProcess, tvProcessName,
          tvProcessTitle);
    }
    // Only a break reaches here, so id names the missing view: if only tv_process_name is absent,
    // the message ends in id/tv_process_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
