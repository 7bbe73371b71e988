/*
 * Binds the recycler_teacher_call_the_roll layout, rooted in a RelativeLayout, to four text views
 * and one plain view. Instances come from bind, either directly or through inflate. bind checks
 * each required child in a fixed order and throws on the first missing one.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerTeacherCallTheRollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allClass;

  @NonNull
  public final TextView signNumber;

  @NonNull
  public final TextView signPercent;

  @NonNull
  public final TextView time;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewBg;

  /**
   * Called only from bind after all five lookups succeed, so every field is non-null.
   */
  private RecyclerTeacherCallTheRollBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allClass, @NonNull TextView signNumber, @NonNull TextView signPercent,
      @NonNull TextView time, @NonNull View viewBg) {
    this.rootView = rootView;
    this.allClass = allClass;
    this.signNumber = signNumber;
    this.signPercent = signPercent;
    this.time = time;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherCallTheRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherCallTheRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params; attaching is done apart so the binding keeps this
    // root, not the parent.
    View root = inflater.inflate(R.layout.recycler_teacher_call_the_roll, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherCallTheRollBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still holding that lookup's ID. For example, a missing
    // tv_signPercent is reported even if tv_time and view_bg are also absent, because they are
    // never reached.
    missingId: {
      id = R.id.tv_all_class;
      TextView allClass = ViewBindings.findChildViewById(rootView, id);
      if (allClass == null) {
        break missingId;
      }

      id = R.id.tv_signNumbert;
      TextView signNumber = ViewBindings.findChildViewById(rootView, id);
      if (signNumber == null) {
        break missingId;
      }

      id = R.id.tv_signPercent;
      TextView signPercent = ViewBindings.findChildViewById(rootView, id);
      if (signPercent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RecyclerTeacherCallTheRollBinding((RelativeLayout) rootView, allClass, signNumber,
          signPercent, time, viewBg);
    }
    // Only reached through a break; the message carries the resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
