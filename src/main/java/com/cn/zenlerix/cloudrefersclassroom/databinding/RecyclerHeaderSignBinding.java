/*
 * Binds the recycler_header_sign layout, exposing two QMUIRoundButton children, two ImageViews and
 * three TextViews as final fields on a ConstraintLayout root. inflate inflates without attaching,
 * adds the root to the parent only when asked, then calls bind. bind looks up seven ids in
 * declaration order and keeps the current one in id, so the first missing view can be named in the
 * thrown NullPointerException. When all are present, it casts the root and builds the binding.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerHeaderSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views at btn_bg_one and btn_bg_two must be QMUIRoundButton or a subclass, since the result
   * of findChildViewById is assigned to this type.
   */
  @NonNull
  public final QMUIRoundButton btnBgOne;

  @NonNull
  public final QMUIRoundButton btnBgTwo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgOne;

  /**
   * Bound to R.id.tv_sign_lv, while tvSignNumber and tvSignNumberLv come from tv_signNumber and
   * tv_signNumber_lv; the field names do not show which id spelling the layout uses.
   */
  @NonNull
  public final TextView tvSignLv;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final TextView tvSignNumberLv;

  private RecyclerHeaderSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnBgOne, @NonNull QMUIRoundButton btnBgTwo,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgOne, @NonNull TextView tvSignLv,
      @NonNull TextView tvSignNumber, @NonNull TextView tvSignNumberLv) {
    this.rootView = rootView;
    this.btnBgOne = btnBgOne;
    this.btnBgTwo = btnBgTwo;
    this.ivBg = ivBg;
    this.ivBgOne = ivBgOne;
    this.tvSignLv = tvSignLv;
    this.tvSignNumber = tvSignNumber;
    this.tvSignNumberLv = tvSignNumberLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHeaderSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHeaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params from the XML even though
    // attachment is deferred to addView below.
    View root = inflater.inflate(R.layout.recycler_header_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHeaderSignBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_bg_one;
      QMUIRoundButton btnBgOne = ViewBindings.findChildViewById(rootView, id);
      if (btnBgOne == null) {
        break missingId;
      }

      id = R.id.btn_bg_two;
      QMUIRoundButton btnBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnBgTwo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_one;
      ImageView ivBgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOne == null) {
        break missingId;
      }

      id = R.id.tv_sign_lv;
      TextView tvSignLv = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLv == null) {
        break missingId;
      }

      id = R.id.tv_signNumber;
      TextView tvSignNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNumber == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all seven children exist, so every field of the new
      // binding is non-null.
      id = R.id.tv_signNumber_lv;
      TextView tvSignNumberLv = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNumberLv == null) {
        break missingId;
      }

      return new RecyclerHeaderSignBinding((ConstraintLayout) rootView, btnBgOne, btnBgTwo, ivBg,
          ivBgOne, tvSignLv, tvSignNumber, tvSignNumberLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
