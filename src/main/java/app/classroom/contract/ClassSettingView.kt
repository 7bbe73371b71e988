/*
 * Callbacks for class errors, class messages, an image URL with a name, and the end of class.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ClassSettingView : BaseView {
    fun showClassError(msg: String)
    fun showClassSetting(imgUrl: String, name: String)
    fun showClassMessage(msg: String)
    fun onClassEnd()
}
