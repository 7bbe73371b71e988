/*
 * Binds the activity_notification_list layout, whose root is a QMUIRoundRelativeLayout. The layout
 * holds a QMUIRoundTextView, an ImageButton, a RecyclerView and a TextView. inflate creates the
 * tree and calls bind. bind looks up the four children in order and keeps them in final fields, or
 * throws naming the first one that is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Typed as the project's own QMUIRoundTextView, from the widget.qmuiround package, and not the
   * QMUI library class of the same simple name.
   */
  @NonNull
  public final QMUIRoundTextView btnMsg;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationListBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundTextView btnMsg, @NonNull ImageButton ivCancel,
      @NonNull RecyclerView mRecyclerList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.ivCancel = ivCancel;
    this.mRecyclerList = mRecyclerList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true, in which case parent must not be null
    // for addView.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view. A break skips the constructor
    // call and goes straight to building the error.
    missingId: {
      id = R.id.btn_msg;
      QMUIRoundTextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIRoundRelativeLayout.
      return new ActivityNotificationListBinding((QMUIRoundRelativeLayout) rootView, btnMsg,
          ivCancel, mRecyclerList, tvTitle);
    }
    // If all four views exist except tv_title, id still holds R.id.tv_title, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
