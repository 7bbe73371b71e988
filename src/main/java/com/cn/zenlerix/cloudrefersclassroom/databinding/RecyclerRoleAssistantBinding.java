/*
 * Holds a typed reference to the CheckBox with id cb_assistant in the recycler_role_assistant
 * layout, whose root is a FrameLayout. Inflate builds the tree, and bind finds cb_assistant or
 * throws a NullPointerException naming it.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerRoleAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAssistant;

  private RecyclerRoleAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAssistant) {
    this.rootView = rootView;
    this.cbAssistant = cbAssistant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRoleAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // This is an unparented inflate, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRoleAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, and parent
    // only shapes layout params. Attaching by addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_role_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRoleAssistantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_assistant;
      CheckBox cbAssistant = ViewBindings.findChildViewById(rootView, id);
      if (cbAssistant == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a FrameLayout.
      return new RecyclerRoleAssistantBinding((FrameLayout) rootView, cbAssistant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
