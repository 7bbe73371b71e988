/*
 * Binds the end-discussion dialog layout: a LinearLayout root holding an included topic section,
 * two round buttons and a time TextView. bind first finds the included view and wraps it in its
 * own LayoutTopicBinding, then checks the remaining children in order. Any failure while wrapping
 * the included section therefore surfaces before the later views are checked.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogEndDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopicBinding layoutTopic;

  @NonNull
  public final QMUIRoundButton tvCancel;

  @NonNull
  public final QMUIRoundButton tvRight;

  @NonNull
  public final TextView tvSettingTime;

  private DialogEndDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopicBinding layoutTopic, @NonNull QMUIRoundButton tvCancel,
      @NonNull QMUIRoundButton tvRight, @NonNull TextView tvSettingTime) {
    this.rootView = rootView;
    this.layoutTopic = layoutTopic;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
    this.tvSettingTime = tvSettingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the returned View is the layout root; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_end_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndDiscussBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_topic;
      View layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }
      // The included view is wrapped before tv_cancel and the others are looked up, so any
      // exception from LayoutTopicBinding.bind comes before those checks.
      LayoutTopicBinding binding_layoutTopic = LayoutTopicBinding.bind(layoutTopic);

      id = R.id.tv_cancel;
      QMUIRoundButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_right;
      QMUIRoundButton tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_setting_time;
      TextView tvSettingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nested binding is stored in place of the raw
      // included View.
      return new DialogEndDiscussBinding((LinearLayout) rootView, binding_layoutTopic, tvCancel,
          tvRight, tvSettingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
