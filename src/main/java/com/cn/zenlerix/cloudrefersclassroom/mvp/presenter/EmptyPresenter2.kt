/*
 * Declares a presenter for the generic BaseView that receives a ClassroomRepository by injection
 * but defines no requests of its own.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.ClassroomRepository
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import javax.inject.Inject

class EmptyPresenter2 @Inject constructor(private val retrofitEntity: ClassroomRepository) :
    BasePresenter<BaseView>()
