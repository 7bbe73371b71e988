/*
 * Binds layout_nandufenbu, exposing its root as contentLayout together with a CircleBiLiView and a
 * RecyclerView found by id. Both inflate methods load the layout and pass the result to bind. bind
 * looks up the two children in a fixed order and throws NullPointerException naming the first one
 * missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CircleBiLiView;

public final class LayoutNandufenbuBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * Not a separate child: bind assigns the cast root to both this field and rootView, so
   * contentLayout and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final CircleBiLiView circleBiLiView;
  
  @NonNull
  public final RecyclerView nanduRecycler;
  
  private LayoutNandufenbuBinding (@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CircleBiLiView circleBiLiView,
      @NonNull RecyclerView nanduRecycler) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.circleBiLiView = circleBiLiView;
    this.nanduRecycler = nanduRecycler;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutNandufenbuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutNandufenbuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it happens in the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_nandufenbu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutNandufenbuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout contentLayout = (LinearLayout) rootView;
      // Lookups run in order and the block breaks at the first null, so if both children are
      // missing the exception names mCircleBiLiView.
      id = R.id.mCircleBiLiView;
      CircleBiLiView circleBiLiView = ViewBindings.findChildViewById(rootView, id);
      if (circleBiLiView == null) {
        break missingId;
      }
      
      id = R.id.mRecyclerNandu;
      RecyclerView nanduRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nanduRecycler == null) {
        break missingId;
      }
      
      return new LayoutNandufenbuBinding((LinearLayout) rootView, contentLayout, circleBiLiView,
          nanduRecycler);
    }
    // Turns the integer id into its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
