/*
 * Builds an onboarding overlay for a course detail screen. It places white arrow images and
 * title/hint labels just below highlighted screen targets, then adds a centered confirmation
 * button. The two factory functions put either one target or a list of targets into the fragment
 * arguments under different keys. The list override lays out labels for the first two targets, and
 * the single override lays out labels for one target. In both, every view is added to the
 * inherited rootView, with margins taken from the target's left, right and bottom coordinates.
 * Each button click is forwarded to every entry in the inherited clickListeners.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.cn.zenlerix.cloudrefersclassroom.utilts.createLinearLayout
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor as getColorRes
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sp2px
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFrag
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class CourseDetailGuide : GuideFrag() {

    companion object {

        /**
         * Stores a single target under "position". newInstanceList uses "positionList" instead, so
         * the factory chosen decides which key the arguments hold.
         */
        fun newInstance(target: TargetScreenPostion): CourseDetailGuide {
            val fragment = CourseDetailGuide()
            val args = Bundle()
            args.putParcelable("position", target)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the whole list under "positionList". The ArrayList type is required because
         * putParcelableArrayList accepts only ArrayList.
         */
        fun newInstanceList(target: ArrayList<TargetScreenPostion>): CourseDetailGuide {
            val fragment = CourseDetailGuide()
            val args = Bundle()
            args.putParcelableArrayList("positionList", target)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only indices 0 and 1 produce label views, and any further entries are skipped by the when.
     * The button code below reads entity[0] and entity[1] unconditionally, so the list must hold
     * at least two targets or indexing throws.
     */
    override fun onTargetPositionsReady(entity: MutableList<TargetScreenPostion>) {

        for (index in entity.indices) {
            when (index) {
                0 -> {
                    // Vertical column made of a downward arrow, a title and a dimmer hint line.
                    // The column is positioned as a whole below the target.
                    val moreGuideView = createLinearLayout {
                        orientation = LinearLayout.VERTICAL
                        val arrowView = ImageView(this@CourseDetailGuide.context)
                        arrowView.setImageResource(R.mipmap.icon_guide_arrows_bottom)
                        // CENTER_HORIZONTAL centers the arrow in the column. The right margin then
                        // nudges it left by about 10dp.
                        addView(arrowView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                            rightMargin = context.dp2px(10)
                            topMargin = context.dp2px(12)
                        })
                        val titleView = TextView(this@CourseDetailGuide.context).apply {
                            setTextColor(context.getColorRes(R.color.white))
                            text = "发布作业"
                            textSize = context.sp2px(6).toFloat()
                        }
                        addView(titleView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            topMargin = context.dp2px(10)
                        })
                        val hintView = TextView(this@CourseDetailGuide.context).apply {
                            textSize = context.sp2px(4).toFloat()
                            text = "可发布查看作业哦"
                            setTextColor(context.getColorRes(R.color.color_B3FFFFFF))
                        }
                        addView(hintView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                    }
                    // Puts the column just under the first target, starting 20dp to its left.
                    // Example: with the target's left at 300 and dp2px(20) returning 60,
                    // leftMargin is 240.
                    rootView.addView(moreGuideView, -1, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        leftMargin =
                            (entity[0].left - context!!.dp2px(20)).toInt()
                        topMargin = (entity[0].bottom).toInt()
                    })
                }
                1 -> {
                    // The second target uses a right-pointing arrow. The arrow, title and hint are
                    // each indented by half the target's width, which stacks them roughly under
                    // the target's middle.
                    val moreGuideView = createLinearLayout {
                        orientation = LinearLayout.VERTICAL
                        val arrowView = ImageView(this@CourseDetailGuide.context)
                        arrowView.setImageResource(R.mipmap.icon_guide_arrows_right)
                        addView(arrowView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            gravity = Gravity.LEFT
                            topMargin = context.dp2px(12)
                            // Example: a target spanning left 100 to right 300 gives an indent of
                            // 100. The same expression is repeated for the title and hint so all
                            // three stay aligned.
                            leftMargin = ((entity[1].right - entity[1].left) / 2).toInt()
                        })
                        val titleView = TextView(this@CourseDetailGuide.context).apply {
                            setTextColor(context.getColorRes(R.color.white))
                            text = "话题讨论"
                            textSize = context.sp2px(6).toFloat()
                        }
                        addView(titleView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            topMargin = context.dp2px(10)
                            leftMargin = ((entity[1].right - entity[1].left) / 2).toInt()
                        })
                        val hintView = TextView(this@CourseDetailGuide.context).apply {
                            textSize = context.sp2px(4).toFloat()
                            text = "可新建话题发布讨论哦"
                            setTextColor(context.getColorRes(R.color.color_B3FFFFFF))
                        }
                        addView(hintView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            leftMargin = ((entity[1].right - entity[1].left) / 2).toInt()
                        })
                    }
                    // Unlike index 0, this column starts exactly at the target's left edge. The
                    // shift toward the middle comes from the child margins instead.
                    rootView.addView(moreGuideView, -1, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        leftMargin = (entity[1].left).toInt()
                        topMargin = (entity[1].bottom).toInt()
                    })
                }
            }
        }

        // Outlined button with a 1dp white stroke and white text. It is shared by the whole
        // multi-target guide.
        val confirmButton = QMUIRoundButton(context).apply {
            setStrokeData(
                context.dp2px(
                    1
                ), context.getColorStateList2(R.color.white)
            )
            setTextColor(context.getColorRes(R.color.white))
            text = "我知道啦"
            textSize = context.sp2px(5).toFloat()
            gravity = Gravity.CENTER
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            setOnClickListener {
                // Always reports position 0 together with the first target's item count, whichever
                // target the user looked at. Listeners are called in list order.
                clickListeners.forEach { it.onGuideClick(0, entity[0].itemCount) }
            }
        }
        // The fixed 111dp by 44dp size overrides the WRAP_CONTENT values passed to the
        // constructor. The button is centered horizontally and placed 140dp below the second
        // target's bottom edge.
        rootView.addView(confirmButton, -1, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            height = context!!.dp2px(44)
            width = context!!.dp2px(111)
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = (entity[1].bottom + context!!.dp2px(140)).toInt()
        })
    }

    /**
     * Single-target variant. Its column matches index 0 of the list case except for the title, the
     * hint and the arrow offset below.
     */
    override fun onTargetPositionReady(entity: TargetScreenPostion, index: Int) {
        val singleGuideView = createLinearLayout{
            orientation = LinearLayout.VERTICAL
            val arrowView = ImageView(this@CourseDetailGuide.context)
            arrowView.setImageResource(R.mipmap.icon_guide_arrows_bottom)
            addView(arrowView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // With CENTER_HORIZONTAL, a right margin pushes the arrow left. Example: a target
                // 200 wide gives 100 minus dp2px(10).
                rightMargin = ((entity.right - entity.left)/2).toInt() - context.dp2px(10)
                topMargin = context.dp2px(12)
            })
            val titleView = TextView(this@CourseDetailGuide.context).apply {
                setTextColor(context.getColorRes(R.color.white))
                text = "课后练习"
                textSize = context.sp2px(6).toFloat()
            }
            addView(titleView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                topMargin = context.dp2px(10)
            })
            val hintView = TextView(this@CourseDetailGuide.context).apply {
                textSize = context.sp2px(4).toFloat()
                text = "随机、专项、模拟练习等"
                setTextColor(context.getColorRes(R.color.color_B3FFFFFF))
            }
            addView(hintView, -1, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }
        // The column starts 20dp left of the target and directly under its bottom edge, the same
        // anchoring used for index 0 in the list case.
        rootView.addView(singleGuideView, -1, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            leftMargin =
                (entity.left - context!!.dp2px(20)).toInt()
            topMargin = (entity.bottom).toInt()
        })
        val confirmButton = QMUIRoundButton(context).apply {
            setStrokeData(
                context.dp2px(
                    1
                ), context.getColorStateList2(R.color.white)
            )
            setTextColor(context.getColorRes(R.color.white))
            text = "我知道啦"
            textSize = context.sp2px(5).toFloat()
            gravity = Gravity.CENTER
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            setOnClickListener {
                // Unlike the list case, this passes the target's own postion value together with
                // its itemCount.
                clickListeners.forEach { it.onGuideClick(entity.postion, entity.itemCount) }
            }
        }
        // Same button size and centering as the list case, but placed 160dp below the target
        // rather than 140dp.
        rootView.addView(confirmButton, -1, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            height = context!!.dp2px(44)
            width = context!!.dp2px(111)
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = (entity.bottom + context!!.dp2px(160)).toInt()
        })
    }
}
