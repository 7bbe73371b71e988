/*
 * Shows a guide overlay for the random-practice entry. It draws an arrow and two labels under a
 * highlighted target and a dismiss button further down. GuideFrag supplies rootView, maskView,
 * clickListeners and the target rectangle through onTargetPositionReady. onPrepareView rounds the
 * mask, and the dismiss button reports the target back to each listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.createLinearLayout
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFrag
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class SpecialPracticeGuide : GuideFrag() {

    companion object {
        /**
         * Stores a single target under the "position" key.
         */
        fun newInstance(target: TargetScreenPostion): SpecialPracticeGuide {
            val fragment = SpecialPracticeGuide()
            val args = Bundle()
            args.putParcelable("position", target)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores a list of targets under the "positionList" key instead of one target under
         * "position".
         */
        fun newInstanceList(target: ArrayList<TargetScreenPostion>): SpecialPracticeGuide {
            val fragment = SpecialPracticeGuide()
            val args = Bundle()
            args.putParcelableArrayList("positionList", target)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onTargetPositionReady(mTargetPosition: TargetScreenPostion, count: Int) {

        // The labels are inset from the column's left edge by half the target width minus 46dp.
        // For example, a 400px-wide target at density 2 gives 200 - 92 = 108px, and a target
        // narrower than 92dp makes this inset negative.
        val halfWidth = ((mTargetPosition.right-mTargetPosition.left)/2).toInt()
        val iconLeft = halfWidth - context!!.dp2px(46)
        rootView.addView(createLinearLayout {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(this@SpecialPracticeGuide.context).apply {
                setImageResource(R.mipmap.icon_guide_arrows_bottom)
            }, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // Only the arrow is centred; the two labels rely on the iconLeft inset instead.
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = context!!.dp2px( 12)
            })
            addView(TextView(this@SpecialPracticeGuide.context).apply {
                setTextColor(context!!.getColorCompat(R.color.white))
                text = "随机练习"
                textSize = context.sp2px(6).toFloat()
            }, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                topMargin = context!!.dp2px( 10)
                leftMargin = iconLeft
            })
            addView(TextView(this@SpecialPracticeGuide.context).apply {
                textSize = context.sp2px(4).toFloat()
                text = "随机抽取题目练习"
                setTextColor(context.getColorCompat(R.color.color_B3FFFFFF))
            }, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                leftMargin = iconLeft
            })
        }, -1, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // The column is exactly as wide as the target and starts at the target's bottom edge,
            // so it sits directly beneath it.
            width = (mTargetPosition.right - mTargetPosition.left).toInt()
            height = WRAP_CONTENT
            topMargin = mTargetPosition.bottom.toInt()
        })

        rootView.addView(QMUIRoundButton(context).apply {

            this.setStrokeData(context!!.dp2px(1), context!!.getColorStateList2(R.color.white))
            setTextColor(context!!.getColorCompat(R.color.white))
            text = "我知道啦"
            setTextSize(context!!.sp2px(5).toFloat())
            setGravity(Gravity.CENTER)
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            setOnClickListener {
                // tell every registered listener which target was dismissed
                for (i in 0 until clickListeners.size) {
                    clickListeners[i].onGuideClick(mTargetPosition.postion, mTargetPosition.itemCount)
                }
            }
        }, -1, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // The button is fixed at 111 by 44dp, centred horizontally and placed 180dp below the
            // target's bottom edge, so it ends up under the labels whatever the target width.
            height = context!!.dp2px(44)
            width = context!!.dp2px(111)
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = (mTargetPosition.bottom + context!!.dp2px(180)).toInt()
        })

    }



    override fun onPrepareView() {
        // The mask's corner radius is set to 12dp.
        maskView.setRadius(context!!.dp2px(12).toFloat())
    }
}
