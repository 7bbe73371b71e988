/*
 * Binds the activity_choice_person layout, whose root is a QMUIConstraintLayout, exposing a round
 * button, an image view, an image button and a text view. Callers obtain it through either inflate
 * overload or by passing an inflated root to bind. bind checks the four ids in a fixed order. It
 * either returns a binding with all fields set or throws a NullPointerException carrying the
 * resource name of the first id not found.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityChoicePersonBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageButton ivFinish;

  @NonNull
  public final TextView tvContent;

  private ActivityChoicePersonBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull ImageView ivBg, @NonNull ImageButton ivFinish,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivBg = ivBg;
    this.ivFinish = ivFinish;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no parent-based layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and adding happens below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choice_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoicePersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      // ivFinish is assigned as ImageButton, so a view under iv_finish of another class throws
      // ClassCastException here instead of taking the missing-view path.
      ImageButton ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, and any other root type fails this cast.
      return new ActivityChoicePersonBinding((QMUIConstraintLayout) rootView, btnSure, ivBg,
          ivFinish, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
