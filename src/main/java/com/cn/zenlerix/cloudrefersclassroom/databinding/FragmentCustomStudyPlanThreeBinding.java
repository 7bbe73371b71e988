/*
 * Wraps the study-plan-three layout so callers get its next-page button and recycler as typed
 * fields instead of repeated lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind checks each required child in turn and builds
 * an instance only when all are present, so no field of a built instance is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentCustomStudyPlanThreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the root view; bind takes it by casting the root, not from a child lookup.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final QMUIRoundButton nextPageButton;

    @NonNull
    public final RecyclerView studyPlanRecycler;

    private FragmentCustomStudyPlanThreeBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRoundButton nextPageButton, @NonNull RecyclerView studyPlanRecycler,
            @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.nextPageButton = nextPageButton;
        this.studyPlanRecycler = studyPlanRecycler;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomStudyPlanThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomStudyPlanThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but not attached so the inflater can still use the parent's layout
        // params; attaching happens by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_custom_study_plan_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomStudyPlanThreeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btn_next_page;
            QMUIRoundButton nextPageButton = ViewBindings.findChildViewById(rootView, id);
            if (nextPageButton == null) {
                break missingId;
            }

            id = R.id.mRecyclerStudyPlanThree;
            RecyclerView studyPlanRecycler = ViewBindings.findChildViewById(rootView, id);
            if (studyPlanRecycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, and only after both
            // child lookups have passed.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            return new FragmentCustomStudyPlanThreeBinding((RelativeLayout) rootView, nextPageButton,
                studyPlanRecycler, contentLayout);
        }
        // If btn_next_page is found but mRecyclerStudyPlanThree is not, id still holds the
        // recycler's id here, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
