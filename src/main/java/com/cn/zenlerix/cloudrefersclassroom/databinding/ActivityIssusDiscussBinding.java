/*
 * Gives typed access to the views of the activity_issus_discuss layout, so callers read fields
 * instead of looking views up by id again and again. An instance comes from inflate, which
 * inflates the layout and passes its root to bind, or from calling bind directly on a root that is
 * already inflated. bind resolves every required child in a fixed order and wraps the included
 * topic layout in its own LayoutTopicBinding. Only after all of that does it call the private
 * constructor, so a binding it returns has no null field. getRoot returns the root with its
 * concrete QMUIWindowInsetRelativeLayout type.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Every field is final and is assigned once by the private constructor, and only bind calls that
 * constructor, so a binding never changes which views it points to.
 */
public final class ActivityIssusDiscussBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete layout class
   * rather than as a plain View.
   */
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnIssue;

  @NonNull
  public final ImageButton ivExplain;

  @NonNull
  public final ImageView ivFinish;

  /**
   * A nested binding built over the included layout_topic view, not a view itself, so the children
   * of that include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutTopicBinding layoutTopic;

  @NonNull
  public final LinearLayout linearChoiceClass;

  @NonNull
  public final LinearLayout linearEndTime;

  @NonNull
  public final LinearLayout linearStartTime;

  @NonNull
  public final LinearLayout linearTopic;

  @NonNull
  public final RecyclerView mRecyclerAllClass;

  @NonNull
  public final QMUILinearLayout qmuiLinearLayout;

  @NonNull
  public final RadioButton rbExtracurricular;

  @NonNull
  public final RadioButton rbInClass;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Receives views that bind has already looked up and checked for null; the constructor does no
   * lookup or checking of its own.
   */
  private ActivityIssusDiscussBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull QMUIRoundButton btnIssue, @NonNull ImageButton ivExplain,
      @NonNull ImageView ivFinish, @NonNull LayoutTopicBinding layoutTopic,
      @NonNull LinearLayout linearChoiceClass, @NonNull LinearLayout linearEndTime,
      @NonNull LinearLayout linearStartTime, @NonNull LinearLayout linearTopic,
      @NonNull RecyclerView mRecyclerAllClass, @NonNull QMUILinearLayout qmuiLinearLayout,
      @NonNull RadioButton rbExtracurricular, @NonNull RadioButton rbInClass, @NonNull RadioGroup rg,
      @NonNull FrameLayout topView, @NonNull TextView tvClassName, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.ivExplain = ivExplain;
    this.ivFinish = ivFinish;
    this.layoutTopic = layoutTopic;
    this.linearChoiceClass = linearChoiceClass;
    this.linearEndTime = linearEndTime;
    this.linearStartTime = linearStartTime;
    this.linearTopic = linearTopic;
    this.mRecyclerAllClass = mRecyclerAllClass;
    this.qmuiLinearLayout = qmuiLinearLayout;
    this.rbExtracurricular = rbExtracurricular;
    this.rbInClass = rbInClass;
    this.rg = rg;
    this.topView = topView;
    this.tvClassName = tvClassName;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityIssusDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssusDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent set to false lets LayoutInflater build layout params that
    // suit parent for the root without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_issus_discuss, parent, false);
    // When attachToParent is true, the root is added to parent before binding, so the returned
    // binding's root already sits in parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's children in the declared order inside the labelled
   * block, and the first lookup that returns null breaks out while id still holds that id. For
   * example, if btn_issue and iv_explain are found but iv_finish is not, the break leaves id equal
   * to R.id.iv_finish and the exception names that resource.
   */
  @NonNull
  public static ActivityIssusDiscussBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the failing id survives the break and can be
    // reported after it.
    int id;
    missingId: {
      id = R.id.btn_issue;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails here with ClassCastException rather than producing null.
      QMUIRoundButton btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageButton ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      View layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }
      // Wraps the root of the include that was just found in its own binding; this class stores
      // that wrapper, not the raw view.
      LayoutTopicBinding binding_layoutTopic = LayoutTopicBinding.bind(layoutTopic);

      id = R.id.linear_choice_class;
      LinearLayout linearChoiceClass = ViewBindings.findChildViewById(rootView, id);
      if (linearChoiceClass == null) {
        break missingId;
      }

      id = R.id.linear_end_time;
      LinearLayout linearEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linearEndTime == null) {
        break missingId;
      }

      id = R.id.linear_start_time;
      LinearLayout linearStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linearStartTime == null) {
        break missingId;
      }

      id = R.id.linear_topic;
      LinearLayout linearTopic = ViewBindings.findChildViewById(rootView, id);
      if (linearTopic == null) {
        break missingId;
      }

      id = R.id.mRecyclerAllClass;
      RecyclerView mRecyclerAllClass = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAllClass == null) {
        break missingId;
      }

      id = R.id.qmuiLinearLayout;
      QMUILinearLayout qmuiLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLinearLayout == null) {
        break missingId;
      }

      id = R.id.rb_extracurricular;
      RadioButton rbExtracurricular = ViewBindings.findChildViewById(rootView, id);
      if (rbExtracurricular == null) {
        break missingId;
      }

      id = R.id.rb_in_class;
      RadioButton rbInClass = ViewBindings.findChildViewById(rootView, id);
      if (rbInClass == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a
      // QMUIWindowInsetRelativeLayout and throws ClassCastException for any other root.
      return new ActivityIssusDiscussBinding((QMUIWindowInsetRelativeLayout) rootView, btnIssue,
          ivExplain, ivFinish, binding_layoutTopic, linearChoiceClass, linearEndTime,
          linearStartTime, linearTopic, mRecyclerAllClass, qmuiLinearLayout, rbExtracurricular,
          rbInClass, rg, topView, tvClassName, tvEndTime, tvStartTime, tvTopicName);
    }
    // Turns the numeric id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
