/*
 * Binds the setting_score_view layout, whose root is a QMUIRoundLinearLayout, to typed fields: an
 * EmojiExcludeFilterEditText and two text views. inflate creates the view tree without attaching
 * it, adds it to the parent only on request, and hands it to bind. bind resolves edit_count,
 * tv_down and tv_up in that order and throws, naming the first one absent, instead of returning a
 * partial binding.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class SettingScoreViewBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final EmojiExcludeFilterEditText editCount;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUp;

  private SettingScoreViewBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull EmojiExcludeFilterEditText editCount, @NonNull TextView tvDown,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.editCount = editCount;
    this.tvDown = tvDown;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. The manual
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.setting_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingScoreViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The field order in the constructor matches this lookup order. Whichever of the three ids
      // is first missing ends up in id when the block breaks.
      id = R.id.edit_count;
      EmojiExcludeFilterEditText editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIRoundLinearLayout, which is the type getRoot
      // returns.
      return new SettingScoreViewBinding((QMUIRoundLinearLayout) rootView, editCount, tvDown,
          tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
