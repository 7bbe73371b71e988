/*
 * Binds the recycler_fill_special_practice_buttom layout. Its root LinearLayout also appears as
 * contentLayout, alongside a RecyclerView, an HtmlTextView and four TextViews. inflate inflates
 * without attaching, adds the root to the parent if asked, and passes it to bind. Unlike the child
 * fields, contentLayout is not looked up: bind casts the root itself. It then finds the six
 * children in a fixed order and throws on the first id it cannot find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerFillSpecialPracticeButtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root returned by getRoot, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Assigned only after a successful lookup. bind sets no adapter or layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvFillRight;

  @NonNull
  public final TextView tvCloseShitifenxi;

  @NonNull
  public final TextView tvCloseZhishidain;

  @NonNull
  public final TextView tvFilling;

  /**
   * The view at tv_shiTiFenXi must be an HtmlTextView or a subclass, or the assignment from
   * findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final HtmlTextView tvShiTiFenXi;

  @NonNull
  public final TextView tvZhishidian;

  private RecyclerFillSpecialPracticeButtomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvFillRight,
      @NonNull TextView tvCloseShitifenxi, @NonNull TextView tvCloseZhishidain,
      @NonNull TextView tvFilling, @NonNull HtmlTextView tvShiTiFenXi,
      @NonNull TextView tvZhishidian) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvFillRight = rvFillRight;
    this.tvCloseShitifenxi = tvCloseShitifenxi;
    this.tvCloseZhishidain = tvCloseZhishidain;
    this.tvFilling = tvFilling;
    this.tvShiTiFenXi = tvShiTiFenXi;
    this.tvZhishidian = tvZhishidian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFillSpecialPracticeButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFillSpecialPracticeButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_fill_special_practice_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFillSpecialPracticeButtomBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv_fill_right;
      RecyclerView rvFillRight = ViewBindings.findChildViewById(rootView, id);
      if (rvFillRight == null) {
        break missingId;
      }

      id = R.id.tv_close_shitifenxi;
      TextView tvCloseShitifenxi = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShitifenxi == null) {
        break missingId;
      }

      id = R.id.tv_close_zhishidain;
      TextView tvCloseZhishidain = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseZhishidain == null) {
        break missingId;
      }

      id = R.id.tv_filling;
      TextView tvFilling = ViewBindings.findChildViewById(rootView, id);
      if (tvFilling == null) {
        break missingId;
      }

      // Example: with tv_filling present but tv_shiTiFenXi absent, the block is left here with id
      // set to R.id.tv_shiTiFenXi, and tv_zhishidian is never looked up.
      id = R.id.tv_shiTiFenXi;
      HtmlTextView tvShiTiFenXi = ViewBindings.findChildViewById(rootView, id);
      if (tvShiTiFenXi == null) {
        break missingId;
      }

      id = R.id.tv_zhishidian;
      TextView tvZhishidian = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishidian == null) {
        break missingId;
      }

      return new RecyclerFillSpecialPracticeButtomBinding((LinearLayout) rootView, contentLayout,
          rvFillRight, tvCloseShitifenxi, tvCloseZhishidain, tvFilling, tvShiTiFenXi, tvZhishidian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
