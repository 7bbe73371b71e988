/*
 * Extends BaseView with one method that takes a CuoTiBenEntity together with a text string.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.CuoTiBenEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface MistakeBookView : BaseView {
    fun showMistakeItem(item: CuoTiBenEntity, text: String)
}
