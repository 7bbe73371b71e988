/*
 * Extends BaseView with two methods that both take a UserInfoEntity, one for info and one for the
 * profile.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface UserInfoView : BaseView {
    fun showUserInfo(entity: UserInfoEntity)
    fun showUserProfile(entity: UserInfoEntity)
}
