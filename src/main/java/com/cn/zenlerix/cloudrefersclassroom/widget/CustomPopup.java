/*
 * Wraps an Android PopupWindow around an inflated layout. PopupBuilder collects the context,
 * layout resource and size, and create() hands it to the private constructor, which inflates the
 * view and sets up the window once. The returned instance then offers chained calls to show,
 * restyle and dismiss the window, and can look up views inside the inflated layout.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class CustomPopup {
    /**
     * Assigned together with contentView in the constructor, which every instance passes through
     * via PopupBuilder.create().
     */
    private PopupWindow popupWindow;
    private View contentView;

    /**
     * Acts only while the window is showing, so calling it twice or before showing does nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Searches the inflated layout's tree, and returns null when the id is not part of that
     * layout.
     */
    public View findView(int resId) {
        if (popupWindow != null) {
            return contentView.findViewById(resId);
        }

        return null;
    }

    public CustomPopup setAnimationStyle(int style) {
        if (popupWindow != null) {
            popupWindow.setAnimationStyle(style);
        }

        return this;
    }

    /**
     * x and y are offsets from the spot that gravity picks within parent's window, and returning
     * this lets the call chain after create().
     */
    public CustomPopup showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }


    private CustomPopup(PopupBuilder builder) {
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        // wrapContent is checked first, so it wins even when matchParent is also set. width and
        // height apply only when neither flag is set, and they stay 0 unless their setters ran.
        if (builder.wrapContent) {
            popupWindow = new PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT);
        } else if (builder.matchParent) {

            popupWindow = new PopupWindow(contentView, MATCH_PARENT, MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(contentView, builder.width, builder.height);
        }
        popupWindow.setBackgroundDrawable(builder.background);
        // Being focusable lets the popup receive key input, such as the back key, while it is
        // shown.
        popupWindow.setFocusable(true);
        popupWindow.setElevation(builder.elevation);
        popupWindow.setAnimationStyle(builder.animationStyle);
    }


    public static class PopupBuilder {

        private Context context;
        private int layoutRes;
        private int width;
        private int height;
        private Drawable background;
        private float elevation;
        private int animationStyle;
        private boolean wrapContent = false;
        private boolean matchParent = false;

        public PopupBuilder(Context activity) {
            this.context = new WeakReference<>(activity).get();
        }


        public CustomPopup create() {
            return new CustomPopup(this);
        }


        public PopupBuilder setElevation(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public PopupBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public PopupBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public PopupBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public PopupBuilder setWrapContent(boolean wrapContent) {
            this.wrapContent = wrapContent;
            return this;
        }
    }
}
