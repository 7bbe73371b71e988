/*
 * Gives typed access to the views of the recycler_chouren layout, whose root is a RelativeLayout.
 * inflate creates the layout, attaches it if asked and passes it to bind. bind looks up four
 * required children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a returned instance always has every field set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerChourenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView triangleImage;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleText;

    private RecyclerChourenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
            @NonNull ImageView triangleImage, @NonNull LinearLayout titleLayout,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.triangleImage = triangleImage;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerChourenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerChourenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, because inflating with true would return the parent, which
        // bind would then wrongly search and cast.
        View root = inflater.inflate(R.layout.recycler_chouren, parent, false);
        // The parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerChourenBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, which skips the return and leads to the
        // throw with id set to the missing ID.
        missingId: {
            id = R.id.iv_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
            if (triangleImage == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException, even when
            // all four children were found.
            return new RecyclerChourenBinding((RelativeLayout) rootView, iconImage, triangleImage,
                    titleLayout, titleText);
        }
        // For example, if only tv_title is absent, the earlier three lookups succeed and the
        // message names id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
