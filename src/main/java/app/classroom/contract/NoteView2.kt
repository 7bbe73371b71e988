/*
 * Note list callbacks: a list, an empty state, or a deletion reported as a message plus a list
 * position.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface NoteView2 : BaseView {
  fun showNoteList(noteList: List<NoteListEntiy>)

  fun showNoteDeleted(msg: String, position: Int)

  fun showNoteEmpty()
}
