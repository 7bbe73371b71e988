/*
 * Binds course cards showing cover, title, intro, author, student count and an optional price.
 * Each card is also given a blurred copy of its cover as background. The constructor flag
 * `showPrice` decides for every row whether the price is visible. Touches on the cover are handed
 * to the whole row, so the cover behaves like the rest of the card. The background load is
 * deferred until the container has been measured.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.GlideImageLoader
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadCover
import com.cn.zenlerix.cloudrefersclassroom.widget.RoundImageView

class CourseMoreSubClassAdapter(private val showPrice: Boolean = true) : BaseQuickAdapter<CourseEntiy, BaseViewHolder>(R.layout.recycler_course_subclass) {
    /**
     * Passes the cover's touch events to the row view and returns its result, so a press on the
     * cover can trigger the row's own press and click handling.
     */
    private fun forwardTouch(helper: BaseViewHolder, _v: View?, motionEvent: MotionEvent?): Boolean {
        return helper.itemView.onTouchEvent(motionEvent)
    }

    private fun loadBackground(
        helper: BaseViewHolder,
        item: CourseEntiy,
        view: FrameLayout
    ) {
        // Needs the container's measured width, which is zero before layout; this is why it is
        // only called from a posted runnable.
        GlideImageLoader.loadBlurredBackground(
            helper.itemView.context,
            item.thumb, view, view.measuredWidth,
            dp2px(helper.itemView.context, 20),
            dp2px(helper.itemView.context, 12)
        )
    }

    /**
     * The suppression covers the cover's touch listener, which forwards events instead of calling
     * `performClick` itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: CourseEntiy) {
        val ivCover = helper.getView<RoundImageView>(R.id.iv_cover)
        loadCover(ivCover, item.thumb)
        ivCover.setOnTouchListener { _v, motionEvent -> forwardTouch(helper, _v, motionEvent) }
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.intro)
            .setText(R.id.tv_name, item.author)
            .setGone(R.id.tv_price, showPrice)
            .setText(R.id.tv_price, "¥" + item.price)
            .setText(R.id.tv_people_num, item.studentNum.toString())
        val blurredBackground = helper.getView<FrameLayout>(R.id.view_bg)
        // Posting defers the load until after the pending layout pass, so `measuredWidth` reflects
        // the real size of the background view.
        blurredBackground.post { loadBackground(helper, item, blurredBackground) }
    }
}
