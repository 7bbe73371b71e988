/*
 * Adds spacing around RecyclerView items and picks which sides get it from the layout manager type
 * and the flags. getItemOffsets runs for each child during layout, and the decoration keeps no
 * state besides its constructor values.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *  命名规范:尾缀 Decoration
 *  功能描述:按布局类型为 item 添加间隔
 */
class AlmightyIntervalDecoration(
    private val betweenOnly: Boolean = false,//仅item之间才绘制
    private val spacing: Int,
    private val includeTop: Boolean = true,
    private val includeBottom: Boolean = false,
) : RecyclerView.ItemDecoration() {
    /**
     * Grid is tested before Linear because GridLayoutManager is a subclass of LinearLayoutManager,
     * so swapping the branches would send grids down the linear path. Any other layout manager
     * keeps the all-zero rect that super sets.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val itemPosition = parent.getChildAdapterPosition(view)
        if (layoutManager is GridLayoutManager) {
            if (betweenOnly) {
                // Only the item at adapter position 0 has no left gap. A view with no adapter
                // position (-1) also gets none.
                if (itemPosition >= 1) {
                    outRect.left = spacing// item左侧添加间隔
                }
                if (includeTop) {
                    outRect.top = spacing// item顶部添加间隔
                }
                if (includeBottom) {
                    outRect.bottom = spacing
                }
            } else {
                outRect.left = spacing// item左侧添加间隔
                if (includeTop) {
                    outRect.top = spacing// item顶部添加间隔
                }
                if (includeBottom) {
                    outRect.bottom = spacing
                }
            }
        } else if (layoutManager is LinearLayoutManager) {
            // In between-only mode a linear list gets just a top gap of spacing on each item,
            // whatever the orientation and the include flags.
            if (betweenOnly) {
                outRect.top = spacing// item顶部添加间隔
            } else {
                if (layoutManager.orientation == GridLayoutManager.HORIZONTAL) {
                    outRect.left = spacing// item左侧添加间隔
                    if (includeTop) {
                        outRect.top = spacing// item顶部添加间隔
                    }
                    if (includeBottom) {
                        outRect.bottom = spacing
                    }
                } else {
                    // Vertical lists pad both sides. For example, spacing 10 with includeTop gives
                    // each row left 10, right 10 and top 10, so the rows sit 10 apart.
                    outRect.left = spacing// item左侧添加间隔
                    outRect.right = spacing// item右侧添加间隔
                    if (includeTop) {
                        outRect.top = spacing// item顶部添加间隔
                    }
                    if (includeBottom) {
                        outRect.bottom = spacing
                    }
                }
            }
        }
    }
}
