/*
 * Binds one row of an accessory download list: an icon, a download image with a shadow view, name,
 * node, download count and progress texts, and a delete button, all under a SwipeMenuLayout root.
 * inflate creates the row and passes it to bind. bind resolves nine children by ID in a fixed
 * order and throws on the first one missing. The root is exposed both by getRoot and by
 * swipeContent, so either reaches the same swipe layout.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerAccessoryDownloadItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final QMUIRoundButton btnDelete;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivDownloadShadow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * Refers to the same object as rootView. It is filled from the root and not by an ID lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeContent;

  @NonNull
  public final TextView tvAccessoryName;

  @NonNull
  public final TextView tvDownloadNum;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvProgress;

  private RecyclerAccessoryDownloadItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull QMUIRoundButton btnDelete, @NonNull ImageView ivDownload,
      @NonNull View ivDownloadShadow, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout relativeRoot, @NonNull SwipeMenuLayout swipeContent,
      @NonNull TextView tvAccessoryName, @NonNull TextView tvDownloadNum,
      @NonNull TextView tvNode, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivDownload = ivDownload;
    this.ivDownloadShadow = ivDownloadShadow;
    this.ivIcon = ivIcon;
    this.relativeRoot = relativeRoot;
    this.swipeContent = swipeContent;
    this.tvAccessoryName = tvAccessoryName;
    this.tvDownloadNum = tvDownloadNum;
    this.tvNode = tvNode;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAccessoryDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAccessoryDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_accessory_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAccessoryDownloadItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order of the checks decides which ID the error reports. If btn_delete and iv_download
      // exist but iv_download_shadow does not, id still holds iv_download_shadow when the block is
      // left.
      id = R.id.btn_delete;
      QMUIRoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_shadow;
      View ivDownloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadShadow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.relative_root;
      RelativeLayout relativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeRoot == null) {
        break missingId;
      }

      // swipeContent is cast from the root between the lookups. It has no lookup, so it can never
      // be the missing ID. A root of another type throws a ClassCastException here, before the
      // remaining lookups run.
      SwipeMenuLayout swipeContent = (SwipeMenuLayout) rootView;

      id = R.id.tv_accessoryName;
      TextView tvAccessoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryName == null) {
        break missingId;
      }

      // The layout ID keeps its mixed case, tv_download_Num. Renaming it in the layout without
      // matching the case here leaves R.id.tv_download_Num undefined and the code will not
      // compile.
      id = R.id.tv_download_Num;
      TextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_node;
      TextView tvNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView and swipeContent both receive the same root object.
      return new RecyclerAccessoryDownloadItemBinding((SwipeMenuLayout) rootView, btnDelete,
          ivDownload, ivDownloadShadow, ivIcon, relativeRoot, swipeContent, tvAccessoryName,
          tvDownloadNum, tvNode, tvProgress);
    }
    // The message is built from the ID left in id. For a missing tv_progress it ends with
    // id/tv_progress, after all eight earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
