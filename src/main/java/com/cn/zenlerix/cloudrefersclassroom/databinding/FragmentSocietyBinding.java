/*
 * Binds the views of the fragment_society layout into final fields so callers use them without
 * searching the tree. inflate turns the layout into a view, optionally adds it to a parent, and
 * delegates to bind. bind searches for twelve ids in a fixed sequence and either constructs the
 * binding or throws naming the first id it could not find. The LinearLayout root is stored twice,
 * as the private rootView behind getRoot and as the public container field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The constructor is private, so the only way to get an instance is through bind, directly or via
 * inflate.
 */
public final class FragmentSocietyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself; bind sets it by cast, so it is always the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameHomeSystemNotify;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  @NonNull
  public final RecyclerView mRecyclerHelper;

  @NonNull
  public final RecyclerView mRecyclerStudy;

  @NonNull
  public final QMUIFrameLayout qmuiFram;

  @NonNull
  public final QMUILinearLayout qmuiLinear;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Declared as a plain View like statusBarView, so TextView methods need a cast.
   */
  @NonNull
  public final View tvRedPoint;

  @NonNull
  public final TextView tvUsername;

  private FragmentSocietyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameHomeSystemNotify,
      @NonNull ImageView ivMedal, @NonNull ImageView ivRight, @NonNull ImageView ivSetting,
      @NonNull QMUIRadiusImageView ivUser, @NonNull RecyclerView mRecyclerHelper,
      @NonNull RecyclerView mRecyclerStudy, @NonNull QMUIFrameLayout qmuiFram,
      @NonNull QMUILinearLayout qmuiLinear, @NonNull View statusBarView, @NonNull View tvRedPoint,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.container = container;
    this.frameHomeSystemNotify = frameHomeSystemNotify;
    this.ivMedal = ivMedal;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.ivUser = ivUser;
    this.mRecyclerHelper = mRecyclerHelper;
    this.mRecyclerStudy = mRecyclerStudy;
    this.qmuiFram = qmuiFram;
    this.qmuiLinear = qmuiLinear;
    this.statusBarView = statusBarView;
    this.tvRedPoint = tvRedPoint;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but without attaching, so the result is the
    // layout's top view that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_society, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added only after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be the top view of this layout and a LinearLayout, as both rootView and
   * container are cast from it.
   */
  @NonNull
  public static FragmentSocietyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup jumps past the return straight to the throw below, skipping every later
    // lookup.
    missingId: {
      id = R.id.frame_home_system_notify;
      FrameLayout frameHomeSystemNotify = ViewBindings.findChildViewById(rootView, id);
      if (frameHomeSystemNotify == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user;
      QMUIRadiusImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.mRecyclerHelper;
      RecyclerView mRecyclerHelper = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHelper == null) {
        break missingId;
      }

      id = R.id.mRecyclerStudy;
      RecyclerView mRecyclerStudy = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerStudy == null) {
        break missingId;
      }

      id = R.id.qmui_fram;
      QMUIFrameLayout qmuiFram = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFram == null) {
        break missingId;
      }

      id = R.id.qmui_linear;
      QMUILinearLayout qmuiLinear = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLinear == null) {
        break missingId;
      }

      // Sits between lookups but never reports a missing view; if the root is not a LinearLayout
      // the cast throws ClassCastException and the remaining three lookups are not reached.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      View tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView is cast again here and shares its object with container.
      return new FragmentSocietyBinding((LinearLayout) rootView, container, frameHomeSystemNotify,
          ivMedal, ivRight, ivSetting, ivUser, mRecyclerHelper, mRecyclerStudy, qmuiFram,
          qmuiLinear, statusBarView, tvRedPoint, tvUsername);
    }
    // For example, if the first nine lookups succeed but statusBarView is absent, the message
    // carries the resource name for R.id.statusBarView; tv_red_point and tv_username are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
