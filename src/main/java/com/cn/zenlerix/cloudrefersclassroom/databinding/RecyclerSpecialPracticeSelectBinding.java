/*
 * Holds typed references to the icon, content text and name text of one inflated
 * recycler_special_practice_select tree, plus llContainer, which is the root itself. bind looks up
 * three children by id, reuses the root for llContainer, and builds the instance only when every
 * lookup succeeds.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class RecyclerSpecialPracticeSelectBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; there is no separate container view, so styling llContainer styles
   * the whole item view.
   */
  @NonNull
  public final QMUIRoundLinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private RecyclerSpecialPracticeSelectBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull QMUIRoundLinearLayout llContainer,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSpecialPracticeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSpecialPracticeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the root's layout params against parent if one is given, yet never attaches inside
    // inflate, so bind gets the root view rather than the parent.
    View root = inflater.inflate(R.layout.recycler_special_practice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpecialPracticeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root, not found by id, so id is not updated and this step can never break
      // out; a root of another type fails here with ClassCastException.
      QMUIRoundLinearLayout llContainer = (QMUIRoundLinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerSpecialPracticeSelectBinding((QMUIRoundLinearLayout) rootView, ivIcon,
          llContainer, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
