/*
 * Binds layout_pop, exposing its LinearLayout root twice, through getRoot and as contentLayout,
 * plus the RecyclerView with id mRecyclerPop. Both inflate overloads end in bind, which is where
 * references are resolved. If the recycler is missing, bind throws a NullPointerException that
 * names it.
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

public final class LayoutPopBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * The root itself rather than a child, so changes made through it also apply to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final RecyclerView popRecycler;
  
  private LayoutPopBinding (@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView popRecycler) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.popRecycler = popRecycler;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutPopBinding bind(@NonNull View rootView) {
    int id;
    // This block has a single lookup, so a break here means mRecyclerPop was not found under the
    // root.
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.mRecyclerPop;
      RecyclerView popRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popRecycler == null) {
        break missingId;
      }
      
      return new LayoutPopBinding((LinearLayout) rootView, contentLayout, popRecycler);
    }
    // Reached only from the break above; getResourceName turns the id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
