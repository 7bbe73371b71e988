/*
 * A guide overlay step that draws into the guide's root view once a target's on-screen bounds are
 * known. It places a column with an arrow, a title and a hint just below the target, and a centred
 * confirm button further down. The factory methods store either one target or a list of targets in
 * the fragment arguments, each under its own key. onPrepareView sets the mask view's radius to
 * 12dp. Clicking the button forwards the target's position and item count to every registered
 * click listener.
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.createLinearLayout
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.getCompatColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sp2px
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFrag
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class InfomlGuide : GuideFrag() {

    override fun onTargetPositionReady(entity: TargetScreenPostion, index: Int) {
        // Column of arrow, title and hint. It is appended to the root (index -1) with wrap-content
        // size.
        rootView.addView(createLinearLayout {
            orientation = LinearLayout.VERTICAL

            addView(ImageView(this@InfomlGuide.context).apply {
                setImageResource(R.mipmap.icon_guide_arrows_bottom)
            }, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // Right gravity with a 20dp right margin pulls the arrow toward the column's right
                // edge.
                gravity = Gravity.RIGHT
                rightMargin = requireContext().dp2px(20)
                topMargin = requireContext().dp2px(12)
            })
            addView(TextView(this@InfomlGuide.context).apply {
                setTextColor(requireContext().getCompatColor(R.color.white))
                text = "发布通知"
                textSize = requireContext().sp2px(6).toFloat()
            }, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                topMargin = requireContext().dp2px(10)
            })
            addView(TextView(this@InfomlGuide.context).apply {
                textSize = requireContext().sp2px(4).toFloat()
                text = "可选班级发布相应通知"
                setTextColor(requireContext().getCompatColor(R.color.color_B3FFFFFF))
            }, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }, -1, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // Shifts the column left of the target's left edge by one target width. For example,
            // left 300 and right 400 give a left margin of 200.
            leftMargin = (entity.left - (entity.right - entity.left)).toInt()
            // Starts the column at the target's bottom edge, so it appears directly below the
            // highlighted area.
            topMargin = entity.bottom.toInt()
        })

        rootView.addView(
            QMUIRoundButton(context).apply {
                setStrokeData(
                    requireContext().dp2px(1),
                    requireContext().getColorStateList2(R.color.white)
                )
                setTextColor(requireContext().getCompatColor(R.color.white))
                text = "我知道啦"
                textSize = requireContext().sp2px(5).toFloat()
                gravity = Gravity.CENTER

                (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
                setOnClickListener {
                    // Notify every registered guide listener of the clicked target
                    for (i in 0 until clickListeners.size) {
                        // Sends the target's own postion and itemCount, not the index that was
                        // passed to this method.
                        clickListeners[i].onGuideClick(entity.postion, entity.itemCount)
                    }
                }
            },
            -1,
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // The fixed 111x44dp size replaces the wrap-content values passed to the
                // constructor.
                height = requireContext().dp2px(44)
                width = requireContext().dp2px(111)
                gravity = Gravity.CENTER_HORIZONTAL
                // Places the button 180dp below the target's bottom. On a 3x density screen, a
                // bottom of 500px gives 500 + 540 = 1040px.
                topMargin = (entity.bottom + requireContext().dp2px(180)).toInt()
            }
        )
    }

    override fun onPrepareView() {
        maskView.setRadius(requireContext().dp2px(12).toFloat())
    }


    companion object Factory {

        /**
         * Single-target form, which stores the target under "position".
         */
        fun newInstance(target: TargetScreenPostion): InfomlGuide {
            return InfomlGuide().apply {
                arguments = Bundle().apply {
                    putParcelable("position", target)
                }
            }
        }

        /**
         * Multi-target form, which stores the list under "positionList", a different key from
         * newInstance.
         */
        fun newInstanceFromList(target: ArrayList<TargetScreenPostion>): InfomlGuide {
            return InfomlGuide().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("positionList", target)
                }
            }
        }
    }
}
