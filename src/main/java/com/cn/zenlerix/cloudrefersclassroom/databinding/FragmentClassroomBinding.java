/*
 * Binds the fragment_classroom layout: a LinearLayout root with an ImageView, a
 * SwitchScrollViewPager, a ScaleTabLayout, a plain View and a TextView found by ID. Both inflate
 * overloads build the root and delegate to bind. bind returns a complete binding or throws an
 * exception naming the first missing ID.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.ScaleTabLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.SwitchScrollViewPager;

public final class FragmentClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchModel;

  @NonNull
  public final SwitchScrollViewPager myVp;

  /**
   * The same LinearLayout as the private root field and getRoot(); bind assigns it by cast, not by
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScaleTabLayout scalTabLayout;

  /**
   * Declared as a plain View, so any view class under the ID statusBarView satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvManagement;

  private FragmentClassroomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchModel, @NonNull SwitchScrollViewPager myVp,
      @NonNull LinearLayout root, @NonNull ScaleTabLayout scalTabLayout,
      @NonNull View statusBarView, @NonNull TextView tvManagement) {
    this.rootView = rootView;
    this.ivSwitchModel = ivSwitchModel;
    this.myVp = myVp;
    this.root = root;
    this.scalTabLayout = scalTabLayout;
    this.statusBarView = statusBarView;
    this.tvManagement = tvManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated view; it becomes the root field only once bind
    // accepts it. A null parent with attachToParent true throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassroomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null result stops the search with id naming
    // that view.
    missingId: {
      id = R.id.iv_switch_model;
      ImageView ivSwitchModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchModel == null) {
        break missingId;
      }

      id = R.id.my_vp;
      SwitchScrollViewPager myVp = ViewBindings.findChildViewById(rootView, id);
      if (myVp == null) {
        break missingId;
      }

      // Taken from the root by cast, so this step never breaks out. id still holds R.id.my_vp
      // until scalTabLayout is looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scalTabLayout;
      ScaleTabLayout scalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scalTabLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      return new FragmentClassroomBinding((LinearLayout) rootView, ivSwitchModel, myVp, root,
          scalTabLayout, statusBarView, tvManagement);
    }
    // Example: if scalTabLayout is absent, the image and pager lookups pass, id is left at
    // R.id.scalTabLayout, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
