/*
 * Presenter with no members of its own beyond the injected ClassroomRepository, tied to a plain
 * BaseView through BasePresenter.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.ClassroomRepository
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import javax.inject.Inject

class EmptyPresenter3 @Inject
constructor(private val api: ClassroomRepository) : BasePresenter<BaseView>()
