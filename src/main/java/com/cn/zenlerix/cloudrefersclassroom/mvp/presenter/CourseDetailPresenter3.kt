/*
 * Sends course-page requests through the repository and passes results to the attached
 * CourseOrderView. Order creation, share info and the scanCourse call each put a page-loading
 * transformer on one request and subscribe. The detail load runs the detail request, then the
 * settings request through flatMap, with a per-call HomeCourseDetailEvent carrying the converted
 * detail to the final observer. buildCourseDetailParams turns the flat catalogue into nested level
 * entities of up to five levels and builds four fragments plus header fields. Each public request
 * method dereferences view with !!, so it must be called only while a view is attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import androidx.fragment.app.Fragment
import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.CourseOrderView
import com.cn.zenlerix.cloudrefersclassroom.bean.ComputeStudyRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailDataEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSettingEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CreateOrderEntity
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
import io.reactivex.rxjava3.core.ObservableSource
import javax.inject.Inject
import model.CatalogueNode
import tree.CatalogueTreeBuilder

/**
 * 课程详情
 */
class CourseDetailPresenter3 @Inject constructor(private var retrofitEntity: ClassroomRepository) : BasePresenter<CourseOrderView>() {

    /**
     * 创建课程订单
     */
    fun createOrder(goodsId: Int, sellerType: String, sellerId: Int) {
        // The map is typed Any so goodsId and sellerId are sent as Int values, not strings.
        val params = mutableMapOf<String, Any>()
        params["goodsId"] = goodsId
        params["sellerType"] = sellerType
        params["sellerId"] = sellerId
        // view!! throws if no view is attached; the true flag and PAGE_LOADING are the same for
        // the share and scan requests below.
        val request = retrofitEntity.createOrder(params)
                .compose(
                    RxSchedulers.createLoadingTransformer(
                        view!!,
                        RxSchedulers.LoadingStatus.PAGE_LOADING,
                        true
                    )
                )
        // On success with null data nothing is shown; on failure the server's msg goes to
        // showError.
        request.subscribe(object : BaseObserverNoLog<CreateOrderEntity>(view!!) {
            override fun onSuccess(result: BaseEntity<CreateOrderEntity>) {
                result.data?.let {
                    view?.showOrder(it)
                }
            }

            override fun onFailure(result: BaseEntity<CreateOrderEntity>) {
                view?.showError(result.msg)
            }
        })
    }

    fun loadCourseRole(courseId: Int, courseRole: String) {
        // This request takes a string map, so courseId is converted; LinkedHashMap keeps the
        // insertion order courseId, courseRole.
        val params = LinkedHashMap<String, String>()
        params["courseId"] = courseId.toString()
        params["courseRole"] = courseRole

        // The returned string is the course's share link, which the view shares; null data is ignored.
        val request = retrofitEntity.getShareInfo(params).compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
        request.subscribe(object : BaseObserverNoLog<String>(view!!) {
            override fun onSuccess(result: BaseEntity<String>) {
                result.data?.let {
                    view?.showCourseError(it)
                }
            }

            override fun onFailure(result: BaseEntity<String>) {
                view?.showError(result.msg)
            }
        })
    }

    fun loadStatus(id: Int) {
        // The Int result is discarded by NoOpIntegerObserver, so this call's only effects are the
        // request and the loading transformer.
        val request = retrofitEntity.scanCourse(id).compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
        request.subscribe(NoOpIntegerObserver(view!!))
    }

    /**
     * 获取课程详情
     */
    fun loadCourseDetail(rootId: Int, pageId: Int, courseId: Int, pageType: Int, courseRole: String, status: RxSchedulers.LoadingStatus) {
        // The detail request always sends type "1" with the course id as a string.
        val params = mutableMapOf<String, String>()
        params["id"] = "$courseId"
        params["type"] = "1"

        // The settings request always sends isPublic as 1, whatever the detail later reports.
        val settingParams = mutableMapOf<String, Any>()
        settingParams["courseId"] = courseId
        settingParams["isPublic"] = 1
        settingParams["courseRole"] = courseRole

        // Created fresh per call: convertCourseDetail writes courseEntity into it, and
        // mergeCourseResult and onSuccess read it back, so overlapping loads don't share state.
        val event = HomeCourseDetailEvent()

        // 先转换课程详情，再用 flatMap 链式请求课程设置
        val request = retrofitEntity.getCourseDetail(params)
            .map { entity -> convertCourseDetail(courseId, rootId, event, entity) }
            .flatMap { detail -> requestCourseSetting(settingParams, detail) }
            .map { setting -> mergeCourseResult(event, setting) }

        // Unlike the other requests, the loading status comes from the caller and the flag is
        // false.
        val courseSetting = request.compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
        courseSetting.subscribe(object : BaseObserver<CourseSettingEntity>(view!!) {
            override fun onSuccess(result: BaseEntity<CourseSettingEntity>) {
                // The detail is shown only when the detail call itself returned 200 with non-null
                // data, whatever the settings data holds.
                event.courseEntity?.let {
                    if (it.code == 200) {
                        val buildData = it.data
                        if (buildData != null) {
                            view?.showCourseDetail(buildData)
                        }
                    }
                }
                // Saves a study record for the current user, keyed by the settings' PARAMS, with
                // every progress and time field at zero.
                if (result.data != null) {
                    StudyRecordBehavior.getInstance().saveRecord(ComputeStudyRecordEntity(
                        RecordBehaviorEntity("", UserSession.getInstance().getUserId().toString(), "0", 0, 0),
                        result.data.PARAMS, 0, 0f, 0, 0f))
                }
            }

            override fun onFailure(result: BaseEntity<CourseSettingEntity>) {
                view?.showError(result.msg)
            }
        })
    }

    /**
     * 将课程详情结果装配成 BaseEntity<CourseDetailParams>，并存入事件。
     */
    private fun convertCourseDetail(
        courseId: Int,
        rootId: Int,
        event: HomeCourseDetailEvent,
        entity: BaseEntity<CourseDetailDataEntity>
    ): BaseEntity<CourseDetailParams> {
        // code and msg are always copied; data is set only when the response had data, otherwise
        // it stays null.
        val detailEntity = BaseEntity<CourseDetailParams>()
        detailEntity.msg = entity.msg
        detailEntity.code = entity.code
        entity.data?.let { data ->
            detailEntity.data = buildCourseDetailParams(data, courseId, rootId)
        }
        // Stored before returning so later stages in the chain can read the detail's status and
        // data.
        event.courseEntity = detailEntity
        return detailEntity
    }

    /**
     * 请求课程设置，详情结果不参与请求。
     */
    private fun requestCourseSetting(
        params: Map<String, Any>,
        ignored: BaseEntity<CourseDetailParams>
    ): ObservableSource<BaseEntity<CourseSettingEntity>> {
        // The detail result is taken only to fit flatMap, so this request runs after the detail
        // conversion but never depends on its content.
        return retrofitEntity.getMenuConfig(params)
    }

    /**
     * - 两次接口都成功时，沿用课程设置接口返回值；
     * - 否则用事件里的课程详情状态覆盖返回值的 code/msg。
     */
    private fun mergeCourseResult(
        event: HomeCourseDetailEvent,
        entity: BaseEntity<CourseSettingEntity>
    ): BaseEntity<CourseSettingEntity> {
        // Example: detail 200 and settings 200 keep the settings result unchanged.
        if (entity.code == 200 && event.courseEntity?.code == 200) {
            return entity
        }
        // Example: detail 404 with settings 200 gives code 404 and the detail's msg; detail 200
        // with settings 500 gives code 200 with the settings data; a missing detail entity gives
        // code 0.
        entity.code = event.courseEntity?.code ?: 0
        entity.msg = event.courseEntity?.msg
        return entity
    }

    /**
     * 构建课程详情页参数与各子页面。
     */
    fun buildCourseDetailParams(data: CourseDetailDataEntity?, courseId: Int, rootId: Int): CourseDetailParams {
        // data!! throws on null; convertCourseDetail calls this only with non-null data. Icons are
        // set on the flat catalog before the tree is built from it.
        data!!.catalog.forEach {
            it.imageRes = iconForExtension(it.icon)
        }
        val fragmentList = ArrayList<Fragment>()
        // Mutates data.authors in place: the first author gets type 1 and a type-2 entry carrying
        // data.detail as its intro is appended, so the list is never empty afterwards.
        if (data.authors.isNotEmpty()) {
            data.authors[0].type = 1
        }
        data.authors.add(CourseDetailDataEntity.AuthorsBean().apply {
            type = 2
            intro = data.detail
        })
        // Receives the same list that was just changed, including the appended entry.
        fragmentList.add(CourseDetailSecretFragment.newInstance(data.authors))

        // 转化为树
        val simpleTree = CatalogueTreeBuilder.convertToNodes(data.catalog, 0)
        val rootNodes = CatalogueTreeBuilder.getRootNodes(simpleTree)

        // 转换为各级目录实体
        val catalogueList = ArrayList<MultiItemEntity>()
        // Receives every type-0 node in depth-first pre-order across all five levels, for the
        // catalogue fragment.
        val galleryNodes = ArrayList<CatalogueNode>()
        // The walk stops at the fifth level: children of a fourth-level child are never visited or
        // shown.
        for (rootNode in rootNodes) {
            // Each level entity copies the same node fields and takes isPublic from the course,
            // not from the node.
            val levelOneItem = LevelOneEntity(rootNode.getId(), rootNode.getParentId(), rootNode.getName(), rootNode.getCourseId(), rootNode.getType(), rootNode.getIcon(), rootNode.getImageRes(), rootNode.getFiles(), rootNode.getIsLock()).apply {
                progress = rootNode.getProgress()
                isUpChainStudyRecord = rootNode.getIsUpChainStudyRecord()
                isUpChainRes = rootNode.getIsUpChainRes()
                // 设置是否公开
                isPublic = data.isPublic
                resourceId = rootNode.getResourceId()
            }
            collectNode(rootNode, galleryNodes)

            for (firstNode in rootNode.getChildren()) {
                val levelTwoItem = LevelTwoEntity(firstNode.getId(), firstNode.getParentId(), firstNode.getName(), firstNode.getCourseId(), firstNode.getType(), firstNode.getIcon(), firstNode.getImageRes(), firstNode.getFiles(), firstNode.getIsLock()).apply {
                    progress = firstNode.getProgress()
                    isUpChainStudyRecord = firstNode.getIsUpChainStudyRecord()
                    isUpChainRes = firstNode.getIsUpChainRes()
                    // 设置是否公开
                    isPublic = data.isPublic
                    resourceId = firstNode.getResourceId()
                }
                collectNode(firstNode, galleryNodes)

                for (secondNode in firstNode.getChildren()) {
                    val levelThreeItem = LevelThreeEntity(secondNode.getId(), secondNode.getParentId(), secondNode.getName(), secondNode.getCourseId(), secondNode.getType(), secondNode.getIcon(), secondNode.getImageRes(), secondNode.getFiles(), secondNode.getIsLock()).apply {
                        progress = secondNode.getProgress()
                        isUpChainStudyRecord = secondNode.getIsUpChainStudyRecord()
                        isUpChainRes = secondNode.getIsUpChainRes()
                        // 设置是否公开
                        isPublic = data.isPublic
                        resourceId = secondNode.getResourceId()
                    }
                    collectNode(secondNode, galleryNodes)

                    for (thirdNode in secondNode.getChildren()) {
                        val levelFourItem = LevelFourEntity(thirdNode.getId(), thirdNode.getParentId(), thirdNode.getName(), thirdNode.getCourseId(), thirdNode.getType(), thirdNode.getIcon(), thirdNode.getImageRes(), thirdNode.getFiles(), thirdNode.getIsLock()).apply {
                            progress = thirdNode.getProgress()
                            isUpChainStudyRecord = thirdNode.getIsUpChainStudyRecord()
                            isUpChainRes = thirdNode.getIsUpChainRes()
                            // 设置是否公开
                            isPublic = data.isPublic
                            resourceId = thirdNode.getResourceId()
                        }
                        collectNode(thirdNode, galleryNodes)

                        for (fourthNode in thirdNode.getChildren()) {
                            val levelFiveItem = LevelFiveEntity(fourthNode.getId(), fourthNode.getParentId(), fourthNode.getName(), fourthNode.getCourseId(), fourthNode.getType(), fourthNode.getIcon(), fourthNode.getImageRes(), fourthNode.getFiles(), fourthNode.getIsLock()).apply {
                                progress = fourthNode.getProgress()
                                isUpChainStudyRecord = fourthNode.getIsUpChainStudyRecord()
                                isUpChainRes = fourthNode.getIsUpChainRes()
                                // 设置是否公开
                                isPublic = data.isPublic
                                resourceId = fourthNode.getResourceId()
                            }
                            collectNode(fourthNode, galleryNodes)
                            // Children are attached only after their own subtree is filled, so
                            // each entity is complete when added to its parent.
                            levelFourItem.addSubItem(levelFiveItem)
                        }

                        levelThreeItem.addSubItem(levelFourItem)
                    }

                    levelTwoItem.addSubItem(levelThreeItem)
                }
                levelOneItem.addSubItem(levelTwoItem)
            }
            // Only top-level entities go into catalogueList; deeper levels are reached through
            // their sub items.
            catalogueList.add(levelOneItem)
        }

        val catalogueFragment = CourseDetailCatalogueFragment.newInstance()
        // The fragment list order is secret, catalogue, data, answer.
        catalogueFragment.updateData(galleryNodes, catalogueList)
        fragmentList.add(catalogueFragment)
        fragmentList.add(CourseDetailDataFragment.newInstance(courseId))
        fragmentList.add(CourseDetailAnswerFragment.newInstance(courseId, rootId))
        var introImg = ""
        // introImg stays empty when there are no intro images; otherwise the first image's url is
        // used.
        if (data.introImgs.isNotEmpty()) {
            introImg = data.introImgs[0].url
        }
        // Joins non-empty realName values with commas and drops the trailing comma. Example: "A",
        // null, "B" gives "A,B,", then "A,B".
        var author = StringBuilder()
        if (data.authors.isNotEmpty()) {
            data.authors.forEach {
                if (!it.realName.isNullOrEmpty()) {
                    author.append(it.realName).append(",")
                }
            }
            if (author.isNotEmpty()) {
                author = StringBuilder(author.substring(0, author.length - 1))
            }
        }
        // Header fields come straight from the response; intro and author are set afterwards.
        val defaultParams = CourseDetailParams(fragmentList, data.name, introImg, data.classHour, data.stuNum, data.price, data.scan, data.progress, data.goodsInfo)
        defaultParams.intro = data.intro
        defaultParams.author = author.toString()
        return defaultParams
    }

    /**
     * 类型为 0 的节点加入列表
     */
    private fun collectNode(
        node: CatalogueNode,
        list: MutableList<CatalogueNode>
    ) {
        // Only type-0 nodes are collected; other types appear only in the entity tree.
        if (node.getType() == 0) {
            list.add(node)
        }
    }
}
