/*
 * Binds a layout that consists of a single QMUIRoundTextView. The root itself serves as the title
 * view, so bind performs no child lookups, only a null check and a cast.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;

public final class RecyclerNewsTitleListBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundTextView rootView;

  @NonNull
  public final QMUIRoundTextView titleTextView;

  private RecyclerNewsTitleListBinding(@NonNull QMUIRoundTextView rootView,
      @NonNull QMUIRoundTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public QMUIRoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewsTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewsTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached and added to the parent only on request. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_news_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewsTitleListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view, so a cast replaces a lookup. A root of another type throws
    // ClassCastException.
    QMUIRoundTextView titleTextView = (QMUIRoundTextView) rootView;

    // rootView and titleTextView hold the same object, so getRoot() and titleTextView return the
    // same view.
    return new RecyclerNewsTitleListBinding((QMUIRoundTextView) rootView, titleTextView);
  }
}
