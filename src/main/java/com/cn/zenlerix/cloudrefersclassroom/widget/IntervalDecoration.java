/*
 * Gives every RecyclerView item a top and a left gap, and a right gap only at odd adapter
 * positions. The gaps are given in dp at construction and converted to pixels on each offset
 * query.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class IntervalDecoration extends RecyclerView.ItemDecoration {
    private int topSpacing;
    private int leftSpacing;
    private int rightSpacing;

    public IntervalDecoration(int topSpacing, int leftSpacing, int rightSpacing) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Spacing values are passed through QMUIDisplayHelper.dpToPx before use.
        outRect.top = QMUIDisplayHelper.dpToPx(topSpacing);
        outRect.left = QMUIDisplayHelper.dpToPx(leftSpacing);
        // Positions 1, 3, 5 and so on get the right gap. A view with no adapter position reports
        // -1, and -1 % 2 is -1, so such a view gets the right gap as well.
        if(parent.getChildAdapterPosition(view) % 2 != 0){
            outRect.right = QMUIDisplayHelper.dpToPx(rightSpacing);
        }
    }
}
