/*
 * Binds the recycler_notify_class_choice layout: a FrameLayout root with a round button, a second
 * FrameLayout, a linear layout and a text view, each kept in a final field. Either inflate
 * overload produces the view tree and passes it to bind. bind resolves all four children by id
 * before constructing the instance. A missing child makes bind throw a NullPointerException naming
 * that id, so a returned binding always has every field set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerNotifyClassChoiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final QMUIRoundButton btnNotifyAddClass;

    /**
     * This is a child found by its frame_del id below the root, so it is a different object from
     * rootView even though both are FrameLayouts.
     */
    @NonNull
    public final FrameLayout frameDel;

    @NonNull
    public final LinearLayout linearChoiceClass;

    @NonNull
    public final TextView tvClassName;

    private RecyclerNotifyClassChoiceBinding(@NonNull FrameLayout rootView,
            @NonNull QMUIRoundButton btnNotifyAddClass, @NonNull FrameLayout frameDel,
            @NonNull LinearLayout linearChoiceClass, @NonNull TextView tvClassName) {
        this.rootView = rootView;
        this.btnNotifyAddClass = btnNotifyAddClass;
        this.frameDel = frameDel;
        this.linearChoiceClass = linearChoiceClass;
        this.tvClassName = tvClassName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root that bind received.
        return rootView;
    }

    @NonNull
    public static RecyclerNotifyClassChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // The root built here has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNotifyClassChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the parent, if any, only shapes the root's layout params,
        // and addView below does the attaching when the caller asks.
        View root = inflater.inflate(R.layout.recycler_notify_class_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNotifyClassChoiceBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that failed.
        int id;
        // Breaking out skips the constructor call. For example, if frame_del is missing,
        // btn_notify_add_class has already been found, but the error names frame_del and the later
        // ids are never checked.
        missingId: {
            id = R.id.btn_notify_add_class;
            QMUIRoundButton btnNotifyAddClass = ViewBindings.findChildViewById(rootView, id);
            if (btnNotifyAddClass == null) {
                break missingId;
            }

            id = R.id.frame_del;
            FrameLayout frameDel = ViewBindings.findChildViewById(rootView, id);
            if (frameDel == null) {
                break missingId;
            }

            id = R.id.linear_choice_class;
            LinearLayout linearChoiceClass = ViewBindings.findChildViewById(rootView, id);
            if (linearChoiceClass == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new RecyclerNotifyClassChoiceBinding((FrameLayout) rootView, btnNotifyAddClass,
                    frameDel, linearChoiceClass, tvClassName);
        }
        // The id is turned into its full resource name so the message reads like
        // package:id/tv_class_name, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
