/*
 * Shows a fixed row of three draw modes and keeps one of them highlighted. setNewData installs the
 * adapter's own ways list whatever list is passed. selectWay then edits the flags in that list and
 * refreshes each row. convert redraws a row through bindWay using the holder it stores. setNewData
 * must have run first, so that the adapter's items are the same ways entries selectWay edits.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.DrawWay

class DrawStuWayAdapter  : BaseQuickAdapter<DrawWay, BaseViewHolder>(R.layout.recycler_chouren) {

    /**
     * Holds the holder from the latest convert call. Calling bindWay before any row is bound
     * throws.
     */
    lateinit var helper: BaseViewHolder
    /**
     * Three entries in a fixed order, with only the first starting selected; selectWay's positions
     * index into this order.
     */
    private val ways: MutableList<DrawWay> =
        mutableListOf<DrawWay>().apply {
            for (i in 0 until 3) {
                add(when (i) {
                    0 -> {DrawWay("随机", R.drawable.ic_random, R.drawable.ic_random_s, true,0)}
                    1 -> {DrawWay("抢答", R.drawable.ic_qiangda, R.drawable.ic_qiangda_s, false,1)}
                    2 -> {DrawWay("指定", R.drawable.ic_assign, R.drawable.ic_assign_s, false,2)}
                    else -> DrawWay("其它$i", R.drawable.picture_orange_oval, R.drawable.picture_orange_oval, false,1)
                })
            }

        }

    // The adapter always shows its own fixed list of ways, whatever is passed in.
    override fun setNewData(data: MutableList<DrawWay>?) {
        super.setNewData(ways)
    }

    override fun convert(helper: BaseViewHolder, item: DrawWay?) {
        this.helper = helper
        bindWay(item)
    }

    /**
     * Selects position and clears every other flag; for example, selectWay(2) leaves only the
     * third entry selected. A position outside 0..2 throws before anything changes. setData on
     * each index makes the adapter rebind all three rows.
     */
    fun selectWay(position: Int) {
        ways[position].isSelected = true
        ways.forEachIndexed { index, drawWay ->
            if (position != index) {
                ways[index].isSelected = false
            }
            setData(index, drawWay)

        }

    }

    fun bindWay(item: DrawWay?)   {

       // item!! throws on a null item. btn_title taps go to the adapter's child-click listener.
       // Both branches set the same icon, background and triangle views, so a recycled row
       // switches fully between looks.
       helper.setText(R.id.tv_title, item!!.name)
                .setTextColor(R.id.tv_title, if (item.isSelected)  ContextCompat.getColor(helper.itemView.context, R.color.white) else  ContextCompat.getColor(helper.itemView.context, R.color.black))
                .addOnClickListener(R.id.btn_title)
       if (item.isSelected){
           helper.setImageResource(R.id.iv_icon, item.iconS)
                   .setBackgroundRes(R.id.ll_title, R.drawable.circular_007bff_bg)
                   .setGone(R.id.iv_triangle, true)

       }
       else{
           helper.setImageResource(R.id.iv_icon, item.icon)
                   .setBackgroundRes(R.id.ll_title, R.drawable.circular_f9f9f9_bg)
                   .setGone(R.id.iv_triangle, false)

       }


    }
}
