/*
 * Turns a sign-in session response into the pages of a tabbed sign-record screen. signEnd and
 * signDetail each call the repository (endSign or getSignDetail) and map the SignEndEntity
 * response into a SignParamsEntity. They then wrap the stream with the loading transformer and
 * pass titles, fragments and merged groups to the view, or show the message on failure.
 * buildSignParams does the real work: it builds one SignRecordListFragment per class, plus a
 * leading all-classes fragment whose groups merge every class's students. The view must be
 * attached when either public method is called, because it is dereferenced with !!.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.SignPresenter
import app.classroom.contract.SignRecordView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataHeaderEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity.ClassSignListBean
import com.cn.zenlerix.cloudrefersclassroom.bean.SignParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.SignRecordListFragment
import java.util.ArrayList
import javax.inject.Inject

/**
 * The repository is injected, while the view comes from BasePresenter; callbacks use view? because
 * the view may be gone by the time a response arrives.
 */
class SignRecordPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<SignRecordView>(),
    SignPresenter {
    override fun signEnd(signId: Int, courseRole: String, status: RxSchedulers.LoadingStatus) {
        // The map step swaps the raw body for built pages, so the observer below is typed on
        // SignParamsEntity, not SignEndEntity.
        retrofitEntity.endSign(signId, courseRole)
            .map { result: BaseEntity<SignEndEntity> ->
                mapSignListResult(this, signId, courseRole, result)
            }.compose(RxSchedulers.createLoadingTransformer(view!!, status, canRefresh = false))
            .subscribe(object : BaseObserver<SignParamsEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<SignParamsEntity>) {
                    // The arguments line up by index: titleList[k] names fragmentList[k], and
                    // listAll is the merged group list of the all-classes page.
                    this@SignRecordPresenter.view?.showSignRecords(result.data.titleList, result.data.fragmentList,
                        result.data.listAll
                    )
                }

                override fun onFailure(result: BaseEntity<SignParamsEntity>) {
                    this@SignRecordPresenter.view?.showToast(
                        result.msg
                    )
                }
            })
    }

    /**
     * This follows the same path as signEnd but calls getSignDetail, and its success callback
     * skips the view when the mapper left data unset.
     */
    override fun signDetail(signId: Int, courseRole: String, status: RxSchedulers.LoadingStatus) {
        retrofitEntity.getSignDetail(signId, courseRole)
            .map { result: BaseEntity<SignEndEntity> ->
                mapSignRecordResult(this, signId, courseRole, result)
            }.compose(RxSchedulers.createLoadingTransformer(view!!, status, canRefresh = false))
            .subscribe(object : BaseObserver<SignParamsEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<SignParamsEntity>) {
                    result.data?.let {
                        this@SignRecordPresenter.view?.showSignRecords(it.titleList, it.fragmentList,
                            it.listAll
                        )
                    }
                }

                // The message shown here is the server's msg, which the mapper copies through
                // unchanged.
                override fun onFailure(result: BaseEntity<SignParamsEntity>) {
                    this@SignRecordPresenter.view?.showToast(
                        result.msg
                    )
                }
            })
    }


    /**
     * Builds titles, fragments and merged groups. Titles and fragments both get an all-classes
     * entry at index 0, after the per-class entries in classDetails order.
     */
    private fun buildSignParams(data: SignEndEntity, signId: Int, courseRole: String): SignParamsEntity {
        val dataList: MutableList<ClassSignListBean> = mutableListOf()
        val arrayListTitles = mutableListOf<String>()
        val arrayListFragments = mutableListOf<SignRecordListFragment>()
        for (i in data.classDetails.indices) {
            arrayListTitles.add(data.classDetails[i].className)
        }
        // This is prepended so that the title at index 0 matches the all-classes fragment inserted
        // at index 0 near the end.
        arrayListTitles.add(0, "全部班级")
        // The three accumulators take class 0's metadata, but their customList collects students
        // from every class in the loop below.
        val copyClassAll = copyClassBean(data.classDetails[0])//请假
        val copyClassAll1 = copyClassBean(data.classDetails[0])//未签到
        val copyClassAll2 = copyClassBean(data.classDetails[0])//已签到
        for (i in data.classDetails.indices) {
            val signList: MutableList<ClassSignListBean> = mutableListOf()
            // The j loop fixes the group order inside each class page as unsigned, then leave,
            // then signed. A group with no students is left out of the page.
            for (j in 1..3) {
                when (j) {
                    1 -> {
                        copyClassAll1.customList.addAll(data.classDetails[i].unsignStudents)
                        // A fresh copy per group keeps the type and customList set here from
                        // touching the other groups or the source bean.
                        val copyClassBean = copyClassBean(data.classDetails[i])
                        if (copyClassBean.unsignStudents.isNotEmpty()) {
                            copyClassBean.customList.addAll(copyClassBean.unsignStudents)
                            // Type 1002 marks the unsigned group, 1003 the leave group and 1004
                            // the signed group; the all-classes groups below use the same codes.
                            copyClassBean.type = 1002
                            signList.add(copyClassBean)
                        }

                    }
                    2 -> {
                        copyClassAll.customList.addAll(data.classDetails[i].leaveStudents)
                        val copyClassBean1 = copyClassBean(data.classDetails[i])
                        if (copyClassBean1.leaveStudents.isNotEmpty()) {
                            copyClassBean1.customList.addAll(copyClassBean1.leaveStudents)
                            copyClassBean1.type = 1003
                            signList.add(copyClassBean1)
                        }
                    }
                    3 -> {
                        copyClassAll2.customList.addAll(data.classDetails[i].signedStudents)
                        val copyClassBean2 = copyClassBean(data.classDetails[i])
                        if (copyClassBean2.signedStudents.isNotEmpty()) {
                            copyClassBean2.customList.addAll(copyClassBean2.signedStudents)
                            copyClassBean2.type = 1004
                            signList.add(copyClassBean2)
                        }
                    }
                }
            }


            val arrayList = ArrayList<CourseDataHeaderEntity>()
            // For example, 1 on leave, 2 unsigned and 3 signed give a total of 6.
            val sumNum: Int =
                data.classDetails[i].leaveStudents.size + data.classDetails[i].unsignStudents.size +
                        data.classDetails[i].signedStudents.size
            // The per-class "not signed" figure counts only unsigned students, not those on leave.
            val weiQianRen = data.classDetails[i].unsignStudents.size
            arrayList.add(
                CourseDataHeaderEntity(
                    R.mipmap.icon_course_detail_student_num,
                    "${sumNum}", "总人数"
                )
            )
            arrayList.add(
                CourseDataHeaderEntity(
                    R.mipmap.icon_notsignedin,
                    "${weiQianRen}", "未签人数"
                )
            )
            // With 3 signed out of 6, this is 3 / 6 * 100 = 50.0, shown as "50.0%"; String.format
            // uses the default locale, so the decimal separator may vary.
            val signRate = data.classDetails[i].signedStudents.size.toFloat() / sumNum * 100
            arrayList.add(
                CourseDataHeaderEntity(
                    R.mipmap.icon_rategreen,
                    "${String.format("%.1f", signRate)}%", "签到率"
                )
            )
            val fragment = SignRecordListFragment.newInstance()
            fragment.headerData = arrayList
            fragment.signList = signList
            // signType is set to signId, exactly as passed in.
            fragment.signType = signId
            fragment.remark = data.createAt
            fragment.location = data.location
            fragment.teacherMiddleEvent = TeacherMiddleEvent(signId, data.signType, 0, null, courseRole, 0,
                data.signContent, 0)
            arrayListFragments.add(fragment)
        }
        if (copyClassAll1.customList.isNotEmpty()) {
            // toSet keeps the first occurrence in its original order, so a student who appears in
            // several classes is listed once if the entries are equal.
            val distinctList = copyClassAll1.customList.toSet()
            copyClassAll1.customList.clear()
            copyClassAll1.customList.addAll(distinctList)
            copyClassAll1.type = 1002
            dataList.add(copyClassAll1)
        }
        if (copyClassAll.customList.isNotEmpty()) {
            val distinctList = copyClassAll.customList.toSet()
            copyClassAll.customList.clear()
            copyClassAll.customList.addAll(distinctList)
            copyClassAll.type = 1003
            dataList.add(copyClassAll)
        }
        if (copyClassAll2.customList.isNotEmpty()) {
            val distinctList = copyClassAll2.customList.toSet()
            copyClassAll2.customList.clear()
            copyClassAll2.customList.addAll(distinctList)
            copyClassAll2.type = 1004
            dataList.add(copyClassAll2)
        }
        val arrayList1 = ArrayList<CourseDataHeaderEntity>()
        // The totals are taken after deduplication, so they can be lower than the sum of the
        // per-class totals.
        val sumNum1: Int =
            copyClassAll.customList.size + copyClassAll1.customList.size + copyClassAll2.customList.size
        // Unlike the per-class figure, this adds students on leave to the unsigned ones. For
        // example, 2 on leave and 3 unsigned give 5.
        val weiQianRen1 = copyClassAll.customList.size + copyClassAll1.customList.size
        arrayList1.add(
            CourseDataHeaderEntity(
                R.mipmap.icon_course_detail_student_num,
                "${sumNum1}", "总人数"
            )
        )
        arrayList1.add(
            CourseDataHeaderEntity(
                R.mipmap.icon_notsignedin,
                "${weiQianRen1}", "未签人数"
            )
        )
        // For example, 4 signed out of a deduplicated total of 10 gives 40.0%.
        val signRate = copyClassAll2.customList.size.toFloat() / sumNum1 * 100
        arrayList1.add(
            CourseDataHeaderEntity(
                R.mipmap.icon_rategreen, "${String.format("%.1f", signRate)}%",
                "签到率"
            )
        )
        val fragment = SignRecordListFragment.newInstance()
        fragment.signList = dataList
        fragment.headerData = arrayList1
        fragment.remark = data.createAt
        fragment.signType = signId
        fragment.location = data.location
        fragment.teacherMiddleEvent = TeacherMiddleEvent(signId, data.signType, 0, null, courseRole, 0,
            data.signContent, 0)
        // Inserting at index 0 puts the all-classes page first, lining up with the title prepended
        // earlier.
        arrayListFragments.add(0, fragment)
        // dataList is both the all-classes fragment's signList and the listAll passed to the view.
        return SignParamsEntity(arrayListTitles, arrayListFragments, dataList)
    }

    /**
     * Copies msg and code and builds data only when the response carries data; otherwise data
     * stays unset, and the caller checks for that before showing anything.
     */
    private fun mapSignRecordResult(
        presenter: SignRecordPresenter, signId: Int, courseRole: String,
        result: BaseEntity<SignEndEntity>,
    ): BaseEntity<SignParamsEntity> {
        val newData = BaseEntity<SignParamsEntity>()
        newData.msg = result.msg
        newData.code = result.code
        result.data?.let {
            newData.data = presenter.buildSignParams(it, signId, courseRole)
        }
        return newData
    }
    private fun mapSignListResult(
        presenter: SignRecordPresenter, signId: Int, courseRole: String,
        result: BaseEntity<SignEndEntity>,
    ): BaseEntity<SignParamsEntity> {
        val newData = BaseEntity<SignParamsEntity>()
        newData.msg = result.msg
        newData.code = result.code
        // As in mapSignRecordResult, data stays unset when the response has no data.
        result.data?.let {
            newData.data = presenter.buildSignParams(it, signId, courseRole)
        }
        return newData
    }

    /**
     * Copies the class metadata and the three student lists into a new bean. customList and type
     * are not taken from the source, so callers fill them per group. The student lists are
     * assigned rather than rebuilt here, and the copies never modify them.
     */
    private fun copyClassBean(bean: ClassSignListBean): ClassSignListBean {
        val copyClassBean = ClassSignListBean()
        copyClassBean.classId = bean.classId
        copyClassBean.unsignRate = bean.unsignRate
        copyClassBean.className = bean.className
        copyClassBean.signRate = bean.signRate
        copyClassBean.leaveNum = bean.leaveNum
        copyClassBean.unsignNum = bean.unsignNum
        copyClassBean.signedNum = bean.signedNum
        copyClassBean.leaveStudents = bean.leaveStudents
        copyClassBean.signedStudents = bean.signedStudents
        copyClassBean.unsignStudents = bean.unsignStudents
        return copyClassBean
    }


}
