/*
 * Gives a BaseView presenter an injected ClassroomRepository; the class body declares no members,
 * so it has only what BasePresenter supplies.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import app.api.ClassroomRepository
import javax.inject.Inject

class ApiPresenter @Inject constructor(private val service: ClassroomRepository):BasePresenter<BaseView>() {

}
