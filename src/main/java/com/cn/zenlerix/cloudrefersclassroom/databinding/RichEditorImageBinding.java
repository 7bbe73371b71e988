/*
 * Binds the rich_editor_image layout, whose RelativeLayout root holds a radius image, a video icon
 * image and a text mark, to public final fields. The inflate overloads build the view tree and
 * pass it to bind. bind finds the three children by id in order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RichEditorImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvGifOrLongImageMark;

  private RichEditorImageBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView image, @NonNull ImageView ivVideoIcon,
      @NonNull TextView tvGifOrLongImageMark) {
    this.rootView = rootView;
    this.image = image;
    this.ivVideoIcon = ivVideoIcon;
    this.tvGifOrLongImageMark = tvGifOrLongImageMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below, so the inflater
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.rich_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The image is checked first, so a root missing all three children reports image.
      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvGifOrLongImageMark;
      TextView tvGifOrLongImageMark = ViewBindings.findChildViewById(rootView, id);
      if (tvGifOrLongImageMark == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new RichEditorImageBinding((RelativeLayout) rootView, image, ivVideoIcon,
          tvGifOrLongImageMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
