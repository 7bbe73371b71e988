/*
 * Binds layout_popupwindow_helper_teaacher, whose root is a QMUIFrameLayout, and exposes the
 * RecyclerView with id mRecyclerSecret. bind is reached from both inflate overloads or called
 * directly with an existing view. It throws a NullPointerException naming mRecyclerSecret when the
 * recycler cannot be found.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class LayoutPopupwindowHelperTeaacherBinding implements ViewBinding {
  
  @NonNull
  private final QMUIFrameLayout rootView;
  
  /**
   * LayoutPopupwindowAssessMiddleBinding uses the same id, but each binding searches only under
   * its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final RecyclerView secretRecycler;
  
  private LayoutPopupwindowHelperTeaacherBinding (@NonNull QMUIFrameLayout rootView,
      @NonNull RecyclerView secretRecycler) {
    this.rootView = rootView;
    this.secretRecycler = secretRecycler;
  }
  
  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutPopupwindowHelperTeaacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutPopupwindowHelperTeaacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root, even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.layout_popupwindow_helper_teaacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutPopupwindowHelperTeaacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerSecret;
      RecyclerView secretRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secretRecycler == null) {
        break missingId;
      }
      
      // Throws ClassCastException if the layout root is not a QMUIFrameLayout.
      return new LayoutPopupwindowHelperTeaacherBinding((QMUIFrameLayout) rootView, secretRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
