package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

/**
 * The login result arrives first; the guides come once the follow-up loads are done.
 */
interface LoginView : BaseView {
    fun onLoginSuccess(data: UserEntity)
    fun showGuides(data: MutableList<GuideEntity>?)
}
