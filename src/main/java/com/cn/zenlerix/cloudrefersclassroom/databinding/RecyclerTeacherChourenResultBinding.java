/*
 * Holds typed references to the views of the recycler_teacher_chouren_result layout: a
 * LinearLayout root, three QMUIRoundButton views, a QMUIRadiusImageView and three TextView
 * children. Both inflate overloads create the layout and then call bind. Callers can also pass
 * bind a root that is already inflated. bind looks up each child by ID and gives them all to the
 * private constructor, so each public field stays tied to the root it was bound from.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherChourenResultBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCheck;

  @NonNull
  public final QMUIRoundButton btnChecked;

  @NonNull
  public final QMUIRoundButton btnNoCheck;

  @NonNull
  public final TextView btnNum;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvName;

  private RecyclerTeacherChourenResultBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnCheck, @NonNull QMUIRoundButton btnChecked,
      @NonNull QMUIRoundButton btnNoCheck, @NonNull TextView btnNum,
      @NonNull QMUIRadiusImageView ivImg, @NonNull TextView tvCourseName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnChecked = btnChecked;
    this.btnNoCheck = btnNoCheck;
    this.btnNum = btnNum;
    this.ivImg = ivImg;
    this.tvCourseName = tvCourseName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherChourenResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherChourenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
    // Attaching happens below on request, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_teacher_chouren_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherChourenResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id set to the first missing
    // view in this order. For example, if btn_num is absent, the three buttons are found and the
    // message ends in id/btn_num.
    missingId: {
      id = R.id.btn_check;
      QMUIRoundButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_checked;
      QMUIRoundButton btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.btn_no_check;
      QMUIRoundButton btnNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnNoCheck == null) {
        break missingId;
      }

      id = R.id.btn_num;
      TextView btnNum = ViewBindings.findChildViewById(rootView, id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new RecyclerTeacherChourenResultBinding((LinearLayout) rootView, btnCheck, btnChecked,
          btnNoCheck, btnNum, ivImg, tvCourseName, tvName);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
