/*
 * Holds an injected ClassroomRepository and binds to a plain BaseView, but defines no requests or
 * view calls of its own.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import javax.inject.Inject
import app.api.ClassroomRepository

class ObjectPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository,
) : BasePresenter<BaseView>() {


}
