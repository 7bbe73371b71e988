/*
 * Binds the layout_class_right_view layout, a LinearLayout root with two required TextView
 * children, to typed fields. inflate builds the tree and passes the root to bind. bind looks up
 * both children by id and constructs the binding, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class LayoutClassRightViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id tv_cancel. The field names differ from the ids, so search for tv_cancel and
   * tv_management when tracing the layout.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView managementText;

  private LayoutClassRightViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView managementText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.managementText = managementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. Attaching is done separately, below.
    View root = inflater.inflate(R.layout.layout_class_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassRightViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView managementText = ViewBindings.findChildViewById(rootView, id);
      if (managementText == null) {
        break missingId;
      }

      return new LayoutClassRightViewBinding((LinearLayout) rootView, cancelText, managementText);
    }
    // If tv_cancel is missing, id holds it here and tv_management is not checked. If only
    // tv_management is missing, the message names that id instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
