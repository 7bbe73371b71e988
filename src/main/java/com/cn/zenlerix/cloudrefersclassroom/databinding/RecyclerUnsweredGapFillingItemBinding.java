/*
 * Binds a gap-filling item layout whose root is a CusScrollView and exposes its choice
 * RecyclerView and HtmlTextView title. inflate creates the tree and delegates to bind, which
 * fetches both children by id. bind throws on the first absent child, so any binding it returns
 * has non-null fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerUnsweredGapFillingItemBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final RecyclerView recyclerChoice;

  @NonNull
  public final HtmlTextView tvName;

  private RecyclerUnsweredGapFillingItemBinding(@NonNull CusScrollView rootView,
      @NonNull RecyclerView recyclerChoice, @NonNull HtmlTextView tvName) {
    this.rootView = rootView;
    this.recyclerChoice = recyclerChoice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUnsweredGapFillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUnsweredGapFillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here and adding happens below, so the parent only shapes layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_unswered_gap_filling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUnsweredGapFillingItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run mRecyclerChoice first, then tv_name. If both are absent, the exception names
    // mRecyclerChoice.
    missingId: {
      id = R.id.mRecyclerChoice;
      RecyclerView recyclerChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is any type other than
      // CusScrollView.
      return new RecyclerUnsweredGapFillingItemBinding((CusScrollView) rootView, recyclerChoice,
          tvName);
    }
    // getResourceName yields a package:type/entry string, for example something ending in
    // id/tv_name, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
