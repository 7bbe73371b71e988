/*
 * Guide screen callbacks: guide entries passed with a mobile string and a further string s,
 * messages, errors, a user entity and a title.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface GuideView : BaseView {
    fun showGuides(guides: List<GuideEntity>, mobile: String, s: String)
    fun showGuideMessage(message: String)
    fun showGuideError(message: String)
    fun showGuideUser(guideUser: UserEntity)
    fun showGuideTitle(title: String)
}
