/*
 * Typed holder for recycler_cuotiben_item, a QMUILinearLayout root with three TextViews and a
 * plain View. bind resolves the children by id and throws on the first one missing. Both inflate
 * overloads end in bind, so every returned binding has all four fields set.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class RecyclerCuotibenItemBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Bound from the view with id view, which is typed only as View, so any view class satisfies it.
   */
  @NonNull
  public final View divider;

  /**
   * Field names differ from their ids: this one comes from tv_zhishidian and tvKnowledgePointCount
   * from tv_zhishidianshu. Search layouts by id, not by field name.
   */
  @NonNull
  public final TextView tvKnowledgePoint;

  @NonNull
  public final TextView tvKnowledgePointCount;

  @NonNull
  public final TextView tvNum;

  private RecyclerCuotibenItemBinding(@NonNull QMUILinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvKnowledgePoint, @NonNull TextView tvKnowledgePointCount,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvKnowledgePoint = tvKnowledgePoint;
    this.tvKnowledgePointCount = tvKnowledgePointCount;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCuotibenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCuotibenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_cuotiben_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCuotibenItemBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Lookup order, starting at tv_num, differs from constructor order. So when tv_num and the
      // view with id view are both missing, tv_num is the one reported.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_zhishidian;
      TextView tvKnowledgePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgePoint == null) {
        break missingId;
      }

      id = R.id.tv_zhishidianshu;
      TextView tvKnowledgePointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgePointCount == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout or the cast throws ClassCastException.
      return new RecyclerCuotibenItemBinding((QMUILinearLayout) rootView, divider, tvKnowledgePoint,
          tvKnowledgePointCount, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
