/*
 * Pick screen callbacks: show a picked ChouRenEntity with a resource id, or turn picking on or
 * off.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface RandomPickView : BaseView {
  fun showPickedResult(resId: Int, entity: ChouRenEntity)

  fun setPickEnabled(enabled: Boolean)
}
