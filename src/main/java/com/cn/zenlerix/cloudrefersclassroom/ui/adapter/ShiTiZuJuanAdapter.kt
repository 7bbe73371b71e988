/*
 * Shows questions for manual paper assembly, one row each: an HTML title with placeholder images,
 * and labels for visibility, type, difficulty and status. It also shows an add/remove button whose
 * text and background follow item.addZuJuan. Clicks on the button and on the row root are
 * registered as child clicks for the adapter's owner. Touches on the title are passed on to the
 * row.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.PlaceholderImageGetter

/**
 * describe：手动组卷列表的适配器
 */
class ShiTiZuJuanAdapter() :
        BaseQuickAdapter<ShiTiListEntity, BaseViewHolder>(R.layout.recycler_zujian_item) {

    /**
     * Set by the global-layout listener in convert. Every bound row writes to it, so it holds the
     * left edge from whichever button was laid out last.
     */
    private var addButtonLeft: Int = 0

    private fun onItemTouch(helper: BaseViewHolder, view: View?, event: MotionEvent?): Boolean {
        return helper.itemView.onTouchEvent(event)
    }

    override fun convert(helper: BaseViewHolder, item: ShiTiListEntity) {
        val htmlTextView = helper.getView<HtmlTextView>(R.id.tv_title)
        // Both branches call setHtml, so an empty title still replaces the text a recycled row
        // showed before.
        if(item.title.isNotEmpty()){
            htmlTextView.setHtml(item.title, PlaceholderImageGetter(helper.itemView.context))
        } else {
            htmlTextView.setHtml("", PlaceholderImageGetter(helper.itemView.context))
        }

        // Only the row's result is returned, and the title does not run its own touch handling
        // here.
        htmlTextView.setOnTouchListener { v, event ->
            //触摸事件交给itemView处理
            onItemTouch(helper, v, event)
        }
        with(helper) {
            val button = setText(R.id.tv_public_private, item.publicDesc)
                .setText(R.id.tv_type, item.typeDesc)
                .setText(R.id.tv_difficulty, item.levelDesc)
                .setText(R.id.tv_isUse, item.statusDesc)
                .setText(R.id.tv_add_remove, itemView.context.getString(if(item.addZuJuan) R.string.text_114 else R.string.text_113))
                .setBackgroundRes(R.id.tv_add_remove, if(item.addZuJuan) R.mipmap.icon_remove_shitizujuan_bg else R.mipmap.icon_add_tianjiashiti_bg)
                .getView<TextView>(R.id.tv_add_remove)
            // The button's left is 0 until it is laid out, so the value is read in the first
            // global layout. The listener then removes itself so it runs once per bind.
            button.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    addButtonLeft = button.left
                    button.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            addOnClickListener(R.id.tv_add_remove)
                .addOnClickListener(R.id.rootView)
        }
    }
}
