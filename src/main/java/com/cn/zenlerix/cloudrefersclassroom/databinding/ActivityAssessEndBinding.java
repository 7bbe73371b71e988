/*
 * Binds the activity_assess_end layout: a view pager, a tab segment, and three included
 * sub-layouts that each get their own nested binding. Both inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order. For each included sub-layout, bind immediately
 * delegates to the nested binding's bind on the found view. Any missing child ends the lookup with
 * a NullPointerException naming its resource, so a constructed instance never holds a null field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityAssessEndBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final HeaderAssessEndDetailBinding headerAssessEndDetail;

  @NonNull
  public final HeaderAssessMiddleDetailBinding headerAssessMiddleDetail;

  @NonNull
  public final LayoutTopviewBinding linaerMiddle;

  @NonNull
  public final ViewPager mAssessStudent;

  @NonNull
  public final QMUITabSegment qmuiTab;

  private ActivityAssessEndBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull HeaderAssessEndDetailBinding headerAssessEndDetail,
      @NonNull HeaderAssessMiddleDetailBinding headerAssessMiddleDetail,
      @NonNull LayoutTopviewBinding linaerMiddle, @NonNull ViewPager mAssessStudent,
      @NonNull QMUITabSegment qmuiTab) {
    this.rootView = rootView;
    this.headerAssessEndDetail = headerAssessEndDetail;
    this.headerAssessMiddleDetail = headerAssessMiddleDetail;
    this.linaerMiddle = linaerMiddle;
    this.mAssessStudent = mAssessStudent;
    this.qmuiTab = qmuiTab;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the layout params while the view is added
    // only when asked. With attachToParent true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_assess_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_assess_end_detail;
      View headerAssessEndDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerAssessEndDetail == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked. A view missing inside the included
      // header therefore throws from that binding, even if a later top-level view is also missing.
      HeaderAssessEndDetailBinding binding_headerAssessEndDetail = HeaderAssessEndDetailBinding.bind(headerAssessEndDetail);

      id = R.id.header_assess_middle_detail;
      View headerAssessMiddleDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerAssessMiddleDetail == null) {
        break missingId;
      }
      HeaderAssessMiddleDetailBinding binding_headerAssessMiddleDetail = HeaderAssessMiddleDetailBinding.bind(headerAssessMiddleDetail);

      id = R.id.linaer_middle;
      View linaerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linaerMiddle == null) {
        break missingId;
      }
      LayoutTopviewBinding binding_linaerMiddle = LayoutTopviewBinding.bind(linaerMiddle);

      id = R.id.mAssessStudent;
      ViewPager mAssessStudent = ViewBindings.findChildViewById(rootView, id);
      if (mAssessStudent == null) {
        break missingId;
      }

      id = R.id.qmuiTab;
      QMUITabSegment qmuiTab = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTab == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root is cast to QMUIWindowInsetLinearLayout, so
      // bind fails with ClassCastException for a root of another type.
      return new ActivityAssessEndBinding((QMUIWindowInsetLinearLayout) rootView,
          binding_headerAssessEndDetail, binding_headerAssessMiddleDetail, binding_linaerMiddle,
          mAssessStudent, qmuiTab);
    }
    // Example: if mAssessStudent is absent, id still holds R.id.mAssessStudent here, and
    // getResourceName turns it into a package:id/mAssessStudent name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
