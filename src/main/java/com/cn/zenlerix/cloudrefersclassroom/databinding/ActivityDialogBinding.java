/*
 * Gives the chat-style activity_dialog screen typed access to its root, a
 * QMUIWindowInsetLinearLayout, and thirteen child views. inflate creates the views from the layout
 * and hands the root to bind. bind resolves each id in a fixed order, stops at the first one that
 * is absent and throws with its resource name. The dialog_slide_header child is an included
 * layout, so it is stored as a DialogSlideHeaderBinding built from that child rather than as a
 * plain view, which gives callers one more level of typed fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final QMUIRoundButton btnStatus;

  @NonNull
  public final DialogSlideHeaderBinding dialogSlideHeader;

  @NonNull
  public final EmojiExcludeFilterEditText edChat;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final QMUIRelativeLayout qmuiFram;

  @NonNull
  public final RecyclerView rcChat;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final View viewTransparent;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityDialogBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull QMUIRoundButton btnStatus,
      @NonNull DialogSlideHeaderBinding dialogSlideHeader, @NonNull EmojiExcludeFilterEditText edChat,
      @NonNull FrameLayout frame, @NonNull ImageView ivCancel, @NonNull LinearLayout linearBottom,
      @NonNull NestedScrollView nestedScrollView, @NonNull QMUIRelativeLayout qmuiFram,
      @NonNull RecyclerView rcChat, @NonNull View statusBarView, @NonNull TextView tvDiscuss,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnStatus = btnStatus;
    this.dialogSlideHeader = dialogSlideHeader;
    this.edChat = edChat;
    this.frame = frame;
    this.ivCancel = ivCancel;
    this.linearBottom = linearBottom;
    this.nestedScrollView = nestedScrollView;
    this.qmuiFram = qmuiFram;
    this.rcChat = rcChat;
    this.statusBarView = statusBarView;
    this.tvDiscuss = tvDiscuss;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added to the
    // parent explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_status;
      QMUIRoundButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.dialog_slide_header;
      // Found as a plain View first so the null check can report dialog_slide_header by its id
      // before the nested binding is built.
      View dialogSlideHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlideHeader == null) {
        break missingId;
      }
      // Built at once, before ed_chat is checked, so the header's binding is created even when a
      // later view of this layout turns out to be missing.
      DialogSlideHeaderBinding binddialogSlideHeader = DialogSlideHeaderBinding.bind(dialogSlideHeader);

      id = R.id.ed_chat;
      EmojiExcludeFilterEditText edChat = ViewBindings.findChildViewById(rootView, id);
      if (edChat == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.qmui_fram;
      QMUIRelativeLayout qmuiFram = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFram == null) {
        break missingId;
      }

      id = R.id.rc_chat;
      RecyclerView rcChat = ViewBindings.findChildViewById(rootView, id);
      if (rcChat == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      TextView tvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The root cast is checked only here; a root that is not a QMUIWindowInsetLinearLayout fails
      // with ClassCastException after all lookups succeed.
      return new ActivityDialogBinding((QMUIWindowInsetLinearLayout) rootView, btnCommit, btnStatus,
          binddialogSlideHeader, edChat, frame, ivCancel, linearBottom, nestedScrollView, qmuiFram,
          rcChat, statusBarView, tvDiscuss, viewTransparent);
    }
    // For example, if rc_chat is absent, id is R.id.rc_chat at the break and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
