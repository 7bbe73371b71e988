/*
 * Shows the students picked in a draw, each with name, number, class, avatar and a scored state.
 * convert gives a running position to items that lack one and, in read-only mode, derives the
 * scored state from the score. The check buttons then go through the private click helpers to
 * scoreClicker or unScoreClicker, and both helpers do nothing when clickable is false.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class TeacherDrawResultAdapter constructor(private val clickable : Boolean = true
                                            ) :
        BaseQuickAdapter<ChouRenEntity, BaseViewHolder>(R.layout.recycler_teacher_chouren_result) {
    /**
     * Only grows, so items are numbered in the order they are first bound: three items at -1 bound
     * in turn get 0, 1 and 2, and they keep those numbers on later binds.
     */
    private var positionCount=0
    /**
     * Both callbacks default to no-ops, so clicks are ignored until a caller assigns them.
     */
    var scoreClicker: (position: Int, data: ChouRenEntity) -> Unit = { _, _ -> }
    var unScoreClicker: (position: Int, data: ChouRenEntity) -> Unit = { _, _ -> }

     private fun onScoreClick(entity: ChouRenEntity, view: View) {
        if (clickable)
            scoreClicker(entity.position, entity)
    }

    private fun onUnScoreClick(entity: ChouRenEntity, view: View) {
        if (clickable)
           unScoreClicker(entity.position, entity)
    }


    override fun convert(helper: BaseViewHolder, item: ChouRenEntity) {
        // Items without a position get the next sequential one
        if (item.position==-1){
            item.position=positionCount++
        }
        // In read-only mode only a full score of 5 counts as scored.
        if (!clickable){
            item.isScored=item.score==5
        }
        // Exactly one of the three buttons shows: check when unscored and clickable, checked when
        // scored, and no-check when unscored and read-only. The number badge is hidden when stNo
        // is empty.
        helper.setText(R.id.tv_name, item.nickname)
                .setGone(R.id.btn_num, item.stNo.isNotEmpty())
                .setText(R.id.btn_num, item.stNo)
                .setText(R.id.tv_courseName, item.className)
                .setGone(R.id.btn_check, !item.isScored&&clickable)
                .setGone(R.id.btn_checked, item.isScored)
                .setGone(R.id.btn_no_check, !item.isScored&&!clickable)
                .getView<ImageView>(R.id.iv_img).apply {
                    loadImage(item.headerImg, R.mipmap.icon_user_img)
                }
        helper.setOnClickListener(R.id.btn_check) { onScoreClick(item, it) }
        helper.setOnClickListener(R.id.btn_checked) { onUnScoreClick(item, it) }
    }
}
