/*
 * Gives typed, non-null handles to the views of the fragment_zfile_qw layout, whose FrameLayout
 * root is exposed both by getRoot and as container. inflate always ends in bind. bind searches for
 * four children by id in the order bar, empty layout, empty picture, recycler view, and throws
 * naming the first one missing, so a returned instance has every field set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class FragmentZfileQwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout zfileQwBar;

  @NonNull
  public final FrameLayout zfileQwEmptyLayout;

  @NonNull
  public final ImageView zfileQwEmptyPic;

  @NonNull
  public final RecyclerView zfileQwRecyclerView;

  private FragmentZfileQwBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout zfileQwBar, @NonNull FrameLayout zfileQwEmptyLayout,
      @NonNull ImageView zfileQwEmptyPic, @NonNull RecyclerView zfileQwRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.zfileQwBar = zfileQwBar;
    this.zfileQwEmptyLayout = zfileQwEmptyLayout;
    this.zfileQwEmptyPic = zfileQwEmptyPic;
    this.zfileQwRecyclerView = zfileQwRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZfileQwBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZfileQwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zfile_qw, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZfileQwBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // before any missing child is reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.zfile_qw_bar;
      LinearLayout zfileQwBar = ViewBindings.findChildViewById(rootView, id);
      if (zfileQwBar == null) {
        break missingId;
      }

      id = R.id.zfile_qw_emptyLayout;
      FrameLayout zfileQwEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfileQwEmptyLayout == null) {
        break missingId;
      }

      id = R.id.zfile_qw_emptyPic;
      ImageView zfileQwEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (zfileQwEmptyPic == null) {
        break missingId;
      }

      id = R.id.zfile_qw_recyclerView;
      RecyclerView zfileQwRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zfileQwRecyclerView == null) {
        break missingId;
      }

      return new FragmentZfileQwBinding((FrameLayout) rootView, container, zfileQwBar,
          zfileQwEmptyLayout, zfileQwEmptyPic, zfileQwRecyclerView);
    }
    // Only reached by break; id then holds whichever lookup failed first, e.g. zfile_qw_emptyPic
    // when the bar and empty layout exist but the picture does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
