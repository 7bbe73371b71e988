/*
 * Binds the shopping_card_view layout to typed public fields. Its RelativeLayout root holds a
 * round preview button, a bottom RelativeLayout and five text views. inflate creates the tree and
 * passes it to bind, which finds seven children by id in a fixed order and stores them through the
 * private constructor. If any id is absent, bind stops at the first missing one and throws with
 * its resource name, so callers never see null fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ShoppingCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnItemPreview;

  @NonNull
  public final TextView tvShiTiShu;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TextView tvDanxuan;

  @NonNull
  public final TextView tvDuoxuan;

  @NonNull
  public final TextView tvTiankong;

  @NonNull
  public final TextView tvTotal;

  private ShoppingCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnItemPreview, @NonNull TextView tvShiTiShu,
      @NonNull RelativeLayout relativeBottom, @NonNull TextView tvDanxuan,
      @NonNull TextView tvDuoxuan, @NonNull TextView tvTiankong, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnItemPreview = btnItemPreview;
    this.tvShiTiShu = tvShiTiShu;
    this.relativeBottom = relativeBottom;
    this.tvDanxuan = tvDanxuan;
    this.tvDuoxuan = tvDuoxuan;
    this.tvTiankong = tvTiankong;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, which bind needs. The parent still
    // supplies layout parameters when it is given.
    View root = inflater.inflate(R.layout.shopping_card_view, parent, false);
    // addView is called on the parent directly, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCardViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, which is why a layout missing several
      // views reports the earliest one here.
      id = R.id.btn_item_preview;
      QMUIRoundButton btnItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnItemPreview == null) {
        break missingId;
      }

      // The field tvShiTiShu is filled from id mTvShiTiShu. Renaming that id in the layout means
      // changing this lookup, not the field.
      id = R.id.mTvShiTiShu;
      TextView tvShiTiShu = ViewBindings.findChildViewById(rootView, id);
      if (tvShiTiShu == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      // relative_bottom is bound as a RelativeLayout, so the layout must declare it with that
      // type, or the generic cast fails at this assignment.
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.tv_danxuan;
      TextView tvDanxuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDanxuan == null) {
        break missingId;
      }

      id = R.id.tv_duoxuan;
      TextView tvDuoxuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuoxuan == null) {
        break missingId;
      }

      id = R.id.tv_tiankong;
      TextView tvTiankong = ViewBindings.findChildViewById(rootView, id);
      if (tvTiankong == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All seven children are present here. The root is cast to RelativeLayout, the type getRoot
      // returns.
      return new ShoppingCardViewBinding((RelativeLayout) rootView, btnItemPreview, tvShiTiShu,
          relativeBottom, tvDanxuan, tvDuoxuan, tvTiankong, tvTotal);
    }
    // The id still holds the failed lookup, so the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
