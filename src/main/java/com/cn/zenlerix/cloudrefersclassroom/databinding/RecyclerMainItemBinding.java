/*
 * Binds the recycler_main_item layout: a ConstraintLayout root with four required children, the
 * ImageView iv_item, the QMUIRadiusImageView iv_logo, and the TextViews tv_item and tv_redPoint.
 * Both inflate overloads end in bind, which checks the children in that order. It returns a
 * binding holding all four, or throws a NullPointerException naming the first ID it cannot find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvRedPoint;

  private RecyclerMainItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItem,
      @NonNull QMUIRadiusImageView ivLogo, @NonNull TextView tvItem, @NonNull TextView tvRedPoint) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivLogo = ivLogo;
    this.tvItem = tvItem;
    this.tvRedPoint = tvRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below instead of the inflater, so the method returns the
    // inflated root in either case. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first. For example, if only tv_redPoint is missing, three
    // lookups succeed, the fourth breaks out, and the message names tv_redPoint.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      QMUIRadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_redPoint;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      return new RecyclerMainItemBinding((ConstraintLayout) rootView, ivItem, ivLogo, tvItem,
          tvRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
