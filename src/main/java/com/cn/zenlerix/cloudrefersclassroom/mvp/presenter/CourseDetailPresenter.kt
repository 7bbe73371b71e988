/*
 * Loads course information through ClassroomRepository and pushes the results to an attached
 * CourseInfoView. Every request is wrapped in an RxSchedulers loading transformer built from
 * view!!, so each public method must be called while a view is attached. loadCourseDetail chains
 * two requests: the course detail response is first turned into a CourseDetailParams (catalogue
 * tree plus four tab fragments) by buildCourseDetailParams, then the menu config request runs. A
 * HomeCourseDetailEvent carries the first response through the chain to the observer. The
 * remaining methods send single requests (share info, view count, joining a course) and report
 * results or the server message.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import androidx.fragment.app.Fragment

import com.cn.zenlerix.cloudrefersclassroom.bean.ComputeStudyRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailDataEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSettingEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeCourseDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFiveEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFourEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelOneEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelThreeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RecordBehaviorEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.singlestudy.StudyRecordBehavior
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailAnswerFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailCatalogueFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailDataFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailSecretFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import model.CatalogueNode
import tree.CatalogueTreeBuilder
import app.classroom.contract.CourseInfoView

import javax.inject.Inject

/**
 * Presenter bound to CourseInfoView; the repository is injected and each request method subscribes
 * its own observer, reporting results only through the view property, which may be null by the
 * time a response arrives.
 */
class CourseDetailPresenter @Inject constructor(retrofitEntity: ClassroomRepository) : BasePresenter<CourseInfoView>() {

    /**
     * Source of every observable in this presenter; no other state is kept between calls.
     */
    private var retrofitEntity: ClassroomRepository = retrofitEntity


    /**
     * Sends courseId and courseRole through getShareInfo. Non-null data is passed to showShareAddress,
     * and on failure the server message is shown as a toast.
     */
    fun getShareInfo(courseId: Int, courseRole: String) {
        // Both values are sent as strings, so courseId is converted with toString.
        var paramsMap: MutableMap<String, String> = mutableMapOf()
        paramsMap["courseId"] = courseId.toString()
        paramsMap["courseRole"] = courseRole
        val observable = retrofitEntity.getShareInfo(paramsMap)

        // The third transformer argument is true here but false in loadCourseDetail; its effect
        // lives in RxSchedulers.
        observable.compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true
            )
        ).subscribe(object : BaseObserverNoLog<String>(view as CourseInfoView) {
            override fun onSuccess(result: BaseEntity<String>) {
                result.data?.let {
                    view?.showShareAddress(it)
                }
            }

            override fun onFailure(result: BaseEntity<String>) {
                view?.showToast(result.msg)
            }

        })
    }

    /**
     * Sends two requests in sequence for one course and shows the detail part only when the first
     * one returns code 200. The detail request carries id and type "2", and the menu config
     * request carries courseId, isPublic 1 and courseRole. The observer receives the menu config
     * entity, with its status possibly replaced by the detail status.
     */
    fun loadCourseDetail(
        classId: Int,
        chapterId: Int,
        courseId: Int,
        tenantId: Int,
        courseRole: String,
        loadingStatus: RxSchedulers.LoadingStatus
    ) {

        val courseInfoParams: MutableMap<String, String> = mutableMapOf()
        courseInfoParams["id"] = "$courseId"
        courseInfoParams["type"] = "2"

        // Built before the chain starts and read only when flatMap runs, so later edits to this
        // map would still reach the second request.
        val courseProgressPrams = mutableMapOf<String, Any>(
            "courseId" to courseId,
            "isPublic" to 1,
            "courseRole" to courseRole
        )

        // Shared holder that lets the later map step and onSuccess read the first response,
        // because the stream itself carries only the menu config entity after flatMap.
        val courseDetailEvent = HomeCourseDetailEvent()

        val observable = retrofitEntity.getCourseDetail(courseInfoParams)
            .map { entity ->
                // 缓存课程相关信息
                val dstCourseParamsEntity = BaseEntity<CourseDetailParams>()
                dstCourseParamsEntity.msg = entity.msg
                dstCourseParamsEntity.code = entity.code
                entity.data?.let {
                    // Runs buildCourseDetailParams inside the stream, so creating the fragments
                    // happens when the response arrives. If data is null the wrapper keeps null
                    // data and onSuccess shows nothing.
                    dstCourseParamsEntity.data = buildCourseDetailParams(it, courseId, classId)
                }
                courseDetailEvent.courseEntity = dstCourseParamsEntity
                dstCourseParamsEntity
            }
            .flatMap {
                retrofitEntity.getMenuConfig(courseProgressPrams)
            }
            .map { newCourseDetailEntity ->
                // 除非两个接口均成功，否则使用课程详情接口的状态码和信息
                if (newCourseDetailEntity.code != 200 || courseDetailEvent.courseEntity?.code != 200) {
                    newCourseDetailEntity.code = courseDetailEvent.courseEntity?.code ?: 0
                    newCourseDetailEntity.msg = courseDetailEvent.courseEntity?.msg
                }
                newCourseDetailEntity
            }
        observable.compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                loadingStatus,
                false
            )
        ).subscribe(object : BaseObserver<CourseSettingEntity>(view as CourseInfoView) {
            // Shows the stored detail only when its own code is 200 and its data is non-null,
            // independent of the menu config code.
            override fun onSuccess(result: BaseEntity<CourseSettingEntity>) {
                //绑定数据至UI
                courseDetailEvent?.courseEntity?.let { courseDetailEntity ->
                    if (courseDetailEntity.code == 200) {
                        courseDetailEntity.data?.let {
                            view?.showCourseDetail(it)
                        }
                    }
                }

                if (result.data != null) {
                    // Saves a record holding the current user id and the config's PARAMS, with the
                    // remaining numeric fields set to zero.
                    StudyRecordBehavior.getInstance().saveRecord(
                        ComputeStudyRecordEntity(
                            RecordBehaviorEntity("", UserSession.getInstance().getUserId().toString(), "0", 0, 0),
                            result.data!!.PARAMS, 0, 0f, 0, 0f
                        )
                    )
                }
            }

            // Only the message is shown; the detail stored in courseDetailEvent is not displayed
            // on this path.
            override fun onFailure(result: BaseEntity<CourseSettingEntity>) {
                view?.showToast(result.msg)
            }


        })
    }

    /**
     * Sends the view-count request with the shared loading transformer; its response is handed to
     * EmptyIntegerObserver.
     */
    fun refreshCourse(courseId: Int) {
        val observable = retrofitEntity.scanCourse(courseId)
        observable.compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true
            )
        ).subscribe(EmptyIntegerObserver(view as CourseInfoView))
    }

    /**
     * Observer whose callbacks do nothing, so neither success nor failure of the request reaches
     * the view from here.
     */
    class EmptyIntegerObserver(view: CourseInfoView) :
        BaseObserverNoLog<Int>(view) {
        override fun onSuccess(result: BaseEntity<Int>) {

        }

        override fun onFailure(result: BaseEntity<Int>) {

        }

    }

    /**
     * courseIds is sent as a single-element array. On success the server msg, not data, is passed
     * to showCourseJoined.
     */
    fun addUserCourse(courseId: Int) {
        var removeParams: MutableMap<String, Any> = mutableMapOf()
        // The single id is wrapped in a one-element array under courseIds.
        removeParams["courseIds"] = arrayOf(courseId)
        val observable= retrofitEntity.addUserCourse(removeParams)
        observable.compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true
            )
        ).subscribe(object : BaseObserverNoLog<String>(view as CourseInfoView) {
            override fun onSuccess(result: BaseEntity<String>) {
                view?.showCourseJoined(result.msg)
            }

            override fun onFailure(result: BaseEntity<String>) {
                view?.showToast(result.msg)
            }

        })
    }

    /**
     * Converts the course detail response into the header values and the four tab fragments. It
     * mutates the input: it sets imageRes on each catalog item and appends an author entry.
     * Calling it twice on the same entity therefore appends a second extra author. It throws if
     * the entity, its catalog or its authors list is null.
     */
    fun buildCourseDetailParams(
        courseDetailDataEntity: CourseDetailDataEntity?,
        courseId: Int,
        classId: Int
    ): CourseDetailParams {
        var catalogBeans: List<CatalogueNode>

        // 课程目录图标判断
        var index = 0
        // The !! throws a NullPointerException when the entity or its catalog is null. After this
        // line the compiler treats the entity as non-null.
        val iconSize: Int = courseDetailDataEntity?.catalog!!.size
        // Each flat catalog item gets imageRes from its icon extension before the catalog is
        // converted into nodes.
        while (index < iconSize) {
            courseDetailDataEntity.catalog[index].imageRes =
                courseDetailDataEntity.catalog[index].icon.iconForExtension()
            index++
        }
        // 目录树遍历
        val bookCatalogBeans: MutableList<CatalogueNode> = mutableListOf()
        // Builds nodes from the flat catalog, and getRootNodes keeps the top-level ones as the
        // first level of the walk.
        val entityChildrenYear = CatalogueTreeBuilder.convertToNodes(courseDetailDataEntity.catalog, 0)
        catalogBeans = CatalogueTreeBuilder.getRootNodes(entityChildrenYear)
        val levelOneEntities: MutableList<MultiItemEntity> = mutableListOf()
        // 一级目录递归
        for (cataLogOne in catalogBeans) {
            // 收集一级目录原始数据
            val levelOneEntity = LevelOneEntity(
                cataLogOne.getId(), cataLogOne.getParentId(), cataLogOne.getName(), cataLogOne.getCourseId(), cataLogOne.getType(),
                cataLogOne.getIcon(), cataLogOne.getImageRes(), cataLogOne.getFiles(), cataLogOne.getIsLock()
            )
            levelOneEntity.progress = cataLogOne.getProgress()
            //保存判断字段
            levelOneEntity.isUpChainStudyRecord = cataLogOne.getIsUpChainStudyRecord()
            levelOneEntity.isUpChainRes = cataLogOne.getIsUpChainRes()
            levelOneEntity.isPublic = courseDetailDataEntity.isPublic
            levelOneEntity.resourceId = cataLogOne.getResourceId()
            // Called on each node before its children are visited, so bookCatalogBeans gets the
            // type-0 nodes in depth-first pre-order. Example: root A (type 0) with children B
            // (type 0) and C (type 1) gives [A, B].
            copyCatalogueToIds(cataLogOne, bookCatalogBeans)
            // 二级目录递归
            for (catalogBeanTwo in cataLogOne.getChildren()) {
                // 收集二级目录原始数据
                val levelTwoEntity = LevelTwoEntity(
                    catalogBeanTwo.getId(), catalogBeanTwo.getParentId(), catalogBeanTwo.getName(), catalogBeanTwo.getCourseId(), catalogBeanTwo.getType(),
                    catalogBeanTwo.getIcon(), catalogBeanTwo.getImageRes(), catalogBeanTwo.getFiles(), catalogBeanTwo.getIsLock()
                )
                levelTwoEntity.progress = catalogBeanTwo.getProgress()
                //保存判断字段
                levelTwoEntity.isUpChainStudyRecord = catalogBeanTwo.getIsUpChainStudyRecord()
                levelTwoEntity.isUpChainRes = catalogBeanTwo.getIsUpChainRes()
                levelTwoEntity.isPublic = courseDetailDataEntity.isPublic
                levelTwoEntity.resourceId = catalogBeanTwo.getResourceId()
                copyCatalogueToIds(catalogBeanTwo, bookCatalogBeans)
                // 三级目录递归
                for (catalogBeanThree in catalogBeanTwo.getChildren()) {
                    // 收集三级目录原始数据
                    val levelThreeEntity = LevelThreeEntity(
                        catalogBeanThree.getId(), catalogBeanThree.getParentId(), catalogBeanThree.getName(), catalogBeanThree.getCourseId(), catalogBeanThree.getType(),
                        catalogBeanThree.getIcon(), catalogBeanThree.getImageRes(), catalogBeanThree.getFiles(), catalogBeanThree.getIsLock()
                    )
                    levelThreeEntity.progress = catalogBeanThree.getProgress()
                    //保存判断字段
                    levelThreeEntity.isUpChainStudyRecord = catalogBeanThree.getIsUpChainStudyRecord()
                    levelThreeEntity.isUpChainRes = catalogBeanThree.getIsUpChainRes()
                    levelThreeEntity.isPublic = courseDetailDataEntity.isPublic
                    levelThreeEntity.resourceId = catalogBeanThree.getResourceId()
                    copyCatalogueToIds(catalogBeanThree, bookCatalogBeans)
                    // 四级目录递归
                    for (catalogBeanFour in catalogBeanThree.getChildren()) {
                        // 收集四级目录原始数据
                        val levelFourEntity = LevelFourEntity(
                            catalogBeanFour.getId(), catalogBeanFour.getParentId(), catalogBeanFour.getName(), catalogBeanFour.getCourseId(), catalogBeanFour.getType(),
                            catalogBeanFour.getIcon(), catalogBeanFour.getImageRes(), catalogBeanFour.getFiles(), catalogBeanFour.getIsLock()
                        )
                        levelFourEntity.progress = catalogBeanFour.getProgress()
                        //保存判断字段
                        levelFourEntity.isUpChainStudyRecord =
                            catalogBeanFour.getIsUpChainStudyRecord()
                        levelFourEntity.isUpChainRes = catalogBeanFour.getIsUpChainRes()
                        levelFourEntity.isPublic = courseDetailDataEntity.isPublic
                        levelFourEntity.resourceId = catalogBeanFour.getResourceId()
                        copyCatalogueToIds(catalogBeanFour, bookCatalogBeans)
                        // 五级目录递归
                        for (catalogBeanFive in catalogBeanFour.getChildren()) {
                            // 收集五级目录原始数据
                            val levelFiveEntity =
                                LevelFiveEntity(
                                catalogBeanFive.getId(), catalogBeanFive.getParentId(), catalogBeanFive.getName(), catalogBeanFive.getCourseId(), catalogBeanFive.getType(),
                                catalogBeanFive.getIcon(), catalogBeanFive.getImageRes(), catalogBeanFive.getFiles(), catalogBeanFive.getIsLock()
                            )
                            levelFiveEntity.progress = catalogBeanFive.getProgress()
                            //保存判断字段
                            levelFiveEntity.isUpChainStudyRecord =
                                catalogBeanFive.getIsUpChainStudyRecord()
                            levelFiveEntity.isUpChainRes = catalogBeanFive.getIsUpChainRes()
                            levelFiveEntity.isPublic = courseDetailDataEntity.isPublic
                            levelFiveEntity.resourceId = catalogBeanFive.getResourceId()
                            // Level five is the deepest level visited: children of these nodes are
                            // not converted or collected.
                            copyCatalogueToIds(catalogBeanFive, bookCatalogBeans)
                            // 五级目录节点结合至四级目录
                            levelFourEntity.addSubItem(levelFiveEntity)
                        }
                        // 四级目录节点结合至三级目录
                        levelThreeEntity.addSubItem(levelFourEntity)
                    }
                    // 三级目录结合至二级目录
                    levelTwoEntity.addSubItem(levelThreeEntity)
                }
                // 二级目录节点结合至一级目录
                levelOneEntity.addSubItem(levelTwoEntity)
            }
            // 一级目录节点至一级目录列表
            levelOneEntities.add(levelOneEntity)
        }

        // Fragments are added in this order: authors, catalogue, data, answers. CourseDetailParams
        // receives them in that order.
        val courseFragments: MutableList<Fragment> =
            mutableListOf()

        // The !! throws when authors is null. When the list is non-empty, the first author gets
        // type 1, and one type-2 entry holding the course detail text as intro is always appended.
        if (courseDetailDataEntity.authors!!.isNotEmpty()) {
            courseDetailDataEntity.authors[0].type = 1
        }
        var authorsBean = CourseDetailDataEntity.AuthorsBean()
        authorsBean.type = 2
        authorsBean.intro = courseDetailDataEntity.detail
        courseDetailDataEntity.authors.add(authorsBean)
        courseFragments.add(
            CourseDetailSecretFragment.newInstance(courseDetailDataEntity.authors)
        )

        // 目录
        val catalogueFragment =
            CourseDetailCatalogueFragment.newInstance()
        // The catalogue fragment receives both the flat type-0 list and the nested expandable
        // entities built above.
        catalogueFragment.updateData(
            bookCatalogBeans,
            levelOneEntities
        )
        courseFragments.add(catalogueFragment)
        courseFragments.add(
            CourseDetailDataFragment.newInstance(
                courseId
            )
        )
        //答疑
        courseFragments.add(
            CourseDetailAnswerFragment.newInstance(
                courseId,
                classId,
                1
            )
        )

        // Uses the first intro image as the cover, or keeps the empty default when there are none.
        var coverUrl = ""
        if (courseDetailDataEntity.introImgs.isNotEmpty()) {
            coverUrl = courseDetailDataEntity.introImgs[0].url
        }
        val courseDetailParams = CourseDetailParams(
            courseFragments,
            courseDetailDataEntity.name,
            coverUrl,
            courseDetailDataEntity.classHour,
            courseDetailDataEntity.stuNum,
            courseDetailDataEntity.price,
            courseDetailDataEntity.scan,
            courseDetailDataEntity.progress
        )
        courseDetailParams.intro = courseDetailDataEntity.intro
        return courseDetailParams
    }



    /**
     * 拷贝目录数据，仅收集类型为0的节点
     *
     * @param src           被拷数据对象
     * @param bookCatalogue 目标列表
     */
    private fun copyCatalogueToIds(
        src: CatalogueNode,
        bookCatalogue: MutableList<CatalogueNode>
    ) {
        // Adds the node by reference, so the list shares objects with the tree from
        // CatalogueTreeBuilder.
        if (0 == src.getType()) {
            bookCatalogue.add(src)
        }
    }


}
