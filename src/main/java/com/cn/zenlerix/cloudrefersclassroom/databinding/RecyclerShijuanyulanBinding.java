/*
 * Inflates the recycler_shijuanyulan layout, or wraps a view tree built from it, and exposes its
 * LinearLayout root with five children, among them a QMUIRoundButton, an AmountView, a nested
 * RecyclerView and an HtmlTextView. bind resolves all five by id in a fixed order before the
 * constructor runs, and the fields stay final after that. The binding holds views only: it wires
 * no listeners and sets up none of the views.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.AmountView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerShijuanyulanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRemove;

  @NonNull
  public final AmountView linearScore;

  @NonNull
  public final RecyclerView mRecyclerItem;

  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  private RecyclerShijuanyulanBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnRemove, @NonNull AmountView linearScore,
      @NonNull RecyclerView mRecyclerItem, @NonNull HtmlTextView tvTitle,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.linearScore = linearScore;
    this.mRecyclerItem = mRecyclerItem;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShijuanyulanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShijuanyulanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the root; addView below
    // attaches it only when asked, and only a non-null parent can take it.
    View root = inflater.inflate(R.layout.recycler_shijuanyulan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShijuanyulanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The five lookups run in this order, and id keeps the last id tried, so with both btn_remove
    // and tv_title absent the message names btn_remove.
    missingId: {
      id = R.id.btn_remove;
      QMUIRoundButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.linear_score;
      // The found view is cast to AmountView on assignment, so a view of another class under
      // linear_score throws ClassCastException, not the missing-view error.
      AmountView linearScore = ViewBindings.findChildViewById(rootView, id);
      if (linearScore == null) {
        break missingId;
      }

      id = R.id.mRecyclerItem;
      // Only the reference is stored; no adapter or layout manager is set on this RecyclerView.
      RecyclerView mRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five children
      // have been found.
      return new RecyclerShijuanyulanBinding((LinearLayout) rootView, btnRemove, linearScore,
          mRecyclerItem, tvTitle, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
