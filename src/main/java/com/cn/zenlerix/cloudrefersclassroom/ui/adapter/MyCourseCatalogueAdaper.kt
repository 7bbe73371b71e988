/*
 * Builds a nested course catalogue list. Header rows expand and collapse their children, and leaf
 * rows show a resource's title, icon, progress and status icons. A tap on a leaf row, or on its
 * lock icon, goes through openLevelOne. That method checks a student's lock window, turns the
 * entity into a CourseTreeNode and picks the activity to open. launchResource then checks the
 * node's files, caches the node and starts that activity. Taps on the progress, tick, offline and
 * chain icons go to the callback registered through setCallback instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.content.Context
import android.content.Intent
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
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelOneEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelThreeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SourcesShowActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.VideoSourcesActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.tree.CourseTreeNode
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.NetUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ParamsUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.clicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.getResColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.saveCache
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClick
import com.cn.zenlerix.cloudrefersclassroom.utilts.visibility
import com.cn.zenlerix.cloudrefersclassroom.utilts.visibleOrInvisible
import com.qmuiteam.qmui.widget.QMUIProgressBar
import java.util.concurrent.TimeUnit

/**
 * 1.父节点、子节点都显示在课程树（按照分层、嵌套分别显示）
 * 2.节点点击时候，展开、合并
 * 3.节点都设置点击事件
 */

class MyCourseCatalogueAdaper(data: List<MultiItemEntity>, private val courseRole: String) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Gets the tapped view, an id and isPublic. It stays null until setCallback is called, and
     * until then taps on the icons that use it do nothing.
     */
    private var callback: ((View, Int, Int) -> Unit)? = null

    /**
     * Registers the view type numbers that convert dispatches on. Type 3 uses the level-four
     * layout.
     */
    init {
        addItemType(1, R.layout.recycler_level_one) //根节点
        addItemType(2, R.layout.recycler_level_two)
        addItemType(3, R.layout.recycler_level_four)
    }

    /**
     * Types 1 and 2 become a header or a leaf depending on the entity's class. Type 3 is always
     * bound as a leaf, using the wrapped entity of whichever level it is.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1, 2 -> bindEntity(helper, item)
            3 -> when (item) {
                is LevelOneEntity -> {
                    bindTitleDrawable(helper, item.entity)
                    bindProgressAndIcons(item.entity, helper)
                }
                is LevelTwoEntity -> {
                    bindTitleDrawable(helper, item.entity)
                    bindProgressAndIcons(item.entity, helper)
                }
                else -> {
                    // Any item that is neither level one nor level two is cast to
                    // LevelThreeEntity, so another MultiItemEntity class here throws
                    // ClassCastException.
                    val levelThree = item as LevelThreeEntity
                    bindTitleDrawable(helper, levelThree.entity)
                    bindProgressAndIcons(levelThree.entity, helper)
                }
            }
        }
    }

    /**
     * 设置多种Item
     */

    private fun bindEntity(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is LevelOneEntity -> bindExpandableTitle(helper, item.name, item.isExpanded)
            is LevelTwoEntity -> bindExpandableTitle(helper, item.name, item.isExpanded)
            else -> {
                val levelThree = item as LevelThreeEntity
                bindTitleDrawable(helper, levelThree.entity)
                bindProgressAndIcons(levelThree.entity, helper)
            }
        }
    }

    /**
     * 跳转到资源文件所在的资源列表
     */

    private fun launchResource(intent: Intent, node: CourseTreeNode, context: Context) {
        // An empty file list stops here, before anything is cached or launched.
        if (node.files.isEmpty()) {
            ToastUtil.show("资源文件不存在!")
            return
        }

        val resource = node.files
        // For resourceType 4 only the first file is checked. If both its previewUrl and its body
        // are empty, nothing is launched.
        if (node.resourceType == 4) {
            if (resource[0].previewUrl.isEmpty() && resource[0].body.isEmpty()) {
                ToastUtil.show("资源文件不存在!")
                return
            }
        }

        // The whole node is cached under "course_data" before the start, and only allId travels in
        // the intent, so the opened activity has to read the rest from that cache.
        saveCache(node, "course_data")
        intent.putExtra("all_id", node.allId)
        context.startActivity(intent)
    }

    private fun openLevelOne(helper: BaseViewHolder, item: LevelOneEntity) {

        val intent = Intent()
        // The time of the tap is compared against the lock window. The window's end is the parsed
        // end day plus one day, and until excludes that bound. So a tap is allowed up to, but not
        // at, midnight after the end day.
        val now = System.currentTimeMillis()

        // 学生只能在开放时间内查看加锁的节点
        if (courseRole == "STUDENT") {
            // Both ends of the open window come from "yyyy-MM-dd" strings, and the range includes
            // the whole start day and the whole end day.
            if (item.isLock == 0 || (item.isLock == 1 && now in DateUtil.toTimestamp(item.lockStartTime, "yyyy-MM-dd") until DateUtil.toTimestamp(item.lockEndTime, "yyyy-MM-dd") + TimeUnit.DAYS.toMillis(1))) {
            } else {
                // This is reached when a student's node is locked and outside its window, or when
                // isLock is neither 0 nor 1. Any other role skips the check entirely.
                ToastUtil.show("开放时间：${item.lockStartTime}至${item.lockEndTime}")
                return
            }
        }

        // Progress and the row's current list position are set on the node after construction.
        val node = CourseTreeNode(item.id, item.parentId, item.name, item.icon, item.files, item.type, item.courseId, item.imageRes, item.isLock, item.recordId)

        node.setProgress(item.progress)
        node.setPosition(helper.layoutPosition)

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Picture, music and video open VideoSourcesActivity with the isMissionCourse flag. Any
        // other fileType opens SourcesShowActivity.
        when (node.fileType) {
            "picture", "music", "video" -> {
                intent.setClass(helper.itemView.context, (VideoSourcesActivity::class.java))
                val params = ParamsUtil.getInstance()
                intent.putExtra("isMissionCourse", params.isMissionCourse())
            }
            else -> intent.setClass(helper.itemView.context, SourcesShowActivity::class.java)
        }

        launchResource(intent, node, helper.itemView.context)
    }

    private fun bindExpandableTitle(helper: BaseViewHolder, title: String, isExpanded: Boolean) {
        val title = helper.setText(R.id.tv_level_title, title).getView<TextView>(R.id.tv_level_title)
        // The arrow reflects the expansion state captured at bind time.
        if (isExpanded) helper.setImageResource(R.id.iv_right, R.mipmap.icon_home_down)
        else helper.setImageResource(R.id.iv_right, R.mipmap.icon_home_right)

        // The position is read when the click happens, because expanding or collapsing shifts the
        // rows below. The isExpanded value comes from the last bind.
        helper.itemView.setOnClickListener {
            val pos = helper.layoutPosition
            if (isExpanded) collapse(pos, false)
            else expand(pos, false)
        }
    }

    /**
     * The bar shows while progress < 100, and the tick shows at >= 100, so each row shows exactly
     * one of them. toInt truncates, so a progress of 99.6 draws as 99.
     */
    private fun bindProgressAndIcons(entity: LevelOneEntity, helper: BaseViewHolder) {
        val progressBar = helper.getView<QMUIProgressBar>(R.id.qmui_progress)
        progressBar?.run {
            visibility(this, entity.progress < 100)
            setProgress(entity.progress.toInt())
            // Orange marks an entity whose study record is on chain (flag 1). Otherwise the bar is
            // blue.
            setProgressColor(getResColor(helper.itemView.context, if (entity.isUpChainStudyRecord == 1) R.color.color_FF9943 else R.color.color_007bff))
            val view = this
            // The callback fires only when progress > 0 and the study-record flag is 1, and it
            // passes the entity id.
            view.clicks().throttleClick {
                if (entity.progress > 0 && entity.isUpChainStudyRecord == 1) callback?.invoke(it, entity.id, entity.isPublic)
            }
        }

        helper.getView<ImageView>(R.id.iv_tag)?.run {
            visibility(this, entity.isLastOpen == 1)
        }

        helper.getView<FrameLayout>(R.id.fl_progress)?.run {
            // Unlike the other icons, this frame stays in the layout when hidden. It is shown only
            // with no network connection and progress > 0.
            visibleOrInvisible(this, !NetUtil.isConnected() && entity.progress > 0)
            val view = this
            view.clicks().throttleClick {
                if (entity.progress > 0 && entity.isUpChainStudyRecord == 1) callback?.invoke(it, entity.id, entity.isPublic)
            }
        }

        helper.getView<ImageButton>(R.id.iv_tick)?.run {
            visibility(this, entity.progress >= 100)
            setImageResource(if (entity.isUpChainStudyRecord == 1) R.mipmap.icon_tick_yellow else R.mipmap.icon_tick)

            val view = this
            view.clicks().throttleClick {
                if (entity.progress > 0 && entity.isUpChainStudyRecord == 1) callback?.invoke(it, entity.id, entity.isPublic)
            }
        }

        helper.getView<ImageButton>(R.id.iv_shanglian)?.run {
            visibility(this, entity.isUpChainRes == 1)
            val view = this
            view.clicks().throttleClick {
                // The chain icon passes resourceId instead of id and has no progress condition.
                callback?.invoke(it, entity.resourceId, entity.isPublic)
            }
        }

        helper.getView<ImageButton>(R.id.iv_lock)?.run {
            // The lock icon shows only to students on locked nodes. Its tap runs the same window
            // check as a row tap.
            visibility(this, entity.isLock == 1&&courseRole =="STUDENT")
            setImageResource(if(entity.lockType=="TIMER") R.mipmap.icon_node_lock else R.mipmap.icon_course_lock)
            val view = this
            view.clicks().throttleClick {
                openLevelOne(helper,entity)
            }
        }
    }

    private fun bindTitleDrawable(helper: BaseViewHolder, item: LevelOneEntity) {
        val titleTxt = helper.setText(R.id.tv_level_title, item.name).getView<TextView>(R.id.tv_level_title)
        val itemView = helper.itemView
        // The row's leading icon comes from the entity's imageRes, which therefore has to be a
        // valid drawable resource.
        titleTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(itemView.context, item.imageRes), null, null, null)

        // A tap anywhere on the row is throttled and opens the resource.
        itemView.clicks().throttleClick {
            openLevelOne(helper, item)
        }

    }

    /**
     * Returns the adapter so this can be chained after construction.
     */
    fun setCallback(init: (View, Int, Int) -> Unit): MyCourseCatalogueAdaper {
        this.callback = init
        return this
    }
}
