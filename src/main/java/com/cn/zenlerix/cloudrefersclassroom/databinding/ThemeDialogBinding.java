/*
 * Inflates the theme_dialog layout and keeps typed references to three views under a
 * RelativeLayout root. Both inflate overloads end in bind, which throws on the first missing id.
 * Otherwise it builds the binding through the private constructor, so every field is non-null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ThemeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView contentText;

  /**
   * An ImageView, even though its id is R.id.tvCancel; the layout must declare an ImageView or a
   * subclass at that id.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView title;

  private ThemeDialogBinding(@NonNull RelativeLayout root, @NonNull TextView contentText,
      @NonNull ImageView cancel, @NonNull TextView title) {
    this.root = root;
    this.contentText = contentText;
    this.cancel = cancel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.theme_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported.
    int id;
    // Checks mTvContent, then tvCancel, then tvTitle. If both of the last two were missing, only
    // tvCancel is reported.
    missingId: {
      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ThemeDialogBinding((RelativeLayout) rootView, contentText, cancel, title);
    }
    // id holds the id that failed; getResourceName gives its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
