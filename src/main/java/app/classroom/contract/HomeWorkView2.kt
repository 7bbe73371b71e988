/*
 * View contract for homework screens: a presenter pushes a wrapped homework list, a teacher-side
 * detail, commit scores, statistics, tips, errors or an empty state through these callbacks.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WorkDataStatEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface HomeWorkView2 : BaseView {
  fun showHomeWorkList(entity: BaseSecondEntity<HomeWorkListEntity>)

  fun showHomeWorkTip(msg: String)

  fun showHomeWorkDetail(entity: HomeWorkTeacherDetailEntity)

  fun showCommitScore(entity: StudentCommitScoreSecondEntity)

  /**
   * showHomeWorkError carries a message while showHomeWorkEmpty carries none, so the implementer
   * chooses its own empty display.
   */
  fun showHomeWorkError(msg: String)

  fun showHomeWorkEmpty()
  fun showWorkStat(entity: WorkDataStatEntity)
}
