/*
 * Has two callbacks, and each one takes a plain List of SecondSpecialEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface SpecialView : BaseView {
    fun showSpecials(list: List<SecondSpecialEntity>)
    fun showSpecialRecords(list: List<SecondSpecialEntity>)
}
