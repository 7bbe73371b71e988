/*
 * Multi-type list of sign-in settings whose row kind comes from each entity's type field.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity

class TeacherSignInTypeAdapter(data: MutableList<SignInTypeEntity>):
    MultipleItemRvAdapter<SignInTypeEntity, BaseViewHolder>(data) {
    private val normalProvider = TeacherSignNormalProvider()

    /**
     * The entity's type is used unchanged as the view type, so it must equal some provider's
     * `viewType` to be laid out.
     */
    override fun getViewType(homeWorkMultipleEntity: SignInTypeEntity): Int {
        return homeWorkMultipleEntity.type
    }

    /**
     * `finishInitialize` makes the library call `registerItemProvider` and build its type lookup.
     * The provider property above is already set by this point.
     */
    init {
        this.finishInitialize()
    }

    override fun registerItemProvider() {
    }
}
