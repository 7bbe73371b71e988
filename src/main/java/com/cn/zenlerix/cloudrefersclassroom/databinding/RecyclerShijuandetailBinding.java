/*
 * Inflates the recycler_shijuandetail layout, or wraps a view tree built from it, and exposes its
 * LinearLayout root with a nested RecyclerView, an HtmlTextView and a TextView. Both inflate
 * overloads end in bind, which finds the three children by id in order and throws, naming the
 * first one absent. The binding only holds references, and it sets up none of the views.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerShijuandetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerItem;

  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  private RecyclerShijuandetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerItem, @NonNull HtmlTextView tvTitle,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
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
  public static RecyclerShijuandetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShijuandetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_shijuandetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShijuandetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mRecyclerItem;
      // The nested RecyclerView is only found here; bind sets no adapter or layout manager, so the
      // caller must set them before it shows items.
      RecyclerView mRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Assigning to HtmlTextView casts the found view, so a plain TextView under tv_title throws
      // ClassCastException rather than the missing-view error.
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; both inflate overloads pass the root of
      // recycler_shijuandetail, so that layout's top element decides whether this cast holds.
      return new RecyclerShijuandetailBinding((LinearLayout) rootView, mRecyclerItem, tvTitle,
          tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
