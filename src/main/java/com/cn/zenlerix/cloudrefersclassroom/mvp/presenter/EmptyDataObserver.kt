/*
 * Observer that ignores both outcomes of a response with no useful data. It is used for requests
 * where only the server-side effect matters, such as likeDiscuss.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.classroom.contract.DiscussView2
import com.cn.zenlerix.cloudrefersclassroom.bean.EmptyDataEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity

class EmptyDataObserver(view:DiscussView2) : BaseObserverNoLog<EmptyDataEntiy>(view) {
    override fun onFailure(result: BaseEntity<EmptyDataEntiy>) {
    }

    override fun onSuccess(result: BaseEntity<EmptyDataEntiy>) {
    }
}
