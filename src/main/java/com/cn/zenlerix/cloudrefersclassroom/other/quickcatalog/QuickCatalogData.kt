/*
 * Holds shared state for quick catalogue implementations: the current node, the node list and the
 * item list, filled from the sticky course_data event, plus evaluation records stored per course.
 * getData subscribes to that event and unsubscribes when the activity is destroyed. Subclasses
 * supply onInit, which onCreate calls. saveEvalEntity keeps one record per course by reusing the
 * first stored record's id and flags.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.quickcatalog

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntityDao
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import event.CourseDataTask
import model.CatalogueNode

/**
 *@description 快捷目录基础参数
 */
abstract class QuickCatalogData(
        private val activity: AppCompatActivity,
        private val courseId: Int
) : QuickCatalog {
    /**
     * Null until set by setRecyclerNode or by course data. getNodeData substitutes an empty node
     * meanwhile.
     */
    private var recyclerNode: CatalogueNode? = null
    private var nodes: List<CatalogueNode>? = null
    /**
     * Written by the observer in getData and read at the end of getData.
     */
    private var courseData: CourseDataTask? = null
    /**
     * The same list object for the whole lifetime: setItems changes its contents, never the
     * reference.
     */
    private val items = mutableListOf<MultiItemEntity>()
    /**
     * Queried on each read, so later saves are reflected in this list.
     */
    private val mEvalEntity: List<EvalEntity>
        get() = ObjectBoxHolder.daoSession.evalEntityDao
            .queryBuilder()
            .where(EvalEntityDao.Properties.CourseId.equal(courseId))
            .list()

    private fun readEvalEntities(): List<EvalEntity> {
        return mEvalEntity
    }

    override fun getEvalEntities(): List<EvalEntity> = readEvalEntities()

    override fun getItems(): MutableList<MultiItemEntity> = items

    override fun reload() {
        getData()
    }

    override fun getNodes(): List<CatalogueNode> {
        // Falls back to a new empty list, so callers never get null before course data arrives.
        return nodes ?: mutableListOf()
    }

    override fun setItems(data: List<MultiItemEntity>) {
        items.clear()
        items.addAll(data)
    }

    /**
     * The fallback node is created on each call and never stored.
     */
    override fun getNodeData(): CatalogueNode = recyclerNode ?: CatalogueNode()

    override fun configure(prepared: Unit.() -> Unit) {

    }

    /**
     * Each call registers another observer and another destroy hook, so repeated reload calls
     * stack subscriptions until the activity is destroyed.
     */
    fun getData() {
        val subscriber: Any = activity
        val observer = Observer<CourseDataTask> {
            courseData = it
        }
        // 订阅课程数据，页面销毁时取消订阅
        LiveEventBus.get("course_data", CourseDataTask::class.java).observeStickyForever(observer)
        val remover = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                LiveEventBus.get("course_data", CourseDataTask::class.java).removeObserver(observer)
            }
        }
        // activity is declared as AppCompatActivity, so the remover is attached to the activity's
        // lifecycle.
        when (subscriber) {
            is Fragment -> subscriber.lifecycle.addObserver(remover)
            is AppCompatActivity -> subscriber.lifecycle.addObserver(remover)
            else -> throw IllegalStateException("subscriber is Fragment or Activity ?")
        }
        // This has an effect only if courseData is already set. Items replace the existing
        // contents in place.
        courseData?.let {
            setCurrentRecyclerNode(it.recyclerNode)
            setItems(it.items ?: mutableListOf())
            nodes = it.nodes
        }
    }

    override fun onCreate() {
        onInit()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    protected fun getCurrentRecyclerNode() = recyclerNode

    fun setNeedCourseEvaluation() {
        postEvent(true, "need_course_evaluation")
    }

    /**
     * Public and open, so a node can be seeded before use. getData instead uses the protected
     * setCurrentRecyclerNode, which accepts null.
     */
    open fun setRecyclerNode(recyclerNode: CatalogueNode) {
        this.recyclerNode = recyclerNode
    }

    protected fun setCurrentRecyclerNode(recyclerNode: CatalogueNode?) {
        this.recyclerNode = recyclerNode
    }

    /**
     * For example, if course 12 already has a stored record with id 5, the entity gets courseId
     * 12, id 5 and that record's four flags, so the write replaces row 5. With no stored record,
     * the entity keeps its own id.
     */
    fun saveEvalEntity(entity: EvalEntity) {
        entity.courseId = courseId
        val readEvalEntities = readEvalEntities()
        if (readEvalEntities.isNotEmpty()) {
            entity.id = readEvalEntities.get(0).id
            entity.unNeedEvalCourse = readEvalEntities.get(0).unNeedEvalCourse
            entity.unNeedEvalTeach = readEvalEntities.get(0).unNeedEvalTeach
            entity.clickNextEvaluation = readEvalEntities.get(0).clickNextEvaluation
            entity.enterCourseNumber = readEvalEntities.get(0).enterCourseNumber
        }
        ObjectBoxHolder.daoSession.evalEntityDao.insertOrReplaceInTx(entity)
    }

    /**
     * Subclass setup, run by onCreate.
     */
    protected abstract fun onInit()
}
