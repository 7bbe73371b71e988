/*
 * Binds layout_rate_item, whose whole content is one TextView. bind does no child lookup, so it
 * cannot fail on a missing id; it only checks for null and casts.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class LayoutRateItemBinding implements ViewBinding {
  
  @NonNull
  private final TextView rootView;
  
  /**
   * The same object as rootView, since the root view itself is the rate text.
   */
  @NonNull
  public final TextView rateText;
  
  private LayoutRateItemBinding (@NonNull TextView rootView, @NonNull TextView rateText) {
    this.rootView = rootView;
    this.rateText = rateText;
  }
  
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the root is attached only through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutRateItemBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation is not enforced at run time; a null
    // root gives a NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a TextView.
    TextView rateText = (TextView) rootView;

    return new LayoutRateItemBinding((TextView) rootView, rateText);
  }
}
