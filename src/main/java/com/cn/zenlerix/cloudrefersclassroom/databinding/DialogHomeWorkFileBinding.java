/*
 * Holds typed references to the views of the dialog_home_work_file layout: a rounded linear root
 * and seven text views. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both routes end in bind, which finds every child by id
 * before it runs the private constructor, so an instance never exists with a field missing.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogHomeWorkFileBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts the view it receives to QMUIRoundLinearLayout, so a
   * layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInnerFile;

  @NonNull
  public final TextView tvLocalFile;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvQqFile;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWechatFile;

  private DialogHomeWorkFileBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvInnerFile, @NonNull TextView tvLocalFile,
      @NonNull TextView tvPhoto, @NonNull TextView tvQqFile, @NonNull TextView tvVideo,
      @NonNull TextView tvWechatFile) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvInnerFile = tvInnerFile;
    this.tvLocalFile = tvLocalFile;
    this.tvPhoto = tvPhoto;
    this.tvQqFile = tvQqFile;
    this.tvVideo = tvVideo;
    this.tvWechatFile = tvWechatFile;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeWorkFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeWorkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_work_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeWorkFileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // Lookups run in a fixed order and stop at the first absent id. If both tv_cancel and
      // tv_photo are absent, the error names tv_cancel.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_inner_file;
      TextView tvInnerFile = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerFile == null) {
        break missingId;
      }

      id = R.id.tv_local_file;
      TextView tvLocalFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalFile == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_qq_file;
      TextView tvQqFile = ViewBindings.findChildViewById(rootView, id);
      if (tvQqFile == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_wechat_file;
      TextView tvWechatFile = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFile == null) {
        break missingId;
      }

      return new DialogHomeWorkFileBinding((QMUIRoundLinearLayout) rootView, tvCancel, tvInnerFile,
          tvLocalFile, tvPhoto, tvQqFile, tvVideo, tvWechatFile);
    }
    // id still holds the id that broke the block. If only tv_photo is absent, getResourceName
    // turns R.id.tv_photo into its full resource name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
