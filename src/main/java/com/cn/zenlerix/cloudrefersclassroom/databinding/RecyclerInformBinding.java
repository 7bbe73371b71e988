/*
 * Exposes the five text views of the recycler_inform layout under a LinearLayout root. inflate
 * loads the layout, adds it to a parent when asked, and hands the root to bind. bind looks up each
 * view by id and builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id.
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

/**
 * The binding holds view references only; setting their text is left to the code that obtains it.
 */
public final class RecyclerInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvNotifyDetail;

  @NonNull
  public final TextView tvNotifyTime;

  @NonNull
  public final TextView tvNotityClass;

  /**
   * Bound from R.id.tv_unReadPeople, so the field name differs in case from that id.
   */
  @NonNull
  public final TextView tvUnreadPeople;

  private RecyclerInformBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotifyContent,
      @NonNull TextView tvNotifyDetail, @NonNull TextView tvNotifyTime,
      @NonNull TextView tvNotityClass, @NonNull TextView tvUnreadPeople) {
    this.rootView = rootView;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyDetail = tvNotifyDetail;
    this.tvNotifyTime = tvNotifyTime;
    this.tvNotityClass = tvNotityClass;
    this.tvUnreadPeople = tvUnreadPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Attaching happens below so that bind gets the row's own root.
    View root = inflater.inflate(R.layout.recycler_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerInformBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each null breaks out at once, so later views are not
    // searched after one is found missing.
    missingId: {
      id = R.id.tv_notify_content;
      TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_detail;
      TextView tvNotifyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDetail == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      id = R.id.tv_notity_class;
      TextView tvNotityClass = ViewBindings.findChildViewById(rootView, id);
      if (tvNotityClass == null) {
        break missingId;
      }

      id = R.id.tv_unReadPeople;
      TextView tvUnreadPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadPeople == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws.
      return new RecyclerInformBinding((LinearLayout) rootView, tvNotifyContent, tvNotifyDetail,
          tvNotifyTime, tvNotityClass, tvUnreadPeople);
    }
    // Example: if only tv_unReadPeople is absent, the four earlier lookups pass and the message
    // names tv_unReadPeople.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
