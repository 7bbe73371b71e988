/*
 * View contract with one callback that shows an error message.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ErrorView2 : BaseView {
  fun showErrorMessage(msg: String)
}
