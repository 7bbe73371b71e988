/*
 * Holds typed references to the views of R.layout.activity_help: a QMUIWindowInsetLinearLayout
 * root with two EmojiExcludeFilterEditText fields, two RecyclerViews, a TopLayoutView, a TextView
 * and a plain View. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by ID and calls the private constructor only after that, so an instance
 * exists only when all seven children were found.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as the root's own class rather than as View.
   */
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final EmojiExcludeFilterEditText editPhone;

  @NonNull
  public final EmojiExcludeFilterEditText editText;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final View viewUnderline;

  /**
   * Private, so bind is the only way to build an instance. It stores the references it receives
   * without checking them and relies on bind having rejected nulls.
   */
  private ActivityHelpBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull EmojiExcludeFilterEditText editPhone, @NonNull EmojiExcludeFilterEditText editText,
      @NonNull RecyclerView recyclerFeedback, @NonNull RecyclerView recyclerImg,
      @NonNull TopLayoutView topView, @NonNull TextView tvTextNum, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editText = editText;
    this.recyclerFeedback = recyclerFeedback;
    this.recyclerImg = recyclerImg;
    this.topView = topView;
    this.tvTextNum = tvTextNum;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than parent. parent is still passed so that it supplies the root's layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first child that was not found, and later children are not checked.
    missingId: {
      id = R.id.edit_phone;
      EmojiExcludeFilterEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EmojiExcludeFilterEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Field names do not always match IDs: recyclerFeedback is looked up under
      // mRecyclerFeedback, and recyclerImg under mRecyclerImg.
      id = R.id.mRecyclerFeedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a QMUIWindowInsetLinearLayout.
      return new ActivityHelpBinding((QMUIWindowInsetLinearLayout) rootView, editPhone, editText,
          recyclerFeedback, recyclerImg, topView, tvTextNum, viewUnderline);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/edit_text,
    // so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
