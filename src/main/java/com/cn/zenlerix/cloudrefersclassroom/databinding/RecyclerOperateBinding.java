/*
 * Binds the recycler_operate layout, a FrameLayout root holding one text view, so that view is
 * held in a final field. inflate creates the tree and passes it to bind. bind checks that the
 * single child exists before building the instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerOperateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvOperate;

    private RecyclerOperateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOperate) {
        this.rootView = rootView;
        this.tvOperate = tvOperate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the optional addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerOperateBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the break can only report tv_operate.
        missingId: {
            id = R.id.tv_operate;
            TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a FrameLayout.
            return new RecyclerOperateBinding((FrameLayout) rootView, tvOperate);
        }
        // The exception names the id in full package:id/tv_operate form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
