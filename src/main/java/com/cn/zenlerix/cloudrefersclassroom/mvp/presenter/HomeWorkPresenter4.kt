/*
 * Drives the homework screens: each public method builds a request map, calls ClassroomRepository,
 * wraps the Rx stream in the loading transformer and reports back to HomeWorkView2, with failures
 * shown as a toast. The detail request passes the server reply through buildTeacherHomeWorkDetail,
 * which sets file icons and download state from the local download folder, groups attachments into
 * typed list items and builds one tab page per receiving class. The score request chains two
 * calls: the statistics reply gets its distribution list and is kept in a shared Ref holder, then
 * the student list is merged into one list. Once the second reply arrives, the statistics status
 * is copied onto it and both results go to the view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import androidx.fragment.app.Fragment
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SchoolworkEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ScoreDistributedEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WorkDataStatEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherHomeWorkDetailFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.appendExtensionIfMissing
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.HomeWorkDetailPresenter
import app.classroom.contract.HomeWorkView2
import io.reactivex.rxjava3.core.Observable
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The repository is injected and the view comes from BasePresenter; every chain dereferences it
 * with !!, so these methods must only be called while a view is attached.
 */
class HomeWorkPresenter4 @Inject constructor(private val retrofitEntity: ClassroomRepository) :
    BasePresenter<HomeWorkView2>(),
    HomeWorkDetailPresenter {
    /**
     * 按各等级比例生成分数分布列表。
     */
    private fun buildScoreDistribution(entity: BaseEntity<WorkDataStatEntity>): BaseEntity<WorkDataStatEntity> {
        // Changes entity.data in place and returns the same object; when data is null nothing
        // changes and the entity passes through as is. The four entries are always in the fixed
        // order excellent, good, medium, failing, each pairing a colour resource with its rate
        // field.
        entity.data?.apply {
            val scoreDistributedEntityList = mutableListOf<ScoreDistributedEntity>()
            scoreDistributedEntityList.add(
                ScoreDistributedEntity(
                    R.color.color_007bff,
                    excellentLvlRate, "优秀"
                )
            )
            scoreDistributedEntityList.add(
                ScoreDistributedEntity(
                    R.color.color_0DCB8D, goodLvlRate, "良好"
                )
            )
            scoreDistributedEntityList.add(
                ScoreDistributedEntity(
                    R.color.color_FF9943, midLvlRate, "中等"
                )
            )
            scoreDistributedEntityList.add(
                ScoreDistributedEntity(
                    R.color.underline, flunkLvlRate, "不及格"
                )
            )
            // Assigns a new list rather than appending, so running this twice on one entity does
            // not produce duplicate entries.
            list = scoreDistributedEntityList
        }
        return entity
    }

    /**
     * 保存作业统计结果，再继续请求学生成绩明细。
     */
    private fun loadStudentScoreDetail(
        workDataStatEntity: Ref.ObjectRef<BaseEntity<WorkDataStatEntity>>,
        presenter: HomeWorkPresenter4,
        paramsOne: MutableMap<String, Any>,
        element: BaseEntity<WorkDataStatEntity>
    ): Observable<BaseEntity<StudentCommitScoreSecondEntity>> {
        // Saves the statistics reply in the shared holder before the second request goes out. The
        // flatMap result carries only the student entity, so doOnNext and onSuccess in
        // loadStudentScoreStats read the statistics from here.
        workDataStatEntity.element = element
        // The presenter argument is always `this` at the only call site, so this is the same
        // repository as retrofitEntity.
        return presenter.retrofitEntity.listSubmittedStudents(paramsOne)
            .map {
                mergeStudentLists(it)
            }
    }

    /**
     * Flattens the three groups into allSubmitStudent in the order noCorrectStudents,
     * correctStudents, noSubmitStudents, skipping null or empty groups. Example: 2, 3 and 0
     * entries give a list of 5 with the two noCorrectStudents first. When data is null the entity
     * is returned unchanged and allSubmitStudent is left unset.
     */
    private fun mergeStudentLists(it: BaseEntity<StudentCommitScoreSecondEntity>): BaseEntity<StudentCommitScoreSecondEntity> {
        val mutableList = mutableListOf<StudentCommitScoreEntity>()
        it.data?.run {
            noCorrectStudents?.run {
                if (isNotEmpty()) {
                    mutableList.addAll(this)
                }
            }
            correctStudents?.run {
                if (isNotEmpty()) {
                    mutableList.addAll(this)
                }
            }
            noSubmitStudents?.run {
                if (isNotEmpty()) {
                    mutableList.addAll(this)
                }
            }
            allSubmitStudent = mutableList
        }
        return it
    }

    // 统计请求未成功时，把它的状态码和提示带到最终结果上
    private fun copyResultStatus(
        workDataStatEntity: Ref.ObjectRef<BaseEntity<WorkDataStatEntity>>,
        entity: BaseEntity<StudentCommitScoreSecondEntity>
    ) {
        // Any code other than 200 is copied, including the case where the holder is still empty:
        // the code then becomes 0 and msg becomes null. This runs in doOnNext, before the observer
        // gets the item, so the observer sees the overwritten code and message.
        if (workDataStatEntity.element?.code != 200) {
            entity.code = workDataStatEntity.element?.code ?: 0
            entity.msg = workDataStatEntity.element?.msg
        }
    }

    /**
     * 根据本地下载目录回填文件图标和下载状态。
     */
    private fun updateFileStatus(
        files: List<FilesEntity>?,
        file: File
    ) {
        // Every file gets imageRes from its icon, but only files with a non-empty url get a
        // downloadStatus; the rest keep their previous value. The checked path is the download
        // folder, then the stored USER_ID, then course_name followed by a backslash and the name
        // with its extension appended if missing. The status is 114 when that file exists and 112
        // otherwise. The name is force-unwrapped, so a file that has a url but a null name throws
        // here.
        files?.run {
            if (isNotEmpty()) {
                for (i in files.indices) {
                    files[i].imageRes = iconForExtension(files[i].icon)
                    files[i].url?.run {
                        if (isNotEmpty()) {
                            files[i].downloadStatus = if (FileUtils.fileExists(
                                    "${file.path}/${
                                        MmkvStore.getInt(
                                            "USER_ID"
                                        )
                                    }/${MmkvStore.getString("course_name")}\\" + appendExtensionIfMissing(files[i].name!!, files[i].url)
                                )
                            ) 114 else 112
                        }
                    }
                }
            }
        }
    }

    /**
     * 把作业详情拆成列表项，并按接收班级生成子页面和标题。
     */
    private fun buildTeacherHomeWorkDetail(
        presenter: HomeWorkPresenter4,
        downPathFile: File,
        schListId: Int,
        entity: BaseEntity<SchoolworkEntity>
    ): BaseEntity<HomeWorkTeacherDetailEntity> {
        // The header item (type 1) always comes first and wraps the whole data object, even when
        // data is null; its last argument is Int.MAX_VALUE, while the copy in itemList2 below uses
        // 3.
        val itemList = mutableListOf<HomeWorkStudentCommitEntity>()
        itemList.add(HomeWorkStudentCommitEntity(1, entity.data, null, null, Int.MAX_VALUE))
        val fragments = mutableListOf<Fragment>()
        val classList = mutableListOf<String>()
        entity.data?.apply {
            // Runs before the grouping below so that every grouped FilesEntity already carries
            // imageRes and downloadStatus.
            if (!files.isNullOrEmpty()) {
                presenter.updateFileStatus(files, downPathFile)
            }
            // Groups files by icon. All pictures become one type-2 item holding their urls, with a
            // null url stored as "". Each video becomes a type-3 item, each music file a type-4
            // item with progress reset to "0", and anything else a type-5 item. Example: files
            // [pdf, picture, video, picture] give the header, one type-2 item with 2 urls, one
            // type-3 item and one type-5 item, for 4 items in that order.
            files?.run {
                if (isNotEmpty()) {
                    val picUrl = mutableListOf<String>()

                    val mutableList = mutableListOf<FilesEntity>()
                    forEach {
                        if (it.icon == "picture")
                            mutableList.add(it)
                    }
                    mutableList.forEach {
                        picUrl.add(it.url ?: "")
                    }

                    val mutableList2 = mutableListOf<FilesEntity>()
                    forEach {
                        if ("video" == it.icon)
                            mutableList2.add(it)
                    }

                    val mutableList3 = mutableListOf<FilesEntity>()
                    forEach {
                        if ("music" != it.icon && "picture" != it.icon && "video" != it.icon)
                            mutableList3.add(it)
                    }
                    // A picture with a null url still adds "", so this is true whenever at least
                    // one picture exists.
                    if (picUrl.isNotEmpty()) {
                        itemList.add(
                            HomeWorkStudentCommitEntity(
                                2, this@apply, picUrl, null
                            )
                        )
                    }
                    mutableList2.forEach {
                        itemList.add(
                            HomeWorkStudentCommitEntity(
                                3, this@apply, null, it
                            )
                        )
                    }
                    val musicList = mutableListOf<FilesEntity>()
                    forEach {
                        if ("music" == it.icon)
                            musicList.add(it)
                    }
                    musicList.forEach { f ->
                        f.progress = "0"
                        itemList.add(
                            HomeWorkStudentCommitEntity(
                                4, this@apply, null, f
                            )
                        )
                    }
                    if (mutableList3.isNotEmpty()) {
                        mutableList3.forEach {
                            itemList.add(
                                HomeWorkStudentCommitEntity(
                                    5, this@apply, null, it
                                )
                            )
                        }
                    }
                }
            }
            // The tabs start with an "all" page using receiver id 0, followed by one page per
            // receiver, so fragments and classList stay the same length with matching indexes.
            // Example: 2 receivers give 3 pages and 3 titles. With no receivers both lists stay
            // empty.
            receiverList?.run {
                if (isNotEmpty()) {
                    fragments.add(
                        TeacherHomeWorkDetailFragment.newInstance(
                            schListId, 0, "COMMON"
                        )
                    )
                    classList.add("全部")
                    forEach {
                        fragments.add(
                            TeacherHomeWorkDetailFragment.newInstance(
                                schListId, it.receiverId, "COMMON"
                            )
                        )
                        classList.add(it.receiverName)
                    }
                }
            }

        }
        val itemList2 = mutableListOf<HomeWorkStudentCommitEntity>()
        itemList2.add(HomeWorkStudentCommitEntity(1, entity.data, null, null, 3))

        // A new envelope carries the source code and msg so the observer can still judge success.
        // Its data is never null, even when the source data is null; in that case it holds only
        // the header items.
        val newBaseEntity = BaseEntity<HomeWorkTeacherDetailEntity>()
        newBaseEntity.code = entity.code;
        newBaseEntity.msg = entity.msg;
        newBaseEntity.data = HomeWorkTeacherDetailEntity(itemList, fragments, classList, itemList2)
        return newBaseEntity
    }

    /**
     * 更新作业状态，成功后通知页面。
     */
    fun updateSchoolworkStatus(
        schListId: Int, status: String, courseRole: String
    ) {
        // On success the view is told to show its empty state; failures show the server message.
        val mutableMapOf: MutableMap<String, Any> = mutableMapOf()
        mutableMapOf["schoolworkId"] = schListId
        mutableMapOf["status"] = status
        mutableMapOf["courseRole"] = courseRole
        retrofitEntity.updateSchoolWorkStatus(mutableMapOf)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false
                )
            )
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    view?.showHomeWorkEmpty()
                }
            })
    }

    /**
     * 按开始和结束时间更新作业，时间大于 0 时才提交对应字段。
     */
    fun updateSchoolWorkTime(
        schListId: Int,
        startTimeGo: Long,
        endTimeGo: Long,
        status: String,
        courseRole: String
    ) {
        // Each time field is sent only when its value is above 0. Example: startTimeGo 0 with a
        // positive endTimeGo sends only endTime, formatted with the pattern below.
        val mutableMapOf: MutableMap<String, Any> = mutableMapOf()
        mutableMapOf["schoolworkId"] = schListId
        if (startTimeGo > 0) mutableMapOf["startTime"] =
            DateUtils.format(startTimeGo, "yyyy/MM/dd HH:mm:ss")
        if (endTimeGo > 0) mutableMapOf["endTime"] =
            DateUtils.format(endTimeGo, "yyyy/MM/dd HH:mm:ss")
        mutableMapOf["status"] = status
        mutableMapOf["courseRole"] = courseRole
        retrofitEntity.updateSchoolWorkTime(mutableMapOf)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true
                )
            )
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    // msg is force-unwrapped, so a success reply without a message throws here.
                    view?.showHomeWorkTip(result.msg!!)
                }
            })
    }

    /**
     * 请求作业详情，并整理成页面所需的列表项和班级子页面。
     */
    override fun requestHomeWorkDetail(
        workType: String,
        status: RxSchedulers.LoadingStatus,
        voteStatus: Int,
        courseRole: String,
        type: String,
        schListId: Int,
        downPathFile: File,
        studentID: Int,
        className: String
    ) {
        val mutableMapOf: MutableMap<String, Any> = mutableMapOf()
        mutableMapOf["schoolworkId"] = schListId
        mutableMapOf["type"] = type
        mutableMapOf["courseRole"] = courseRole
        mutableMapOf["workType"] = workType
        // Example: voteStatus 3 sends "1", while 0 or a negative value sends "0".
        mutableMapOf["isRedPoint"] = if (voteStatus > 0) "1" else "0"

        val mutableMapOneAt: MutableMap<String, Any> = mutableMapOf()
        mutableMapOneAt["schoolworkId"] = schListId
        mutableMapOneAt["courseRole"] = courseRole
        if (studentID > 0) mutableMapOneAt["receiverId"] = studentID

        // The reply is converted inside the chain, before the loading transformer. An exception
        // thrown while building the detail ends the stream with an error, so onSuccess is not
        // called.
        retrofitEntity.getSchoolWork(mutableMapOf).map {
            buildTeacherHomeWorkDetail(this, downPathFile, schListId, it)
        }.compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<HomeWorkTeacherDetailEntity>(view!!) {
                override fun onFailure(result: BaseEntity<HomeWorkTeacherDetailEntity>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<HomeWorkTeacherDetailEntity>) {
                    view?.showHomeWorkDetail(result.data!!)
                }
            })
    }

    fun deleteSchoolWork(schListId: Int, courseRole: String) {
        val mutableMapOf: MutableMap<String, Any> = mutableMapOf()
        mutableMapOf["schoolworkId"] = schListId
        mutableMapOf["courseRole"] = courseRole

        retrofitEntity.deleteSchoolWork(mutableMapOf)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true
                )
            )
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    // A successful delete is reported through showHomeWorkError with the server
                    // message.
                    view?.showHomeWorkError(result.msg!!)
                }
            })
    }

    /**
     * 分页加载作业列表，班级和状态只在有值时提交。
     */
    fun loadHomeWorkList(
        courseRole: String,
        courseId: Int,
        classID: Int,
        pager: Int,
        homeWorkStatus: String,
        status: RxSchedulers.LoadingStatus
    ) {
        // The page size is fixed at 15. classId is sent only when above 0 and status only when
        // non-empty. Example: classID 0 and status "" send just courseId, pageIndex, courseRole
        // and pageSize.
        val mutableMapOneAt: MutableMap<String, Any> = mutableMapOf()
        mutableMapOneAt["courseId"] = courseId
        if (classID > 0) mutableMapOneAt["classId"] = classID
        mutableMapOneAt["pageIndex"] = pager
        mutableMapOneAt["courseRole"] = courseRole
        mutableMapOneAt["pageSize"] = 15
        if (homeWorkStatus.isNotEmpty()) mutableMapOneAt["status"] = homeWorkStatus
        retrofitEntity.listSchoolWorks(mutableMapOneAt)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<HomeWorkListEntity>>(view!!) {
                // A failed reply and a thrown error both switch the view to its error state; the
                // thrown-error path passes an empty message after the base handling.
                override fun onFailure(result: BaseEntity<BaseSecondEntity<HomeWorkListEntity>>) {
                    view?.showToast(result.msg)
                    view?.showHomeWorkError(result.msg ?: "")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showHomeWorkError("")
                }

                override fun onSuccess(result: BaseEntity<BaseSecondEntity<HomeWorkListEntity>>) {
                    view?.showHomeWorkList(result.data!!)
                }
            })
    }

    /**
     * 先请求作业统计，再请求学生成绩明细，两份结果分别交给页面。
     */
    fun loadStudentScoreStats(
        schListId: Int, classID: Int, courseRole: String, workType: String
    ) {
        // The two maps use the same class value under different keys: classId for the statistics
        // call and receiverId for the student-list call. Both are left out when the value is 0 or
        // below.
        val mutableMapOfOne: MutableMap<String, Any> = mutableMapOf()
        mutableMapOfOne["schoolworkId"] = schListId
        mutableMapOfOne["courseRole"] = courseRole
        mutableMapOfOne["workType"] = workType
        if (classID > 0) mutableMapOfOne["classId"] = classID
        val mutableMapOf: MutableMap<String, Any> = mutableMapOf()
        mutableMapOf["schoolworkId"] = schListId
        mutableMapOf["courseRole"] = courseRole
        mutableMapOf["workType"] = workType
        if (classID > 0) mutableMapOf["receiverId"] = classID
        // The holder starts empty and is filled only when the statistics request emits;
        // copyResultStatus and onSuccess both depend on this.
        val workDataStatEntity = Ref.ObjectRef<BaseEntity<WorkDataStatEntity>>()
        // Order: statistics request, distribution list, then the student request through flatMap.
        // If the statistics call errors, the stream ends before the second request. A statistics
        // reply with a non-200 code still lets the second request run, and its code is copied over
        // afterwards.
        retrofitEntity.getWorkDataStat(mutableMapOfOne).map {
            buildScoreDistribution(it)
        }.flatMap {
            loadStudentScoreDetail(workDataStatEntity, this, mutableMapOf, it)
        }.compose(
            RxSchedulers.createLoadingTransformer(
                view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false
            )
        )
            .doOnNext {
                copyResultStatus(workDataStatEntity, it)
            }
            .subscribe(object : BaseObserver<StudentCommitScoreSecondEntity>(view!!) {
                override fun onFailure(result: BaseEntity<StudentCommitScoreSecondEntity>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<StudentCommitScoreSecondEntity>) {
                    // Each part is delivered separately: the score list only when the merged data
                    // is non-null, and the statistics only when the holder has a reply with data.
                    result.data?.run {
                        view?.showCommitScore(this)
                    }
                    workDataStatEntity.element?.run {
                        data?.run {
                            view?.showWorkStat(data!!)
                        }
                    }
                }
            })
    }

}
