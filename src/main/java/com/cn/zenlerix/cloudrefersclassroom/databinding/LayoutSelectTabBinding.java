/*
 * Binds layout_select_tab: three TextViews, tv_nandu, tv_tixing and tv_zhishidian, under a
 * LinearLayout root. bind resolves them in that order and stops at the first one absent. So each
 * call reports at most one missing view, even when several are missing.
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

public final class LayoutSelectTabBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView nanduText;
  
  @NonNull
  public final TextView tixingText;
  
  @NonNull
  public final TextView zhishidianText;
  
  private LayoutSelectTabBinding (@NonNull LinearLayout rootView, @NonNull TextView nanduText,
      @NonNull TextView tixingText, @NonNull TextView zhishidianText) {
    this.rootView = rootView;
    this.nanduText = nanduText;
    this.tixingText = tixingText;
    this.zhishidianText = zhishidianText;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout parameters and no attachment.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutSelectTabBinding bind(@NonNull View rootView) {
    // Tracks the latest id tried; for example, if tv_tixing and tv_zhishidian are both missing,
    // the break at tv_tixing leaves id as R.id.tv_tixing, and only that name appears in the
    // exception.
    int id;
    missingId: {
      id = R.id.tv_nandu;
      TextView nanduText = ViewBindings.findChildViewById(rootView, id);
      if (nanduText == null) {
        break missingId;
      }
      
      id = R.id.tv_tixing;
      TextView tixingText = ViewBindings.findChildViewById(rootView, id);
      if (tixingText == null) {
        break missingId;
      }
      
      id = R.id.tv_zhishidian;
      TextView zhishidianText = ViewBindings.findChildViewById(rootView, id);
      if (zhishidianText == null) {
        break missingId;
      }
      
      // The three children are checked first; the root cast can still throw ClassCastException
      // here.
      return new LayoutSelectTabBinding((LinearLayout) rootView, nanduText, tixingText,
          zhishidianText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
