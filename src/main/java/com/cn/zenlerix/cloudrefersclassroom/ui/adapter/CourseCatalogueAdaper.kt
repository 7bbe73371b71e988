/*
 * Adapter for a three-level expandable course catalogue. Rows of view types 1 and 2 are folders
 * that expand or collapse on tap, and type 3 rows are resources that open SourcesLookActivity.
 * convert picks the binding by view type, and for type 3 it further dispatches on the item's
 * class, binding the icon from the nested entity. Lock state drives the icons and blocks opening a
 * resource with a toast, while the optional up-chain button forwards its clicks to the listener
 * set by setShowImageListener.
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
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelOneEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelThreeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.tree.CourseTreeNode
import com.cn.zenlerix.cloudrefersclassroom.ui.home.SourcesLookActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.clickEvents
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.toggleVisibility

class CourseCatalogueAdaper(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
    }

    init {
        // These view type numbers must match the item types the entities report, and convert
        // switches on the same 1, 2 and 3.
        addItemType(1, R.layout.recycler_level_one)
        addItemType(2, R.layout.recycler_level_two)
        addItemType(3, R.layout.recycler_level_three)
    }

    /**
     * Used for view types 1 and 2. Any item that is neither level one nor level two is cast to
     * LevelThreeEntity and bound as a resource row, and the cast throws ClassCastException for any
     * other class.
     */
    private fun bindEntity(holder: BaseViewHolder, entity: MultiItemEntity) {
        when (entity) {
            is LevelOneEntity -> {
                bindLevelTitle(
                    holder, entity.name, entity.isLock, entity.isExpanded
                )
            }
            is LevelTwoEntity -> {
                bindLevelTitle(
                    holder, entity.name, entity.isLock, entity.isExpanded
                )
            }
            else -> {
                entity as LevelThreeEntity
                bindLevelIcon(holder, entity.entity)
                bindShanglianButton(entity.isUpChainRes, holder, entity.id, entity.isPublic)
            }
        }
    }

    /**
     * 绑定标题和右侧小箭头
     */
    private fun bindLevelTitle(
        holder: BaseViewHolder,
        title: String,
        isLock: Int,
        isExpanded: Boolean
    ) {
        val tv_level_title =
            holder.setText(R.id.tv_level_title, title).getView<TextView>(R.id.tv_level_title)
        // isLock 0 shows an arrow that reflects expansion, and any other value shows the lock
        // icon.
        if (isLock == 0) {
            if (isExpanded) {
                holder.setImageResource(R.id.iv_right, R.mipmap.icon_home_down)
            } else {
                holder.setImageResource(R.id.iv_right, R.mipmap.icon_home_right)
            }
        } else {
            holder.setImageResource(R.id.iv_right, R.mipmap.icon_course_lock)
        }
        // isExpanded is the value captured when the row was bound, while the position is read at
        // click time. Expand and collapse both run without animation.
        holder.itemView.setOnClickListener {
            val layoutPosition = holder.layoutPosition
            if (isExpanded) {
                collapse(layoutPosition, false)
            } else {
                expand(layoutPosition, false)
            }
        }
    }

    private fun bindShanglianButton(isUpChainRes: Int, holder: BaseViewHolder, resourceId: Int, isPublic: Int) {
        val ibtShanglian = holder.getView<ImageButton>(R.id.iv_shanglian)
        // Guards layouts that have no up-chain button. The button is visible only when
        // isUpChainRes is 1, and a click passes the clicked view, the resource id and isPublic to
        // showImageListener, doing nothing when no listener is set.
        if (null != ibtShanglian) {
            ibtShanglian.toggleVisibility(isUpChainRes == 1)
            ibtShanglian.clickEvents().subscribeClicks {
                showImageListener?.invoke(it, resourceId, isPublic)
            }
        }
    }

    /**
     * 绑定左侧图标
     */
    private fun bindLevelIcon(holder: BaseViewHolder, entity: LevelOneEntity) {
        val tv_level_title =
            holder.setText(R.id.tv_level_title, entity.name).getView<TextView>(R.id.tv_level_title)
        // The resource image is always the start drawable, and locked rows also get the lock icon
        // at the end.
        if (entity.isLock == 0) {
            tv_level_title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(holder.itemView.context, entity.imageRes),
                null,
                null,
                null
            )
        } else {
            tv_level_title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(holder.itemView.context, entity.imageRes),
                null,
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.mipmap.icon_course_lock
                ),
                null
            )
        }




        holder.itemView.clickEvents().subscribeClicks {
            // A locked resource stops here with a toast and is not opened.
            if (entity.isLock == 1) {
                ToastUtil.show("暂无查看权限，请先购买")
                return@subscribeClicks
            }
            val intent = Intent(holder.itemView.context, SourcesLookActivity::class.java)
            // The node is posted under the course_data key before the activity starts, and the
            // intent itself carries no extras.
            postEvent(
                CourseTreeNode(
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
                ), "course_data"
            )

            // NEW_TASK lets startActivity succeed even when the item view's context is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            holder.itemView.context.startActivity(intent)
        }
    }

    private var showImageListener: ((View, Int, Int) -> Unit)? = null
    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setShowImageListener(init: ((View, Int, Int) -> Unit)): CourseCatalogueAdaper {
        showImageListener = init
        return this
    }

    /**
     * For example, a LevelTwoEntity laid out as type 3 binds its nested entity's icon together
     * with its own id and flags. View types other than 1, 2 and 3 bind nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1, 2 -> bindEntity(helper, item)
            3 -> {
                when (item) {
                    is LevelOneEntity -> {
                        bindLevelIcon(helper, item.entity)
                        bindShanglianButton(item.isUpChainRes, helper, item.id, item.isPublic)
                    }
                    is LevelTwoEntity -> {
                        bindLevelIcon(helper, item.entity)
                        bindShanglianButton(item.isUpChainRes, helper, item.id, item.isPublic)
                    }
                    else -> {
                        item as LevelThreeEntity
                        bindLevelIcon(helper, item.entity)
                        bindShanglianButton(item.isUpChainRes, helper, item.id, item.isPublic)
                    }
                }
            }
        }
    }
}
