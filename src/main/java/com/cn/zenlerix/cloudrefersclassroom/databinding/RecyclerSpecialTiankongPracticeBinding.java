/*
 * Holds typed references to the look-answer button, image, choice RecyclerView and HTML name view
 * in one inflated recycler_special_tiankong_practice tree under a CusScrollView root. It has the
 * same fields, lookup order and checks as the binding for recycler_special_practice but inflates
 * its own layout, whose ids must still match the four looked up here.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerSpecialTiankongPracticeBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnLookAnswer;

  @NonNull
  public final ImageView ivImg;

  /**
   * Bound as found; nothing here sets an adapter or layout manager, so the list shows nothing
   * until the caller does.
   */
  @NonNull
  public final RecyclerView mRecyclerChoice;

  @NonNull
  public final HtmlTextView tvName;

  private RecyclerSpecialTiankongPracticeBinding(@NonNull CusScrollView rootView,
      @NonNull QMUIRoundButton btnLookAnswer, @NonNull ImageView ivImg,
      @NonNull RecyclerView mRecyclerChoice, @NonNull HtmlTextView tvName) {
    this.rootView = rootView;
    this.btnLookAnswer = btnLookAnswer;
    this.ivImg = ivImg;
    this.mRecyclerChoice = mRecyclerChoice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSpecialTiankongPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no container LayoutParams; a caller attaching it later supplies
    // the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSpecialTiankongPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_special_tiankong_practice, parent, false);
    // Only here is the view attached; a true flag with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpecialTiankongPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order; the first null breaks out with id set to that id, e.g. a missing
    // iv_img with btn_lookAnswer present leaves id at R.id.iv_img.
    missingId: {
      id = R.id.btn_lookAnswer;
      QMUIRoundButton btnLookAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnLookAnswer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerChoice;
      RecyclerView mRecyclerChoice = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerChoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerSpecialTiankongPracticeBinding((CusScrollView) rootView, btnLookAnswer,
          ivImg, mRecyclerChoice, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure surfaces at whatever call reached bind,
    // including either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
