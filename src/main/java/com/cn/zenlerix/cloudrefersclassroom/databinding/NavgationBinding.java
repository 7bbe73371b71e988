/*
 * Maps the navgation layout, a RelativeLayout bar, to typed fields for its icon, message area,
 * badge, back image and several toolbar text views. The inflate overloads build the tree and hand
 * the root to bind. bind runs nine ID lookups in a fixed order and builds the binding only after
 * all succeed. Any failed lookup ends the method with an exception naming that ID. container is
 * never looked up; it is the root itself.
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

public final class NavgationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the iv_icon ID. The field name and the layout ID differ, so search the layout for
   * iv_icon when changing this view.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The same RelativeLayout that getRoot returns; bind assigns it from the root rather than from a
   * child.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Declared as RelativeLayout. If the rv_message view in the layout becomes another class, the
   * assignment in bind throws ClassCastException at runtime.
   */
  @NonNull
  public final RelativeLayout rvMessage;

  @NonNull
  public final TextView toolbarDiscusAdd;

  @NonNull
  public final ImageView toolbarHomeBack;

  @NonNull
  public final TextView toolbarLeftTitle;

  @NonNull
  public final TextView toolbarSetting;

  @NonNull
  public final TextView toolbarSwitch;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBadge;

  private NavgationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout container, @NonNull RelativeLayout rvMessage,
      @NonNull TextView toolbarDiscusAdd, @NonNull ImageView toolbarHomeBack,
      @NonNull TextView toolbarLeftTitle, @NonNull TextView toolbarSetting,
      @NonNull TextView toolbarSwitch, @NonNull TextView toolbarTitle, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.rvMessage = rvMessage;
    this.toolbarDiscusAdd = toolbarDiscusAdd;
    this.toolbarHomeBack = toolbarHomeBack;
    this.toolbarLeftTitle = toolbarLeftTitle;
    this.toolbarSetting = toolbarSetting;
    this.toolbarSwitch = toolbarSwitch;
    this.toolbarTitle = toolbarTitle;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavgationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated against parent for layout
   * params and then added separately.
   */
  @NonNull
  public static NavgationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navgation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavgationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Nine lookups run in this order. With toolbar_setting and tv_badge both missing, id holds
    // toolbar_setting at the break, so only that one is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type fails here with
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_message;
      RelativeLayout rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_discus_add;
      TextView toolbarDiscusAdd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDiscusAdd == null) {
        break missingId;
      }

      id = R.id.toolbar_home_back;
      ImageView toolbarHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeBack == null) {
        break missingId;
      }

      id = R.id.toolbar_left_title;
      TextView toolbarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      TextView toolbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      id = R.id.toolbar_switch;
      TextView toolbarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      return new NavgationBinding((RelativeLayout) rootView, icon, container, rvMessage,
          toolbarDiscusAdd, toolbarHomeBack, toolbarLeftTitle, toolbarSetting, toolbarSwitch,
          toolbarTitle, tvBadge);
    }
    // id is the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
