/*
 * Binds the view_load_more layout to typed fields: a FrameLayout root with end, failure and
 * loading containers, plus a progress bar and two text views. Callers can then reach each of these
 * without id lookups. inflate creates the tree and passes it to bind. bind resolves all six
 * children in a fixed order and builds the binding only when each is found; otherwise it throws
 * with the first absent id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView promptText;

  private ViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadEndView,
      @NonNull FrameLayout loadFailView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingView = loadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done
    // manually below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order: load_more_load_end_view, load_more_load_fail_view,
      // load_more_loading_view, loading_progress, loading_text, tv_prompt. For example, with
      // loading_progress and tv_prompt both missing, the error names loading_progress.
      id = R.id.load_more_load_end_view;
      FrameLayout loadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // tv_prompt comes last, so it is reached, and can be reported missing, only when the five
      // earlier lookups have all succeeded.
      id = R.id.tv_prompt;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups pass. A root that is not a FrameLayout
      // then throws ClassCastException.
      return new ViewLoadMoreBinding((FrameLayout) rootView, loadEndView, loadFailView, loadingView,
          loadingProgress, loadingText, promptText);
    }
    // The saved id becomes its package:type/name resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
