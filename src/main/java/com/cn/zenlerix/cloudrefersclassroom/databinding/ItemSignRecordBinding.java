/*
 * Binds the inflated sign-record item, a ConstraintLayout root with a nested RecyclerView and two
 * text views, and keeps typed references to them. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds the three children by id in order and throws
 * NullPointerException naming the first that is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ItemSignRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id mRecyclerInner, which does not match this field's name.
   */
  @NonNull
  public final RecyclerView recyclerInner;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final TextView tvYear;

  private ItemSignRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerInner, @NonNull TextView tvSignNumber,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.recyclerInner = recyclerInner;
    this.tvSignNumber = tvSignNumber;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout parameters during inflation and receives the root as a
   * child only when attachToParent is true. That path calls addView, so the parent must then be
   * non-null.
   */
  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.mRecyclerInner;
      RecyclerView recyclerInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInner == null) {
        break missingId;
      }

      id = R.id.tv_signNumber;
      TextView tvSignNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemSignRecordBinding((ConstraintLayout) rootView, recyclerInner, tvSignNumber,
          tvYear);
    }
    // Only a break reaches here, so id holds the missing view. If tv_signNumber and tv_year are
    // both absent, the message names tv_signNumber, in the form package:id/tv_signNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
