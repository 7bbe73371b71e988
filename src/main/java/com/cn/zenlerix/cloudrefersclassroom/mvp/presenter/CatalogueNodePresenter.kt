/*
 * Loads a course's catalogue, turns the flat entry list into nested level-one to level-five
 * entities for a multi-item view, and saves new discussion entries that may carry uploaded images.
 * loadCatalogue sends the request through a loading transformer. It switches to the io scheduler
 * so buildTree runs off the main thread, then moves back to the main thread before the observer
 * calls the view. createNode uploads the images first and chains the save request through flatMap,
 * so saving waits for the upload. Both methods assert view when they build the chain, so a view
 * must be attached before either is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import tree.CatalogueTreeBuilder
import app.classroom.contract.MultiItemView
import rx.SchedulerProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFiveEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFourEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelOneEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelThreeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.utilts.joinFileUrls
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CatalogueNodePresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<MultiItemView>() {

    private var apiService: ClassroomRepository = retrofitEntity

    /**
     * Each request parameter is sent as a string.
     */
    fun loadCatalogue(course: Int, isPublic: Int, courseRole: String, taskId: Int) {
        val nodeParams = LinkedHashMap<String, Any>().apply {
            put("courseId", course.toString())
            put("isPublic", isPublic.toString())
            // courseRole is added only for non-public catalogues (isPublic == 0), and taskId only
            // when it is also non-zero. Example: isPublic = 1 sends just courseId and isPublic.
            // isPublic = 0 with taskId = 0 adds courseRole but no taskId.
            if (isPublic == 0) {
                put("courseRole", "" + courseRole)
                if (taskId != 0) {
                    put("taskId", taskId.toString())
                }
            }
        }
        // buildTree runs in map after observeOn(io), so tree building happens on a background
        // thread. The later observeOn returns delivery to the main thread for the view calls.
        apiService.getOrgCatalogue(nodeParams)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, true))
                .observeOn(Schedulers.io())
                .map { entity ->
                    BaseEntity<List<MultiItemEntity>>().also {
                        // msg and code are copied so the observer's success or failure handling
                        // sees the server's values. When the response has no data, data stays
                        // unset and no tree is built.
                        it.msg = entity.msg
                        it.code = entity.code
                        entity.data?.let { data ->
                            it.data = buildTree(data)
                        }
                    }
                }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : BaseObserverNoLog<List<MultiItemEntity>>(view!!) {
                    override fun onFailure(result: BaseEntity<List<MultiItemEntity>>) {
                        view?.showError(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<List<MultiItemEntity>>) {
                        view?.showMultiItems(result.data)
                    }
                })
    }

    /** 由扁平目录构造五级可展开树 */
    @Throws(IllegalAccessException::class)
    fun buildTree(entity: List<CatalogueEntiy>): List<MultiItemEntity> {
        // This first pass sets imageRes on every entry, in place, from its icon extension. It runs
        // before the list is converted to nodes.
        var n = 0
        val len = entity.size
        while (n < len) {
            entity[n].imageRes = iconForExtension(entity[n].icon)
            n++
        }
        val res = ArrayList<MultiItemEntity>()
        // The nested loops walk each root's children to a fixed depth of five levels.
        val roots = CatalogueTreeBuilder.getRootNodes(CatalogueTreeBuilder.convertToNodes(entity, 0))
        var i = 0
        val rootLen = roots.size
        while (i < rootLen) {
            val node1 = roots[i]
            // Every level copies the same nine node fields into its own entity type.
            val item1 = LevelOneEntity(node1.id, node1.parentId, node1.name, node1.courseId, node1.type, node1.icon, node1.imageRes, node1.files, node1.isLock)
            var j = 0
            val l1Len = node1.children.size
            while (j < l1Len) {
                val node2 = node1.children[j]
                val item2 = LevelTwoEntity(node2.id, node2.parentId, node2.name, node2.courseId, node2.type, node2.icon, node2.imageRes, node2.files, node2.isLock)
                var k = 0
                val l2Len = node2.children.size
                while (k < l2Len) {
                    val node3 = node2.children[k]
                    val item3 = LevelThreeEntity(node3.id, node3.parentId, node3.name, node3.courseId, node3.type, node3.icon, node3.imageRes, node3.files, node3.isLock)
                    var l = 0
                    val l3Len = node3.children.size
                    while (l < l3Len) {
                        val node4 = node3.children[l]
                        val item4 = LevelFourEntity(node4.id, node4.parentId, node4.name, node4.courseId, node4.type, node4.icon, node4.imageRes, node4.files, node4.isLock)
                        var m = 0
                        val l4Len = node4.children.size
                        while (m < l4Len) {
                            val node5 = node4.children[m]
                            // Fifth-level entities are leaves here: node5.children is never read,
                            // so entries nested deeper than five levels do not appear in the
                            // result.
                            item4.addSubItem(LevelFiveEntity(node5.id, node5.parentId, node5.name, node5.courseId, node5.type, node5.icon, node5.imageRes, node5.files, node5.isLock))
                            m++
                        }
                        // A child is attached only after its own subtree is filled. Sub-items
                        // therefore keep the order of each children list.
                        item3.addSubItem(item4)
                        l++
                    }
                    item2.addSubItem(item3)
                    k++
                }
                item1.addSubItem(item2)
                j++
            }
            // Only root entities go into res, and the lower levels are reached through sub-items.
            // Example: one root with two children and one grandchild gives a list of size 1.
            res.add(item1)
            i++
        }
        return res
    }

    /**
     * Parameters are strings, and nodeId is included only when parentId is non-zero. A parentId of
     * 0 therefore sends no nodeId.
     */
    fun createNode(
        courseRole: String,
        title: String,
        courseId: Int,
        parentId: Int,
        nodeName: String,
        content: String,
        images: List<String>
    ) {
        val nodeParams = LinkedHashMap<String, String>().apply {
            put("courseId", courseId.toString())
            if (parentId != 0) {
                put("nodeId", parentId.toString())
            }
            put("content", content)
            put("title", title)
            put("courseRole", courseRole)
        }
        // The save request is created inside flatMap, so it starts only after the upload emits.
        // imgs is added only when the upload result has a non-empty data list; otherwise the entry
        // is saved without images.
        AliOssUploadUtil.instance.uploadFiles(images)
                .flatMap { entity ->
                    entity.data?.takeIf { it.isNotEmpty() }?.let {
                        nodeParams["imgs"] = joinFileUrls(entity)
                    }
                    apiService.saveDiscuss(nodeParams)
                }
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<Int>(view!!) {
                    override fun onFailure(result: BaseEntity<Int>) {
                        view?.showError(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<Int>) {
                        // On success, the view receives the server message and the Int payload.
                        view?.showItemStatus(result.msg, result.data)
                    }
                })
    }
}
