/*
 * Wraps the recycler_choice_specialty layout, whose root is a single QMUIRoundTextView. bind does
 * no lookups and exposes the root itself as specialtyText, so that field and getRoot are the same
 * object.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;

public final class RecyclerChoiceSpecialtyBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundTextView rootView;

    @NonNull
    public final QMUIRoundTextView specialtyText;

    private RecyclerChoiceSpecialtyBinding(@NonNull QMUIRoundTextView rootView,
            @NonNull QMUIRoundTextView specialtyText) {
        this.rootView = rootView;
        this.specialtyText = specialtyText;
    }

    @Override
    @NonNull
    public QMUIRoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerChoiceSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerChoiceSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_choice_specialty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerChoiceSpecialtyBinding bind(@NonNull View rootView) {
        // Runs despite @NonNull, so a null argument from Java fails at once with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here; there are no child views to
        // search, so no missing-ID error can occur.
        QMUIRoundTextView specialtyText = (QMUIRoundTextView) rootView;

        return new RecyclerChoiceSpecialtyBinding((QMUIRoundTextView) rootView, specialtyText);
    }
}
