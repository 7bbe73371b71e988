/*
 * Gives typed access to the two ImageViews and two TextViews of the item_class_list layout and to
 * its LinearLayout root. inflate passes the inflated root to bind, which checks each id in order
 * and throws for the first absent one. Only when all are found does the private constructor run.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ItemClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTeacher;

  @NonNull
  public final ImageView ivCoursimage;

  /**
   * Taken from the root cast in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtCoursename;

  @NonNull
  public final TextView txtTeachename;

  private ItemClassListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTeacher,
      @NonNull ImageView ivCoursimage, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtCoursename, @NonNull TextView txtTeachename) {
    this.rootView = rootView;
    this.imageTeacher = imageTeacher;
    this.ivCoursimage = ivCoursimage;
    this.linearLayout = linearLayout;
    this.txtCoursename = txtCoursename;
    this.txtTeachename = txtTeachename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only shapes the root's
   * layout params during inflation.
   */
  @NonNull
  public static ItemClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_teacher;
      ImageView imageTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imageTeacher == null) {
        break missingId;
      }

      id = R.id.iv_coursimage;
      ImageView ivCoursimage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursimage == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // after image_teacher and iv_coursimage are found, but before the text views are checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.txt_coursename;
      TextView txtCoursename = ViewBindings.findChildViewById(rootView, id);
      if (txtCoursename == null) {
        break missingId;
      }

      id = R.id.txt_teachename;
      TextView txtTeachename = ViewBindings.findChildViewById(rootView, id);
      if (txtTeachename == null) {
        break missingId;
      }

      return new ItemClassListBinding((LinearLayout) rootView, imageTeacher, ivCoursimage,
          linearLayout, txtCoursename, txtTeachename);
    }
    // With txt_teachename absent, the three earlier steps pass, id keeps R.id.txt_teachename, and
    // that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
