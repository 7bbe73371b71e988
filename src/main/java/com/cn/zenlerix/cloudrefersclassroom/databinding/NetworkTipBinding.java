/*
 * Wraps the network_tip layout, whose RelativeLayout root is the only view exposed. inflate builds
 * the tree, and bind checks and casts the root.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.zenlerix.cloudrefersclassroom.R;

import java.util.Objects;

public final class NetworkTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NetworkTipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkTipBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, bind does no ID lookup. A null root throws NullPointerException
    // with the message rootView, and a root of another type fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new NetworkTipBinding((RelativeLayout) rootView);
  }
}
