/*
 * Binds the recycler_helper_teacher_list layout, exposing a RecyclerView and two TextViews under a
 * QMUIConstraintLayout root. inflate inflates without attaching, adds the root to the parent if
 * asked, and passes it to bind. bind looks up the three ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class RecyclerHelperTeacherListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Bound to R.id.mRecyclerOperate; the field name differs from the id, so renaming the id means
   * editing the lookup in bind, not this field.
   */
  @NonNull
  public final RecyclerView recyclerOperate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  private RecyclerHelperTeacherListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView recyclerOperate, @NonNull TextView tvName,
      @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.recyclerOperate = recyclerOperate;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHelperTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHelperTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it for layout params only, since attaching waits
    // for the check below.
    View root = inflater.inflate(R.layout.recycler_helper_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHelperTeacherListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mRecyclerOperate;
      // Checked first, so a layout lacking both this list and tv_name reports mRecyclerOperate.
      RecyclerView recyclerOperate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOperate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      // The root is cast to QMUIConstraintLayout, so the layout's root element must be that class
      // or a subclass for binding to succeed.
      return new RecyclerHelperTeacherListBinding((QMUIConstraintLayout) rootView,
          recyclerOperate, tvName, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
