/*
 * Injectable presenter for any BaseView that keeps the classroom repository but defines no methods
 * of its own.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.ClassroomRepository
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import javax.inject.Inject

class RetrofitPresenter @Inject constructor(private var retrofit: ClassroomRepository) : BasePresenter<BaseView>() {
}
