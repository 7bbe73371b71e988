/*
 * Student pick callbacks: set up list fragments with titles, show picked students with resource
 * and background ids, show a count, or reset.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.StudentListFragment

interface StudentPickView : BaseView {
  fun showStudentList(fragments: ArrayList<StudentListFragment>, titles: ArrayList<String>)

  fun showPickedStudents(students: List<ChouRenEntity>, resId: Int, bgId: Int)

  fun showPickCount(count: Int)

  fun resetPick()
}
