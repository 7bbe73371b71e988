/*
 * Renders a course catalogue as a multi-level expandable list. Header rows of view types 1 and 2
 * show a title and an expand arrow. Rows of type 3, and level-five items found in header rows,
 * show an icon, progress views, a tick and lock state, all read from the entity field that each
 * item class exposes as a LevelOneEntity. Clicks leave the adapter through two callbacks set by
 * the chainable setters: resourceListener for progress and chain-resource views, and levelListener
 * for opening a node once the lock check passes.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterConfig
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrInvisible
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.QMUIProgressBar
import java.util.concurrent.TimeUnit
import model.CatalogueNode

/**
 * Only the exact courseRole "STUDENT" shows the lock icon and is subject to the open-window check.
 */
class MyCourseCatalogueAdapter(data: List<MultiItemEntity>, private var courseRole: String) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Gets the clicked view, an id and isPublic. Progress views pass entity.id and the
     * chain-resource button passes entity.resourceId. While it is null, these clicks are dropped.
     */
    private var resourceListener: ((View, Int, Int) -> Unit)? = null

    /**
     * Gets the built CatalogueNode and the adapter's data list when a node may open; while it is
     * null, opening does nothing.
     */
    private var levelListener: ((CatalogueNode, MutableList<MultiItemEntity>) -> Unit)? = null

    /**
     * Fixed at construction, and the value 1 hides the progress bar and tick. The fl_progress
     * frame rereads AdapterConfig.isHideProgress() on every bind, so a later change to that
     * setting affects only the frame.
     */
    private val displayMode = if (AdapterConfig.isHideProgress()) 1 else 0

    /**
     * Every item must report one of these three types; type 3 rows use the recycler_level_four
     * layout whatever entity class they hold.
     */
    init {
        addItemType(1, R.layout.recycler_level_one)
        addItemType(2, R.layout.recycler_level_two)
        addItemType(3, R.layout.recycler_level_four)
    }

    /**
     * Type 3 always gets leaf binding. An item matching none of the four classes is cast to
     * LevelFiveEntity, and any other class throws ClassCastException. A view type outside 1 to 3
     * binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1 -> bindTitle(helper, item)
            2 -> bindTitle(helper, item)
            3 ->
                when (item) {
                    is LevelOneEntity -> {
                        bindTitleDrawable(helper, item.entity)
                        bindProgressViews(item.entity, helper)
                    }
                    is LevelTwoEntity -> {
                        bindTitleDrawable(helper, item.entity)
                        bindProgressViews(item.entity, helper)
                    }
                    is LevelThreeEntity -> {
                        bindTitleDrawable(helper, item.entity)
                        bindProgressViews(item.entity, helper)
                    }
                    is LevelFourEntity -> {
                        bindTitleDrawable(helper, item.entity)
                        bindProgressViews(item.entity, helper)
                    }
                    else -> {
                        item as LevelFiveEntity
                        bindTitleDrawable(helper, item.entity)
                        bindProgressViews(item.entity, helper)
                    }
                }
        }
    }

    /**
     * A LevelFiveEntity in a header row is bound as a leaf, so it gets no arrow or expand click.
     */
    private fun bindTitle(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is LevelOneEntity -> bindExpandable(helper, item.name, item.isExpanded)
            is LevelTwoEntity -> bindExpandable(helper, item.name, item.isExpanded)
            is LevelThreeEntity -> bindExpandable(helper, item.name, item.isExpanded)
            is LevelFourEntity -> bindExpandable(helper, item.name, item.isExpanded)
            else -> {
                item as LevelFiveEntity
                bindTitleDrawable(helper, item.entity)
                bindProgressViews(item.entity, helper)
            }
        }
    }

    private fun bindExpandable(helper: BaseViewHolder, text: String, isExpanded: Boolean) {
        helper.setText(R.id.tv_level_title, text).getView<TextView>(R.id.tv_level_title).let {
            if (isExpanded) {
                helper.setImageResource(R.id.iv_right, R.mipmap.icon_home_down)
            } else {
                helper.setImageResource(R.id.iv_right, R.mipmap.icon_home_right)
            }
        }
        // isExpanded is captured at bind time, so the toggle goes the right way only if the row is
        // rebound after each expand or collapse. The position is read at click time, so it
        // reflects later inserts. Passing false makes the change unanimated.
        helper.itemView.setOnClickListener {
            val position = helper.layoutPosition
            if (isExpanded) {
                this.collapse(position, false)
            } else {
                this.expand(position, false)
            }
        }
    }

    /**
     * Safe calls skip views that a row's layout lacks, because rows from several layouts come
     * here. For example, with displayMode 0, progress 40 shows the bar at 40 and hides the tick,
     * while progress 100 hides the bar and shows the tick.
     */
    private fun bindProgressViews(entity: LevelOneEntity, helper: BaseViewHolder) {
        helper.getView<QMUIProgressBar>(R.id.qmui_progress)?.apply {
            setVisibleOrGone(entity.progress < 100 && displayMode != 1)
            progress = entity.progress.toInt()
            // When isUpChainStudyRecord is 1, the bar gets the second colour and the tick gets the
            // yellow icon.
            setProgressColor(if (entity.isUpChainStudyRecord == 1) {
                getColor(helper.itemView.context, R.color.color_FF9943)
            } else {
                getColor(helper.itemView.context, R.color.color_007bff)
            })
            // The bar, the frame and the tick share one rule: a click reports entity.id only when
            // progress is above zero and isUpChainStudyRecord is 1.
            viewClickObservable(this).throttleClicks {
                if (entity.progress > 0F && entity.isUpChainStudyRecord == 1) {
                    resourceListener?.invoke(it, entity.id, entity.isPublic)
                }
            }
        }
        helper.getView<ImageView>(R.id.iv_tag)?.apply {
            setVisibleOrGone(entity.isLastOpen == 1)
        }
        helper.getView<FrameLayout>(R.id.fl_progress)?.apply {
            // The frame is made invisible rather than gone, so it keeps its space while progress
            // is zero.
            setVisibleOrInvisible(this, AdapterConfig.isHideProgress().not() && entity.progress > 0)
            viewClickObservable(this).throttleClicks {
                if (entity.progress > 0F && entity.isUpChainStudyRecord == 1) {
                    resourceListener?.invoke(it, entity.id, entity.isPublic)
                }
            }
        }
        helper.getView<ImageButton>(R.id.iv_tick)?.apply {
            setVisibleOrGone(entity.progress >= 100 && displayMode != 1)
            setImageResource(
                    if (entity.isUpChainStudyRecord == 1) {
                        R.mipmap.icon_tick_yellow
                    } else {
                        R.mipmap.icon_tick
                    }
            )
            viewClickObservable(this).throttleClicks {
                if (entity.progress > 0F && entity.isUpChainStudyRecord == 1) {
                    resourceListener?.invoke(it, entity.id, entity.isPublic)
                }
            }
        }
        helper.getView<ImageButton>(R.id.iv_shanglian)?.apply {
            setVisibleOrGone(this, entity.isUpChainRes == 1)
            // Unlike the progress views, this click always reports resourceId, with no progress
            // check.
            viewClickObservable(this).throttleClicks {
                resourceListener?.invoke(it, entity.resourceId, entity.isPublic)
            }
        }
        // TIMER locks get their own icon. A click runs the same open check as a row click.
        helper.getView<ImageButton>(R.id.iv_lock)?.apply {
            setVisibleOrGone(entity.isLock == 1 && (courseRole == "STUDENT")
            )
            if (entity.lockType == "TIMER") {
                setImageResource(R.mipmap.icon_node_lock)
            } else {
                setImageResource(R.mipmap.icon_course_lock)
            }
            viewClickObservable(this).throttleClicks {
                handleLevelOneClick(helper, entity)
            }
        }
    }

    /**
     * entity.imageRes must be a valid drawable id, because it becomes the title's start drawable.
     */
    private fun bindTitleDrawable(helper: BaseViewHolder, entity: LevelOneEntity) {
        helper.setText(R.id.tv_level_title, entity.name)
                .getView<TextView>(R.id.tv_level_title)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(helper.itemView.context, entity.imageRes),
                        null, null, null)
        viewClickObservable(helper.itemView).throttleClicks {
            handleLevelOneClick(helper, entity)
        }
    }

    /**
     * The lock bounds are parsed as yyyy-MM-dd and compared with the current time on every click.
     */
    private fun handleLevelOneClick(helper: BaseViewHolder, entity: LevelOneEntity) {
        val currentTimeMillis = System.currentTimeMillis()
        // A student is blocked unless isLock is 1 and now falls between the parsed start and the end
        // of the end day.
        // isLock 0 always opens, and any other non-zero isLock always blocks. Non-students are
        // never blocked.
        if (courseRole == "STUDENT" && entity.isLock != 0 &&
                !(
                        entity.isLock == 1 && currentTimeMillis >= DateUtils.parse(entity.lockStartTime, "yyyy-MM-dd") && currentTimeMillis < DateUtils.parse(entity.lockEndTime, "yyyy-MM-dd") + TimeUnit.DAYS.toMillis(1)
                        )
        ) {
            // The toast shows the raw start and end strings as the open window.
            ToastUtils.showShort("开放时间：${entity.lockStartTime}至${entity.lockEndTime}")
        } else {
            // The constructor fills the core fields. Progress, resourceId, oneParentId, isPublic
            // and the click-time layout position are set afterwards, and id is assigned again with
            // the same value.
            CatalogueNode(entity.id, entity.parentId, entity.name, entity.icon, entity.files, entity.type, entity.courseId, entity.imageRes, entity.isLock, entity.recordId).apply {
                progress = entity.progress
                id = entity.id
                resourceId = entity.resourceId
                position = helper.layoutPosition
                oneParentId = entity.oneParentId
                isPublic = entity.isPublic
            }.also {
                levelListener?.invoke(it, data)
            }
        }
    }

    /**
     * Replaces any earlier listener and returns the adapter, so the two setters can be chained.
     */
    fun setResourceListener(init: (View, id: Int, isPublic: Int) -> Unit): MyCourseCatalogueAdapter {
        this.resourceListener = init
        return this
    }

    fun setLevelListener(init: (CatalogueNode, MutableList<MultiItemEntity>) -> Unit): MyCourseCatalogueAdapter {
        this.levelListener = init
        return this
    }
}
