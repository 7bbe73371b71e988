/*
 * Binds a row layout whose ConstraintLayout root holds two ImageViews, a plain View and three
 * TextViews. inflate builds the view tree and passes its root to bind, which looks up the six
 * children by id and hands them, with the root, to the private constructor. Callers then reach
 * each widget through a public final field instead of repeated lookups. bind either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerTeacherHomeWorkFilesProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final View downloadShadow;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTitle;

  /**
   * layout is the root view itself, cast in bind, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  private RecyclerTeacherHomeWorkFilesProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadIcon, @NonNull View downloadShadow, @NonNull ImageView fileIcon,
      @NonNull ConstraintLayout layout, @NonNull TextView downloadProgress,
      @NonNull TextView fileSize, @NonNull TextView fileTitle) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.downloadShadow = downloadShadow;
    this.fileIcon = fileIcon;
    this.downloadProgress = downloadProgress;
    this.fileSize = fileSize;
    this.fileTitle = fileTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherHomeWorkFilesProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkFilesProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root take layout params from
    // the parent without being added. Adding happens below only when attachToParent is true, and
    // then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_teacher_home_work_files_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkFilesProviderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the labelled block, id still holds the id that was missing. For example, if iv_download is
    // found but iv_download_shadow is not, id is R.id.iv_download_shadow at the throw.
    missingId: {
      id = R.id.iv_download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_download_shadow;
      View downloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (downloadShadow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_download_progress;
      TextView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      return new RecyclerTeacherHomeWorkFilesProviderBinding((ConstraintLayout) rootView, downloadIcon,
          downloadShadow, fileIcon, layout, downloadProgress, fileSize, fileTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
