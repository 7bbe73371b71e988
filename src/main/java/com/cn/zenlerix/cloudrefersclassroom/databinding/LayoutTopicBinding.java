/*
 * Holds direct references to the nine required child views of the layout_topic layout, with the
 * ConstraintLayout root kept private behind getRoot. Callers either inflate, which creates the
 * tree and passes it to bind, or call bind on a tree inflated elsewhere. bind checks each child in
 * a fixed order and returns the holder only when all are found; otherwise it throws naming the
 * first missing id.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final QMUIRoundButton btnStatus;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJinghao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvTime;

  private LayoutTopicBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnBg,
      @NonNull QMUIRoundButton btnStatus, @NonNull QMUIRadiusImageView ivImg,
      @NonNull ImageView ivNode, @NonNull TextView tvContent, @NonNull TextView tvJinghao,
      @NonNull TextView tvName, @NonNull TextView tvNodeName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnStatus = btnStatus;
    this.ivImg = ivImg;
    this.ivNode = ivNode;
    this.tvContent = tvContent;
    this.tvJinghao = tvJinghao;
    this.tvName = tvName;
    this.tvNodeName = tvNodeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root gets no layout params from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root itself; when
    // attachToParent is true the root is added to parent afterwards, which keeps bind pointed at
    // the new tree.
    View root = inflater.inflate(R.layout.layout_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, with id still holding the
    // failing view's id.
    missingId: {
      // Lookup order decides which id is reported when several are missing; btn_bg is checked
      // first.
      id = R.id.btn_bg;
      // The result is cast to the declared type at this assignment, so an id bound to a different
      // view class fails with ClassCastException rather than null.
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_status;
      QMUIRoundButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_node;
      ImageView ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jinghao;
      TextView tvJinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvJinghao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // was found.
      return new LayoutTopicBinding((ConstraintLayout) rootView, btnBg, btnStatus, ivImg, ivNode,
          tvContent, tvJinghao, tvName, tvNodeName, tvTime);
    }
    // getResourceName turns the numeric id into package:type/name text so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
