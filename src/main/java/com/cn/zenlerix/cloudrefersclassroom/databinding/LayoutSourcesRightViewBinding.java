/*
 * Binds layout_sources_right_view and exposes three ImageButtons under a LinearLayout root.
 * Callers inflate through either overload, which both end in bind, or bind an existing view. bind
 * resolves iv_drawer, iv_note and iv_question_answer in that order and throws on the first one
 * missing. The public fields are final and set once by the private constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

/**
 * note
 * drawer
 * questionanswer
 */
public final class LayoutSourcesRightViewBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageButton drawerButton;
  
  @NonNull
  public final ImageButton noteButton;
  
  @NonNull
  public final ImageButton questionAnswerButton;
  
  /**
   * Reached only from bind, after all three buttons have been found, so every field is non-null.
   */
  private LayoutSourcesRightViewBinding (@NonNull LinearLayout rootView,
      @NonNull ImageButton drawerButton, @NonNull ImageButton noteButton,
      @NonNull ImageButton questionAnswerButton) {
    this.rootView = rootView;
    this.drawerButton = drawerButton;
    this.noteButton = noteButton;
    this.questionAnswerButton = questionAnswerButton;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutSourcesRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places the root later.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutSourcesRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching with addView happens next and needs a
    // non-null parent when asked for.
    View root = inflater.inflate(R.layout.layout_sources_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutSourcesRightViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still set to
    // the id that failed.
    missingId: {
      id = R.id.iv_drawer;
      ImageButton drawerButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerButton == null) {
        break missingId;
      }
      
      id = R.id.iv_note;
      ImageButton noteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }
      
      // Reached only once the drawer and note buttons exist; if only this one is missing, the
      // message names iv_question_answer.
      id = R.id.iv_question_answer;
      ImageButton questionAnswerButton = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerButton == null) {
        break missingId;
      }
      
      return new LayoutSourcesRightViewBinding((LinearLayout) rootView, drawerButton, noteButton,
          questionAnswerButton);
    }
    // getResourceName turns the failing integer id into the resource name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
