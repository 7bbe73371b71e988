/*
 * Holds typed references to the recycler_collect_detail_jianda layout, whose root is the project's
 * CusScrollView. The children are a QMUIRoundButton, an EmojiExcludeFilterEditText, an ImageView,
 * a LinearLayout, two HtmlTextViews and a TextView. Both inflate overloads pass the root to bind,
 * which resolves these seven children in a fixed order, so every public field is non-null on any
 * binding returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerCollectDetailJiandaBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final EmojiExcludeFilterEditText editText;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final HtmlTextView tvName;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final HtmlTextView tvShiTiFenXi;

  private RecyclerCollectDetailJiandaBinding(@NonNull CusScrollView rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull EmojiExcludeFilterEditText editText,
      @NonNull ImageView ivImg, @NonNull LinearLayout linearBottom, @NonNull HtmlTextView tvName,
      @NonNull TextView tvRightAnswer, @NonNull HtmlTextView tvShiTiFenXi) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editText = editText;
    this.ivImg = ivImg;
    this.linearBottom = linearBottom;
    this.tvName = tvName;
    this.tvRightAnswer = tvRightAnswer;
    this.tvShiTiFenXi = tvShiTiFenXi;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    // Returns the root as a CusScrollView instead of a plain View, so callers can use it as that
    // type without casting.
    return rootView;
  }

  @NonNull
  public static RecyclerCollectDetailJiandaBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectDetailJiandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done through addView below, so the
    // method returns the inflated CusScrollView and not the parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_collect_detail_jianda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectDetailJiandaBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      // Ids are checked in this order. If both tv_rightAnswer and tv_shiTiFenXi are absent, id is
      // R.id.tv_rightAnswer at the break, and that is the only name reported.
      id = R.id.btnCommit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rightAnswer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_shiTiFenXi;
      HtmlTextView tvShiTiFenXi = ViewBindings.findChildViewById(rootView, id);
      if (tvShiTiFenXi == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast then requires a
      // CusScrollView root; any other root throws ClassCastException instead of the missing-view
      // exception.
      return new RecyclerCollectDetailJiandaBinding((CusScrollView) rootView, btnCommit, editText,
          ivImg, linearBottom, tvName, tvRightAnswer, tvShiTiFenXi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points to the entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
