/*
 * Handles one class's student-list response: builds its fragment, pools its students on the
 * presenter, records its tab, and asks the presenter to show the tabs once every class has
 * answered.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.classroom.contract.StudentPickView
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDrawEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.StudentListFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils

// 一对多观察者，每个一班级对应一个观察者
class ClassStudentsObserver(private val  mChoiceClasses: List<ChoiceClassEntity>, private val mPosition: Int,private val issue: IssueClassPresenter,view: StudentPickView)
    : BaseObserver<List<StudentDrawEntity>>(view) {

    override fun onSuccess(t: BaseEntity<List<StudentDrawEntity>>) {
        val fragment = StudentListFragment.newInstance(t.data, mChoiceClasses[mPosition].name)
        // No deduplication happens here, so a student in two classes is pooled twice.
        IssueClassPresenter.studentDraws.addAll(t.data)
        issue.fragments.add(fragment)
        issue.fragmentTitles.add(fragment.getCourseRole()?:"未知")
        // Fragments arrive in response order, and a failed request keeps the count below the class
        // total, so the tabs never appear.
        if (issue.fragments.size == mChoiceClasses.size) {
            issue.setupTabs(issue.fragments, issue.fragmentTitles)
        }
    }

    override fun onFailure(t: BaseEntity<List<StudentDrawEntity>>) {
        ToastUtils.showShort(t.msg)
    }
}
