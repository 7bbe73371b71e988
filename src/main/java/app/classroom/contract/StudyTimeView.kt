/*
 * Extends BaseView with one method for a StudyTimeEntity and one for a StudyTimeDetailEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface StudyTimeView : BaseView {
    fun showStudyTime(entity: StudyTimeEntity)
    fun showStudyTimeDetail(entity: StudyTimeDetailEntity)
}
