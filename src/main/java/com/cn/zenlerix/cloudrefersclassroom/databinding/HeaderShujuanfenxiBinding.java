/*
 * Holds the views of the header_shujuanfenxi layout, whose root is a
 * QMUIContinuousNestedTopLinearLayout, in typed final fields. Two included sub-layouts are bound
 * through LayoutNandufenbuBinding and LayoutTixinfenbuBinding, so their inner views are reached
 * through those nested bindings. inflate creates the layout, optionally attaches it and calls
 * bind. bind resolves twelve views in a fixed order and throws on the first one missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;

public final class HeaderShujuanfenxiBinding implements ViewBinding {
  @NonNull
  private final QMUIContinuousNestedTopLinearLayout rootView;

  /**
   * Built from the included layout's root by that binding's own bind, so it is fully checked
   * before this header's binding exists.
   */
  @NonNull
  public final LayoutNandufenbuBinding layoutNandufenbu;

  @NonNull
  public final LayoutTixinfenbuBinding layoutTixinfenbu;

  @NonNull
  public final RelativeLayout linearTop;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvNandufabu;

  @NonNull
  public final TextView tvTihao;

  @NonNull
  public final TextView tvTixingfabu;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUseCount;

  @NonNull
  public final View underline;

  @NonNull
  public final TextView useNum;

  @NonNull
  public final View viewUnderline;

  private HeaderShujuanfenxiBinding(@NonNull QMUIContinuousNestedTopLinearLayout rootView,
      @NonNull LayoutNandufenbuBinding layoutNandufenbu,
      @NonNull LayoutTixinfenbuBinding layoutTixinfenbu, @NonNull RelativeLayout linearTop,
      @NonNull TextView total, @NonNull TextView tvNandufabu, @NonNull TextView tvTihao,
      @NonNull TextView tvTixingfabu, @NonNull TextView tvTotalScore, @NonNull TextView tvUseCount,
      @NonNull View underline, @NonNull TextView useNum, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.layoutNandufenbu = layoutNandufenbu;
    this.layoutTixinfenbu = layoutTixinfenbu;
    this.linearTop = linearTop;
    this.total = total;
    this.tvNandufabu = tvNandufabu;
    this.tvTihao = tvTihao;
    this.tvTixingfabu = tvTixingfabu;
    this.tvTotalScore = tvTotalScore;
    this.tvUseCount = tvUseCount;
    this.underline = underline;
    this.useNum = useNum;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public QMUIContinuousNestedTopLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShujuanfenxiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShujuanfenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView returns the layout root rather
    // than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.header_shujuanfenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShujuanfenxiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before every lookup so that, after a break, it still names the view that
    // could not be found.
    missingId: {
      id = R.id.layout_nandufenbu;
      View layoutNandufenbu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNandufenbu == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup. A view missing inside the included layout
      // therefore makes it throw its own NullPointerException, naming the inner ID, before
      // linear_top or any later view here is checked.
      LayoutNandufenbuBinding binding_layoutNandufenbu = LayoutNandufenbuBinding.bind(layoutNandufenbu);

      id = R.id.layout_tixinfenbu;
      View layoutTixinfenbu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTixinfenbu == null) {
        break missingId;
      }
      // As with the block above, a view missing inside this included layout surfaces before the
      // plain views below are looked up.
      LayoutTixinfenbuBinding binding_layoutTixinfenbu = LayoutTixinfenbuBinding.bind(layoutTixinfenbu);

      id = R.id.linear_top;
      // A view with this ID that is not a RelativeLayout throws ClassCastException at this
      // assignment.
      RelativeLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_nandufabu;
      TextView tvNandufabu = ViewBindings.findChildViewById(rootView, id);
      if (tvNandufabu == null) {
        break missingId;
      }

      id = R.id.tv_tihao;
      TextView tvTihao = ViewBindings.findChildViewById(rootView, id);
      if (tvTihao == null) {
        break missingId;
      }

      id = R.id.tv_tixingfabu;
      TextView tvTixingfabu = ViewBindings.findChildViewById(rootView, id);
      if (tvTixingfabu == null) {
        break missingId;
      }

      id = R.id.tv_totalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_useCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.useNum;
      TextView useNum = ViewBindings.findChildViewById(rootView, id);
      if (useNum == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a
      // QMUIContinuousNestedTopLinearLayout.
      return new HeaderShujuanfenxiBinding((QMUIContinuousNestedTopLinearLayout) rootView,
          binding_layoutNandufenbu, binding_layoutTixinfenbu, linearTop, total, tvNandufabu,
          tvTihao, tvTixingfabu, tvTotalScore, tvUseCount, underline, useNum, viewUnderline);
    }
    // Builds the message from the full resource name, such as one ending in id/useNum when that is
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
