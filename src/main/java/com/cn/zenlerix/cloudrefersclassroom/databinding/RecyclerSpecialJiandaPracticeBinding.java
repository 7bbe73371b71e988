/*
 * Holds typed references to the look-answer button, edit text, image and HTML text view inside one
 * inflated recycler_special_jianda_practice tree, whose root is a CusScrollView. inflate creates
 * the tree and passes it to bind; bind finds the four children by id and only then calls the
 * private constructor, so every public field is set and non-null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerSpecialJiandaPracticeBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnLookAnswer;

  @NonNull
  public final EmojiExcludeFilterEditText editText;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final HtmlTextView tvName;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private RecyclerSpecialJiandaPracticeBinding(@NonNull CusScrollView rootView,
      @NonNull QMUIRoundButton btnLookAnswer, @NonNull EmojiExcludeFilterEditText editText,
      @NonNull ImageView ivImg, @NonNull HtmlTextView tvName) {
    this.rootView = rootView;
    this.btnLookAnswer = btnLookAnswer;
    this.editText = editText;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSpecialJiandaPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSpecialJiandaPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from its XML attributes even
    // when not attaching; the attach is left to addView below so that bind always receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.recycler_special_jianda_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpecialJiandaPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null result breaks to the code after this block with id naming the lookup that failed;
    // btn_lookAnswer is tried first, so a layout missing both it and edit_text reports
    // btn_lookAnswer.
    missingId: {
      id = R.id.btn_lookAnswer;
      QMUIRoundButton btnLookAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnLookAnswer == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EmojiExcludeFilterEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerSpecialJiandaPracticeBinding((CusScrollView) rootView, btnLookAnswer,
          editText, ivImg, tvName);
    }
    // Reached only by a break; getResourceName turns the integer id into its package:type/name
    // form, so the message carries a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
