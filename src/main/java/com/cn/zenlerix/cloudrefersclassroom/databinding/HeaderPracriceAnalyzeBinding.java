/*
 * Provides typed access to the header_pracrice_analyze layout, whose root is the app's
 * QMUIContinuousNestedTopRelativeLayout and which has fourteen required children: two
 * QMUIRoundButtons, four ImageViews, a HistogramView, two QMUIRoundRelativeLayouts, four TextViews
 * and a View. inflate creates the tree and passes its root to bind, which checks every child
 * before the private constructor stores them. A missing child stops binding with a
 * NullPointerException naming its ID, and a root of the wrong type stops it with a
 * ClassCastException.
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

/**
 * Each public field is final and set once in the constructor, so the holder always mirrors the
 * view tree that bind was given.
 */
public final class HeaderPracriceAnalyzeBinding implements ViewBinding {
  @NonNull
  private final QMUIContinuousNestedTopRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnChengjixiazai;

  @NonNull
  public final QMUIRoundButton btnShujuanfenxi;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final HistogramView mHistogramView;

  @NonNull
  public final QMUIRoundRelativeLayout relativeOne;

  @NonNull
  public final QMUIRoundRelativeLayout relativeTwo;

  @NonNull
  public final TextView tvParticipateNum;

  @NonNull
  public final TextView tvPingjunfen;

  @NonNull
  public final TextView tvZuidifen;

  @NonNull
  public final TextView tvZuigaofen;

  @NonNull
  public final View viewUnline;

  /**
   * The parameters must stay in the same order as the arguments in bind's constructor call.
   * Several share the type ImageView or TextView, so swapping two of them would still compile but
   * bind the wrong views.
   */
  private HeaderPracriceAnalyzeBinding(
      @NonNull QMUIContinuousNestedTopRelativeLayout rootView,
      @NonNull QMUIRoundButton btnChengjixiazai, @NonNull QMUIRoundButton btnShujuanfenxi,
      @NonNull ImageView ivFour, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull HistogramView mHistogramView,
      @NonNull QMUIRoundRelativeLayout relativeOne, @NonNull QMUIRoundRelativeLayout relativeTwo,
      @NonNull TextView tvParticipateNum, @NonNull TextView tvPingjunfen,
      @NonNull TextView tvZuidifen, @NonNull TextView tvZuigaofen, @NonNull View viewUnline) {
    this.rootView = rootView;
    this.btnChengjixiazai = btnChengjixiazai;
    this.btnShujuanfenxi = btnShujuanfenxi;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.mHistogramView = mHistogramView;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.tvParticipateNum = tvParticipateNum;
    this.tvPingjunfen = tvPingjunfen;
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
  public static HeaderPracriceAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides later where to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPracriceAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent, if given, only for layout params, so the addView below is
    // the only attach step.
    View root = inflater.inflate(R.layout.header_pracrice_analyze, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPracriceAnalyzeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow ID name order, not field meaning: iv_four is checked before iv_one,
      // iv_three and iv_two. For example, if iv_one and iv_two were both absent, the exception
      // would name iv_one.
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

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The HistogramView lookup only succeeds when the view with this ID is of that class;
      // another class here gives a ClassCastException rather than the missing-view error.
      id = R.id.mHistogramView;
      HistogramView mHistogramView = ViewBindings.findChildViewById(rootView, id);
      if (mHistogramView == null) {
        break missingId;
      }

      id = R.id.relative_one;
      QMUIRoundRelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.relative_two;
      QMUIRoundRelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.tv_participate_num;
      TextView tvParticipateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateNum == null) {
        break missingId;
      }

      id = R.id.tv_pingjunfen;
      TextView tvPingjunfen = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjunfen == null) {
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

      // This is the last of the fourteen checks; reaching the constructor call means every child
      // was found.
      id = R.id.view_unline;
      View viewUnline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnline == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a QMUIContinuousNestedTopRelativeLayout; binding
      // a view of any other root type throws ClassCastException.
      return new HeaderPracriceAnalyzeBinding((QMUIContinuousNestedTopRelativeLayout) rootView,
          btnChengjixiazai, btnShujuanfenxi, ivFour, ivOne, ivThree, ivTwo, mHistogramView,
          relativeOne, relativeTwo, tvParticipateNum, tvPingjunfen, tvZuidifen, tvZuigaofen,
          viewUnline);
    }
    // Builds the error text from the failing ID's resource name, for example the name of
    // view_unline when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
