package com.cn.zenlerix.cloudrefersclassroom.utilts

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Collections

/**
 * Sets [adapter] on the list and lets a long press drag its rows into another order: each step of
 * a drag swaps the two rows in the adapter's data and reports (from, to) to [dragListener]; letting
 * go calls [dragEndListener].
 */
fun <T, R : BaseViewHolder> RecyclerView.setupDragAdapter(
    adapter: BaseQuickAdapter<T, R>,
    dragEndListener: () -> Unit,
    dragListener: (Int, Int) -> Unit
) {
    this.adapter = adapter
    ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition - adapter.headerLayoutCount
            val to = target.bindingAdapterPosition - adapter.headerLayoutCount
            if (from !in adapter.data.indices || to !in adapter.data.indices) return false
            Collections.swap(adapter.data, from, to)
            val fromPos = viewHolder.bindingAdapterPosition
            val toPos = target.bindingAdapterPosition
            adapter.notifyItemMoved(fromPos, toPos)
            if (toPos - fromPos > 1) adapter.notifyItemMoved(toPos - 1, fromPos)
            if (fromPos - toPos > 1) adapter.notifyItemMoved(toPos + 1, fromPos)
            dragListener(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            dragEndListener()
        }
    }).attachToRecyclerView(this)
}
