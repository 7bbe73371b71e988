/*
 * Renders the signed-in section, view type 1004, of a sign-in results list. It shows a fixed "已签到"
 * (signed in) state, the number of entries in customList and a nested list of those students.
 * Throttled clicks on a nested student are passed on through listener with that student's entity
 * and position.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InfoBean
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.adapterItemClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class SignInProvider : BaseItemProvider<SignEndEntity.ClassSignListBean, BaseViewHolder>() {
    var listener: ((InfoBean, Int) -> Unit)? = null

    override fun viewType(): Int {
        return 1004
    }

    override fun layout(): Int {
        return R.layout.recycler_sign_record
    }

    override fun convert(helper: BaseViewHolder, bean: SignEndEntity.ClassSignListBean?, position: Int) {
        //已签到
        helper.setText(R.id.tv_sign_state, "已签到").setText(R.id.tv_signNumber, "${bean?.customList?.size}人")
                .getView<RecyclerView>(R.id.mRecyclerSignSituation).run {
                    // The cache size is read from the pool's current recycled count for view type
                    // -1 each time the row is bound.
                    setItemViewCacheSize(this.recycledViewPool.getRecycledViewCount(-1))
                    //学生签到情况
                    val mSignRecordAdapter = TeacherSignRecordAdapter(bean?.customList)
                    mSignRecordAdapter.adapterItemClicks().throttleClicks {
                        // The !! on entity and position throws if a click event arrives without
                        // them.
                        listener?.invoke(it.entity!!, it.position!!)
                    }
                    // The two empty lambdas are no-op callbacks.
                    setupRecyclerAdapter(mSignRecordAdapter, {}, { _, _ -> })
                }
    }

}
