/*
 * Loads one question's detail and turns its answer into display text before the view sees it.
 * loadDetail fills a shared params map and requests the question on the io scheduler. It runs
 * formatAnswer on the result there, then switches to the main thread and binds to the view's
 * lifecycle. Finally it hands the entity to showShiTiDetail, or the error message to showError.
 * formatAnswer changes the entity in place, adding true/false options for type 3 and joining the
 * correct answers into one comma-separated string.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.ShiTiDetailView
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class QuestionDetailPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository
) : BasePresenter<ShiTiDetailView>() {

    /**
     * This map is reused across calls. Each loadDetail overwrites both keys, so only the latest
     * questionId and courseRole are sent.
     */
    private val params = hashMapOf<String, String>()

    fun loadDetail(questionId: Int, courseRole: String) {
        params["questionId"] = "" + questionId
        params["courseRole"] = "" + courseRole
        retrofitEntity.getQuestionInfo(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                view?.showLoading()
            }.map {
                val shiTiDetailEntity = it.data
                if (shiTiDetailEntity != null) {
                    formatAnswer(shiTiDetailEntity)
                }
                it
            }.observeOn(SchedulerProvider.mainThread())
            .compose(view!!.bindLifecycle())
            .subscribe(object : BaseObserver<ShiTiDetailEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<ShiTiDetailEntity>) {
                    view?.showShiTiDetail(result.data)
                }

                override fun onFailure(result: BaseEntity<ShiTiDetailEntity>) {
                    view?.showError(result.msg)
                }
            })
    }

    /**
     * Returns the same instance it was given. For type 3 it appends a √ option and then a ×
     * option, and starts the answer with √ for answer "1" or × for anything else. Types 1 and 2
     * collect the tips of options whose isTrue is 1, and type 4 numbers each option's answer.
     * Example: type 2 with tips A, B, C where A and C are correct gives "A,C"; type 4 with answers
     * x, y gives "1、x,2、y".
     */
    private fun formatAnswer(shiTiDetailEntity: ShiTiDetailEntity): ShiTiDetailEntity {
        val sb = StringBuilder()
        if (shiTiDetailEntity.type == 3) {
            for (j in 0..1) {
                val queOptionBean = OptionsBean()
                if (j == 0) {
                    queOptionBean.title = "√"
                    queOptionBean.tips = ""
                } else {
                    queOptionBean.title = "×"
                    queOptionBean.tips = ""
                }
                shiTiDetailEntity.options.add(queOptionBean)
            }
            //判断题答案处理
            if (shiTiDetailEntity.answer == "1") {
                sb.append("√").append(",")
            } else {
                sb.append("×").append(",")
            }
        }
        // Type 3 has no branch here, so the two options just added do not change its answer again.
        for (i in 0 until shiTiDetailEntity.options.size) {
            when (shiTiDetailEntity.type) {
                1 -> {
                    if (shiTiDetailEntity.options[i].isTrue == 1)
                        sb.append(shiTiDetailEntity.options[i].tips).append(",")
                }
                2 -> {
                    if (shiTiDetailEntity.options[i].isTrue == 1)
                        sb.append(shiTiDetailEntity.options[i].tips).append(",")
                }
                4 -> {
                    sb.append(i + 1).append("、").append(shiTiDetailEntity.options[i].answer).append(",")
                }
            }
        }
        // Drops the trailing comma. If nothing was collected, for example type 1 with no isTrue
        // option, the server's answer is kept as it was.
        if (sb.isNotEmpty()) {
            shiTiDetailEntity.answer = sb.substring(0, sb.length - 1) //答案
        }
        return shiTiDetailEntity
    }
}
