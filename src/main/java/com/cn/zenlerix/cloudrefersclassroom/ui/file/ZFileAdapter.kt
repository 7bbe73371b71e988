/*
 * Generic RecyclerView adapter that keeps its rows in items and leaves drawing each row to a
 * subclass's bindItem. The layout comes either from the constructor's layoutId or from an override
 * of getLayoutId per view type, and onCreateViewHolder inflates it. onBindViewHolder attaches the
 * click and long-click handlers before calling bindItem. The add, insert, remove, clear and
 * replace methods change items first and then send the matching RecyclerView notification.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.file

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * desc   : 通用列表适配器
 */
abstract class ZFileAdapter<T> : RecyclerView.Adapter<ZFileViewHolder> {

    protected val context: Context
    open val items: MutableList<T> = ArrayList()

    /**
     * -1 marks a missing layout: an adapter built without layoutId must override getLayoutId, or
     * onCreateViewHolder throws.
     */
    private var layoutId: Int = -1
    var itemClickListener: ((View, Int, T) -> Unit)? = null
    var itemLongClickListener: ((View, Int, T) -> Boolean)? = null

    protected abstract fun bindItem(holder: ZFileViewHolder, item: T, position: Int)

    constructor(context: Context) {
        this.context = context
    }

    constructor(context: Context, layoutId: Int) {
        this.context = context
        this.layoutId = layoutId
    }

    /**
     * The size is read before addAll, so the range starts after the old rows: with 3 rows, adding
     * 2 notifies an insert at 3 for 2 rows. An empty list makes addAll return false, so nothing is
     * notified.
     */
    open fun addItems(list: MutableList<T>) {
        val oldSize = itemCount
        if (items.addAll(list)) {
            notifyItemRangeInserted(oldSize, list.size)
        }
    }

    open fun insertItem(position: Int, item: T) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Passing false lets a caller refill the list and send a single notification afterwards.
     */
    open fun clear(notifyChanged: Boolean = true) {
        items.clear()
        if (notifyChanged) notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    open fun getLayoutId(viewType: Int): Int = layoutId

    override fun onBindViewHolder(holder: ZFileViewHolder, position: Int) {
        // Both lambdas read the holder's position at click time, as inserts and removals shift
        // rows without rebinding them.
        holder.setOnItemClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClickListener?.invoke(it, pos, this@ZFileAdapter.getItem(pos))
        }
        holder.setOnItemLongClickListener {
            val pos = holder.bindingAdapterPosition
            // The long click counts as handled when the row no longer has a position or when no
            // listener is set.
            if (pos == RecyclerView.NO_POSITION) true
            else itemLongClickListener?.invoke(it, pos, this@ZFileAdapter.getItem(pos)) ?: true
        }
        bindItem(holder, this.getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZFileViewHolder {
        val resId = getLayoutId(viewType)
        // Any id of zero or below is rejected, including the -1 default.
        if (resId <= 0) {
            throw NullPointerException("adapter layoutId is not null")
        }
        val itemView =
            LayoutInflater.from(context).inflate(resId, parent, false)
        return ZFileViewHolder(itemView)
    }

    /**
     * Only an empty list is guarded; a position outside the list still throws from removeAt.
     */
    open fun removeItem(position: Int, notify: Boolean = true) {
        if (this.itemCount > 0) {
            items.removeAt(position)
            if (notify) notifyItemRangeRemoved(position, 1)
        }
    }

    /**
     * clear() sends one full refresh, and a non-empty list sends a second one. Null or empty input
     * leaves the adapter empty.
     */
    open fun replaceItems(list: MutableList<T>?) {
        clear()
        if (list != null && list.isNotEmpty()) {
            if (items.addAll(list)) {
                notifyDataSetChanged()
            }
        }
    }
}
