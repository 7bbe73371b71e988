/*
 * Binds an item layout rooted at a QMUIRoundRelativeLayout and exposes six text children, one of
 * them an HtmlTextView title, plus the root again as roundLayout. inflate builds the tree and
 * calls bind. bind casts the root before any lookup, then resolves each child by id. It returns
 * only when every child is present and otherwise throws, naming the first absent one.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerZujianItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Holds the same object as rootView, set by the cast at the start of bind.
   */
  @NonNull
  public final QMUIRoundRelativeLayout roundLayout;

  @NonNull
  public final TextView tvAddRemove;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvIsUse;

  @NonNull
  public final TextView tvPublicPrivate;

  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final TextView tvType;

  private RecyclerZujianItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout roundLayout, @NonNull TextView tvAddRemove,
      @NonNull TextView tvDifficulty, @NonNull TextView tvIsUse, @NonNull TextView tvPublicPrivate,
      @NonNull HtmlTextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.roundLayout = roundLayout;
    this.tvAddRemove = tvAddRemove;
    this.tvDifficulty = tvDifficulty;
    this.tvIsUse = tvIsUse;
    this.tvPublicPrivate = tvPublicPrivate;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerZujianItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerZujianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens via addView below. A true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_zujian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerZujianItemBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of the wrong type fails with ClassCastException even
    // when every child id exists.
    QMUIRoundRelativeLayout roundLayout = (QMUIRoundRelativeLayout) rootView;

    int id;
    // Six lookups run in this order: tv_add_remove, tv_difficulty, tv_isUse, tv_public_private,
    // tv_title, tv_type. The first null exits the block with id holding that view's id.
    missingId: {
      id = R.id.tv_add_remove;
      TextView tvAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemove == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_isUse;
      TextView tvIsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUse == null) {
        break missingId;
      }

      id = R.id.tv_public_private;
      TextView tvPublicPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicPrivate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast a second time here. It refers to the same object as roundLayout, so both
      // constructor arguments point to one view.
      return new RecyclerZujianItemBinding((QMUIRoundRelativeLayout) rootView, roundLayout,
          tvAddRemove, tvDifficulty, tvIsUse, tvPublicPrivate, tvTitle, tvType);
    }
    // For example, if tv_isUse is absent, id holds its value and the message ends with that
    // entry's package:id/tv_isUse name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
