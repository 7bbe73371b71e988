/*
 * Binds a small LinearLayout list item to its two TextViews. inflate builds the layout and passes
 * the root to bind, which finds both children or throws, naming whichever was missing first.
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

public final class RecyclerNandufabuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftImg;

  @NonNull
  public final TextView tvLevel;

  private RecyclerNandufabuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeftImg,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.tvLeftImg = tvLeftImg;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNandufabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNandufabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent only when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.recycler_nandufabu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNandufabuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // tv_left_img is checked before tv_level, so if both are absent only tv_left_img is named.
    missingId: {
      id = R.id.tv_left_img;
      TextView tvLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new RecyclerNandufabuBinding((LinearLayout) rootView, tvLeftImg, tvLevel);
    }
    // The resource name of the last id tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
