/*
 * Binds one row of a multi-type sign-record list. The row shows a fixed status label, a head count
 * taken from the bean's customList, and a nested RecyclerView that lists those same entries
 * through TeacherSignRecordAdapter. Clicks inside the nested list are passed on through
 * itemClickListener as the clicked InfoBean and its position.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InfoBean
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.clickEvents
import com.cn.zenlerix.cloudrefersclassroom.utilts.onClickEvent

class LeaveProvider : BaseItemProvider<SignEndEntity.ClassSignListBean, BaseViewHolder>() {
    private var clickListener: ((InfoBean, Int) -> Unit)? = null
    var itemClickListener: ((InfoBean, Int) -> Unit)?
        get() = clickListener
        set(value){
            this.clickListener = value
        }
    override fun convert(
        helper: BaseViewHolder,
        bean: SignEndEntity.ClassSignListBean?,
        position: Int,
    ) {
        // The count is the size of customList placed before 人, so 3 entries give "3人", and a null
        // bean or list gives "null人".
        helper.setText(R.id.tv_sign_state, "请假")
            .setText(R.id.tv_signNumber, "${bean?.customList?.size}人")
            .getView<RecyclerView>(R.id.mRecyclerSignSituation).run {
                // Sizes the nested list's view cache to the number of views its pool holds for
                // view type -1.
                setItemViewCacheSize(recycledViewPool.getRecycledViewCount(-1))
                val signAdapter = TeacherSignRecordAdapter(bean?.customList)
                // the listener is read at click time, so a later assignment still takes effect
                signAdapter.clickEvents().onClickEvent {
                    this@LeaveProvider.itemClickListener?.invoke(it.entity!!, it.position!!)
                }
                bindAdapter(signAdapter, {}, { _, _ -> })
            }

    }
    override fun viewType(): Int {
        return 1003
    }

    override fun layout(): Int {
        return R.layout.recycler_sign_record
    }
}
