/*
 * View callbacks for a feedback result with message and path, or an error.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface FeedbackView2 : BaseView {
  fun showFeedback(msg: String, path: String)

  fun showFeedbackError(msg: String)
}
