/*
 * Gives typed, non-null handles to the nine views of the header_assess_end_detail layout, whose
 * root is a QMUIContinuousNestedTopRelativeLayout. Callers either inflate the layout, which always
 * goes on to bind, or pass an existing root to bind. bind fetches the nine children one by one in
 * field-name order and breaks out at the first null. The shared handler then turns the last id
 * tried into a resource name for the NullPointerException message. Only a fully successful pass
 * reaches the private constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.HistogramView;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIContinuousNestedTopRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class HeaderAssessEndDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIContinuousNestedTopRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnChengjixiazai;

  @NonNull
  public final QMUIRoundButton btnShujuanfenxi;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final HistogramView mHistogramView;

  @NonNull
  public final QMUIRoundRelativeLayout relativeOne;

  @NonNull
  public final TextView tvZuidifen;

  @NonNull
  public final TextView tvZuigaofen;

  /**
   * Held as a plain View, so any view class with id view_unline satisfies the lookup.
   */
  @NonNull
  public final View viewUnline;

  /**
   * Stores the references only; all null checks happen in bind before this runs.
   */
  private HeaderAssessEndDetailBinding(@NonNull QMUIContinuousNestedTopRelativeLayout rootView,
      @NonNull QMUIRoundButton btnChengjixiazai, @NonNull QMUIRoundButton btnShujuanfenxi,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull HistogramView mHistogramView,
      @NonNull QMUIRoundRelativeLayout relativeOne, @NonNull TextView tvZuidifen,
      @NonNull TextView tvZuigaofen, @NonNull View viewUnline) {
    this.rootView = rootView;
    this.btnChengjixiazai = btnChengjixiazai;
    this.btnShujuanfenxi = btnShujuanfenxi;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.mHistogramView = mHistogramView;
    this.relativeOne = relativeOne;
    this.tvZuidifen = tvZuidifen;
    this.tvZuigaofen = tvZuigaofen;
    this.viewUnline = viewUnline;
  }

  @Override
  @NonNull
  public QMUIContinuousNestedTopRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAssessEndDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: nothing is attached and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAssessEndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_assess_end_detail, parent, false);
    // Attachment is done here instead of by the inflater; parent must be non-null when this branch
    // is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAssessEndDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_chengjixiazai;
      QMUIRoundButton btnChengjixiazai = ViewBindings.findChildViewById(rootView, id);
      if (btnChengjixiazai == null) {
        break missingId;
      }

      id = R.id.btn_shujuanfenxi;
      QMUIRoundButton btnShujuanfenxi = ViewBindings.findChildViewById(rootView, id);
      if (btnShujuanfenxi == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.mHistogramView;
      // The typed local makes the result of findChildViewById be cast to HistogramView, so a view
      // of another class under mHistogramView throws ClassCastException rather than breaking to
      // the missing-id handler.
      HistogramView mHistogramView = ViewBindings.findChildViewById(rootView, id);
      if (mHistogramView == null) {
        break missingId;
      }

      id = R.id.relative_one;
      QMUIRoundRelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.tv_zuidifen;
      TextView tvZuidifen = ViewBindings.findChildViewById(rootView, id);
      if (tvZuidifen == null) {
        break missingId;
      }

      id = R.id.tv_zuigaofen;
      TextView tvZuigaofen = ViewBindings.findChildViewById(rootView, id);
      if (tvZuigaofen == null) {
        break missingId;
      }

      id = R.id.view_unline;
      View viewUnline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnline == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups pass, so a wrongly typed root is
      // reported as ClassCastException only once every child has been found.
      return new HeaderAssessEndDetailBinding((QMUIContinuousNestedTopRelativeLayout) rootView,
          btnChengjixiazai, btnShujuanfenxi, ivOne, ivTwo, mHistogramView, relativeOne, tvZuidifen,
          tvZuigaofen, viewUnline);
    }
    // id is the last value assigned before the break, which is the first missing view in lookup
    // order; tv_zuidifen would be reported even if view_unline were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
