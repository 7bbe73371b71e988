/*
 * Binds the header info row of an after-class list: a claim label and an HtmlTextView detail under
 * a ConstraintLayout root. Both inflate overloads end in bind. bind finds the two children by ID
 * and throws a NullPointerException naming whichever is absent, so an instance always holds both
 * views.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerAfterClassHeaderInfoProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClaim;

  /**
   * Typed as HtmlTextView, so the lookup below returns that class. A view with this ID that is of
   * another class fails with a ClassCastException when it is assigned.
   */
  @NonNull
  public final HtmlTextView tvClaimDetail;

  private RecyclerAfterClassHeaderInfoProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClaim, @NonNull HtmlTextView tvClaimDetail) {
    this.rootView = rootView;
    this.tvClaim = tvClaim;
    this.tvClaimDetail = tvClaimDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAfterClassHeaderInfoProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAfterClassHeaderInfoProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at inflation. Attachment is a separate step below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_after_class_header_info_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAfterClassHeaderInfoProviderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // tv_claim is checked before tv_claim_detail. If both are missing, only tv_claim is
      // reported, because the block is left at the first failure.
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

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new RecyclerAfterClassHeaderInfoProviderBinding((ConstraintLayout) rootView, tvClaim,
          tvClaimDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
