/*
 * Binds the add-teacher screen layout, seven required child views plus the window-inset root, to
 * typed public fields. inflate builds the view tree and passes it to bind. bind resolves the
 * children one after another and returns a binding only when all are present, so callers can use
 * every public field without null checks. The root must be the window-inset linear layout, since
 * bind casts to it.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityAddTeacherBinding implements ViewBinding {
    @NonNull
    public final QMUIRoundButton btnSure;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final RadioButton rbStudent;
    @NonNull
    public final RadioButton rbTeacher;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    private final QMUIWindowInsetLinearLayout rootView;
    @NonNull
    public final FrameLayout topView;
    @NonNull
    public final NoScrollViewPager vpTeacher;

    /**
     * Parameters follow lookup order rather than field declaration order: the pager comes third,
     * before the radio buttons, so the call in bind must keep that sequence.
     */
    private ActivityAddTeacherBinding(@NonNull QMUIWindowInsetLinearLayout rootView, @NonNull QMUIRoundButton btnSure, @NonNull ImageView ivFinish, @NonNull NoScrollViewPager vpTeacher, @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher, @NonNull RadioGroup radioGroup, @NonNull FrameLayout topView) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.ivFinish = ivFinish;
        this.vpTeacher = vpTeacher;
        this.rbStudent = rbStudent;
        this.rbTeacher = rbTeacher;
        this.radioGroup = radioGroup;
        this.topView = topView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public QMUIWindowInsetLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so parent only shapes the layout params, and the explicit
        // addView below attaches the view when requested.
        View root = inflater.inflate(R.layout.activity_add_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTeacherBinding bind(@NonNull View rootView) {
        // Lookups nest, so each runs only after the previous one succeeded, and id is reassigned
        // just before each lookup. If btn_sure and iv_finish exist but mVpTeacher does not,
        // control falls out to the throw with id naming mVpTeacher, and the remaining four are
        // never searched.
        int id = R.id.btn_sure;
        QMUIRoundButton btnSure = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, R.id.btn_sure);
        if (btnSure != null) {
            id = R.id.iv_finish;
            ImageView ivFinish = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_finish);
            if (ivFinish != null) {
                id = R.id.mVpTeacher;
                NoScrollViewPager vpTeacher = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.mVpTeacher);
                if (vpTeacher != null) {
                    id = R.id.rb_student;
                    RadioButton rbStudent = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_student);
                    if (rbStudent != null) {
                        id = R.id.rb_teacher;
                        RadioButton rbTeacher = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_teacher);
                        if (rbTeacher != null) {
                            id = R.id.rg;
                            // The radio group is found by the short id rg, not by a name matching
                            // radioGroup.
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg);
                            if (radioGroup != null) {
                                id = R.id.top_view;
                                FrameLayout topView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.top_view);
                                if (topView != null) {
                                    return new ActivityAddTeacherBinding((QMUIWindowInsetLinearLayout) rootView, btnSure, ivFinish, vpTeacher, rbStudent, rbTeacher, radioGroup, topView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
