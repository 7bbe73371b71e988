/*
 * Binds the shitiyulan_headview layout, a LinearLayout with a single EmojiExcludeFilterEditText,
 * to a typed field. inflate builds the view, optionally adds it to a parent, and passes it to
 * bind, which finds edit_name or throws with its resource name.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;

public final class ShitiyulanHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiExcludeFilterEditText editName;

  private ShitiyulanHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiExcludeFilterEditText editName) {
    this.rootView = rootView;
    this.editName = editName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShitiyulanHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShitiyulanHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching is left to the
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shitiyulan_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShitiyulanHeadviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.edit_name;
      // edit_name is the only lookup, so any thrown message names edit_name.
      EmojiExcludeFilterEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShitiyulanHeadviewBinding((LinearLayout) rootView, editName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
