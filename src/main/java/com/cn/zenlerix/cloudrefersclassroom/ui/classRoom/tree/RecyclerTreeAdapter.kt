/*
 * Shows a course catalogue as a multi-level list using the library's multi-type adapter, where
 * each item's type selects one of three registered row layouts. convert dispatches on that type:
 * types 1 and 2 go through bindEntity, which binds level one to four entities as expandable rows
 * and level five entities as file rows, while type 3 binds every entity as a file row. Expandable
 * rows toggle their children through the library's expand and collapse calls. File rows package
 * their fields into a CatalogueNode on click and hand it to each listener registered through
 * addListener, until clearListeners empties the list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.tree

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFiveEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFourEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelOneEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelThreeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.dialog.TopicChoiceDialog
import model.CatalogueNode

class RecyclerTreeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Listeners are called in the order they were added; adding the same listener twice makes it
     * receive each click twice.
     */
    private val listeners = ArrayList<TopicChoiceDialog.OnNodeClickListener>()

    /**
     * Item types 1, 2 and 3 map to the level one, two and three layouts; an item whose type is not
     * registered has no layout here.
     */
    constructor(data: List<MultiItemEntity>) : super(data) {
        addItemType(1, R.layout.recycler_level_one)
        addItemType(2, R.layout.recycler_level_two)
        addItemType(3, R.layout.recycler_level_three)
    }

    /**
     * Picks the binding by the item's runtime class, not its view type; anything that is not level
     * one to four is cast to LevelFiveEntity, so another class fails with a ClassCastException.
     */
    private fun bindEntity(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is LevelOneEntity -> holder.bindExpandableItem(item.name, item.isLock, item.isExpanded, item.id)
            is LevelTwoEntity -> holder.bindExpandableItem(item.name, item.isLock, item.isExpanded, item.id)
            is LevelThreeEntity -> holder.bindExpandableItem(item.name, item.isLock, item.isExpanded, item.id)
            is LevelFourEntity -> holder.bindExpandableItem(item.name, item.isLock, item.isExpanded, item.id)
            else -> {
                item as LevelFiveEntity
                holder.bindFileItem(
                    item.id,
                    item.parentId,
                    item.name,
                    item.icon,
                    item.files,
                    item.type,
                    item.courseId,
                    item.imageRes,
                    item.isLock
                )
            }
        }
    }

    /**
     * The arrow points down for an expanded row and right for a collapsed one. On click, the row
     * collapses if it was bound as expanded and expands otherwise, at the position read when
     * clicked; false is passed as the library's animate flag.
     */
    private fun BaseViewHolder.bindExpandableItem(
        name: String,
        locked: Int,
        expanded: Boolean,
        id: Int
    ) {
        val tv = setText(R.id.tv_level_title, name).getView<TextView>(R.id.tv_level_title)
        if (expanded) {
            setImageResource(R.id.iv_right, R.mipmap.icon_home_down)
        } else {
            setImageResource(R.id.iv_right, R.mipmap.icon_home_right)
        }

        itemView.setOnClickListener { view ->
            val position = layoutPosition
            if (expanded) {
                this@RecyclerTreeAdapter.collapse(position, false)
            } else {
                this@RecyclerTreeAdapter.expand(position, false)
            }
        }
    }

    /**
     * The drawable from imageRes goes at the start edge of the title, which is the left side in
     * left-to-right layouts.
     */
    private fun BaseViewHolder.bindFileItem(
        id: Int,
        parentId: Int,
        name: String,
        icon: String,
        files: List<CatalogueEntiy.FilesBean>,
        type: Int,
        courseId: Int,
        imageRes: Int,
        locked: Int
    ) {
        val tv = setText(R.id.tv_level_title, name).getView<TextView>(R.id.tv_level_title)
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(itemView.context, imageRes),
            null,
            null,
            null
        )
        // The node is rebuilt on every click from the values captured at bind time, with 0 as its
        // last argument.
        itemView.setOnClickListener { view ->
            val node = CatalogueNode(
                id,
                parentId,
                name,
                icon,
                files,
                type,
                courseId,
                imageRes,
                locked,
                0
            )
            for (i in 0 until listeners.size) {
                listeners[i].onNodeClick(node)
            }
        }

    }

    /**
     * View types other than 1, 2 and 3 fall through the when and leave the row unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1 -> {
                bindEntity(helper, item)
            }
            2 -> {
                bindEntity(helper, item)
            }
            3 -> {
                // In a type 3 row, every level is shown as a clickable file row, so no entity at
                // this type expands.
                when (item) {
                    is LevelOneEntity -> helper.bindFileItem(item.id, item.parentId, item.name, item.icon, item.files, item.type, item.courseId, item.imageRes, item.isLock)
                    is LevelTwoEntity -> helper.bindFileItem(item.id, item.parentId, item.name, item.icon, item.files, item.type, item.courseId, item.imageRes, item.isLock)
                    is LevelThreeEntity -> helper.bindFileItem(item.id, item.parentId, item.name, item.icon, item.files, item.type, item.courseId, item.imageRes, item.isLock)
                    is LevelFourEntity -> helper.bindFileItem(item.id, item.parentId, item.name, item.icon, item.files, item.type, item.courseId, item.imageRes, item.isLock)
                    else -> {
                        item as LevelFiveEntity
                        helper.bindFileItem(item.id, item.parentId, item.name, item.icon, item.files, item.type, item.courseId, item.imageRes, item.isLock)
                    }
                }
            }
        }
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun addListener(onClickNodeListener: TopicChoiceDialog.OnNodeClickListener) {
        listeners.add(onClickNodeListener)
    }
}
