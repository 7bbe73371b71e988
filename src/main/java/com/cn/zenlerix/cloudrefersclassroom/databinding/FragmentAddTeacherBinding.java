/*
 * Binds the fragment_add_teacher layout: a LinearLayout root with a ClearEditText, two
 * RecyclerViews and two TextViews found by ID beneath it. Calls flow from either inflate overload
 * into bind. bind either returns a fully populated binding or throws an exception naming the first
 * ID it failed to find.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.ClearEditText;

public final class FragmentAddTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final RecyclerView mRecyclerHeaderList;

  @NonNull
  public final RecyclerView mRecyclerList;

  /**
   * Not a separate view: bind assigns the root itself here, so searchLayout and getRoot() refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvHeaderFirst;

  @NonNull
  public final TextView tvHeaderTwo;

  private FragmentAddTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editSearch, @NonNull RecyclerView mRecyclerHeaderList,
      @NonNull RecyclerView mRecyclerList, @NonNull LinearLayout searchLayout,
      @NonNull TextView tvHeaderFirst, @NonNull TextView tvHeaderTwo) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.mRecyclerHeaderList = mRecyclerHeaderList;
    this.mRecyclerList = mRecyclerList;
    this.searchLayout = searchLayout;
    this.tvHeaderFirst = tvHeaderFirst;
    this.tvHeaderTwo = tvHeaderTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_teacher, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView; the inflater
    // itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to the error path after the block. Because id is set just before
    // each lookup, it identifies the view that was missing.
    missingId: {
      id = R.id.edit_search;
      ClearEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerHeaderList;
      RecyclerView mRecyclerHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHeaderList == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      // The root is used as searchLayout without any lookup, so this step cannot break out. id
      // keeps R.id.mRecyclerList until the next assignment.
      LinearLayout searchLayout = (LinearLayout) rootView;

      id = R.id.tv_header_first;
      TextView tvHeaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFirst == null) {
        break missingId;
      }

      id = R.id.tv_header_two;
      TextView tvHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTwo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once for searchLayout and once here. A root that
      // is not a LinearLayout throws ClassCastException at the first cast.
      return new FragmentAddTeacherBinding((LinearLayout) rootView, editSearch, mRecyclerHeaderList,
          mRecyclerList, searchLayout, tvHeaderFirst, tvHeaderTwo);
    }
    // Example: if tv_header_two is the only missing view, every earlier lookup passes and the
    // message names tv_header_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
