/*
 * Binds the item_zfile_list_file layout, a FrameLayout root with nine required children, to public
 * final fields. Either inflate overload builds the tree and calls bind. bind resolves each child
 * by id in a fixed order and passes them to the private constructor. The first id that resolves to
 * nothing ends bind with a NullPointerException that names that resource. Callers reach the
 * children through the fields and the root through getRoot, and a binding is complete as soon as
 * it exists.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ItemZfileListFileBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It must be a FrameLayout, since bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView boxPic;

  @NonNull
  public final CheckBox box1;

  @NonNull
  public final TextView box2;

  /**
   * A FrameLayout child found under item_zfile_list_file_boxLayout. It is a separate view from
   * rootView, although both have the same type.
   */
  @NonNull
  public final FrameLayout boxLayout;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as plain View, so any widget class under item_zfile_list_file_line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView sizeText;

  private ItemZfileListFileBinding(@NonNull FrameLayout rootView, @NonNull ImageView boxPic,
      @NonNull CheckBox box1, @NonNull TextView box2, @NonNull FrameLayout boxLayout,
      @NonNull TextView dateText, @NonNull View line, @NonNull TextView nameText,
      @NonNull ImageView pic, @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.boxPic = boxPic;
    this.box1 = box1;
    this.box2 = box2;
    this.boxLayout = boxLayout;
    this.dateText = dateText;
    this.line = line;
    this.nameText = nameText;
    this.pic = pic;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZfileListFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZfileListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root. That root is what
    // bind expects, whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.item_zfile_list_file, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZfileListFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_zfile_file_box_pic;
      ImageView boxPic = ViewBindings.findChildViewById(rootView, id);
      if (boxPic == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_file_box1;
      CheckBox box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_file_box2;
      TextView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_file_boxLayout;
      FrameLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_file_dateTxt;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_file_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_file_nameTxt;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_file_pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_file_sizeTxt;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemZfileListFileBinding((FrameLayout) rootView, boxPic, box1, box2, boxLayout,
          dateText, line, nameText, pic, sizeText);
    }
    // For example, if box1 and box2 resolve but item_zfile_list_file_boxLayout does not, id still
    // holds that entry here. The message then names it, and the five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
