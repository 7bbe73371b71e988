/*
 * Wraps the recycler_operate_one layout, whose root is a FrameLayout holding one TextView with id
 * tv_operate. Either inflate overload builds the view tree and hands it to bind. bind finds the
 * text view and then calls the private constructor. bind can also wrap a view tree that was built
 * elsewhere.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

/**
 * 操作
 */
public final class RecyclerOperateOneBinding implements ViewBinding {
  /**
   * 操作
   */
  @NonNull
  public final TextView tvOperate;

  /**
   * Only bind calls this, after the text view was found, so both fields are non-null from
   * construction on.
   */
  private RecyclerOperateOneBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static RecyclerOperateOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOperateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root from the parent's
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_operate_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOperateOneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      return new RecyclerOperateOneBinding((FrameLayout) rootView, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
