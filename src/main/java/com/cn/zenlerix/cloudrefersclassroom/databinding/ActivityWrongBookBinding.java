/*
 * Binds the activity_wrong_book layout, whose ConstraintLayout root is the only view it exposes.
 * inflate builds the tree, attaches it to the parent when asked, and hands it to bind.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ActivityWrongBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWrongBookBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate-then-attach order is the same as in the other bindings. A null parent
        // together with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_wrong_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWrongBookBinding bind(@NonNull View rootView) {
        // No child lookups can fail here, so this explicit check is what rejects a null root. A
        // non-null root that is not a ConstraintLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityWrongBookBinding((ConstraintLayout) rootView);
    }
}
