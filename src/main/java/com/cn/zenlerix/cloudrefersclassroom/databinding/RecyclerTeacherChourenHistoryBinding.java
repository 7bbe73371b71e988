/*
 * Binds the recycler_teacher_chouren_history layout, whose root is a QMUIRoundRelativeLayout, to a
 * LinearLayout and three text views. inflate creates the layout and passes it to bind. bind looks
 * up linear_bottom, tv_name, tv_number and tv_time in that order, and throws NullPointerException
 * naming the first one not found.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerTeacherChourenHistoryBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Only the container is bound. Any views inside it have no fields here and need their own
   * lookup.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private RecyclerTeacherChourenHistoryBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.name = name;
    this.number = number;
    this.time = time;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherChourenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherChourenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; false defers attaching so the returned view is
    // this root.
    View root = inflater.inflate(R.layout.recycler_teacher_chouren_history, parent, false);
    // With this flag true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherChourenHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If linear_bottom and tv_name are found but tv_number is not, the break leaves id as
    // R.id.tv_number and tv_time is never checked.
    missingId: {
      id = R.id.linear_bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a QMUIRoundRelativeLayout, or this cast throws ClassCastException.
      return new RecyclerTeacherChourenHistoryBinding((QMUIRoundRelativeLayout) rootView, bottom,
          name, number, time);
    }
    // Reached only via a break; the numeric ID becomes its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
