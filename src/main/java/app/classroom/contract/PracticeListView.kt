/*
 * Practice list contract: the view shows a wrapped ShiTiListEntity list and also hands its answer
 * states back as a SparseIntArray.
 */
package app.classroom.contract

import android.util.SparseIntArray
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface PracticeListView : BaseView {
  fun showPracticeList(practiceListEntity: BaseSecondEntity<ShiTiListEntity>)
  fun getAnswerStates(): SparseIntArray
}
