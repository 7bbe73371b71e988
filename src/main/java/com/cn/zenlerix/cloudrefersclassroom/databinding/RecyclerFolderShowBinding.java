/*
 * Binds the recycler_folder_show layout, giving typed access to an ImageView and two TextViews
 * under a RelativeLayout root. Both inflate overloads inflate without attaching and finish in
 * bind; the one-argument form passes a null parent and false. bind looks up the children in the
 * order image, name, path. It then either builds the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class RecyclerFolderShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is final and set once in the private constructor, which only bind calls, so
   * it is non-null on every instance.
   */
  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  private RecyclerFolderShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFileType, @NonNull TextView tvFileName, @NonNull TextView tvFilePath) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFolderShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFolderShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_folder_show, parent, false);
    // attachToParent true with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFolderShowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_fileType;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tv_fileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_filePath;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all three children are found, so a
      // wrong root type surfaces as ClassCastException, not as a missing-view error.
      return new RecyclerFolderShowBinding((RelativeLayout) rootView, ivFileType, tvFileName,
          tvFilePath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
