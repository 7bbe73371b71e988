/*
 * Renders a course catalogue as an expandable multi-level list. View types 1 and 2 are title rows
 * that expand or collapse on tap, and type 3 is a leaf row for a course resource. A leaf tap
 * either turns the entry into a CatalogueNode for the onLevelClick callback (type 6, subject to
 * lock and open-time checks) or saves the node and opens SourcesLookActivity. Leaf rows can also
 * show a share icon whose clicks go to onChildClick. Both callbacks are null until set through
 * chaining setters, and nothing is invoked while they are unset.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFiveEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFourEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelOneEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelThreeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.home.SourcesLookActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.saveCatalogueNode
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import model.CatalogueNode

class CourseCatalogueAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    companion object {
        /**
         * Uses the expanded flag the row had when it was bound: an expanded row is collapsed,
         * otherwise it is expanded.
         */
        private fun toggleExpand(
            holder: BaseViewHolder,
            expanded: Boolean,
            adapter: CourseCatalogueAdapter,
            view: View
        ) {
            // The position is read at click time, not at bind time, because an earlier expand or
            // collapse above this row shifts it and a captured position would point at the wrong
            // item.
            val currentPosition = holder.layoutPosition
            if (expanded) {
                adapter.collapse(currentPosition, false)
            } else {
                adapter.expand(currentPosition, false)
            }
        }

    }

    /**
     * The callback gets the built node together with the adapter's whole current item list, not
     * just the tapped entry.
     */
    fun setOnLevelClick(init: (CatalogueNode, List<MultiItemEntity>) -> Unit): CourseCatalogueAdapter {
        onLevelClick = init
        return this
    }

    private var onLevelClick: ((CatalogueNode, List<MultiItemEntity>) -> Unit)? = null

    /**
     * Each item's type must be 1, 2 or 3 to get a layout here, and convert binds only these three
     * types.
     */
    init {
        addItemType(1, R.layout.recycler_level_one)
        addItemType(2, R.layout.recycler_level_two)
        addItemType(3, R.layout.recycler_level_three)
    }

    fun setOnChildClick(init: (View?, Int, Int) -> Unit): CourseCatalogueAdapter {
        onChildClick = init
        return this
    }

    private var onChildClick: ((View?, Int, Int) -> Unit)? = null

    /**
     * Levels one to four are drawn as title rows with their own expanded state. Anything else is
     * cast to LevelFiveEntity, which throws ClassCastException for any other MultiItemEntity, and
     * its inner entity is drawn as a leaf with a share icon.
     */
    private fun bindItem(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is LevelOneEntity) {
            bindLevelTitle(helper, item.name, item.isLock, item.isExpanded)
        } else if (item is LevelTwoEntity) {
            bindLevelTitle(helper, item.name, item.isLock, item.isExpanded)
        } else if (item is LevelThreeEntity) {
            bindLevelTitle(helper, item.name, item.isLock, item.isExpanded)
        } else if (item is LevelFourEntity) {
            bindLevelTitle(helper, item.name, item.isLock, item.isExpanded)
        }else {
            item as LevelFiveEntity
            bindLevelEntity(helper, item.entity)
            bindShareIcon(item.isUpChainRes,helper,item.id,item.isPublic)
        }
    }

    /**
     * The entry opens when isLock is 0, or when isLock is 1 and the current time falls between
     * lockStartTime and lockEndTime parsed as yyyy-MM-dd, both ends included. Any other isLock
     * value, such as 2, or a time outside the window, shows the open-time toast instead.
     */
    private fun handleItemClick(holder: BaseViewHolder, uiEntity: LevelOneEntity) {
        val currentTime = System.currentTimeMillis()
        if (uiEntity.isLock == 0 || (uiEntity.isLock == 1 && currentTime >= DateUtils.parse(
                uiEntity.lockStartTime, "yyyy-MM-dd"
            ) && currentTime <= DateUtils.parse(
                uiEntity.lockEndTime, "yyyy-MM-dd"
            ))
        ) {
            // The constructor takes only part of the entity, so progress, id, resource id,
            // position, oneParentId and isPublic are copied by the setters below.
            val node = CatalogueNode(
                uiEntity.id,
                uiEntity.parentId,
                uiEntity.name,
                uiEntity.icon,
                uiEntity.files,
                uiEntity.type,
                uiEntity.courseId,
                uiEntity.imageRes,
                uiEntity.isLock,
                uiEntity.recordId
            )
            node.setProgress(uiEntity.progress)
            node.setId(uiEntity.id)
            node.setResourceId(uiEntity.resourceId)
            // This records the row's current layout position at click time, which can differ from
            // the item's index once rows are expanded.
            node.setPosition(holder.layoutPosition)
            node.setOneParentId(uiEntity.oneParentId)
            //设置是否是公开课程
            node.setIsPublic(uiEntity.isPublic)
            onLevelClick?.invoke(node,data)
        } else {
            ToastUtils.showShort("开放时间：${uiEntity.lockStartTime}至${uiEntity.lockEndTime}")
        }
    }

    /**
     * isExpandable carries the row's expanded state. Any nonzero isLock shows the lock icon
     * instead of the down or right arrow, but a locked row still toggles on tap.
     */
    private fun bindLevelTitle(
        helper: BaseViewHolder,
        name: String,
        isLock: Int,
        isExpandable: Boolean
    ) {
        val tvLevelName = helper.setText(R.id.tv_level_title, name).getView<TextView>(R.id.tv_level_title)
        if (isLock == 0) {
            if (isExpandable) {
                helper.setImageResource(R.id.iv_right, R.mipmap.icon_home_down)
            } else {
                helper.setImageResource(R.id.iv_right, R.mipmap.icon_home_right)
            }
        } else {
            helper.setImageResource(R.id.iv_right, R.mipmap.icon_course_lock)
        }
        // The listener is set again on every bind and captures isExpandable from that bind, so the
        // row must be rebound after a toggle for the next tap to go the other way.
        helper.itemView.setOnClickListener { view: View ->
            // 展开或收起列表
            toggleExpand(helper, isExpandable, this, view)
        }
    }
    /**
     * 绑定子项
     */
    private fun bindLevelEntity(helper: BaseViewHolder, entity: LevelOneEntity) {
        // The entity's imageRes is the start drawable; a nonzero isLock also adds the lock icon at
        // the end.
        val tvLevelName = helper.setText(R.id.tv_level_title, entity.name).getView<TextView>(R.id.tv_level_title)
        if (entity.isLock == 0) {
            val drawable = ContextCompat.getDrawable(helper.itemView.context, entity.imageRes)
            tvLevelName.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        } else {
            val leftDrawable = ContextCompat.getDrawable(helper.itemView.context, entity.imageRes)
            val rightDrawable = ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_course_lock)
            tvLevelName.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)
        }
        // An isLock of 1 is rejected before anything else, so handleItemClick is reached only for
        // type 6 entries with another isLock value. Every other type opens SourcesLookActivity.
        throttleClicks(viewClickObservable(helper.itemView)){
            if(entity.isLock==1){
                ToastUtils.showShort("暂无查看权限，请先购买")
                return@throttleClicks
            }
            if(entity.type==6){
                handleItemClick(helper,entity)
            }else{
                val intent = Intent(helper.itemView.context, SourcesLookActivity::class.java)
                val node = CatalogueNode(
                    entity.id,
                    entity.parentId,
                    entity.name,
                    entity.icon,
                    entity.files,
                    entity.type,
                    entity.courseId,
                    entity.imageRes,
                    entity.isLock,
                    entity.recordId
                )
                // No extras are put on the intent, so the node reaches the activity only through
                // this entry saved under "course_data".
                node.saveCatalogueNode("course_data")
                // Android requires this flag when startActivity is called from a Context that is
                // not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                helper.itemView.context.startActivity(intent)
            }
        }

    }

    /**
     * The share icon is looked up by id and skipped when getView returns null. It is visible only
     * when isUpChainRes is 1, and the listener is attached whatever the visibility. Clicks pass
     * the clicked view, the item id and isPublic to onChildClick.
     */
    private fun bindShareIcon(
        isUpChainRes: Int,
        helper: BaseViewHolder,
        id: Int,
        isPublic: Int
    ) {
        val iv_shanglian = helper.getView<ImageButton>(R.id.iv_shanglian)
        if(iv_shanglian!=null){
            iv_shanglian.setVisibleOrGone(isUpChainRes==1)
            throttleClicks(viewClickObservable(iv_shanglian)){
                onChildClick?.invoke(it,id,isPublic)
            }
        }

    }

    /**
     * Types 1 and 2 go through bindItem. For type 3, every level entity draws its inner entity as
     * a leaf and gets a share icon. Any other type binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1, 2 -> bindItem(helper, item)
            3->{
                when(item){
                    is LevelOneEntity->{
                        bindLevelEntity(helper, item.entity)
                        bindShareIcon(item.isUpChainRes,helper,item.id,item.isPublic)
                    }
                    is LevelTwoEntity->{
                        bindLevelEntity(helper, item.entity)
                        bindShareIcon(item.isUpChainRes,helper,item.id,item.isPublic)
                    }
                    is LevelThreeEntity->{
                        bindLevelEntity(helper, item.entity)
                        bindShareIcon(item.isUpChainRes,helper,item.id,item.isPublic)
                    }
                    is LevelFourEntity->{
                        bindLevelEntity(helper, item.entity)
                        bindShareIcon(item.isUpChainRes,helper,item.id,item.isPublic)
                    }
                    else->{
                        item as LevelFiveEntity
                        bindLevelEntity(helper, item.entity)
                        bindShareIcon(item.isUpChainRes,helper,item.id,item.isPublic)
                    }
                }
            }
        }
    }
}
