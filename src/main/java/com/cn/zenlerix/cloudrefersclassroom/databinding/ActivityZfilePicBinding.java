/*
 * Binds the activity_zfile_pic layout, a FrameLayout root holding one required ImageView that
 * callers reach through the show field. inflate builds the tree, may attach it, and hands it to
 * bind, which fails if that ImageView is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ActivityZfilePicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView show;

    private ActivityZfilePicBinding(@NonNull FrameLayout rootView, @NonNull ImageView show) {
        this.rootView = rootView;
        this.show = show;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZfilePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZfilePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must not be null, because the root is added by hand
        // with addView.
        View root = inflater.inflate(R.layout.activity_zfile_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZfilePicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A null result means no view under the root has zfile_pic_show, and it leads to the
            // throw after the block. A view of another type under that ID fails this cast first.
            ImageView show = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zfile_pic_show);
            if (show == null) {
                id = R.id.zfile_pic_show;
                break missingId;
            }

            // The root must itself be a FrameLayout for this cast to succeed.
            return new ActivityZfilePicBinding((FrameLayout) rootView, show);
        }
        // The message carries the resource name of zfile_pic_show, the only ID this method can
        // report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
