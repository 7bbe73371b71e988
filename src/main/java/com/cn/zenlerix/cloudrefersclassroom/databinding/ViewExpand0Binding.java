/*
 * Binds the view_expand_0 layout, a RelativeLayout with two ImageViews and a TextView, to typed
 * fields. Both inflate overloads end in bind, which resolves the children in order and throws with
 * the name of the first absent one.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ViewExpand0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  private ViewExpand0Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView itemImage, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpand0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpand0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from that parent.
    // Manual attachment follows only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_expand_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpand0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // img_icon is checked first, then item0_iv, then item0_tv. A break at any step leaves id at
      // that step's value.
      id = R.id.img_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item0_iv;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item0_tv;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast only once all three children exist. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ViewExpand0Binding((RelativeLayout) rootView, iconImage, itemImage, itemText);
    }
    // The message ends with the resource name for id, so a missing item0_tv is reported by its
    // full package:id/item0_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
