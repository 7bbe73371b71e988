/*
 * Binds the recycler_teacher_after_class_provider layout to final fields for two round buttons, a
 * line view and a title. inflate creates the layout, optionally adds it to a parent, and hands it
 * to bind. bind looks up each child by ID in a fixed order and throws NullPointerException naming
 * the first one absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherAfterClassProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton status;

  @NonNull
  public final QMUIRoundButton time;

  @NonNull
  public final ImaginaryLineView vtvLine;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private RecyclerTeacherAfterClassProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton status, @NonNull QMUIRoundButton time,
      @NonNull ImaginaryLineView vtvLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.status = status;
    this.time = time;
    this.vtvLine = vtvLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherAfterClassProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherAfterClassProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the step below. That way the
    // returned binding wraps this root and not the parent.
    View root = inflater.inflate(R.layout.recycler_teacher_after_class_provider, parent, false);
    // If this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherAfterClassProviderBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves the block with id still set. For example, if btn_status and
    // btn_time exist but ilv_line_view does not, id equals R.id.ilv_line_view and the message
    // names it.
    missingId: {
      id = R.id.btn_status;
      QMUIRoundButton status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.btn_time;
      QMUIRoundButton time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.ilv_line_view;
      ImaginaryLineView vtvLine = ViewBindings.findChildViewById(rootView, id);
      if (vtvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerTeacherAfterClassProviderBinding((ConstraintLayout) rootView, status, time,
          vtvLine, title);
    }
    // Only reached through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
