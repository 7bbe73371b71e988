/*
 * Binds the dialog_share layout to a QMUIRoundRelativeLayout root and four TextViews. inflate
 * creates the view tree and hands it to bind, or a caller can pass an existing tree to bind
 * directly. bind checks the IDs in a fixed order and fails on the first one absent. Otherwise it
 * stores every view in final fields of a single holder.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class DialogShareBinding implements ViewBinding {
  /**
   * The root keeps its concrete QMUIRoundRelativeLayout type, so getRoot can expose round-layout
   * features without a cast.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvWechat;

  private DialogShareBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvQq, @NonNull TextView tvShareName,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvQq = tvQq;
    this.tvShareName = tvShareName;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Inflating with attach true would return the
    // parent rather than this layout's root, breaking the cast in bind.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this call, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The lookups run in the order cancel, qq, share name, wechat. If several views are absent,
    // only the first in that order is reported, because the break skips all later checks.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // This is reached only when all four lookups are non-null. The cast requires the layout root
      // to be a QMUIRoundRelativeLayout, or ClassCastException is thrown.
      return new DialogShareBinding((QMUIRoundRelativeLayout) rootView, tvCancel, tvQq,
          tvShareName, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing ID is appended to the message, for example ending in
    // id/tv_qq when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
