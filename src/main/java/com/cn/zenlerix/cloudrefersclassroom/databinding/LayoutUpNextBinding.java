/*
 * Binds the layout_up_next tree to its root LinearLayout and four required TextViews. inflate
 * creates the tree and passes it to bind. bind casts the root, looks up each TextView by id in a
 * fixed order, and builds the holder or throws naming the first missing id. The public layout
 * field and the private root point to one object.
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

public final class LayoutUpNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAnswerSheet;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUp;

  private LayoutUpNextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvAnswerSheet, @NonNull TextView tvCollect, @NonNull TextView tvDown,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvAnswerSheet = tvAnswerSheet;
    this.tvCollect = tvCollect;
    this.tvDown = tvDown;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps the inflater's result as the layout root instead of parent; the
    // explicit addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.layout_up_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById only searches descendants; a
      // root that is not a LinearLayout throws ClassCastException here before any lookup.
      LinearLayout layout = (LinearLayout) rootView;

      // The order of these checks decides which id the error reports when several are missing.
      id = R.id.tv_answer_sheet;
      TextView tvAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheet == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      return new LayoutUpNextBinding((LinearLayout) rootView, layout, tvAnswerSheet, tvCollect,
          tvDown, tvUp);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
