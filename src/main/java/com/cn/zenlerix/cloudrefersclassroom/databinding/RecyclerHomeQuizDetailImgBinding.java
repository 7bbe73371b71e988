/*
 * Binds a FrameLayout-rooted view tree to one radius image view and one text view. inflate creates
 * the tree and passes it to bind, which looks up both ids in order. bind builds the holder only
 * when both are found and otherwise throws, naming the missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RecyclerHomeQuizDetailImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final TextView imageTotal;

  private RecyclerHomeQuizDetailImgBinding(@NonNull FrameLayout root,
      @NonNull QMUIRadiusImageView2 image, @NonNull TextView imageTotal) {
    this.root = root;
    this.image = image;
    this.imageTotal = imageTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerHomeQuizDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeQuizDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root itself; addView attaches afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_home_quiz_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeQuizDetailImgBinding bind(@NonNull View rootView) {
    int id;
    // iv_img is searched first. If it is missing, id stays at iv_img and tv_image_total is never
    // looked up, so the message names only the first absent child even if both are missing.
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_image_total;
      TextView imageTotal = ViewBindings.findChildViewById(rootView, id);
      if (imageTotal == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type fails this cast with ClassCastException.
      return new RecyclerHomeQuizDetailImgBinding((FrameLayout) rootView, image, imageTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
