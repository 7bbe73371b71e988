/*
 * Drives the teacher's student-picking screen: rebuilding one student list per chosen class,
 * starting draws, submitting hand-picked students and loading the resulting picks, with each
 * result reported to the attached StudentPickView. reloadClassFragments fires one request per
 * class. Each ClassStudentsObserver then fills fragments, fragmentTitles and the shared
 * studentDraws pool, and the last one to answer calls setupTabs. Every request sends the session's
 * course role. Most calls dereference view with !!, so the view must be attached first.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.StudentPickView
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SelectMemberEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDrawEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.IssueChoiceClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.StudentListFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import javax.inject.Inject

class IssueClassPresenter @Inject constructor(
        private var retrofit: ClassroomRepository) : BasePresenter<StudentPickView>() {

    /**
     * Kept parallel to fragmentTitles, so index i of each list describes the same tab.
     */
    val fragments = ArrayList<StudentListFragment>()
    val fragmentTitles = ArrayList<String>()

    companion object {
        // Shared by every presenter instance. Only this class can replace it, but callers may
        // still add to or clear its contents, as ClassStudentsObserver does.
        var studentDraws = ArrayList<StudentDrawEntity>()
            private set
    }

    /**
     * Called once every class fragment exists. Inserting at index 0 puts the all-classes tab
     * first, so three classes yield four tabs.
     */
    internal fun setupTabs(fragments: ArrayList<StudentListFragment>, fragmentTitles: ArrayList<String>) {
        fragments.add(0, StudentListFragment.newInstance(studentDraws, "全部班级"))
        fragmentTitles.add(0, "全部班级")
        view!!.showStudentList(fragments, fragmentTitles)
    }

    fun loadSamplingStudents(samplingId: Int, num: Int) {
        val params = LinkedHashMap<String, Any>()
        params["samplingId"] = samplingId
        // Fetches the picks of one sampling for the teacher role and shows them with the requested
        // count. A null list is ignored.
        retrofit.getSamplingDetailByPath(samplingId, "TEACHER")
                .compose(RxSchedulers.createLoadingTransformer(view, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<List<ChouRenEntity>>(view!!) {
                    override fun onSuccess(t: BaseEntity<List<ChouRenEntity>>) {
                        if (t.data != null) {
                            view?.showPickedStudents(t.data, samplingId, num)
                        }
                    }

                    override fun onFailure(t: BaseEntity<List<ChouRenEntity>>) {
                        view?.showToast(t.msg)
                    }
                })
    }

    fun createStudentDraw(count: Int, courseId: Int, classIdsArray: IntArray) {
        val params = LinkedHashMap<String, Any>()
        val ids = Array<String?>(classIdsArray.size) { classIdsArray[it].toString() }
        params["classIds"] = ids
        params["courseId"] = courseId
        params["num"] = count
        params["courseRole"] = UserSession.instance.courseRole


        // Starts a draw with no loading indicator. On success the returned number goes to
        // showPickCount, and on failure the pick controls are reset.
        retrofit.addSamplingRob(params)
                .compose(RxSchedulers.createLoadingTransformer<BaseEntity<Int>>(view!!, RxSchedulers.LoadingStatus.NO_LOADING, false))
                .subscribe(object : BaseObserver<Int>(view!!) {
                    override fun onSuccess(t: BaseEntity<Int>) {
                        view!!.showPickCount(t.data)
                    }

                    override fun onFailure(t: BaseEntity<Int>) {
                        view?.resetPick()
                        ToastUtils.showShort(t.msg)
                    }
                })
    }

    fun submitSelectedStudents(mClassAdapter: IssueChoiceClassAdapter, pageAdapter: HomePagerAdapter, courseId: Int?) {
        val classIds = IntArray(mClassAdapter.data.size)
        mClassAdapter.data.forEachIndexed { index, it -> classIds[index] = it.id }
        val selectedStudentIds = LinkedHashSet<Int>()
        // Walks every page, including the all-classes page when present, so a student picked on
        // two pages is counted once, and the set keeps first-seen order. Each page must be a
        // StudentListFragment or the cast throws.
        for (i in 0 until pageAdapter.count) {
            val students = (pageAdapter.getItem(i) as StudentListFragment).getSelectedStudents()
            for (j in 0 until students.size) {
                selectedStudentIds.add(students[j].uid)
                // Selection flags are cleared on every collected student before the check below,
                // so they stay cleared even if nothing is sent.
                students[j].isSelected = false
                students[j].isChecked = false
            }
        }
        //转listct
        selectedStudentIds.toList()
        if (mClassAdapter.data.isEmpty() || selectedStudentIds.isEmpty()) {
            ToastUtils.showShort("请选择班级和学生")
            return
        }
        val uids = selectedStudentIds.toIntArray()
        val params = LinkedHashMap<String, Any>()
        params["uidList"] = uids
        params["classIds"] = classIds
        params["courseId"] = courseId ?: 0
        params["courseRole"] = UserSession.instance.courseRole

        retrofit.uploadSamplingResult(params)
                .compose(RxSchedulers.createLoadingTransformer<BaseEntity<Int>>(view, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .subscribe(object : BaseObserver<Int>(view!!) {
                    override fun onFailure(t: BaseEntity<Int>) {
                        ToastUtils.showShort("数据加载失败!")
                    }

                    override fun onSuccess(t: BaseEntity<Int>) {
                        // The returned number is treated as a sampling id, and its picks are
                        // loaded with a count of 1.
                        loadSamplingStudents(t.data, 1)
                    }
                })
    }

    fun selectMembers(courseId: Int, num: Int, exempt: Boolean, classId: IntArray) {
        val params = LinkedHashMap<String, Any>()
        params["courseId"] = courseId
        params["classIds"] = classId
        // The exempt flag is sent as 1 or 0, and the teaching record id is always 0.
        params["waiverAble"] = if (exempt) 1 else 0
        params["teachRecordId"] = 0
        params["courseRole"] = UserSession.instance.courseRole
        params["num"] = num
        retrofit.addSampling(params)
                .compose(RxSchedulers.createLoadingTransformer(view, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<SelectMemberEntity>(view!!) {
                    override fun onSuccess(t: BaseEntity<SelectMemberEntity>) {
                        // Only a response that carries selected members updates the count, using
                        // the sampling's id.
                        if (t.data.selectMember != null) {
                            view?.showPickCount(t.data.id)
                        }
                    }

                    override fun onFailure(t: BaseEntity<SelectMemberEntity>) {
                        view?.showToast(t.msg)
                        view?.resetPick()
                    }
                })
    }


    /**
     * Rebuilds the per-class lists for the given classes. Emptying the shared pool first stops the
     * all-classes tab from keeping students of classes that are no longer chosen.
     */
    fun reloadClassFragments(list: List<ChoiceClassEntity>, pageAdapter: HomePagerAdapter?) {
        //所有班级学生列表
        studentDraws.clear()
        for (fragment in fragments) {
            // Each old fragment's list is emptied and redrawn, and any exception is printed while
            // the loop continues.
            synchronized(Thread.currentThread()) {
                try {
                    fragment.getStudents()?.clear()
                    fragment.getAdapter().notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Clearing before the requests start lets each observer's count begin from zero.
        fragments.clear()
        pageAdapter?.notifyDataSetChanged()
        fragmentTitles.clear()
        for (i in 0 until list.size) {
            // One request per class, each with a single-id array, so two classes mean two requests
            // and two observers with positions 0 and 1.
            val ids = intArrayOf(list[i].id)
            val params = LinkedHashMap<String, Any>()
            params["classIds"] = ids
            params["courseRole"] = UserSession.instance.courseRole
            retrofit.listSamplingCandidates(params)
                    .compose(RxSchedulers.createLoadingTransformer<BaseEntity<List<StudentDrawEntity>>>(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING,false))
                    .subscribe(ClassStudentsObserver(list, i, this, view!!))
        }
    }


}
