/*
 * Binds activity_sketch_map, whose window-inset LinearLayout root contains a rounded button and a
 * RecyclerView. inflate produces the tree and delegates to bind, which checks btn_look_parsing
 * first and mRecyclerHistoryDetail second and throws on the first missing one. An instance is
 * built only when both exist.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivitySketchMapBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLookParsing;

  @NonNull
  public final RecyclerView mRecyclerHistoryDetail;

  private ActivitySketchMapBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnLookParsing,
      @NonNull RecyclerView mRecyclerHistoryDetail) {
    this.rootView = rootView;
    this.btnLookParsing = btnLookParsing;
    this.mRecyclerHistoryDetail = mRecyclerHistoryDetail;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySketchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySketchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams only; attaching is done separately so bind receives the
    // inflated root, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sketch_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySketchMapBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_look_parsing;
      QMUIRoundButton btnLookParsing = ViewBindings.findChildViewById(rootView, id);
      if (btnLookParsing == null) {
        break missingId;
      }

      id = R.id.mRecyclerHistoryDetail;
      RecyclerView mRecyclerHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHistoryDetail == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLinearLayout or the cast throws ClassCastException.
      return new ActivitySketchMapBinding((QMUIWindowInsetLinearLayout) rootView, btnLookParsing,
          mRecyclerHistoryDetail);
    }
    // If both views are missing, only btn_look_parsing is reported, because the block exits at the
    // first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
