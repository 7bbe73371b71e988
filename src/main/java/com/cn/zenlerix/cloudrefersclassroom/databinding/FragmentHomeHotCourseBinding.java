/*
 * Binds the hot-course layout, exposing its course recycler and its QMUI frame layout as typed
 * fields. The inflate overloads inflate the layout and pass the root to bind; a caller with an
 * existing root calls bind itself. bind builds an instance only when both children are found,
 * otherwise it throws with the name of the first absent one.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class FragmentHomeHotCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null on any built instance; bind checks it first.
     */
    @NonNull
    public final RecyclerView hotCourseRecycler;

    @NonNull
    public final QMUIFrameLayout qmuiFrame;

    private FragmentHomeHotCourseBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView hotCourseRecycler, @NonNull QMUIFrameLayout qmuiFrame) {
        this.rootView = rootView;
        this.hotCourseRecycler = hotCourseRecycler;
        this.qmuiFrame = qmuiFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHotCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; when attachToParent is true the code adds the root
        // itself, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_hot_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHotCourseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.mRecyclerHotCourse;
            RecyclerView hotCourseRecycler = ViewBindings.findChildViewById(rootView, id);
            if (hotCourseRecycler == null) {
                break missingId;
            }

            // Checked only after the recycler was found, so if both are absent the error reports
            // mRecyclerHotCourse, not this one.
            id = R.id.qmui_fram;
            QMUIFrameLayout qmuiFrame = ViewBindings.findChildViewById(rootView, id);
            if (qmuiFrame == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException after
            // both lookups succeed.
            return new FragmentHomeHotCourseBinding((LinearLayout) rootView, hotCourseRecycler, qmuiFrame);
        }
        // Only reached through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
