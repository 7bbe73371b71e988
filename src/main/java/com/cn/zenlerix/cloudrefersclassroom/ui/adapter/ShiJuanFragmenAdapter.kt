/*
 * Fills each exam paper row with its name, public and status descriptions and creation time. It
 * also registers two child views for the adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity

class ShiJuanFragmenAdapter : BaseQuickAdapter<ChoiceShiJuanEntity, BaseViewHolder> (R.layout.recycler_shijuan_list){
    override fun convert(helper:BaseViewHolder,item:ChoiceShiJuanEntity){
        // take(11) keeps at most the first 11 characters of createAt. A null createAt stays null.
        helper.setText(R.id.tv_title,item.name)
                .setText(R.id.btn_isPublic,item.publicDesc)
                .setText(R.id.btn_useCount,item.statusDesc)
                .setText(R.id.btn_item,item.createAt?.take(11))

        helper.addOnClickListener(R.id.tv_issue_assess).addOnClickListener(R.id.frame)
    }
}
