/*
 * Shows homework-detail rows through item providers chosen by each entry's type, forwarding
 * question clicks from the question-list provider to this adapter's listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity

/**
 *课后作业详情
 */
class TeacherAfterClassDetailAdapter(data:List<HomeWorkStudentCommitEntity>) : MultipleItemRvAdapter<HomeWorkStudentCommitEntity, BaseViewHolder>(data){

    /**
     * The type must equal a registered provider's viewType, such as 12 for the question list; a
     * null entity throws.
     */
    override fun getViewType(entity: HomeWorkStudentCommitEntity?): Int =entity!!.type
    init {
        // finishInitialize registers the providers, so it runs in init before any bind.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(TeacherAfterClassProvider())
        mProviderDelegate.registerProvider(TeacherAfterClassQuestionListProvider().apply {
            setItemClickListener {
                // The listener is read at click time; while it is null the click is ignored.
                this@TeacherAfterClassDetailAdapter.itemClickListener?.invoke(it)
            }
        })
    }
    private var itemClickListener:((BindQuestion)->Unit)? = null

}
