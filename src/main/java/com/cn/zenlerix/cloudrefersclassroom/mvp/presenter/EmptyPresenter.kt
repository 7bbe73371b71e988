/*
 * Presenter with no requests of its own: it attaches to a plain BaseView and holds the injected
 * ClassroomRepository.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import app.api.ClassroomRepository

import javax.inject.Inject

class EmptyPresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<BaseView>() {
    private var apiService: ClassroomRepository = retrofitEntity

}
