/*
 * Loads a course's detail page for the view by chaining repository requests into one Rx stream.
 * Course detail and update tips are zipped together, then the scan, menu config, assistant power
 * and mobile-bind requests run one after another. A HomeCourseDetailEvent created per call is
 * filled step by step with the converted detail, the menu setting and the assistant-power
 * response. After the chain emits, the view receives each part whose code is 200. The detail
 * conversion turns the flat catalogue into a five-level expandable tree, a role-filtered node list
 * and the page's three fragments, and share info is loaded by its own separate request.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import androidx.fragment.app.Fragment
import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.CourseSettingView
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailDataEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSettingEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeCourseDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFiveEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelFourEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelOneEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelThreeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LevelTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TipsEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailCatalogueFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseDetailSecretFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.home.NewsInformationFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import model.CatalogueNode
import tree.CatalogueTreeBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课程详情业务协调器。
 */
class CourseDetailPresenter2  @Inject constructor(
    private val courseApi: ClassroomRepository
) : BasePresenter<CourseSettingView>() {


   /**
    * Starts the whole detail load and returns nothing; results reach the view through
    * dispatchCourseDetail. The view must be attached, because getView()!! is evaluated while the
    * subscription is built and throws otherwise.
    */
   fun loadCourseDetail(
       isPublic: Int,
       courseId: Int,
       type: Int,
       courseRole: String,
       classId: Int,
       taskId: Int,
       status: RxSchedulers.LoadingStatus
   ) {
       // Query for getCourseDetail. classId is sent only for the exact role string "STUDENT", and
       // taskId only when positive, so a taskId of 0 or below leaves that key out.
       val courseDetailMap: MutableMap<String, String> =
           LinkedHashMap()
       courseDetailMap["id"] = "$courseId"
       courseDetailMap["type"] = "$type"
       courseDetailMap["courseRole"] = courseRole
       if (courseRole == "STUDENT") {
           courseDetailMap["classId"] = "$classId"
       }
       if (taskId > 0) {
           courseDetailMap["taskId"] = taskId.toString()
       }
       // paramsOne goes to listUpdateTips; here classId is put in as a string while courseId stays
       // an Int, and classId again only for STUDENT.
       val paramsOne: MutableMap<String, Any> =
           LinkedHashMap()
       if (courseRole == "STUDENT") {
           paramsOne["classId"] = "$classId"
       }
       paramsOne["courseRole"] = courseRole
       paramsOne["courseId"] = courseId
       // paramsTwo goes to getMenuConfig in the fetchSecondaryInfo step and is built now so the
       // chain's lambdas can capture it.
       val paramsTwo: MutableMap<String, Any> =
           LinkedHashMap()
       paramsTwo["courseId"] = courseId
       paramsTwo["isPublic"] = isPublic
       paramsTwo["courseRole"] = courseRole

       // Shared accumulator for this one load: buildCourseEntity, fetchCourseSetting and
       // fetchLookAssistant write into it, and dispatchCourseDetail reads it, so each call needs
       // its own instance.
       val resultData = HomeCourseDetailEvent()
       // zip subscribes to both requests together and calls mergeCatalogueRecords once both have
       // emitted. Each later flatMap waits for the previous response before starting its request,
       // and the order matters because each step stores the response it receives. An error from
       // any request ends the chain, and the later requests are then not made.
       val observable = Observable
           .zip(courseApi.getCourseDetail(courseDetailMap),
               courseApi.listUpdateTips(paramsOne),
               BiFunction<BaseEntity<CourseDetailDataEntity>, BaseEntity<MutableList<TipsEntity>>, BaseEntity<CourseDetailDataEntity>> { response1, response2 ->
                   mergeCatalogueRecords(response1, response2)
               })
          .map { baseEntity -> buildCourseEntity( this,courseRole,resultData,baseEntity) }
           .flatMap {
               // Requests scanCourse for the course id; the converted detail arriving here is
               // already stored in resultData, so it is not passed on.
               fetchCatalogueById(this,courseId,it)
           }.flatMap {
            // Receives the scanCourse response, which fetchSecondaryInfo does not read, and
            // replaces it with the getMenuConfig request.
            fetchSecondaryInfo(this,paramsTwo,it)
           }.flatMap {
               // Stores the getMenuConfig response as the course setting, then requests assistant
               // power for taskId.
               fetchCourseSetting(resultData,this,taskId,it)
           }.flatMap {
               // Stores the assistant-power response as lookAssistant, then requests
               // checkMobileBind, whose response is what the chain emits.
               fetchLookAssistant(resultData,this,it)
           }.map {
               // When either the detail or the bind response is not 200, overwrites the bind
               // response's code and message with the detail's, so the final status follows the
               // detail request.
               mergeCourseStatus(resultData,it)
           }
       // The transformer gets the caller's loading status. doOnNext dispatches before the
       // subscriber sees the item, so the view is updated even when onFailure then shows a toast.
       observable.compose(
           RxSchedulers.createLoadingTransformer(
               getView()!!,
               status,
               false
           )
       ).doOnNext { entity: BaseEntity<*> ->
           dispatchCourseDetail(this,resultData,entity)
       }.map {
           // Only the code and message of the merged answer are read below.
           @Suppress("UNCHECKED_CAST")
           it as BaseEntity<String>
       }.subscribe(object : BaseObserver<String>(getView()!!) {
           // Nothing is needed here, because the view was already updated in doOnNext.
           override fun onSuccess(t: BaseEntity<String>) {
           }

           override fun onFailure(t: BaseEntity<String>) {
               // t.msg was set by mergeCourseStatus, so after a failed detail request it is the
               // detail's message; it is null when the detail entity was missing.
               getView()?.showToast(t.msg)
           }
       })
   }

    /**
     * Loads share info with PAGE_LOADING status. Unlike loadCourseDetail, it uses
     * BaseObserverNoLog and passes true as the transformer's last argument.
     */
    fun loadCourseSecret(
        courseId: Int,
        courseRole: String
    ) {
        // courseId is sent as a string here, and the role is sent for every role without any
        // classId.
        val params = LinkedHashMap<String, String>()
        params["courseId"] = courseId.toString()
        params["courseRole"] = courseRole
        // The getShareInfo response text is passed to showCourseName. Null data shows nothing.
        val observable = courseApi.getShareInfo(params)
        observable.compose(RxSchedulers.createLoadingTransformer(
            getView()!!,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            true
        ))
            .subscribe(object : BaseObserverNoLog<String>(getView()!!) {
                override fun onSuccess(t: BaseEntity<String>) {
                    t.data?.let { getView()?.showCourseName(it) }
                }

                override fun onFailure(t: BaseEntity<String>) {
                    getView()?.showToast(t.msg)
                }
            })
    }

    /**
     * Converts one course detail into the page's CourseDetailParams and mutates its input along
     * the way: catalogue items get image resources, the authors list gains an entry, and collected
     * nodes get oneParentId. baseEntity must not be null; buildCourseEntity calls this only with
     * non-null data.
     */
    @Throws(IllegalAccessException::class)
    fun buildCourseDetailParams(baseEntity: CourseDetailDataEntity?,courseRole:String): CourseDetailParams {
        // Resolves each catalogue item's image from its icon extension before the tree is built,
        // so every level entity copies the resolved imageRes.
        baseEntity!!.catalog.forEachIndexed { index, catalogItem ->
            catalogItem.imageRes = catalogItem.icon.iconForExtension()
        }
        val listFragment: MutableList<Fragment> = ArrayList()
        // The first listed author is marked type 1, and a type-2 entry carrying the course detail
        // text is appended after all authors; the secret fragment receives this combined list.
        if (baseEntity.authors.isNotEmpty()) baseEntity.authors[0].type = 1
        val authorsBean = CourseDetailDataEntity.AuthorsBean().apply {
            this.type = 2
            this.intro = baseEntity.detail
        }
        baseEntity.authors.add(authorsBean)
        val secretFragment = CourseDetailSecretFragment.newInstance(baseEntity.authors)

        // Holds the index of the root whose subtree contains a node with isLastOpen == 1, or -1
        // when there is none. Only levels two to five are checked, and when several nodes match,
        // the last one in traversal order wins. Example: roots at index 0 and 1 that each hold a
        // last-opened lesson give 1.
        var level2Index = -1
        // roleNodeList collects visible nodes depth-first, each parent before its children.
        // nodeLevelOneEntityList holds only root entities, and deeper entities hang under them as
        // sub items.
        val roleNodeList: MutableList<CatalogueNode> = ArrayList()
        val nodeLevelOneEntityList= mutableListOf<MultiItemEntity>()
        val rootNodeList = CatalogueTreeBuilder.getRootNodes(
            CatalogueTreeBuilder.convertToNodes(baseEntity.catalog, 0)
        )
        var levelOneEntity: LevelOneEntity?
        var levelTwoEntity: LevelTwoEntity?
        var levelThreeEntity: LevelThreeEntity?
        var levelFourEntity: LevelFourEntity?
        var levelFiveEntity: LevelFiveEntity?
        rootNodeList.forEachIndexed { index, oneItem ->
            levelOneEntity = LevelOneEntity(oneItem.id, oneItem.parentId, oneItem.name, oneItem.courseId, oneItem.type, oneItem.icon, oneItem.imageRes, oneItem.files, oneItem.isLock)
            // Every level copies the same fields from its node, except isUpChainStudyRecord, which
            // is taken from the course rather than the node.
            levelOneEntity!!.progress = oneItem.progress
            levelOneEntity!!.isLastOpen = oneItem.isLastOpen
            levelOneEntity!!.recordId = oneItem.recordId
            levelOneEntity!!.isUpChainStudyRecord = baseEntity.isUpChainStudyRecord
            levelOneEntity!!.isUpChainRes = oneItem.isUpChainRes
            levelOneEntity!!.isPublic = oneItem.isPublic
            levelOneEntity!!.resourceId = oneItem.resourceId
            levelOneEntity!!.lockEndTime = oneItem.lockEndTime
            levelOneEntity!!.lockStartTime = oneItem.lockStartTime
            levelOneEntity!!.lockType = oneItem.lockType
            // oneParentId is set to the root's id at every level, so any entity can reach its
            // top-level chapter.
            levelOneEntity!!.oneParentId = oneItem.id
            collectVisibleNode(oneItem, roleNodeList, courseRole, oneItem.id)
            // The five nested loops match the five entity classes. Children of a fifth-level node
            // are not visited, so they get no entity and are never collected.
            for (indexTwo in oneItem.children.indices) {
                val twoItem = oneItem.children[indexTwo]
                levelTwoEntity = LevelTwoEntity(twoItem.id, twoItem.parentId, twoItem.name, twoItem.courseId, twoItem.type, twoItem.icon, twoItem.imageRes, twoItem.files, twoItem.isLock)
                levelTwoEntity!!.progress = twoItem.progress
                levelTwoEntity!!.isLastOpen = twoItem.isLastOpen
                levelTwoEntity!!.recordId = twoItem.recordId
                levelTwoEntity!!.isUpChainStudyRecord = baseEntity.isUpChainStudyRecord
                levelTwoEntity!!.isUpChainRes = twoItem.isUpChainRes
                levelTwoEntity!!.isPublic = twoItem.isPublic
                levelTwoEntity!!.resourceId = twoItem.resourceId
                levelTwoEntity!!.lockEndTime = twoItem.lockEndTime
                levelTwoEntity!!.lockStartTime = twoItem.lockStartTime
                levelTwoEntity!!.lockType = twoItem.lockType
                levelTwoEntity!!.oneParentId = oneItem.id
                if (levelTwoEntity!!.isLastOpen == 1) {
                    level2Index = index
                }
                collectVisibleNode(twoItem, roleNodeList, courseRole, oneItem.id)
                for (indexThree in twoItem.children.indices) {
                    val threeItem = twoItem.children[indexThree]
                    levelThreeEntity = LevelThreeEntity(threeItem.id, threeItem.parentId, threeItem.name, threeItem.courseId, threeItem.type, threeItem.icon, threeItem.imageRes, threeItem.files, threeItem.isLock)
                    levelThreeEntity!!.progress = threeItem.progress
                    levelThreeEntity!!.isLastOpen = threeItem.isLastOpen
                    levelThreeEntity!!.recordId = threeItem.recordId
                    levelThreeEntity!!.isUpChainStudyRecord = baseEntity.isUpChainStudyRecord
                    levelThreeEntity!!.isUpChainRes = threeItem.isUpChainRes
                    levelThreeEntity!!.isPublic = threeItem.isPublic
                    levelThreeEntity!!.resourceId = threeItem.resourceId
                    levelThreeEntity!!.lockEndTime = threeItem.lockEndTime
                    levelThreeEntity!!.lockType = threeItem.lockType
                    levelThreeEntity!!.lockStartTime = threeItem.lockStartTime
                    levelThreeEntity!!.oneParentId = oneItem.id
                    if (levelThreeEntity!!.isLastOpen == 1) {
                        // A last-opened node expands every ancestor from level two down to its
                        // parent; level-one entities are never expanded here.
                        levelTwoEntity!!.setExpanded(true)
                        level2Index = index
                    }
                    collectVisibleNode(threeItem, roleNodeList, courseRole, oneItem.id)

                    for (indexFour in threeItem.children.indices) {
                        val fourItem = threeItem.children[indexFour]
                        levelFourEntity = LevelFourEntity(fourItem.id, fourItem.parentId, fourItem.name, fourItem.courseId, fourItem.type, fourItem.icon, fourItem.imageRes, fourItem.files, fourItem.isLock)
                        levelFourEntity!!.progress = fourItem.progress
                        levelFourEntity!!.isLastOpen = fourItem.isLastOpen
                        levelFourEntity!!.recordId = fourItem.recordId
                        levelFourEntity!!.isUpChainStudyRecord = baseEntity.isUpChainStudyRecord
                        levelFourEntity!!.isUpChainRes = fourItem.isUpChainRes
                        levelFourEntity!!.isPublic = fourItem.isPublic
                        levelFourEntity!!.resourceId = fourItem.resourceId
                        levelFourEntity!!.lockEndTime = fourItem.lockEndTime
                        levelFourEntity!!.lockType = fourItem.lockType
                        levelFourEntity!!.lockStartTime = fourItem.lockStartTime
                        levelFourEntity!!.oneParentId = oneItem.id
                        if (levelFourEntity!!.isLastOpen == 1) {
                            levelTwoEntity!!.setExpanded(true)
                            levelThreeEntity!!.setExpanded(true)
                            level2Index = index
                        }
                        collectVisibleNode(fourItem, roleNodeList, courseRole, oneItem.id)

                        for (indexFive in fourItem.children.indices) {
                            val fiveItem = fourItem.children[indexFive]
                            levelFiveEntity = LevelFiveEntity(fiveItem.id, fiveItem.parentId, fiveItem.name, fiveItem.courseId, fiveItem.type, fiveItem.icon, fiveItem.imageRes, fiveItem.files, fiveItem.isLock)
                            levelFiveEntity!!.progress = fiveItem.progress
                            levelFiveEntity!!.isLastOpen = fiveItem.isLastOpen
                            levelFiveEntity!!.recordId = fiveItem.recordId
                            levelFiveEntity!!.isUpChainStudyRecord = baseEntity.isUpChainStudyRecord
                            levelFiveEntity!!.isUpChainRes = fiveItem.isUpChainRes
                            levelFiveEntity!!.isPublic = fiveItem.isPublic
                            levelFiveEntity!!.resourceId = fiveItem.resourceId
                            levelFiveEntity!!.lockEndTime = fiveItem.lockEndTime
                            levelFiveEntity!!.lockType = fiveItem.lockType
                            levelFiveEntity!!.lockStartTime = fiveItem.lockStartTime
                            levelFiveEntity!!.oneParentId = oneItem.id
                            // At level five the node is collected before the last-open check,
                            // unlike at the other levels; the two steps are independent, so the
                            // order does not change the result.
                            collectVisibleNode(fiveItem, roleNodeList, courseRole, oneItem.id)
                            if (levelFiveEntity!!.isLastOpen == 1) {
                                levelTwoEntity!!.setExpanded(true)
                                levelThreeEntity!!.setExpanded(true)
                                levelFourEntity!!.setExpanded(true)
                                level2Index = index
                            }
                            // Each entity is attached only after its own children have been added,
                            // so it is complete when it reaches its parent.
                            levelFourEntity.addSubItem(levelFiveEntity)
                        }
                        levelThreeEntity.addSubItem(levelFourEntity)
                    }
                    levelTwoEntity.addSubItem(levelThreeEntity)
                }
                levelOneEntity.addSubItem(levelTwoEntity)
            }
            nodeLevelOneEntityList.add(levelOneEntity)
        }


        // The first argument is always 1; level2Index is -1 when nothing was last opened.
        val catalogueFragment = CourseDetailCatalogueFragment.newInstance(1,level2Index)
        // The fragment gets both the flat role-filtered list and the expandable tree built above.
        catalogueFragment.updateData(roleNodeList, nodeLevelOneEntityList)

        // Fragments are added in the order catalogue, secret, news, at indices 0, 1 and 2.
        listFragment.add(catalogueFragment)
        listFragment.add(secretFragment)
        listFragment.add(NewsInformationFragment.newInstance())

        // Only the first intro image is used, and an empty list gives an empty string.
        val image = if(baseEntity.introImgs.isNotEmpty() )baseEntity.introImgs[0].url else ""
        val entity = CourseDetailParams(
            listFragment,baseEntity.name, image,
            baseEntity.classHour,
            baseEntity.stuNum, baseEntity.price, baseEntity.scan, baseEntity.progress
        )
        // authors already holds the appended type-2 entry, so size > 1 means at least one real
        // author exists. Example: one server author gives size 2 and that author's realName, while
        // no authors gives size 1 and an empty string.
        entity.author = if(baseEntity.authors.size > 1) baseEntity.authors[0].realName else ""
        entity.redPoints = baseEntity.redPoints
        entity.intro = baseEntity.intro

        return entity
    }



    companion object {
        /**
         * 把目录学习记录按节点 id 合并到目录项中。
         */
        private fun mergeCatalogueRecords(response1: BaseEntity<CourseDetailDataEntity>, response2: BaseEntity<MutableList<TipsEntity>>):BaseEntity<CourseDetailDataEntity>{
            // Merging is skipped when either response has null data or when the catalogue or the
            // tips are empty; response1 is then returned unchanged.
            val hasDetailData = response1.data != null && response2.data != null &&
                    !(response1.data!!).catalog.isNullOrEmpty() &&
                    !response2.data.isNullOrEmpty()
            if (hasDetailData) {
                // Compares each catalogue item against every tip, n × m checks in all. A tip
                // matches when its nodeId equals the item id, and its recordId replaces the
                // item's; when several tips share a nodeId, the last one wins. Example: catalogue
                // ids 3 and 5 with one tip for node 5 carrying recordId 9 give item 5 recordId 9
                // and leave item 3 untouched.
                for (i in response1.data!!.catalog.indices) {
                    for (j in response2.data!!.indices) {
                        if (response1.data!!.catalog[i].id == response2.data!![j].nodeId) {
                            response1.data!!.catalog[i].recordId = response2.data!![j].recordId
                        }
                    }
                }
            }
            // The detail response itself is mutated and returned, not a copy of it.
            return response1
        }

        /**
         * 组装课程详情参数，并把结果写入事件。
         */
        private fun buildCourseEntity( courseDetailPresenter: CourseDetailPresenter2,
                                      courseRole: String,
                                      resultData: HomeCourseDetailEvent,
                                      baseEntity: BaseEntity<*>
        ): BaseEntity<CourseDetailParams> {
            // code and msg are copied even when data is null, so a failed detail keeps its status
            // for mergeCourseStatus and for dispatch.
            val courseEntity = BaseEntity<CourseDetailParams>()
            courseEntity.msg = baseEntity.msg
            courseEntity.code = baseEntity.code
            // The cast throws ClassCastException if data is not a CourseDetailDataEntity; the zip
            // step passes the getCourseDetail response.
            if (baseEntity.data != null) {
                courseEntity.data = courseDetailPresenter.buildCourseDetailParams(baseEntity.data  as CourseDetailDataEntity,courseRole)
            }
            // The entity is stored before returning because the later steps replace the stream
            // item with other responses but still need this one.
            resultData.courseEntity = courseEntity
            return courseEntity
        }

        /**
         * The incoming entity is not used; the scanCourse response is widened to BaseEntity<*> so
         * it fits the flatMap chain.
         */
        private fun fetchCatalogueById(courseDetailPresenter: CourseDetailPresenter2, courseId:Int, baseEntity: BaseEntity<*>): Observable<BaseEntity<*>> {
            return courseDetailPresenter.courseApi.scanCourse(courseId).map<BaseEntity<*>> { it }
        }

        /**
         * The incoming scanCourse response is not used; getMenuConfig runs with paramsTwo as built
         * in loadCourseDetail.
         */
        private fun fetchSecondaryInfo(courseDetailPresenter: CourseDetailPresenter2, paramsTwo:Map<String, Any>, baseEntity: BaseEntity<*>): Observable<BaseEntity<CourseSettingEntity?>> {
            return courseDetailPresenter.courseApi.getMenuConfig(paramsTwo)
        }

        private fun fetchCourseSetting(resultData: HomeCourseDetailEvent,
                                       courseDetailPresenter: CourseDetailPresenter2,
                                       taskId: Int,
                                       baseEntity: BaseEntity<*>): Observable<BaseEntity<*>> {
            // The incoming entity is the getMenuConfig response from the previous step.
            @Suppress("UNCHECKED_CAST")
            resultData.courseSettingEntity = baseEntity as BaseEntity<CourseSettingEntity>
            // The assistant-power response is widened to BaseEntity<*> and becomes the next step's
            // input.
            return courseDetailPresenter.courseApi.querySelfAssistantPower(taskId).map<BaseEntity<*>> { it }
        }

        private fun fetchLookAssistant(resultData: HomeCourseDetailEvent, courseDetailPresenter: CourseDetailPresenter2, baseEntity: BaseEntity<*>): Observable<BaseEntity<*>> {
            // The data type is not checked by this cast, so a mismatch would only surface where
            // the list is used in showCourseTags.
            @Suppress("UNCHECKED_CAST")
            resultData.lookAssistant = baseEntity as BaseEntity<List<String>>
            // The checkMobileBind response is the item the chain finally emits, and it goes to
            // mergeCourseStatus.
            return courseDetailPresenter.courseApi.checkMobileBind().map<BaseEntity<*>> { it }
        }

        private fun mergeCourseStatus(resultData: HomeCourseDetailEvent, baseEntity: BaseEntity<*>): BaseEntity<*> {
            val courseEntity = resultData.courseEntity
            // Examples: detail 200 with bind 200 leaves the bind response unchanged, and detail
            // 200 with bind 500 becomes 200 with the detail's message. Detail 401 gives 401 with
            // its message, and a missing detail entity gives code 0 and a null message.
            if (courseEntity == null || courseEntity.code != 200 || baseEntity.code != 200) {
                baseEntity.code = courseEntity?.code ?:0
                baseEntity.msg = courseEntity?.msg
            }
             return baseEntity
        }

        /**
         * 把事件中请求成功的各项数据分发给视图。
         */
        private fun dispatchCourseDetail(courseDetailPresenter: CourseDetailPresenter2, resultData: HomeCourseDetailEvent, baseEntity: BaseEntity<*>){
            // lookAssistant holds the querySelfAssistantPower response, stored by fetchLookAssistant.
            if (resultData.lookAssistant != null && resultData.lookAssistant!!.code == 200) {
               // Each of the three parts is shown on its own; a part is skipped when its code is
               // not 200 or its data is null, and the others are not affected.
               resultData.lookAssistant!!.data?.let { courseDetailPresenter.getView()?.showCourseTags(it) }
            }
            if (resultData.courseEntity != null && resultData.courseEntity!!.code == 200) {
                resultData.courseEntity!!.data?.let { courseDetailPresenter.getView()?.showCourseDetailParams(it) }
            }

            // The setting is the getMenuConfig response stored by fetchCourseSetting.
            if (resultData.courseSettingEntity != null && resultData.courseSettingEntity!!.code == 200) {
                resultData.courseSettingEntity!!.data?.let { courseDetailPresenter.getView()?.showCourseSetting(it) }
            }
        }
    }


   /**
    * Adds a node to rolenodeList when the role may see it and writes oneParentId on every node it
    * adds.
    */
   private fun collectVisibleNode(
       node: CatalogueNode,
       rolenodeList: MutableList<CatalogueNode>,
       courseRole: String,
       oneParentId: Int
    ) {
        val now = System.currentTimeMillis()
        //类型为 1、2、6 的节点不收集
        if (node.type != 1&&node.type != 2&&node.type != 6) {

            // The role check is an exact string match, so any other value, including a different
            // letter case, falls to the collect-all branch.
            if (courseRole == "STUDENT") {//学生只收集 isLock 为 0，或 isLock 为 1 且当前处于锁定时间段内的节点
                // For students, isLock values other than 0 and 1 are never collected.
                if(node.isLock == 0){
                    node.oneParentId = oneParentId
                    rolenodeList.add(node)
                }else if(node.isLock == 1){
                    // Lock times are parsed with the date-only pattern. Both dates are inclusive, the end
                    // date covering its whole day, compared against the time captured once at the start of this method.
                    val start = DateUtils.parse(node.lockStartTime, "yyyy-MM-dd")
                    // Example: with lock start day S and end day E, a student sees the node from
                    // the parsed start of S until one day past the parsed start of E, and not
                    // before or after that window.
                    if (now >= start && now < DateUtils.parse(node.lockEndTime, "yyyy-MM-dd") + java.util.concurrent.TimeUnit.DAYS.toMillis(1)) {
                        node.oneParentId = oneParentId
                        rolenodeList.add(node)
                    }
                }
            } else {//非学生角色全部收集
                // Non-student roles get no lock check at all, and only the type filter applies to
                // them.
                node.oneParentId = oneParentId
                rolenodeList.add(node)
            }

        }



    }



}
