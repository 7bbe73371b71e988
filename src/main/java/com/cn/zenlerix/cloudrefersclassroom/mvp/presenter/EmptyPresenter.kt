package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.api.ClassroomRepository

import javax.inject.Inject

/**
 * Has no request methods. It only holds the repository, and its view type is Any.
 */
class EmptyPresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<Any>() {
    private var apiService: ClassroomRepository = retrofitEntity

}
