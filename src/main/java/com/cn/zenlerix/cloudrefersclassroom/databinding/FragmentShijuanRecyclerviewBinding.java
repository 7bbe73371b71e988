/*
 * Gives typed access to the views of the fragment_shijuan_recyclerview layout: the inflate methods
 * inflate the layout and pass its top view to bind, which looks up the two buttons, the
 * RecyclerView and the SwipeRefreshLayout in turn and builds the binding only if all four are
 * present. The root is a ConstraintLayout and is exposed both through getRoot and as the container
 * field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentShijuanRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnCommit;

  /**
   * Same object as rootView, obtained by casting rather than by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  private FragmentShijuanRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnCommit,
      @NonNull ConstraintLayout container, @NonNull RecyclerView mRecyclerList,
      @NonNull SwipeRefreshLayout mSwipeRefresh) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.container = container;
    this.mRecyclerList = mRecyclerList;
    this.mSwipeRefresh = mSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShijuanRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShijuanRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's top view; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shijuan_recyclerview, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShijuanRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in the order written; the first null ends the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast runs only after
      // the four lookups succeed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new FragmentShijuanRecyclerviewBinding((ConstraintLayout) rootView, btnCancel,
          btnCommit, container, mRecyclerList, mSwipeRefresh);
    }
    // For example, if btn_cancel and btn_commit are found but mRecyclerList is not, id is
    // R.id.mRecyclerList and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
