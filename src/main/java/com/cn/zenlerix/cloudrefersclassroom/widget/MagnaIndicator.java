/*
 * Shows a row of page dots pinned to the bottom of a FrameLayout, with one dot drawn using the
 * selected drawable. The constructor reads the drawables, size, spacing, margin and gravity from
 * the RecyclerViewBanner attributes and adds a horizontal LinearLayout to hold the dots.
 * setIndicatorNum builds the dots, and setCurrentIndex then swaps drawables in place. Outside the
 * layout editor, no dots exist until setIndicatorNum is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cn.zenlerix.cloudrefersclassroom.R;

public class MagnaIndicator extends FrameLayout {
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    private int indicatorSize;
    private int indicatorSpacing;
    private int selectedIndex;
    private int indicatorNum = 0;
    private LinearLayout container;

    public MagnaIndicator(Context context) {
        this(context, null);
    }

    public MagnaIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagnaIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewBanner);
        Drawable selectedSrc = typedArray.getDrawable(R.styleable.RecyclerViewBanner_rvb_indicatorSelectedSrc);
        Drawable unselectedSrc = typedArray.getDrawable(R.styleable.RecyclerViewBanner_rvb_indicatorUnselectedSrc);

        // A plain color attribute becomes a round dot of that color; any other drawable is used as
        // given; with no attribute, the selected dot is white.
        if (selectedSrc == null) {
            selectedDrawable = createDot(Color.WHITE);
        } else if (selectedSrc instanceof ColorDrawable) {
            selectedDrawable = createDot(((ColorDrawable) selectedSrc).getColor());
        } else {
            selectedDrawable = selectedSrc;
        }

        if (unselectedSrc == null) {
            // The default unselected dot is white with alpha 0x50, so it looks faded.
            unselectedDrawable = createDot(0x50FFFFFF);
        } else if (unselectedSrc instanceof ColorDrawable) {
            unselectedDrawable = createDot(((ColorDrawable) unselectedSrc).getColor());
        } else {
            unselectedDrawable = unselectedSrc;
        }

        indicatorSize = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewBanner_rvb_indicatorSize, 0);
        indicatorSpacing = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewBanner_rvb_indicatorSpace, dpToPx(4));

        int indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.RecyclerViewBanner_rvb_indicatorMarginBottom, dpToPx(8));

        // Attribute value 0 maps to start, 2 to end, and anything else, including the default 1,
        // to center; the container is always bottom-aligned as well.
        int indicatorGravity = typedArray.getInt(R.styleable.RecyclerViewBanner_rvb_indicatorGravity, 1);
        int gravity;
        if (indicatorGravity == 0) {
            gravity = Gravity.START;
        } else if (indicatorGravity == 2) {
            gravity = Gravity.END;
        } else {
            gravity = Gravity.CENTER;
        }
        typedArray.recycle();

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = gravity | Gravity.BOTTOM;

        // One margin value, 8dp by default, is applied on all four sides.
        layoutParams.setMargins(indicatorMargin,
                indicatorMargin,
                indicatorMargin,
                indicatorMargin);

        addView(container, layoutParams);

        // The layout preview gets three sample dots, since setIndicatorNum is never called there.
        if (isInEditMode()) {
            populateIndicators(3);
        }
    }

    private void populateIndicators(int size) {
        // Old dots are removed first, so each call leaves exactly size dots with the first one
        // selected.
        container.removeAllViews();
        for (int i = 0; i < size; i++) {
            AppCompatImageView indicator = new AppCompatImageView(getContext());
            LinearLayout.LayoutParams params = new
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Half the spacing goes on each side, so neighbouring dots end up one full spacing
            // apart.
            params.leftMargin = indicatorSpacing / 2;
            params.rightMargin = indicatorSpacing / 2;
            // A size under 4dp, including the default 0, is ignored: the dot wraps its drawable,
            // with a 2dp minimum.
            if (indicatorSize >= dpToPx(4)) {
                params.width = indicatorSize;
                params.height = indicatorSize;
            } else {
                indicator.setMinimumWidth(dpToPx(2));
                indicator.setMinimumHeight(dpToPx(2));
            }

            indicator.setImageDrawable((i == 0) ? selectedDrawable : unselectedDrawable);

            container.addView(indicator, params);
        }
    }

    private int dpToPx(int dp) {
        // Uses the system display metrics rather than the view's context and truncates toward
        // zero; at density 2.75, 4dp becomes 11px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().
                        getDisplayMetrics());
        return (int) px;
    }

    private GradientDrawable createDot(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A 6dp corner radius on a 6dp square rounds it fully into a circle.
        gradientDrawable.setSize(dpToPx(6), dpToPx(6));
        gradientDrawable.setCornerRadius(dpToPx(6));
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public void setCurrentIndex(int index) {
        // Passing the current index again does nothing; otherwise the index is stored even when no
        // dots exist yet.
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;

        if (container == null || container.getChildCount() <= 0) {
            return;
        }

        for (int i = 0; i < container.getChildCount(); i++) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) container.getChildAt(i);

            // The index wraps by indicatorNum: with 3 dots, index 7 selects dot 1.
            appCompatImageView.setImageDrawable(i == (selectedIndex % indicatorNum) ? selectedDrawable : unselectedDrawable);
        }
    }

    /**
     * Rebuilds all dots with the first one selected; selectedIndex returns to 0.
     */
    public void setIndicatorNum(int indicatorNum) {
        this.indicatorNum = indicatorNum;
        populateIndicators(indicatorNum);
        selectedIndex = 0;
    }

    /**
     * New drawables apply to dots set later by populateIndicators or setCurrentIndex; dots already
     * shown keep their image until then.
     */
    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }

    public void setUnselectedDrawable(Drawable unselectedDrawable) {
        this.unselectedDrawable = unselectedDrawable;
    }
}
