/*
 * Binds layout_qrcode, a QMUIRoundFrameLayout root holding one QMUIRoundButton with id
 * btn_qr_code. Inflating and binding are separate, so a view inflated elsewhere can be bound with
 * bind alone. Either way the button must be present, or a NullPointerException names it.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class LayoutQrcodeBinding implements ViewBinding {
  
  @NonNull
  private final QMUIRoundFrameLayout rootView;
  
  @NonNull
  public final QMUIRoundButton qrCodeButton;
  
  private LayoutQrcodeBinding (@NonNull QMUIRoundFrameLayout rootView,
      @NonNull QMUIRoundButton qrCodeButton) {
    this.rootView = rootView;
    this.qrCodeButton = qrCodeButton;
  }
  
  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.layout_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, the break leaves id set to btn_qr_code for the
      // message.
      id = R.id.btn_qr_code;
      QMUIRoundButton qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }
      
      // The root must be a QMUIRoundFrameLayout, or this cast throws ClassCastException.
      return new LayoutQrcodeBinding((QMUIRoundFrameLayout) rootView, qrCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
