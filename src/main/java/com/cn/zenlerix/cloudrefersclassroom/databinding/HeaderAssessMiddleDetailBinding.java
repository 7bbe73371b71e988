/*
 * Gives typed, non-null handles to the 26 views of the header_assess_middle_detail layout, whose
 * RelativeLayout root is kept private behind getRoot. The two inflate methods both finish in bind,
 * which is also usable on a root inflated elsewhere. bind performs 26 lookups in field-name order,
 * stopping at the first null and throwing a NullPointerException that names that id. Only when all
 * succeed does it hand the root and the 26 views to the private constructor. The class holds
 * nothing besides these final references.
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
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class HeaderAssessMiddleDetailBinding implements ViewBinding {
  /**
   * Not a searched child: it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivThree;

  /**
   * pgsOne and pgsTwo are QMUIProgressBar instances looked up like any other child; this class
   * sets no values on them.
   */
  @NonNull
  public final QMUIProgressBar pgsOne;

  @NonNull
  public final QMUIProgressBar pgsTwo;

  /**
   * relativeFive and relativeFour are plain RelativeLayout while relativeThree and relativeTwo are
   * QMUIRoundRelativeLayout, so each id must resolve to a view of that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final RelativeLayout relativeFive;

  @NonNull
  public final RelativeLayout relativeFour;

  @NonNull
  public final QMUIRoundRelativeLayout relativeThree;

  @NonNull
  public final QMUIRoundRelativeLayout relativeTwo;

  @NonNull
  public final TextView tvDifenlv;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvJigelv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPingjunfen;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTiHao;

  @NonNull
  public final TextView tvTiHaoOne;

  @NonNull
  public final TextView tvTiXing;

  @NonNull
  public final TextView tvTiXingOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvYouxiulv;

  @NonNull
  public final TextView tvZhishidian;

  @NonNull
  public final TextView tvZhishidianOne;

  /**
   * Takes the root first, then the 26 views in the same field-name order bind uses. The arguments
   * are positional and many share the TextView type, so swapping two in the call at the end of
   * bind would compile yet bind the wrong views.
   */
  private HeaderAssessMiddleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFive, @NonNull ImageView ivFour, @NonNull ImageView ivSix,
      @NonNull ImageView ivThree, @NonNull QMUIProgressBar pgsOne, @NonNull QMUIProgressBar pgsTwo,
      @NonNull RelativeLayout relativeFive, @NonNull RelativeLayout relativeFour,
      @NonNull QMUIRoundRelativeLayout relativeThree, @NonNull QMUIRoundRelativeLayout relativeTwo,
      @NonNull TextView tvDifenlv, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvJigelv, @NonNull TextView tvOne, @NonNull TextView tvPingjunfen,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTiHao,
      @NonNull TextView tvTiHaoOne, @NonNull TextView tvTiXing, @NonNull TextView tvTiXingOne,
      @NonNull TextView tvTwo, @NonNull TextView tvYouxiulv, @NonNull TextView tvZhishidian,
      @NonNull TextView tvZhishidianOne) {
    this.rootView = rootView;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.pgsOne = pgsOne;
    this.pgsTwo = pgsTwo;
    this.relativeFive = relativeFive;
    this.relativeFour = relativeFour;
    this.relativeThree = relativeThree;
    this.relativeTwo = relativeTwo;
    this.tvDifenlv = tvDifenlv;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvJigelv = tvJigelv;
    this.tvOne = tvOne;
    this.tvPingjunfen = tvPingjunfen;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTiHao = tvTiHao;
    this.tvTiHaoOne = tvTiHaoOne;
    this.tvTiXing = tvTiXing;
    this.tvTiXingOne = tvTiXingOne;
    this.tvTwo = tvTwo;
    this.tvYouxiulv = tvYouxiulv;
    this.tvZhishidian = tvZhishidian;
    this.tvZhishidianOne = tvZhishidianOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static HeaderAssessMiddleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAssessMiddleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with a non-null parent the inflater still uses it to build layout
    // params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.header_assess_middle_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAssessMiddleDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups start with the image views and move through progress bars, containers and text
      // views; this order alone decides which id the error reports when several are absent.
      id = R.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_six;
      ImageView ivSix = ViewBindings.findChildViewById(rootView, id);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.pgs_one;
      // Assigning to a QMUIProgressBar local casts the found view, so an id that resolves to
      // another class throws ClassCastException instead of reaching the missing-id handler.
      QMUIProgressBar pgsOne = ViewBindings.findChildViewById(rootView, id);
      if (pgsOne == null) {
        break missingId;
      }

      id = R.id.pgs_two;
      QMUIProgressBar pgsTwo = ViewBindings.findChildViewById(rootView, id);
      if (pgsTwo == null) {
        break missingId;
      }

      id = R.id.relative_five;
      RelativeLayout relativeFive = ViewBindings.findChildViewById(rootView, id);
      if (relativeFive == null) {
        break missingId;
      }

      id = R.id.relative_four;
      RelativeLayout relativeFour = ViewBindings.findChildViewById(rootView, id);
      if (relativeFour == null) {
        break missingId;
      }

      id = R.id.relative_three;
      QMUIRoundRelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeThree == null) {
        break missingId;
      }

      id = R.id.relative_two;
      QMUIRoundRelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.tv_difenlv;
      TextView tvDifenlv = ViewBindings.findChildViewById(rootView, id);
      if (tvDifenlv == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_jigelv;
      TextView tvJigelv = ViewBindings.findChildViewById(rootView, id);
      if (tvJigelv == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_pingjunfen;
      TextView tvPingjunfen = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjunfen == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // tv_ti_hao and tv_ti_hao_one are separate ids with separate lookups; a layout holding only
      // one of them still fails.
      id = R.id.tv_ti_hao;
      TextView tvTiHao = ViewBindings.findChildViewById(rootView, id);
      if (tvTiHao == null) {
        break missingId;
      }

      id = R.id.tv_ti_hao_one;
      TextView tvTiHaoOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTiHaoOne == null) {
        break missingId;
      }

      id = R.id.tv_ti_xing;
      TextView tvTiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvTiXing == null) {
        break missingId;
      }

      id = R.id.tv_ti_xing_one;
      TextView tvTiXingOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTiXingOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_youxiulv;
      TextView tvYouxiulv = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiulv == null) {
        break missingId;
      }

      id = R.id.tv_zhishidian;
      TextView tvZhishidian = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishidian == null) {
        break missingId;
      }

      // Last of the 26 lookups; passing this check means every view argument to the constructor is
      // non-null.
      id = R.id.tv_zhishidian_one;
      TextView tvZhishidianOne = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishidianOne == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, so a root of another class is detected
      // after all children are found.
      return new HeaderAssessMiddleDetailBinding((RelativeLayout) rootView, ivFive, ivFour, ivSix,
          ivThree, pgsOne, pgsTwo, relativeFive, relativeFour, relativeThree, relativeTwo,
          tvDifenlv, tvFive, tvFour, tvJigelv, tvOne, tvPingjunfen, tvSix, tvThree, tvTiHao,
          tvTiHaoOne, tvTiXing, tvTiXingOne, tvTwo, tvYouxiulv, tvZhishidian, tvZhishidianOne);
    }
    // Reached only by break. Example: if tv_jigelv, tv_six and tv_two are all absent, the first
    // break is at tv_jigelv and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form, and concat prefixes the fixed message
    // text to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
