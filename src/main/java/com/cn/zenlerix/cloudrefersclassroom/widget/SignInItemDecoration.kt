/*
 * Only the bottom offset is set; the other sides stay as RecyclerView passes them in, and the
 * pixel size is computed once at construction from the context's density.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * 签到记录内层列表：每条记录下方留 10dp 间距.
 */
class SignInItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = QMUIDisplayHelper.dp2px(context, 10)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
