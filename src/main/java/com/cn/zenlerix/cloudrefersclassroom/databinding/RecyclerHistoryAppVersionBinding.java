/*
 * Binds a ConstraintLayout-rooted view tree to one round button and two text views found inside
 * it. inflate creates the tree and delegates to bind, which resolves the three ids in a fixed
 * order. bind returns an instance only when all of them exist, and throws otherwise.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerHistoryAppVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final QMUIRoundButton significanceButton;

  @NonNull
  public final TextView time;

  /**
   * The parameters follow bind's lookup order, with the button first, while the fields are
   * declared in another order. appVersion and time are both TextView, so swapping those two
   * arguments would still compile and silently mislabel them.
   */
  private RecyclerHistoryAppVersionBinding(@NonNull ConstraintLayout root,
      @NonNull QMUIRoundButton significanceButton, @NonNull TextView appVersion,
      @NonNull TextView time) {
    this.root = root;
    this.appVersion = appVersion;
    this.significanceButton = significanceButton;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerHistoryAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHistoryAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves the root detached; the caller decides when it joins a parent.
    View root = inflater.inflate(R.layout.recycler_history_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHistoryAppVersionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_significance, tv_app_version, tv_time, and each one overwrites id before
    // it searches. If tv_app_version is missing, the button is found, the block exits, and tv_time
    // is not looked up.
    missingId: {
      id = R.id.btn_significance;
      QMUIRoundButton significanceButton = ViewBindings.findChildViewById(rootView, id);
      if (significanceButton == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new RecyclerHistoryAppVersionBinding((ConstraintLayout) rootView, significanceButton,
          appVersion, time);
    }
    // getResourceName turns the failing numeric id back into its resource name, so the exception
    // message names the exact absent child instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
