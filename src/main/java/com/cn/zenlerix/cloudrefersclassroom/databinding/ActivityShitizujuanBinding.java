/*
 * Binds the activity_shitizujuan layout: a SelectTab strip, two RecyclerViews, a ShoppingCartView
 * and a background view, plus the root layout exposed under a second name. inflate builds the view
 * tree and hands it to bind, which looks up each child beneath the root and throws on the first
 * missing one, so the constructed object has no null fields.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.SelectTab;
import com.cn.zenlerix.cloudrefersclassroom.widget.ShoppingCartView;

public final class ActivityShitizujuanBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final SelectTab mLinearTop;

  /**
   * Refers to the very same object as rootView; bind assigns it from the cast root rather than by
   * lookup.
   */
  @NonNull
  public final QMUIWindowInsetRelativeLayout mRelativeLayout;

  @NonNull
  public final RecyclerView mRecyclerType;

  @NonNull
  public final RecyclerView mRecyclerZuJuan;

  @NonNull
  public final ShoppingCartView mShoppingCardView;

  @NonNull
  public final View viewBg;

  private ActivityShitizujuanBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull SelectTab mLinearTop, @NonNull QMUIWindowInsetRelativeLayout mRelativeLayout,
      @NonNull RecyclerView mRecyclerType, @NonNull RecyclerView mRecyclerZuJuan,
      @NonNull ShoppingCartView mShoppingCardView, @NonNull View viewBg) {
    this.rootView = rootView;
    this.mLinearTop = mLinearTop;
    this.mRelativeLayout = mRelativeLayout;
    this.mRecyclerType = mRecyclerType;
    this.mRecyclerZuJuan = mRecyclerZuJuan;
    this.mShoppingCardView = mShoppingCardView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShitizujuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShitizujuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding happens below so that the returned view
    // stays the layout root that bind expects, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_shitizujuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShitizujuanBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.mLinearTop;
      SelectTab mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      // This field names the root view itself, and findChildViewById searches only beneath
      // rootView, so it could not find it and a cast is used instead. A root of another type fails
      // here with ClassCastException before any later lookup, and id is not updated because this
      // step cannot fail by absence.
      QMUIWindowInsetRelativeLayout mRelativeLayout = (QMUIWindowInsetRelativeLayout) rootView;

      id = R.id.mRecyclerType;
      RecyclerView mRecyclerType = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerType == null) {
        break missingId;
      }

      id = R.id.mRecyclerZuJuan;
      RecyclerView mRecyclerZuJuan = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerZuJuan == null) {
        break missingId;
      }

      id = R.id.mShoppingCardView;
      ShoppingCartView mShoppingCardView = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingCardView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityShitizujuanBinding((QMUIWindowInsetRelativeLayout) rootView, mLinearTop,
          mRelativeLayout, mRecyclerType, mRecyclerZuJuan, mShoppingCardView, viewBg);
    }
    // Example: if mRecyclerZuJuan is absent, mLinearTop and mRecyclerType have already been found,
    // id is R.id.mRecyclerZuJuan, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
