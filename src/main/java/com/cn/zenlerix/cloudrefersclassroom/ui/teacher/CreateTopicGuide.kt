/*
 * Shows a guide overlay that points at an on-screen target. Once the target's screen position is
 * known, it adds two views to rootView: a column of title text, hint text and an arrow placed just
 * above the target, and an acknowledgement button placed higher still. Both are positioned with
 * margins computed from the target's coordinates. Clicking the button reports the target's
 * position and item count to each listener in clickListeners. The companion factories put either
 * one target or a list of targets into the fragment arguments.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.cn.zenlerix.cloudrefersclassroom.utilts.createLinearLayout
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sp2px
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFrag
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import java.util.ArrayList

class CreateTopicGuide : GuideFrag() {
    /**
     * The itemCount parameter is not read here; the click handler passes targetPos.itemCount
     * instead.
     */
    override fun onTargetPositionReady(targetPos: TargetScreenPostion, itemCount: Int) {
        // The column stacks a white title, a lighter hint line and an up-pointing arrow
        // vertically, and the arrow is pushed to the column's right edge.
        rootView.addView(createLinearLayout {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@CreateTopicGuide.context).apply {
                this.setTextColor(requireContext().getColorCompat(R.color.white))
                text = "创建话题"
                setTextSize(
                    requireContext().sp2px(6).toFloat()
                )
            }, -1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = requireContext().dp2px(10)
            })
            addView(TextView(this@CreateTopicGuide.context).apply {
                this.setTextSize(requireContext().sp2px(4).toFloat())
                text = "点此按钮可创建新话题哦"
                setTextColor(requireContext().getColorCompat(com.cn.zenlerix.cloudrefersclassroom.R.color.color_B3FFFFFF))
            }, -1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(ImageView(this@CreateTopicGuide.context).apply {
                setImageResource(com.cn.zenlerix.cloudrefersclassroom.R.mipmap.icon_guide_arrows_up)
            }, -1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.RIGHT
                rightMargin = requireContext().dp2px(15)
                topMargin = requireContext().dp2px(12)
            })
        }, -1, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            // Shifts the column left by one target width from the target's left edge; for example,
            // left 300 and right 400 give a leftMargin of 300 - 100 = 200 px.
            leftMargin = (targetPos.left - (targetPos.right - targetPos.left)).toInt()
            // Lifts the column 110dp above the target's top edge; a target closer than that to the
            // top of rootView yields a negative margin.
            topMargin = (targetPos.top - requireContext().dp2px(110)).toInt()
        })
        // A fixed 111x44dp round button with a 1dp white stroke, centred horizontally, whose top
        // margin is 190dp above the target, higher than the text column.
        rootView.addView(QMUIRoundButton(context).apply {
            setStrokeData(requireContext().dp2px(1), requireContext().getColorStateList2(R.color.white))
            setTextColor(requireContext().getColorCompat(R.color.white))
            text = "我知道啦"
            setTextSize(requireContext().sp2px(5).toFloat())
            gravity = Gravity.CENTER
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            setOnClickListener {
                // Notify every registered guide listener of the target's position
                for (index in 0 until clickListeners.size) {
                    clickListeners[index].onGuideClick(targetPos.postion, targetPos.itemCount)
                }
            }
        }, -1, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            height = requireContext().dp2px(44)
            width = requireContext().dp2px(111)
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = (targetPos.top - requireContext().dp2px(190)).toInt()
        })
    }

    override fun onPrepareView() {
        maskView.setStyle(true)
    }

    companion object {
        /**
         * Stores the single target under the argument key "position".
         */
        fun newInstance(target: TargetScreenPostion): CreateTopicGuide {
            return CreateTopicGuide().apply {
                arguments = Bundle().also {
                    it.putParcelable("position", target)
                }
            }
        }

        /**
         * Stores the whole list under a separate key, "positionList", so a fragment built here has
         * no "position" entry.
         */
        fun newInstanceList(target: ArrayList<TargetScreenPostion>): CreateTopicGuide {
            return CreateTopicGuide().apply {
                arguments = Bundle().also {
                    it.putParcelableArrayList("positionList", target)
                }
            }
        }
    }
}
