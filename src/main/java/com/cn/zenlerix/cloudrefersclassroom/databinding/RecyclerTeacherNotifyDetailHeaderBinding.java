/*
 * Binds a header layout whose LinearLayout root holds a QMUIRoundButton, an AlignTextView from the
 * app's widget package and three TextViews. inflate builds the tree and passes it to bind, which
 * finds the five children by id in a fixed order and hands them, with the root, to the private
 * constructor. Any absent child ends bind with a NullPointerException naming that id, so a
 * returned binding has every field set.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.AlignTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherNotifyDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final QMUIRoundButton chooseClassButton;

  @NonNull
  public final TextView notifyClass;

  /**
   * The view under tv_notify_content must be an AlignTextView. A view of another class there fails
   * with ClassCastException at the lookup, not with the missing-view message.
   */
  @NonNull
  public final AlignTextView notifyContent;

  @NonNull
  public final TextView notifyTime;

  @NonNull
  public final TextView unreadText;

  private RecyclerTeacherNotifyDetailHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull QMUIRoundButton chooseClassButton, @NonNull TextView notifyClass,
      @NonNull AlignTextView notifyContent, @NonNull TextView notifyTime,
      @NonNull TextView unreadText) {
    this.rootLayout = rootLayout;
    this.chooseClassButton = chooseClassButton;
    this.notifyClass = notifyClass;
    this.notifyContent = notifyContent;
    this.notifyTime = notifyTime;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerTeacherNotifyDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherNotifyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when attachToParent is true,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_teacher_notify_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherNotifyDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a null result breaks out of the block, it still
    // names the missing view. If both tv_notify_time and tv_unRead are absent, only tv_notify_time
    // is reported, since it is checked first.
    missingId: {
      id = R.id.btn_choice_class;
      QMUIRoundButton chooseClassButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseClassButton == null) {
        break missingId;
      }

      id = R.id.tv_notify_class;
      TextView notifyClass = ViewBindings.findChildViewById(rootView, id);
      if (notifyClass == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      AlignTextView notifyContent = ViewBindings.findChildViewById(rootView, id);
      if (notifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView notifyTime = ViewBindings.findChildViewById(rootView, id);
      if (notifyTime == null) {
        break missingId;
      }

      id = R.id.tv_unRead;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RecyclerTeacherNotifyDetailHeaderBinding((LinearLayout) rootView,
          chooseClassButton, notifyClass, notifyContent, notifyTime, unreadText);
    }
    // The numeric id left by the failed step becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
