/*
 * Shows a course catalogue as an expandable multi-level list. Level one to four entities act as
 * expanding titles, while LevelFiveEntity rows and type-3 rows act as clickable resource headers.
 * Each header reads its wrapped LevelOneEntity for title, icon, progress, tick and lock marks.
 * Clicking a header or its lock icon runs onLevelOneClick. That method applies the student lock
 * window and file checks, then hands a CatalogueNode to the listener set through
 * setNodeClickListener. courseRole decides whether lock rules apply at all.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrInvisible
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.QMUIProgressBar
import java.util.concurrent.TimeUnit
import model.CatalogueNode

/**
 * data may mix any of the level entities; courseRole is compared against "STUDENT".
 */
class QuickCatalogAdapter(data: List<MultiItemEntity>, private var courseRole: String) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Only one listener is held, and a later call replaces it. While it is null, passing all
     * checks does nothing.
     */
    private var nodeClickListener: ((CatalogueNode) -> Unit)? = null

    /**
     * Types 1 and 2 bind through bindLevelItem and type 3 through bindLevelHeader. Any other view
     * type binds nothing in convert.
     */
    init {
        addItemType(1, R.layout.recycler_level_one)
        addItemType(2, R.layout.recycler_level_two)
        addItemType(3, R.layout.recycler_level_four)
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setNodeClickListener(listener : (CatalogueNode) -> Unit) : QuickCatalogAdapter {
        this.nodeClickListener = listener
        return this
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1 -> {
                bindLevelItem(helper, item)
            }
            2 -> {
                bindLevelItem(helper, item)
            }
            3 -> {
                bindLevelHeader(helper, item)
            }
        }
    }

    /**
     * Level one to four entities become expand/collapse titles. Anything else is cast to
     * LevelFiveEntity, so any other type fails here, and it is bound as a resource header from its
     * wrapped entity.
     */
    private fun bindLevelItem(helper: BaseViewHolder, item: MultiItemEntity) {
        val isExpanded: Boolean
        val name: String
        when (item) {
            is LevelOneEntity -> {
                name = item.name
                isExpanded = item.isExpanded
                bindLevelTitle(helper, name, isExpanded)
            }
            is LevelTwoEntity -> {
                name = item.name
                isExpanded = item.isExpanded
                bindLevelTitle(helper, name, isExpanded)
            }
            is LevelThreeEntity -> {
                name = item.name
                isExpanded = item.isExpanded
                bindLevelTitle(helper, name, isExpanded)
            }
            is LevelFourEntity -> {
                name = item.name
                isExpanded = item.isExpanded
                bindLevelTitle(helper, name, isExpanded)
            }
            else -> {
                val entity = (item as LevelFiveEntity).entity
                bindLevelHeader(helper, entity)
                bindLevelStatus(item.entity, helper)
            }
        }
    }

    private fun bindLevelTitle(helper: BaseViewHolder, name: String, isExpanded: Boolean) {
        val tvTitle = helper.setText(R.id.tv_level_title, name).getView<TextView>(R.id.tv_level_title)
        if (isExpanded) {
            helper.setImageResource(R.id.iv_right, R.mipmap.icon_home_down)
        } else {
            helper.setImageResource(R.id.iv_right, R.mipmap.icon_home_right)
        }
        // The listener uses isExpanded as captured at bind time. A second tap toggles the other
        // way only after the row has been bound again.
        helper.itemView.setOnClickListener {
            val position = helper.layoutPosition
            if (isExpanded) {
                collapse(position, false)
            } else {
                expand(position, false)
            }
        }
    }

    private fun bindLevelStatus(entity: LevelOneEntity, helper: BaseViewHolder) {
        val qmuiProgress = helper.getView<QMUIProgressBar>(R.id.qmui_progress)
        qmuiProgress?.apply {
            // The progress bar and the tick at 188 are complementary. At progress 99 only the bar
            // shows; at 100 only the tick shows. Both turn orange-coded when isUpChainStudyRecord
            // is 1.
            setVisibleOrGone(entity.progress < 100)
            progress = entity.progress.toInt()
            setProgressColor(helper.itemView.context.getColorCompat(if (entity.isUpChainStudyRecord == 1) R.color.color_FF9943 else  R.color.color_007bff))
        }

        val iv_tag = helper.getView<ImageView>(R.id.iv_tag)
        iv_tag?.apply {
            setVisibleOrGone(entity.isLastOpen == 1)
        }

        val flProgress = helper.getView<FrameLayout>(R.id.fl_progress)
        flProgress?.apply {
            // fl_progress is always hidden and iv_shanglian always gone here, whatever the entity
            // holds.
            setVisibleOrInvisible(false)
        }

        val ivTick = helper.getView<ImageButton>(R.id.iv_tick)
        ivTick?.apply {
            setVisibleOrGone(entity.progress >= 100)
            setImageResource( if (entity.isUpChainStudyRecord == 1) R.mipmap.icon_tick_yellow else R.mipmap.icon_tick)
        }

        val ivShanglian = helper.getView<ImageButton>(R.id.iv_shanglian)
        ivShanglian?.apply {
            setVisibleOrGone(false)
        }

        val ivLock = helper.getView<ImageButton>(R.id.iv_lock)
        ivLock?.apply {
            // The lock icon appears only to students and only when isLock is 1. Other roles never
            // see it.
            setVisibleOrGone(entity.isLock == 1 && courseRole == "STUDENT")
            // lockType "TIMER" gets the node lock icon; every other lock type gets the course lock
            // icon.
            if (entity.lockType == "TIMER")
                setImageResource(R.mipmap.icon_node_lock)
            else
                setImageResource(R.mipmap.icon_course_lock)
            // Tapping the lock goes through the same gate as tapping the row, so a student inside
            // the open window can still open the node.
            viewClickObservable(this).throttleClicks {
                onLevelOneClick(helper, entity)
            }
        }
    }

    private fun onLevelOneClick(helper: BaseViewHolder, entity: LevelOneEntity) {
        // For non-students the condition short-circuits at isStudent, so no dates are parsed.
        val curTimeMillis = System.currentTimeMillis()
        val isStudent = courseRole == "STUDENT"
        // Non-students are never blocked. For students, isLock 0 is open, isLock 1 is open only
        // from lockStartTime through the whole day of lockEndTime (both parsed as "yyyy-MM-dd"), and any
        // other isLock value is always blocked.
        if (isStudent && entity.isLock != 0 && (entity.isLock != 1 || curTimeMillis < DateUtils.parse(entity.lockStartTime,
                "yyyy-MM-dd"
            ) || curTimeMillis >= DateUtils.parse(entity.lockEndTime, "yyyy-MM-dd") + TimeUnit.DAYS.toMillis(1))){
            // The toast shows the raw lockStartTime and lockEndTime strings, and nothing is
            // dispatched.
            ToastUtils.showShort("开放时间："+entity.lockStartTime+"至"+entity.lockEndTime)
            return
        }
        // Builds the node from the entity. The adapter position is recorded so the listener knows
        // which row was tapped.
        val node = CatalogueNode(entity.id, entity.parentId, entity.name, entity.icon,
            entity.files, entity.type, entity.courseId, entity.imageRes, entity.isLock, entity.recordId).apply {
            progress = entity.progress
            id = entity.id
            resourceId = entity.resourceId
            isPublic = entity.isPublic
            position = helper.layoutPosition
        }
        // A node without files is rejected before type-specific checks.
        if (node.files.isEmpty()) {
            ToastUtils.showShort("资源文件不存在!")
            return
        }
        // For type 4, only the first file is checked, and it must have a non-empty previewUrl or
        // body.
        if(node.type==4){
            if(node.files[0].previewUrl.isEmpty()&&node.files[0].body.isEmpty()){
                ToastUtils.showShort("资源文件不存在!")
                return
            }
        }
        nodeClickListener?.invoke(node)
    }

    /**
     * Each level type delegates to its wrapped entity, which the overload at 271 and
     * bindLevelStatus take as a LevelOneEntity. A non-level item fails the LevelFiveEntity cast.
     */
    private fun bindLevelHeader(helper: BaseViewHolder, item: MultiItemEntity) {
        // 处理不同类型的 Entity
        when (item) {
            is LevelOneEntity -> {
                bindLevelHeader(helper, item.entity)  // LevelOneEntity 类型的 entity
                bindLevelStatus(item.entity, helper)  // LevelOneEntity 类型的 entity
            }
            is LevelTwoEntity -> {
                bindLevelHeader(helper, item.entity)
                bindLevelStatus(item.entity, helper)
            }
            is LevelThreeEntity -> {
                bindLevelHeader(helper, item.entity)
                bindLevelStatus(item.entity, helper)
            }
            is LevelFourEntity -> {
                bindLevelHeader(helper, item.entity)
                bindLevelStatus(item.entity, helper)
            }
            else -> {
                // LevelFiveEntity 类型的 entity 是 LevelOneEntity
                val levelFiveEntity = item as LevelFiveEntity
                bindLevelHeader(helper, levelFiveEntity.entity)
                bindLevelStatus(levelFiveEntity.entity, helper)
            }
        }
    }

    /**
     * Sets the title and puts entity.imageRes as the title's start icon. The whole row is then
     * made a throttled trigger for onLevelOneClick.
     */
    private fun bindLevelHeader(helper: BaseViewHolder, entity: LevelOneEntity) {
        with(helper) {
            val tvTitle = setText(R.id.tv_level_title, entity.name).getView<TextView>(R.id.tv_level_title)
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    helper.itemView.context,
                    entity.imageRes
                ), null, null, null
            )
            viewClickObservable(itemView).throttleClicks {
                onLevelOneClick(helper, entity)
            }
        }
    }
}
