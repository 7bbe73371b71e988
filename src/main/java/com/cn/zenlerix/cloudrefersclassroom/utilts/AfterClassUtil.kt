/*
 * Turns a catalogue node that quotes a piece of course work into a screen to open.
 * requestQuoteData asks the server for the quoted node's details, and routeByResType picks a
 * target activity from the returned resource type, publish flag and course role. Each route posts
 * course data under the "course_data" key before it starts the activity. For unpublished
 * attachments, the list of work items is built in runInBackground first. Only then is it posted
 * and the screen opened.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import model.CatalogueNode
import com.cn.zenlerix.cloudrefersclassroom.bean.ExerciseLookEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SchoolworkEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ExerciseLookActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentAfterClassWorkActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentHomeWorkDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherHomeWorkDetailActivity
import event.CourseDataEvent
import event.CourseDataTask
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds no state. Every dependency, including the activity, the disposable container and the
 * loading callbacks, is passed into each call.
 */
class AfterClassUtil {

    /**
     * 请求引用节点数据（调接口 + 组装 + 导航）
     */
    fun requestQuoteData(
        resourceId: Int,
        isPublic: Int,
        nodeId: Int,
        courseRole: String,
        node: CatalogueNode,
        activity: FragmentActivity,
        mCompositeDisposable: CompositeDisposable,
        showLoading: (Unit) -> Unit,
        hideLoading: (Unit) -> Unit
    ) {
        // The request body is a plain map. It always carries resourceId, isPublic, nodeId and
        // courseRole.
        val params = mutableMapOf<String, Any>()
        params["resourceId"] = resourceId
        params["isPublic"] = isPublic
        params["nodeId"] = nodeId
        params["courseRole"] = courseRole
        // A taskId of 0 is treated as "no task", so the key is left out rather than sent as 0.
        if (UserSession.instance.taskId != 0) {
            params["taskId"] = UserSession.instance.taskId
        }

        ApiClient.getInstance().retrofit.getWorkQuoteNodeInfo(params).subscribeWithTransform(
            {
                // The subscription is added to the caller's CompositeDisposable so it can be
                // disposed with its owner. The loading indicator is hidden on both completion and
                // error, so it does not stay visible after a failure.
                doOnSubscribe { mCompositeDisposable.add(it); showLoading(Unit) }
                    .doOnComplete { hideLoading(Unit) }
                    .doOnError { hideLoading(Unit) }
            },
            {
                val response = this
                // Only code 200 with non-null data leads anywhere. Other codes, and the empty
                // error handler, end the call without navigation or a message.
                when (response.code) {
                    200 -> {
                        response.data?.let { entity ->
                            routeByResType(entity, node, courseRole, activity, mCompositeDisposable)
                        }
                    }
                }
            },
            { }
        )

    }

    /**
     * 通用跳转：保存 CourseDataTask 并启动 Activity
     */
    private fun launchWithCourseData(
        intent: Intent,
        node: CatalogueNode,
        activity: FragmentActivity
    ) {
        // The node is wrapped with two empty lists. The event is posted before startActivity, so
        // it exists by the time the new screen is created.
        val courseData = CourseDataTask(node, ArrayList(), ArrayList())
        postEvent(courseData, "course_data")
        activity.startActivity(intent)
    }

    /**
     * 根据资源类型路由
     */
    private fun routeByResType(
        entity: ExerciseLookEntity,
        node: CatalogueNode,
        courseRole: String,
        activity: FragmentActivity,
        mCompositeDisposable: CompositeDisposable
    ) {
        // Branches are checked in order and the first match wins. ANNEX with isPublish 1 only
        // routes for the roles "STUDENT" and "TEACHER". Any other resType, publish value or role
        // opens nothing.
        when {
            // ✅ 习题
            entity.resType == "QUESTION" -> {
                val intent = Intent(activity, ExerciseLookActivity::class.java)
                launchWithCourseData(intent, node, activity)
            }

            // ✅ 未发布作业
            entity.resType == "ANNEX" && entity.isPublish == 0 -> {
                runInBackground(mCompositeDisposable, {
                    val list = ArrayList<HomeWorkStudentCommitEntity>()
                    val schoolwork = SchoolworkEntity()
                    schoolwork.requirement = entity.bindAnnex?.requirement ?: ""
                    // The first item is always type 1 and carries the requirement text. An empty
                    // string is used when bindAnnex or its requirement is null.
                    list.add(HomeWorkStudentCommitEntity(1, schoolwork, null, null, Int.MAX_VALUE, null, null, false))
                    entity.bindAnnex?.resFileList?.let { resFileList ->
                        if (resFileList.isNotEmpty()) {
                            // Items follow a fixed order: one type 2 item holding every picture
                            // URL, then one type 3 per video, one type 4 per music file, and one
                            // type 5 per other file. For example, files [picture a, music b, pdf
                            // c, picture d] give: type 1, then type 2 with [a.url, d.url], then
                            // type 4 for b, then type 5 for c.
                            val pictureUrls = resFileList.filter { it.icon == "picture" }.map { it.url }
                            val videos = resFileList.filter { it.icon == "video" }
                            // 除音频、图片、视频以外的其它文件
                            val others = resFileList.filter {
                                !(it.icon == "music" || it.icon == "picture" || it.icon == "video")
                            }
                            if (pictureUrls.isNotEmpty()) {
                                list.add(HomeWorkStudentCommitEntity(2, null, pictureUrls, null))
                            }
                            if (videos.isNotEmpty()) {
                                for (file in videos) {
                                    // Video items get no progress value. Music and other files
                                    // start with progress "0".
                                    val filesEntity = FilesEntity().apply {
                                        icon = file.icon
                                        name = file.name
                                        url = file.url
                                    }
                                    list.add(HomeWorkStudentCommitEntity(3, null, null, filesEntity))
                                }
                            }
                            for (file in resFileList.filter { it.icon == "music" }) {
                                val filesEntity = FilesEntity().apply {
                                    icon = file.icon
                                    name = file.name
                                    url = file.url
                                    progress = "0"
                                }
                                list.add(HomeWorkStudentCommitEntity(4, null, null, filesEntity))
                            }
                            if (others.isNotEmpty()) {
                                for (file in others) {
                                    val filesEntity = FilesEntity().apply {
                                        icon = file.icon
                                        name = file.name
                                        url = file.url
                                        progress = "0"
                                        // Only the type 5 items get an imageRes, which is chosen
                                        // from the file's icon string.
                                        imageRes = iconForExtension(file.icon)
                                    }
                                    list.add(HomeWorkStudentCommitEntity(5, null, null, filesEntity))
                                }
                            }
                        }
                    }
                    // The finished list is the producer's result. It is handed to the second
                    // lambda.
                    list
                }, {
                    val intent =
                        Intent(activity, StudentAfterClassWorkActivity::class.java)
                    // A CourseDataEvent is posted here rather than the CourseDataTask used by
                    // launchWithCourseData.
                    postEvent(CourseDataEvent(this), "course_data")
                    activity.startActivity(intent)
                })
            }
            // ✅ 学生已发布作业
            entity.resType == "ANNEX" && entity.isPublish == 1 && courseRole == "STUDENT" -> {
                val intent = Intent(activity, StudentHomeWorkDetailActivity::class.java).apply {
                    // The extra keys are kept as they stand: "course_data" holds receiverType,
                    // "type" holds schoolWorkType and "all_id" holds schoolWorkId.
                    putExtra("course_data", entity.receiverType)
                    putExtra("type", entity.schoolWorkType)
                    putExtra("all_id", entity.schoolWorkId)
                }
                launchWithCourseData(intent, node, activity)
            }

            // ✅ 教师已发布作业
            entity.resType == "ANNEX" && entity.isPublish == 1 && courseRole == "TEACHER" -> {
                // Uses the same extras as the student branch. Only the target activity differs.
                val intent = Intent(activity, TeacherHomeWorkDetailActivity::class.java).apply {
                    putExtra("course_data", entity.receiverType)
                    putExtra("type", entity.schoolWorkType)
                    putExtra("all_id", entity.schoolWorkId)
                }
                launchWithCourseData(intent, node, activity)
            }
        }
    }
}
