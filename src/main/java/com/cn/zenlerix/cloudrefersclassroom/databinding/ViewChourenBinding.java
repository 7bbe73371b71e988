/*
 * Binds the view_chouren layout: a LinearLayout root holding an emoji-filtering number field, two
 * text views and two plain views. Callers either inflate, which creates the tree and then calls
 * bind, or call bind on an existing tree. bind resolves the five children in a fixed order and
 * throws on the first missing one, so the binding is built only when all references are non-null.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;

public final class ViewChourenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiExcludeFilterEditText numberEdit;

  @NonNull
  public final TextView downText;

  @NonNull
  public final TextView upText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private ViewChourenBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiExcludeFilterEditText numberEdit, @NonNull TextView downText,
      @NonNull TextView upText, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.numberEdit = numberEdit;
    this.downText = downText;
    this.upText = upText;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChourenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChourenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens afterwards on request
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_chouren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChourenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both view_one and view_two are absent,
      // the error names view_one, because the block exits there.
      id = R.id.edit_number;
      EmojiExcludeFilterEditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup succeeds. A root of another type yields
      // ClassCastException.
      return new ViewChourenBinding((LinearLayout) rootView, numberEdit, downText, upText, viewOne,
          viewTwo);
    }
    // getResourceName turns the saved int id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
