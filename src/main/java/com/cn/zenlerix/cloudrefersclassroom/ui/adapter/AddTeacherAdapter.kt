package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * People who can be made assistants of a teaching task: avatar, name and class, and a switch that
 * shows whether the person is picked. A tap on the row reports its position and person.
 */
class AddTeacherAdapter : BaseQuickAdapter<ChouRenEntity, BaseViewHolder>(R.layout.recycler_add_teacher) {

    private var itemClickListener: ((Int, ChouRenEntity) -> Unit)? = null

    fun setItemClickListener(listener: (Int, ChouRenEntity) -> Unit) {
        itemClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: ChouRenEntity) {
        helper.setText(R.id.tv_name, if (item.className.isNullOrEmpty()) item.realName else "${item.realName}  ${item.className}")
        helper.getView<ImageView>(R.id.iv_user).loadImage(item.headerImg, R.mipmap.icon_user_img)
        helper.getView<SwitchMaterial>(R.id.mSwitch).isChecked = item.isSelect
        helper.itemView.setOnClickListener {
            val position = helper.adapterPosition - headerLayoutCount
            if (position >= 0) itemClickListener?.invoke(position, item)
        }
    }
}
