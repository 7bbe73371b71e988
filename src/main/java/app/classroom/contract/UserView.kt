/*
 * Receives a plain List of classes and, separately, user info wrapped in a BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface UserView : BaseView {
    fun showClassList(classList: List<ClassListEntity>)
    fun showUserInfo(info: BaseSecondEntity<UserInfoEntity>)
}
