/*
 * Binds layout_popupwindow_assess_middle, whose FrameLayout root is exposed both through getRoot
 * and as frameLayout, with a RecyclerView found under id mRecyclerSecret. Both inflate overloads
 * pass their result to bind. bind checks for the recycler first and only then casts the root, so a
 * missing recycler is reported before any cast problem.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class LayoutPopupwindowAssessMiddleBinding implements ViewBinding {
  
  @NonNull
  private final FrameLayout rootView;
  
  @NonNull
  public final RecyclerView secretRecycler;
  
  /**
   * Holds the same FrameLayout instance as rootView, not a nested layout.
   */
  @NonNull
  public final FrameLayout frameLayout;
  
  private LayoutPopupwindowAssessMiddleBinding (@NonNull FrameLayout rootView,
      @NonNull RecyclerView secretRecycler, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.secretRecycler = secretRecycler;
    this.frameLayout = frameLayout;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutPopupwindowAssessMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutPopupwindowAssessMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without the root being attached; attachment follows only
    // when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_popupwindow_assess_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutPopupwindowAssessMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerSecret;
      RecyclerView secretRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secretRecycler == null) {
        break missingId;
      }
      
      // The cast runs only after the recycler is found; a root of another type throws
      // ClassCastException at this point.
      FrameLayout frameLayout = (FrameLayout) rootView;
      return new LayoutPopupwindowAssessMiddleBinding((FrameLayout) rootView, secretRecycler,
          frameLayout);
    }
    // mRecyclerSecret is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
