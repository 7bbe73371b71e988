/*
 * Binds the recycler_collect_detail_tiankong layout, rooted in a CusScrollView, to eight typed
 * fields: btnCommit, ivImg, linearBottom, two RecyclerViews (mRecyclerChoice and rvFillRight), the
 * TextView tvFilling and two HtmlTextViews, tvName and tvShiTiFenXi. Both inflate overloads lead
 * to bind, which finds every child once and passes all of them to the private constructor, so no
 * binding is created with a child left unset.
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

public final class RecyclerCollectDetailTiankongBinding implements ViewBinding {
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
  public final RecyclerView rvFillRight;

  @NonNull
  public final TextView tvFilling;

  @NonNull
  public final HtmlTextView tvName;

  @NonNull
  public final HtmlTextView tvShiTiFenXi;

  private RecyclerCollectDetailTiankongBinding(@NonNull CusScrollView rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull ImageView ivImg,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView mRecyclerChoice,
      @NonNull RecyclerView rvFillRight, @NonNull TextView tvFilling, @NonNull HtmlTextView tvName,
      @NonNull HtmlTextView tvShiTiFenXi) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivImg = ivImg;
    this.linearBottom = linearBottom;
    this.mRecyclerChoice = mRecyclerChoice;
    this.rvFillRight = rvFillRight;
    this.tvFilling = tvFilling;
    this.tvName = tvName;
    this.tvShiTiFenXi = tvShiTiFenXi;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCollectDetailTiankongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectDetailTiankongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate layout params while the returned
    // view stays the CusScrollView itself. The addView call then attaches it and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.recycler_collect_detail_tiankong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectDetailTiankongBinding bind(@NonNull View rootView) {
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

      // Both RecyclerViews are required. If mRecyclerChoice is found but rv_fill_right is absent,
      // id is R.id.rv_fill_right at the break, and tv_filling, tv_name and tv_shiTiFenXi are not
      // looked up.
      id = R.id.mRecyclerChoice;
      RecyclerView mRecyclerChoice = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerChoice == null) {
        break missingId;
      }

      id = R.id.rv_fill_right;
      RecyclerView rvFillRight = ViewBindings.findChildViewById(rootView, id);
      if (rvFillRight == null) {
        break missingId;
      }

      id = R.id.tv_filling;
      TextView tvFilling = ViewBindings.findChildViewById(rootView, id);
      if (tvFilling == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shiTiFenXi;
      HtmlTextView tvShiTiFenXi = ViewBindings.findChildViewById(rootView, id);
      if (tvShiTiFenXi == null) {
        break missingId;
      }

      // This line runs only when all eight children were found. A root that is not a CusScrollView
      // then fails the cast with ClassCastException rather than producing the missing-view
      // message.
      return new RecyclerCollectDetailTiankongBinding((CusScrollView) rootView, btnCommit, ivImg,
          linearBottom, mRecyclerChoice, rvFillRight, tvFilling, tvName, tvShiTiFenXi);
    }
    // Resolves the failing id to its full resource name for the exception text. Every missing
    // child surfaces as this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
