/*
 * Chooses one of three providers for each answer-card entry by its itemType: choice, filling or
 * short answer. The filling and short-answer providers' callbacks are funnelled into the single
 * itemCallback, and short-answer events pass null as the option list. The short-answer provider's
 * peopleNumbers is exposed as sparseIntArray, and finishInitialize in init runs the provider
 * registration at construction time.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.util.SparseIntArray

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity

class CorrectDetailAdapter(data: List<AnswerCardEntity.AnswerCardInfoDtoListBean>) :
    MultipleItemRvAdapter<AnswerCardEntity.AnswerCardInfoDtoListBean,BaseViewHolder>(data) {

    /**
     * Set during registration to the same object the short-answer provider holds. If the provider
     * later assigns a new peopleNumbers, this field keeps the old one.
     */
    var sparseIntArray: SparseIntArray? = null

    override fun getViewType(bean: AnswerCardEntity.AnswerCardInfoDtoListBean?): Int {
        // Null entries throw here. The returned itemType must match a registered provider's view
        // type.
        return bean!!.itemType
    }

    private var itemCallback: ((
        optionList: MutableList<AnswerCardEntity.AnswerCardInfoDtoListBean.OptionDtoListBean>?,
        groupPosition: Int,
        position: Int
    ) -> Unit)? = null

    /**
     * Replaces any earlier callback and returns this for chaining. The provider lambdas read
     * itemCallback at event time, so it can be set after construction.
     */
    fun setItemCallback(init: (
        optionList: MutableList<AnswerCardEntity.AnswerCardInfoDtoListBean.OptionDtoListBean>?,
        groupPosition: Int,
        childPosition: Int
    ) -> Unit): CorrectDetailAdapter {
        this.itemCallback = init
        return this
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(AnswerCardChoiceProvider())
        mProviderDelegate.registerProvider(FillingProvider().apply {
            this@apply.listener = { optionList, groupPosition, childPosition ->
                itemCallback?.invoke(optionList, groupPosition, childPosition)
            }
        })
        mProviderDelegate.registerProvider(ShortAnswerProvider().apply {
            this@CorrectDetailAdapter.sparseIntArray = this@apply.peopleNumbers
            this@apply.listener = { groupPosition, childPosition ->
                itemCallback?.invoke(null, groupPosition, childPosition)
            }
        })
    }

    /**
     * This block sits below both property declarations, so their null initializers run first. If
     * it were placed above sparseIntArray, that field's initializer would run afterwards and erase
     * the value set during registration.
     */
    init {
        finishInitialize()
    }
}
