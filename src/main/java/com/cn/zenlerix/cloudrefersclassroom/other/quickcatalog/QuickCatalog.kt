/*
 * Declares what a course quick catalogue menu offers: lifecycle-style callbacks, access to its
 * item list, current node, node list and per-course evaluation records, and runWithConfirm.
 * QuickCatalogData implements the data parts, and QuickCatalogBehavior picks which concrete
 * catalogue is used.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.quickcatalog

import android.content.Intent
import android.content.res.Configuration
import android.widget.RelativeLayout
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import model.CatalogueNode

/**
 *@description 课程快捷列表菜单
 */
interface QuickCatalog {

    fun onCreate()
    fun reload()
    fun configure(prepared: Unit.() -> Unit)
    fun attachToLayout(layout: RelativeLayout)
    fun prepare()
    fun getProgress(): Float
    /**
     * Returns a mutable list, so callers can edit the shown items in place.
     */
    fun getItems(): MutableList<MultiItemEntity>
    fun setItems(items: List<MultiItemEntity>)
    fun getNodeData(): CatalogueNode
    fun getEvalEntities(): List<EvalEntity>
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun onStop()
    fun updateEvalEntity(evalEntity: EvalEntity, position: Int)
    fun onConfigurationChanged(newConfig: Configuration)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * isCompleted defaults to true, so callers may pass only the action as a trailing lambda.
     */
    fun runWithConfirm(isCompleted: Boolean = true, init: () -> Unit)
    fun getNodes(): List<CatalogueNode>
}
