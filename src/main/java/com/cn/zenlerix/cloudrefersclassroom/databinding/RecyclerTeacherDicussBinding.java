/*
 * Binds the recycler_teacher_dicuss layout, whose root is a SwipeMenuLayout holding a
 * QMUIRoundButton, a LinearLayout and two TextView children. The inflate overloads create the
 * layout and delegate to bind. bind finds each child by ID and builds the instance only if all are
 * present. swipeMenu is not searched for: it is the root itself, so swipeMenu and getRoot() return
 * the same object.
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

public final class RecyclerTeacherDicussBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final QMUIRoundButton btnDelete;

  @NonNull
  public final LinearLayout relativeRoot;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDiscussNumber;

  private RecyclerTeacherDicussBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull QMUIRoundButton btnDelete, @NonNull LinearLayout relativeRoot,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvClassName,
      @NonNull TextView tvDiscussNumber) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.relativeRoot = relativeRoot;
    this.swipeMenu = swipeMenu;
    this.tvClassName = tvClassName;
    this.tvDiscussNumber = tvDiscussNumber;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherDicussBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherDicussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params. Attaching happens
    // only through addView below, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.recycler_teacher_dicuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherDicussBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_delete, relative_root, tv_class_name, tv_discuss_number. For
    // example, if relative_root is missing, id holds R.id.relative_root at the break and the
    // message names it.
    missingId: {
      id = R.id.btn_delete;
      QMUIRoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.relative_root;
      LinearLayout relativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeRoot == null) {
        break missingId;
      }

      // No ID is set for this step, so it can never be the reported missing view. A root that is
      // not a SwipeMenuLayout throws ClassCastException here, before tv_class_name is checked.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_discuss_number;
      TextView tvDiscussNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussNumber == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that one has
      // passed.
      return new RecyclerTeacherDicussBinding((SwipeMenuLayout) rootView, btnDelete, relativeRoot,
          swipeMenu, tvClassName, tvDiscussNumber);
    }
    // Reached only by a break, with id naming the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
