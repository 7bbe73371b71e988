/*
 * Holds the eight child views of the header_question_detail layout in typed final fields, so
 * callers need no repeated lookups. inflate creates the layout, optionally adds it to a parent and
 * hands it to bind, and bind can also be called on a root inflated elsewhere. bind checks the
 * views in a fixed order and throws on the first absent ID, so a returned binding never holds a
 * null view.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.AlignTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HeaderQuestionDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which keeps the RelativeLayout type for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView mNoteHead;

  @NonNull
  public final TextView mNoteTitle;

  @NonNull
  public final AlignTextView mNotecontent;

  @NonNull
  public final RecyclerView mRecyclerImg;

  @NonNull
  public final TextView tvReplyTotal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final View viewUnderline;

  private HeaderQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView mNoteHead, @NonNull TextView mNoteTitle,
      @NonNull AlignTextView mNotecontent, @NonNull RecyclerView mRecyclerImg,
      @NonNull TextView tvReplyTotal, @NonNull TextView tvTime, @NonNull View viewGuide,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.mNoteHead = mNoteHead;
    this.mNoteTitle = mNoteTitle;
    this.mNotecontent = mNotecontent;
    this.mRecyclerImg = mRecyclerImg;
    this.tvReplyTotal = tvReplyTotal;
    this.tvTime = tvTime;
    this.viewGuide = viewGuide;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent params and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand lets the parent supply layout params while the method
    // still returns the layout root. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.header_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQuestionDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.mNoteHead;
      // The result is cast to the declared type at assignment, so a view of another class throws
      // ClassCastException here instead of breaking out.
      QMUIRadiusImageView mNoteHead = ViewBindings.findChildViewById(rootView, id);
      if (mNoteHead == null) {
        break missingId;
      }

      id = R.id.mNoteTitle;
      TextView mNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (mNoteTitle == null) {
        break missingId;
      }

      id = R.id.mNotecontent;
      AlignTextView mNotecontent = ViewBindings.findChildViewById(rootView, id);
      if (mNotecontent == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView mRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerImg == null) {
        break missingId;
      }

      id = R.id.tv_reply_total;
      TextView tvReplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTotal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new HeaderQuestionDetailBinding((RelativeLayout) rootView, mNoteHead, mNoteTitle,
          mNotecontent, mRecyclerImg, tvReplyTotal, tvTime, viewGuide, viewUnderline);
    }
    // The resource name has the package:id/entry form, so a missing tv_time gives a message ending
    // in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
