/*
 * Binds the recycler_inner_sign_record layout, a RelativeLayout root with a round status button, a
 * rounded user image and four text views. The static inflate methods load that layout and pass its
 * root to bind. bind resolves the six children one by one and throws a NullPointerException with
 * the resource name of the first missing one. Otherwise it returns a binding whose fields are all
 * non-null.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerInnerSignRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSignStatus;

  @NonNull
  public final QMUIRadiusImageView ivUserImg;

  @NonNull
  public final TextView tvClassName;

  /**
   * Filled from the view with id tv_localtion_text, so a search of the layout for the field's own
   * name will not find it.
   */
  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Reached only from bind, after every child has been found.
   */
  private RecyclerInnerSignRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnSignStatus, @NonNull QMUIRadiusImageView ivUserImg,
      @NonNull TextView tvClassName, @NonNull TextView tvLocationText, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnSignStatus = btnSignStatus;
    this.ivUserImg = ivUserImg;
    this.tvClassName = tvClassName;
    this.tvLocationText = tvLocationText;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerInnerSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is unattached and its layout attributes get no
    // parent-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerInnerSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching here would make inflate return the
    // parent instead of the row.
    View root = inflater.inflate(R.layout.recycler_inner_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerInnerSignRecordBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so after a break it identifies the view
    // that was missing.
    missingId: {
      id = R.id.btn_sign_status;
      QMUIRoundButton btnSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSignStatus == null) {
        break missingId;
      }

      id = R.id.iv_userImg;
      QMUIRadiusImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_localtion_text;
      TextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new RecyclerInnerSignRecordBinding((RelativeLayout) rootView, btnSignStatus, ivUserImg,
          tvClassName, tvLocationText, tvName, tvNumber);
    }
    // Example: if tv_name is missing, the four preceding lookups succeed, id is R.id.tv_name, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
