/*
 * Binds the recycler_sign_record layout, whose QMUIRelativeLayout root holds a nested
 * RecyclerView, two TextViews and two plain Views. The inflate overloads produce an unattached
 * tree, attach it only on request, and pass it to bind. bind resolves the five ids in order and
 * either builds the binding or throws naming the first one missing. Callers fill the text fields
 * and the nested list through the public fields and never touch the root except through getRoot.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class RecyclerSignRecordBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * Bound from mRecyclerSignSituation. This binding does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView signSituation;

  @NonNull
  public final TextView signNumber;

  @NonNull
  public final TextView signState;

  /**
   * Typed only as View, so bind accepts any view class under view_marginLeft and view_marginRight;
   * both must still exist in the layout.
   */
  @NonNull
  public final View marginLeft;

  @NonNull
  public final View marginRight;

  private RecyclerSignRecordBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull RecyclerView signSituation, @NonNull TextView signNumber,
      @NonNull TextView signState, @NonNull View marginLeft, @NonNull View marginRight) {
    this.rootView = rootView;
    this.signSituation = signSituation;
    this.signNumber = signNumber;
    this.signState = signState;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_sign_record, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSignRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order decides the reported id. If mRecyclerSignSituation and tv_sign_state are
      // both absent, only mRecyclerSignSituation is named.
      id = R.id.mRecyclerSignSituation;
      RecyclerView signSituation = ViewBindings.findChildViewById(rootView, id);
      if (signSituation == null) {
        break missingId;
      }

      id = R.id.tv_signNumber;
      TextView signNumber = ViewBindings.findChildViewById(rootView, id);
      if (signNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView signState = ViewBindings.findChildViewById(rootView, id);
      if (signState == null) {
        break missingId;
      }

      id = R.id.view_marginLeft;
      View marginLeft = ViewBindings.findChildViewById(rootView, id);
      if (marginLeft == null) {
        break missingId;
      }

      id = R.id.view_marginRight;
      View marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIRelativeLayout, otherwise it throws
      // ClassCastException.
      return new RecyclerSignRecordBinding((QMUIRelativeLayout) rootView, signSituation, signNumber,
          signState, marginLeft, marginRight);
    }
    // getResourceName yields a full name such as
    // "com.cn.zenlerix.cloudrefersclassroom:id/view_marginRight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
