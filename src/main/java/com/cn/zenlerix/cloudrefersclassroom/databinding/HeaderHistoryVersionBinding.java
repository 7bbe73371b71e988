/*
 * Holds typed references to the LinearLayout root and the two TextViews of the
 * header_history_version layout, so callers need no repeated findViewById calls. Both inflate
 * overloads end in bind, which resolves the children beneath the root and hands them to the
 * private constructor. bind can also be used on its own for a view that was inflated elsewhere.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class HeaderHistoryVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView upload;

  private HeaderHistoryVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHistoryVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHistoryVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // forced off, so the addView below is the only place the view is attached and it is never
    // added twice.
    View root = inflater.inflate(R.layout.header_history_version, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws
      // NullPointerException, so that flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHistoryVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      return new HeaderHistoryVersionBinding((LinearLayout) rootView, appVersion, upload);
    }
    // id still holds the lookup that failed. For example, if tv_app_version was found but
    // tv_upload was not, the message carries the resource name for tv_upload, in the
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
