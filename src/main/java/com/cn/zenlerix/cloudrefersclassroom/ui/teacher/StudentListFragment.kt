/*
 * Lists the students that can be drawn and lets the teacher tick them, keeping each choice on its
 * StudentDrawEntity. newInstance stores the list and course role before the fragment is shown.
 * initListeners then hands that list to the adapter and toggles flags on taps, and the host reads
 * the result through getSelectedStudents. Each student carries two flags: isSelected is the choice
 * that getSelectedStudents reads, and isChecked is a pending tick that prepareSearch resets from
 * isSelected.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDrawEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentStudentListBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.DrawStudentAdapter
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import java.util.concurrent.TimeUnit

class StudentListFragment : BaseMvpFragment<RetrofitPresenter>() {

    companion object {
        fun newInstance(list: List<StudentDrawEntity>?, courseRole: String?): StudentListFragment {
            val fragment = StudentListFragment()
            // The list is cast to ArrayList, so the caller has to pass one.
            fragment.setStudents(list as ArrayList<StudentDrawEntity>)
            fragment.setCourseRole(courseRole)
            return fragment
        }
    }

    private var students: ArrayList<StudentDrawEntity>? = null
    private var courseRole: String? = null
    private val mViewBinding by viewBinding(FragmentStudentListBinding::bind)

    private val mAdapter: DrawStudentAdapter by lazy {
        DrawStudentAdapter()
    }

    override fun getLayoutResId() = R.layout.fragment_student_list

    override fun loadData() {
    }

    override fun initViews() {
    }

    override fun initListeners() {
        // Taps arrive through throttleClicksWithUnit with a 200 ms window; each handled tap flips
        // both flags together and redraws only that row.
        throttleClicksWithUnit(mAdapter.quickEntityStream(), { quickEntity: QuickEntity<StudentDrawEntity> ->
            val entity = quickEntity.entity!!
            entity.isSelected = !entity.isSelected
            entity.isChecked = !entity.isChecked
            mAdapter.notifyItemChanged(quickEntity.position!!)
        }, 200L, TimeUnit.MILLISECONDS)
        mViewBinding.mRecyclerList.adapter = mAdapter
        // Binds whatever list was set before this ran; calling setStudents afterwards does not
        // update the adapter.
        mAdapter.setNewData(students)
    }

    fun getSelectedStudents(): MutableList<StudentDrawEntity> {
        val data = students
        // A null or empty list gives a new empty list; otherwise the result is a new list of the
        // students whose isSelected is true, in their original order.
        if (data.isNullOrEmpty()) return mutableListOf()
        val list = mutableListOf<StudentDrawEntity>()
        data.forEach {
            if (it.isSelected) list.add(it)
        }
        return list
    }

    /** Before the search screen opens: each student's pending tick starts from the committed choice. */
    fun prepareSearch() {
        students?.forEach { it.isChecked = it.isSelected }
    }

    fun getStudents(): ArrayList<StudentDrawEntity>? {
        return students
    }

    fun setStudents(students: ArrayList<StudentDrawEntity>?) {
        this.students = students
    }

    fun getAdapter(): DrawStudentAdapter {
        return mAdapter
    }

    fun getViewBinding(): FragmentStudentListBinding {
        return mViewBinding
    }

    fun getCourseRole(): String? {
        return courseRole
    }

    fun setCourseRole(courseRole: String?) {
        this.courseRole = courseRole
    }

}
