/*
 * Adds top and right spacing, converted from dp to pixels, to every RecyclerView item except the
 * one at the last position of the adapter's data list.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class HomeIntervalDecoration extends RecyclerView.ItemDecoration{
    private int topSpacing;
    private int rightSpacing;

    public HomeIntervalDecoration(int topSpacing, int rightSpacing){
        this.topSpacing=topSpacing;
        this.rightSpacing=rightSpacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // The adapter must be a BaseQuickAdapter; any other adapter type fails this cast.
        BaseQuickAdapter adapter= (BaseQuickAdapter) parent.getAdapter();
        if(adapter!=null&&!adapter.getData().isEmpty()){
            // With five data items, positions 0 to 3 get the spacing and position 4 gets none.
            if (parent.getChildLayoutPosition(view)!=adapter.getData().size()-1){
                // Spacing values are passed through QMUIDisplayHelper.dpToPx before being used as offsets.
                rect.right= QMUIDisplayHelper.dpToPx(rightSpacing);
                rect.top= QMUIDisplayHelper.dpToPx(topSpacing);
            }
        }
    }
}
