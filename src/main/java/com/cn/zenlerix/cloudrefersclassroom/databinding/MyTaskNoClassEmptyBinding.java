/*
 * Holds typed references to the btn_add_class round button and the tv_content text of the
 * my_task_no_class_empty layout, whose root is a FrameLayout. Both inflate overloads end in bind.
 * bind finds btn_add_class and then tv_content, and throws with the resource name of whichever
 * lookup failed.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class MyTaskNoClassEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAddClass;

  @NonNull
  public final TextView tvContent;

  private MyTaskNoClassEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnAddClass, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAddClass = btnAddClass;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTaskNoClassEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so layout attributes on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTaskNoClassEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_task_no_class_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTaskNoClassEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Both IDs must be present. If btn_add_class is absent, tv_content is not searched and the
    // message names btn_add_class.
    missingId: {
      id = R.id.btn_add_class;
      QMUIRoundButton btnAddClass = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClass == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new MyTaskNoClassEmptyBinding((FrameLayout) rootView, btnAddClass, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
