/*
 * Gives typed access to the st_kouling_sign_in layout: a QMUIRoundLinearLayout root with one
 * EmojiExcludeFilterEditText, editKouling. inflate builds the root, and bind finds that single
 * child by ID, throwing with the ID's resource name if it is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class StKoulingSignInBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Shares the ID edit_kouling with StudentKoulingSignInBinding, where it is bound as a
   * QMUIRoundEditText. Each binding searches only its own root.
   */
  @NonNull
  public final EmojiExcludeFilterEditText editKouling;

  private StKoulingSignInBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull EmojiExcludeFilterEditText editKouling) {
    this.rootView = rootView;
    this.editKouling = editKouling;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StKoulingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StKoulingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.st_kouling_sign_in, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a QMUIRoundLinearLayout for the cast after the lookup.
   */
  @NonNull
  public static StKoulingSignInBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.edit_kouling;
      EmojiExcludeFilterEditText editKouling = ViewBindings.findChildViewById(rootView, id);
      if (editKouling == null) {
        break missingId;
      }

      return new StKoulingSignInBinding((QMUIRoundLinearLayout) rootView, editKouling);
    }
    // Only a break reaches here, so id is always edit_kouling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
