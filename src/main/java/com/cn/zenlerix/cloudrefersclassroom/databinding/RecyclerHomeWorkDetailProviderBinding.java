/*
 * Wraps the recycler_home_work_detail_provider layout, whose root is a ConstraintLayout, and gives
 * typed access to its two round buttons, a line view, two plain text views and an HtmlTextView.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first one it cannot find. The
 * resulting object holds only view references and keeps no other state.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Every public field is final and set once in the private constructor, so a binding keeps pointing
 * at the same views. Callers get an instance only through inflate or bind.
 */
public final class RecyclerHomeWorkDetailProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStatus;

  @NonNull
  public final QMUIRoundButton btnTime;

  @NonNull
  public final ImaginaryLineView ilvLineView;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final HtmlTextView tvClaimDetail;

  @NonNull
  public final TextView tvTitle;

  private RecyclerHomeWorkDetailProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnStatus, @NonNull QMUIRoundButton btnTime,
      @NonNull ImaginaryLineView ilvLineView, @NonNull TextView tvClaim,
      @NonNull HtmlTextView tvClaimDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.btnTime = btnTime;
    this.ilvLineView = ilvLineView;
    this.tvClaim = tvClaim;
    this.tvClaimDetail = tvClaimDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeWorkDetailProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to build layout params for the root,
    // and the root's layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeWorkDetailProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens
    // separately below, because inflating with attachToRoot true would return the parent rather
    // than this row's root.
    View root = inflater.inflate(R.layout.recycler_home_work_detail_provider, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeWorkDetailProviderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so breaking out of this block leaves it set to the first
    // required view that was not found.
    missingId: {
      id = R.id.btn_status;
      QMUIRoundButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_time;
      QMUIRoundButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.ilv_line_view;
      ImaginaryLineView ilvLineView = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineView == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_claim_detail;
      HtmlTextView tvClaimDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RecyclerHomeWorkDetailProviderBinding((ConstraintLayout) rootView, btnStatus,
          btnTime, ilvLineView, tvClaim, tvClaimDetail, tvTitle);
    }
    // Example: if btn_status is found but btn_time is not, id is R.id.btn_time and the message
    // ends with the resource name of btn_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
