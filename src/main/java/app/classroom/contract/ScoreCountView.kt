/*
 * Score count callbacks: an IntArray of scores with two counts, or a message.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ScoreCountView : BaseView {
  fun showScoreCounts(scores: IntArray, count: Int, totalCount: Int)

  fun showMessage(msg: String)
}
