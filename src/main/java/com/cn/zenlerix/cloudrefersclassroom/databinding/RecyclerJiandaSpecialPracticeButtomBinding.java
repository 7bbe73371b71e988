/*
 * Holds typed references to the six required child views of the
 * recycler_jianda_special_practice_buttom layout, whose root is a LinearLayout. Both inflate
 * overloads inflate the layout and hand the result to bind, which can also be called directly on a
 * view that is already inflated. bind looks the children up by ID in a fixed order and builds the
 * instance only if every lookup succeeds; otherwise it throws, naming the first ID it could not
 * find.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerJiandaSpecialPracticeButtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view to LinearLayout and
   * passes it in both slots; layout and getRoot() therefore return one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvCloseShitifenxi;

  @NonNull
  public final TextView tvCloseShortAnswerQuesion;

  @NonNull
  public final TextView tvCloseZhishidain;

  @NonNull
  public final HtmlTextView tvShiTiFenXi;

  @NonNull
  public final TextView tvShortAnswerQuesionRightText;

  @NonNull
  public final TextView tvZhishidian;

  private RecyclerJiandaSpecialPracticeButtomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvCloseShitifenxi,
      @NonNull TextView tvCloseShortAnswerQuesion, @NonNull TextView tvCloseZhishidain,
      @NonNull HtmlTextView tvShiTiFenXi, @NonNull TextView tvShortAnswerQuesionRightText,
      @NonNull TextView tvZhishidian) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCloseShitifenxi = tvCloseShitifenxi;
    this.tvCloseShortAnswerQuesion = tvCloseShortAnswerQuesion;
    this.tvCloseZhishidain = tvCloseZhishidain;
    this.tvShiTiFenXi = tvShiTiFenXi;
    this.tvShortAnswerQuesionRightText = tvShortAnswerQuesionRightText;
    this.tvZhishidian = tvZhishidian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerJiandaSpecialPracticeButtomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it uses parent only for layout parameters and
   * returns the inflated root itself. Attaching is then done by addView, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static RecyclerJiandaSpecialPracticeButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_jianda_special_practice_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerJiandaSpecialPracticeButtomBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-ID message.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first ID
    // that was not found. For example, if tv_close_shitifenxi is present but
    // tv_close_short_answer_quesion is absent, the message names tv_close_short_answer_quesion and
    // the later IDs are never checked.
    missingId: {
      id = R.id.tv_close_shitifenxi;
      TextView tvCloseShitifenxi = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShitifenxi == null) {
        break missingId;
      }

      id = R.id.tv_close_short_answer_quesion;
      TextView tvCloseShortAnswerQuesion = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShortAnswerQuesion == null) {
        break missingId;
      }

      id = R.id.tv_close_zhishidain;
      TextView tvCloseZhishidain = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseZhishidain == null) {
        break missingId;
      }

      id = R.id.tv_shiTiFenXi;
      HtmlTextView tvShiTiFenXi = ViewBindings.findChildViewById(rootView, id);
      if (tvShiTiFenXi == null) {
        break missingId;
      }

      id = R.id.tv_short_answer_quesion_right_text;
      TextView tvShortAnswerQuesionRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAnswerQuesionRightText == null) {
        break missingId;
      }

      id = R.id.tv_zhishidian;
      TextView tvZhishidian = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishidian == null) {
        break missingId;
      }

      return new RecyclerJiandaSpecialPracticeButtomBinding((LinearLayout) rootView, layout,
          tvCloseShitifenxi, tvCloseShortAnswerQuesion, tvCloseZhishidain, tvShiTiFenXi,
          tvShortAnswerQuesionRightText, tvZhishidian);
    }
    // The String local may reuse the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
