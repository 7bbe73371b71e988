/*
 * Lists a section's sign-in records through unsigned, signed and leave providers picked by each
 * entry's type. A clicked record is reported through signItemListener with a status code naming
 * the provider it came from.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.InfoBean
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity

/**
 *老师端查看某个小节的签到情况
 */
class TeacherAllSignRecordAdapter(list: List<SignEndEntity.ClassSignListBean>?) : MultipleItemRvAdapter<SignEndEntity.ClassSignListBean, BaseViewHolder>(list) {

    /**
     * A null bean throws; the type must match one of the three providers' viewType.
     */
    override fun getViewType(bean: SignEndEntity.ClassSignListBean?): Int = bean!!.type

    /**
     * Receives the record, the provider's int argument and the status: 1002 from unsigned, 1004
     * from signed, 1003 from leave.
     */
    var signItemListener: ((InfoBean, Int, signStatus: Int) -> Unit)? = null

    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(UnSignInProvider().apply {
            listener = { item, Int ->
                 signItemListener?.invoke(item,Int,1002)
            }
        })//未签到
        mProviderDelegate.registerProvider(SignInProvider().apply {
            listener = { item, int ->
                signItemListener?.invoke(item,int,1004)
            }
        })//签到成功
        mProviderDelegate.registerProvider(LeaveProvider().apply {
            itemClickListener = {item, i->
                signItemListener?.invoke(item,i,1003)
            }
        })//请假
    }

}
