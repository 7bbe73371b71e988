/*
 * Wraps the recycler_chouren_header layout, whose root is a LinearLayout with no bound children.
 * Only the root is kept, through getRoot.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerChourenHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the root is stored, because bind searches for no children.
     */
    private RecyclerChourenHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerChourenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerChourenHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_chouren_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerChourenHeaderBinding bind(@NonNull View rootView) {
        // Runs despite @NonNull, so a null view from Java fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookups can fail, so the only possible errors are this cast and the null check; a
        // root of another class throws ClassCastException.
        return new RecyclerChourenHeaderBinding((LinearLayout) rootView);
    }
}
