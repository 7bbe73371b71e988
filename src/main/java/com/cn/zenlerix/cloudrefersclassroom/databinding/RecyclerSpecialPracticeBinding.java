/*
 * Holds typed references to the look-answer button, image, choice RecyclerView and HTML name view
 * inside one inflated recycler_special_practice tree rooted at a CusScrollView. The inflate
 * overloads build the tree and hand it to bind, which checks each child in turn and constructs the
 * instance only when all four are found.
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

public final class RecyclerSpecialPracticeBinding implements ViewBinding {
  /**
   * Same object bind received, cast to CusScrollView; getRoot returns it so a caller can place the
   * whole item.
   */
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnLookAnswer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView mRecyclerChoice;

  @NonNull
  public final HtmlTextView tvName;

  private RecyclerSpecialPracticeBinding(@NonNull CusScrollView rootView,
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
  public static RecyclerSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_special_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpecialPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block stands in for nested ifs: any null lookup breaks out with id holding the
    // failing id. The RecyclerView found under mRecyclerChoice gets no adapter or layout manager
    // here; none are set in this class.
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

      return new RecyclerSpecialPracticeBinding((CusScrollView) rootView, btnLookAnswer, ivImg,
          mRecyclerChoice, tvName);
    }
    // Only a break reaches this point, so id is the first of the four ids, in check order, that
    // had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
