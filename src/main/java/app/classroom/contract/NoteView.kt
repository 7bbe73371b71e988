/*
 * Extends BaseView with two display methods, so notes and questions arrive separately: a plain
 * NoteListEntiy list, and questions wrapped in BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface NoteView : BaseView {
    fun showNoteList(notes: List<NoteListEntiy>)
    fun showNoteQuestions(entity: BaseSecondEntity<QuestionEntiy>)
}
