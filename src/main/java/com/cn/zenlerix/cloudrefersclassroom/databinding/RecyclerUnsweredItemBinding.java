/*
 * Binds an item layout with a CusScrollView root and keeps references to its choice RecyclerView
 * and HtmlTextView title. Inflating goes through bind, which resolves both children by id and
 * returns a populated instance or throws naming the first missing one.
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

public final class RecyclerUnsweredItemBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final RecyclerView recyclerChoice;

  @NonNull
  public final HtmlTextView tvName;

  private RecyclerUnsweredItemBinding(@NonNull CusScrollView rootView,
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
  public static RecyclerUnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the new root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the manual addView below attaches it.
    // Passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_unswered_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUnsweredItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id set to that view's resource id. The lookup
    // order is mRecyclerChoice, then tv_name.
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

      // Casting the root assumes the layout's top element is a CusScrollView, and any other type
      // throws ClassCastException.
      return new RecyclerUnsweredItemBinding((CusScrollView) rootView, recyclerChoice, tvName);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
