/*
 * Wraps one inflated topic-list row whose root is a SwipeMenuLayout and exposes its delete and
 * discuss buttons, inner LinearLayout and number text as public fields. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every required child by id and either
 * returns a fully populated instance or throws, so a caller never receives a binding with a null
 * view. Callers keep the returned object and read its fields instead of repeating lookups.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTopicListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final QMUIRoundButton btnDelete;

  @NonNull
  public final QMUIRoundButton btnIssueDiscuss;

  @NonNull
  public final LinearLayout relativeRoot;

  /**
   * Holds the same object as rootView, so it and getRoot() return one and the same view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so bind is the only way to get an instance, and bind has checked every argument for
   * null first.
   */
  private RecyclerTopicListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull QMUIRoundButton btnDelete, @NonNull QMUIRoundButton btnIssueDiscuss,
      @NonNull LinearLayout relativeRoot, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnIssueDiscuss = btnIssueDiscuss;
    this.relativeRoot = relativeRoot;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTopicListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id, so only the first missing view in check order is reported.
    missingId: {
      id = R.id.btn_delete;
      QMUIRoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_issue_discuss;
      QMUIRoundButton btnIssueDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (btnIssueDiscuss == null) {
        break missingId;
      }

      id = R.id.relative_root;
      LinearLayout relativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeRoot == null) {
        break missingId;
      }

      // This cast runs after three lookups, so a root that is not a SwipeMenuLayout fails here
      // with a ClassCastException, not with the missing-view error.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new RecyclerTopicListBinding((SwipeMenuLayout) rootView, btnDelete, btnIssueDiscuss,
          relativeRoot, swipeMenuLayout, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
