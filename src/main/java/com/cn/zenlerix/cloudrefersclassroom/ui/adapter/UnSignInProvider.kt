/*
 * Renders the "not signed in" group of a sign-in record list as view type 1002. The group shows a
 * header with a head count and a nested list of people. Clicks on a person are throttled and
 * passed to an optional listener that the host assigns.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InfoBean
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.clickEvents
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupList
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class UnSignInProvider : BaseItemProvider<SignEndEntity.ClassSignListBean, BaseViewHolder>() {

    /**
     * This is invoked with the clicked entry and its position, and it stays silent while null.
     */
    var listener: ((InfoBean, Int) -> Unit)? = null
    override fun convert(
        helper: BaseViewHolder, item: SignEndEntity.ClassSignListBean?, position: Int
    ) {
        with(helper) {
            setText(R.id.tv_sign_state, "未签到")
            setText(R.id.tv_signNumber, "${item?.customList?.size}人").getView<RecyclerView>(
                R.id.mRecyclerSignSituation
            ).apply {
                //固定 itemView 个数的缓存
                setItemViewCacheSize(recycledViewPool.getRecycledViewCount(-1))
                val adapter = TeacherSignRecordAdapter(item?.customList)
                adapter.clickEvents().throttleClicks {
                    // Either value being null throws at this point.
                    listener?.invoke(it.entity!!, it.position!!)
                }
                // The list is set up with no-op callbacks, so only the throttled click path
                // reacts.
                setupList(adapter, {}, { _, _ -> })
            }
        }
    }

    override fun layout(): Int {
        return R.layout.recycler_sign_record
    }

    override fun viewType(): Int {
        return 1002
    }
}
