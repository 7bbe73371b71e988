/*
 * Holds typed references to the views of a collect-list row whose root is a SwipeMenuLayout, built
 * from the recycler_collect_list layout. Callers either call inflate, which builds the tree and
 * passes it to bind, or call bind on a tree they already have. bind checks tv_cancel_collect and
 * then tv_title, and throws before construction if either is missing, so both public fields are
 * non-null once an instance exists.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerCollectListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView cancelCollectText;

  @NonNull
  public final HtmlTextView titleText;

  private RecyclerCollectListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView cancelCollectText, @NonNull HtmlTextView titleText) {
    this.rootView = rootView;
    this.cancelCollectText = cancelCollectText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so it can build layout params from it, while attaching
    // is left to addView below; that means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel_collect;
      TextView cancelCollectText = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollectText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a SwipeMenuLayout, or this cast throws ClassCastException.
      return new RecyclerCollectListBinding((SwipeMenuLayout) rootView, cancelCollectText,
          titleText);
    }
    // id still holds the lookup that failed, so with tv_title absent the message ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
