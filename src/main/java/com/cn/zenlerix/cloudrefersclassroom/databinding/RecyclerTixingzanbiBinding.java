/*
 * Binds a row of three text views held in a LinearLayout. inflate builds the tree from the row
 * layout, and bind finds the text views by ID in a fixed order. The order matters only for error
 * reporting, because bind stops at the first absent view and throws with its resource name. On
 * success the three fields and the root are final, so they stay fixed for the binding's lifetime.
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

public final class RecyclerTixingzanbiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeftImg;

  @NonNull
  public final TextView tvScoreProportion;

  private RecyclerTixingzanbiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvLeftImg, @NonNull TextView tvScoreProportion) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvLeftImg = tvLeftImg;
    this.tvScoreProportion = tvScoreProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTixingzanbiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTixingzanbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root is added to parent by the branch below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_tixingzanbi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTixingzanbiBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_left_img;
      TextView tvLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_score_proportion;
      TextView tvScoreProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreProportion == null) {
        break missingId;
      }

      // This line is reached only after all three lookups returned a view. The root cast requires
      // a LinearLayout root and throws ClassCastException otherwise.
      return new RecyclerTixingzanbiBinding((LinearLayout) rootView, tvCount, tvLeftImg,
          tvScoreProportion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
