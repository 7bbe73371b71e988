/*
 * User info contract with one callback receiving a UserInfoEntity to display.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface UserInfoView2 : BaseView {
  fun showUserInfo(entity: UserInfoEntity)
}
