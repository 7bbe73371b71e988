/*
 * Gives a list item typed, final references to the nine child views of the recycler_system_message
 * layout, so they are found once and not on every update. Both inflate overloads create the layout
 * and pass its root to bind. bind finds each required child by ID in a fixed order, stops at the
 * first one that is absent, and otherwise builds the instance. bind can also be called on a view
 * that was inflated elsewhere. A binding is fixed to one view tree for its whole life.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class RecyclerSystemMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final QMUIRadiusImageView userImage;

  @NonNull
  public final QMUIRoundFrameLayout frame;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final HtmlTextView systemContent;

  @NonNull
  public final TextView systemName;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations on the fields hold.
   */
  private RecyclerSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 image, @NonNull QMUIRadiusImageView userImage,
      @NonNull QMUIRoundFrameLayout frame, @NonNull TextView redPoint,
      @NonNull TextView replyContent, @NonNull HtmlTextView systemContent,
      @NonNull TextView systemName, @NonNull TextView time, @NonNull View viewLine) {
    this.rootView = rootView;
    this.image = image;
    this.userImage = userImage;
    this.frame = frame;
    this.redPoint = redPoint;
    this.replyContent = replyContent;
    this.systemContent = systemContent;
    this.systemName = systemName;
    this.time = time;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, while false keeps it unattached.
    // Attaching separately below means root stays the inflated layout; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.recycler_system_message, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSystemMessageBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block to the error path, and later IDs are not
    // checked. For example, if iv_image is found but iv_userImg is not, id equals R.id.iv_userImg
    // on exit and the message names that view.
    missingId: {
      id = R.id.iv_image;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userImg;
      QMUIRadiusImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.qmui_fram;
      QMUIRoundFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.tv_redPoint;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      HtmlTextView systemContent = ViewBindings.findChildViewById(rootView, id);
      if (systemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_name;
      TextView systemName = ViewBindings.findChildViewById(rootView, id);
      if (systemName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new RecyclerSystemMessageBinding((ConstraintLayout) rootView, image, userImage, frame,
          redPoint, replyContent, systemContent, systemName, time, viewLine);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
