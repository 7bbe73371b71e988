/*
 * Binds the item_zfile_list_folder layout, whose FrameLayout root must hold three children: a
 * divider-typed View, a TextView and an ImageView. inflate builds the tree and passes the root to
 * bind. bind looks up the three children by id in order and stores them through the private
 * constructor. If a lookup fails, bind throws a NullPointerException with that child's resource
 * name.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ItemZfileListFolderBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View type, so item_zfile_list_folder_line may be any widget class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView folderNameText;

  @NonNull
  public final ImageView folderPic;

  private ItemZfileListFolderBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull TextView folderNameText, @NonNull ImageView folderPic) {
    this.rootView = rootView;
    this.line = line;
    this.folderNameText = folderNameText;
    this.folderPic = folderPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZfileListFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZfileListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_zfile_list_folder, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZfileListFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_zfile_list_folder_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_folderNameTxt;
      TextView folderNameText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameText == null) {
        break missingId;
      }

      id = R.id.item_zfile_list_folderPic;
      ImageView folderPic = ViewBindings.findChildViewById(rootView, id);
      if (folderPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemZfileListFolderBinding((FrameLayout) rootView, line, folderNameText,
          folderPic);
    }
    // For example, if item_zfile_list_folderNameTxt is absent, id still holds it here, the message
    // names it, and folderPic is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
