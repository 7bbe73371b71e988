/*
 * Holds typed references to the seven children of the recycler_collect_detail_xuanze layout, which
 * is rooted in a CusScrollView: btnCommit, ivImg, linearBottom, the RecyclerView mRecyclerChoice,
 * the TextView tvRightAnswer, and the HtmlTextViews tvName and tvShiTiFenXi. The inflate overloads
 * create the root and hand it to bind, which looks up each child once, so later field access needs
 * no view search.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerCollectDetailXuanzeBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView mRecyclerChoice;

  @NonNull
  public final HtmlTextView tvName;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final HtmlTextView tvShiTiFenXi;

  private RecyclerCollectDetailXuanzeBinding(@NonNull CusScrollView rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull ImageView ivImg,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView mRecyclerChoice,
      @NonNull HtmlTextView tvName, @NonNull TextView tvRightAnswer,
      @NonNull HtmlTextView tvShiTiFenXi) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivImg = ivImg;
    this.linearBottom = linearBottom;
    this.mRecyclerChoice = mRecyclerChoice;
    this.tvName = tvName;
    this.tvRightAnswer = tvRightAnswer;
    this.tvShiTiFenXi = tvShiTiFenXi;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    // Returns the stored root typed as CusScrollView instead of the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static RecyclerCollectDetailXuanzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectDetailXuanzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the return value the
    // inflated root. The parent still contributes layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_collect_detail_xuanze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectDetailXuanzeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.btnCommit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // Worked case: with btnCommit, iv_img and linear_bottom present but mRecyclerChoice absent,
      // the break leaves id equal to R.id.mRecyclerChoice. The exception names that resource, and
      // the three later ids go unchecked.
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

      id = R.id.tv_rightAnswer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_shiTiFenXi;
      HtmlTextView tvShiTiFenXi = ViewBindings.findChildViewById(rootView, id);
      if (tvShiTiFenXi == null) {
        break missingId;
      }

      // All seven children exist by this point, and only the root type is still unchecked. A root
      // that is not a CusScrollView throws ClassCastException here.
      return new RecyclerCollectDetailXuanzeBinding((CusScrollView) rootView, btnCommit, ivImg,
          linearBottom, mRecyclerChoice, tvName, tvRightAnswer, tvShiTiFenXi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
