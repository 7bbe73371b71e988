/*
 * Binds the views of the reply_detail_header layout to typed public fields. Callers reach a round
 * button, a radius image, a rating bar, four text views and an underline view without looking each
 * one up. Both inflate overloads end in bind, which is also the entry point for a view that is
 * already inflated. bind finds each child by id in a fixed order and passes all eight to the
 * private constructor. If the root lacks any of these ids, or is not a RelativeLayout, bind throws
 * and no binding is made.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.willy.ratingbar.BaseRatingBar;

public final class ReplyDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGrade;

  @NonNull
  public final QMUIRadiusImageView2 ivUser;

  @NonNull
  public final BaseRatingBar ratingGrade;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewUnderline;

  private ReplyDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnGrade, @NonNull QMUIRadiusImageView2 ivUser,
      @NonNull BaseRatingBar ratingGrade, @NonNull TextView tvClassName,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnGrade = btnGrade;
    this.ivUser = ivUser;
    this.ratingGrade = ratingGrade;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, and the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout parameters.
    // With true, LayoutInflater would return the parent instead of the new root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.reply_detail_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyDetailHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The lookups run in this order, so the error names the first absent view. For example, if
      // iv_user and tv_time are both gone, the block breaks with id set to R.id.iv_user.
      id = R.id.btn_grade;
      QMUIRoundButton btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
        break missingId;
      }

      id = R.id.iv_user;
      QMUIRadiusImageView2 ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ratin_grade;
      BaseRatingBar ratingGrade = ViewBindings.findChildViewById(rootView, id);
      if (ratingGrade == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only after all eight children were found. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ReplyDetailHeaderBinding((RelativeLayout) rootView, btnGrade, ivUser, ratingGrade,
          tvClassName, tvContent, tvName, tvTime, viewUnderline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
