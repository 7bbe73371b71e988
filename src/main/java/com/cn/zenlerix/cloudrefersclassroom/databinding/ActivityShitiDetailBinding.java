/*
 * Holds typed references to the views of the activity_shiti_detail layout: a rounded add button, a
 * progress bar, an option list, and several plain and HTML text views. Callers get an instance
 * from inflate, which builds the layout and then calls bind, or from bind on a view tree that is
 * already inflated. bind resolves all twelve child IDs beneath the root and fails on the first one
 * that is absent, so a returned object has every field filled. After that the references are
 * fixed, and getRoot hands out the top-level layout.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityShitiDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the passed
   * view to this type, so the layout root must be a QMUIWindowInsetRelativeLayout.
   */
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final QMUIProgressBar mProgress;

  @NonNull
  public final RecyclerView mRecyclerOption;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final HtmlTextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final QMUIRoundButton tvCode;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final QMUIRoundButton tvLedgeName;

  @NonNull
  public final QMUIRoundButton tvLevel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final HtmlTextView tvTitle;

  /**
   * Private so the only way in is bind, which passes each argument only after confirming it is
   * non-null.
   */
  private ActivityShitiDetailBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull QMUIRoundButton btnAdd, @NonNull QMUIProgressBar mProgress,
      @NonNull RecyclerView mRecyclerOption, @NonNull TextView tvAccuracy,
      @NonNull HtmlTextView tvAnalysis, @NonNull TextView tvAnalysisTitle,
      @NonNull QMUIRoundButton tvCode, @NonNull HtmlTextView tvContent,
      @NonNull QMUIRoundButton tvLedgeName, @NonNull QMUIRoundButton tvLevel,
      @NonNull TextView tvNumber, @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.mProgress = mProgress;
    this.mRecyclerOption = mRecyclerOption;
    this.tvAccuracy = tvAccuracy;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvLedgeName = tvLedgeName;
    this.tvLevel = tvLevel;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShitiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShitiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; with true, LayoutInflater
    // would return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_shiti_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShitiDetailBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by ID.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing on the throw
    // below with id still holding the ID that was not found.
    missingId: {
      id = R.id.btn_add;
      QMUIRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.mProgress;
      QMUIProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mRecyclerOption;
      RecyclerView mRecyclerOption = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerOption == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      HtmlTextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_title;
      TextView tvAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      QMUIRoundButton tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ledgeName;
      QMUIRoundButton tvLedgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgeName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      QMUIRoundButton tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if bind
      // is given a root of another view type.
      return new ActivityShitiDetailBinding((QMUIWindowInsetRelativeLayout) rootView, btnAdd,
          mProgress, mRecyclerOption, tvAccuracy, tvAnalysis, tvAnalysisTitle, tvCode, tvContent,
          tvLedgeName, tvLevel, tvNumber, tvTitle);
    }
    // For example, if tv_accuracy is absent, the first three lookups pass, id equals
    // R.id.tv_accuracy, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
