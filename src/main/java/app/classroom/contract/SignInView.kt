/*
 * Has one callback that receives StudentSignInEntity items wrapped in a BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentSignInEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface SignInView : BaseView {
    fun showSignIn(basePager: BaseSecondEntity<StudentSignInEntity>)
}
