/*
 * Builds a guide overlay that points at one on-screen target. It adds two arrow-and-caption blocks
 * and a dismiss button to rootView, using FrameLayout margins to place each one. One factory
 * stores a single TargetScreenPostion in the arguments and the other stores a list. When
 * onTargetPositionReady receives a target's screen bounds, every view it adds is placed relative
 * to those bounds. Pressing the button forwards that target's postion and itemCount to each
 * registered guide click listener.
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.color
import com.cn.zenlerix.cloudrefersclassroom.utilts.createLinearLayout
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sp2px
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFrag
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import java.util.ArrayList

class IssueDiscussGuide : GuideFrag() {

    /**
     * Builds a fresh instance with its target data in the arguments Bundle, so the data is carried
     * with the fragment rather than passed through a constructor.
     */
    companion object Factory {
        /**
         * Stores one target as a Parcelable under the key "position".
         */
        fun newInstance(target: TargetScreenPostion): IssueDiscussGuide {
            val postion = IssueDiscussGuide()
            val bundle = Bundle()
            bundle.putParcelable("position", target)
            postion.arguments = bundle
            return postion
        }

        /**
         * Stores the whole list under the key "positionList" instead of "position". A fragment
         * made here carries no single-target entry.
         */
        fun newInstanceWithList(
            target: ArrayList<TargetScreenPostion>,
        ): IssueDiscussGuide {
            val postion = IssueDiscussGuide()
            val bundle = Bundle()
            bundle.putParcelableArrayList("positionList", target)
            postion.arguments = bundle
            return postion
        }
    }


    /**
     * Adds three views to rootView in order: the first caption block, the second caption block,
     * then the button. All their offsets come from entity's bounds. The index parameter is not
     * used here.
     */
    override fun onTargetPositionReady(entity: TargetScreenPostion, index: Int) {

        rootView.addView(
            createLinearLayout {
                this.orientation = LinearLayout.VERTICAL
                // The long arrow sits 20 dp in from the block's left edge and 12 dp down from its
                // top, above the two captions.
                val arrows = ImageView(this@IssueDiscussGuide.context)
                arrows.setImageResource(R.mipmap.icon_guide_long_arrows)
                addView(
                    arrows,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = requireContext().dp2px(20)
                        topMargin = requireContext().dp2px(12)
                    })
                addView(
                    TextView(this@IssueDiscussGuide.context).apply {
                        setTextColor(requireContext().color(R.color.white))
                        text = "课堂讨论"
                        textSize = requireContext().sp2px(6).toFloat()
                    },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = requireContext().dp2px(10)
                    })
                // This subtitle has no margins of its own, so it lines up with the title's left
                // edge.
                addView(TextView(this@IssueDiscussGuide.context).apply {
                    textSize = requireContext().sp2px(4).toFloat()
                    text = "支持实时互动、即时聊天"
                    setTextColor(context.color(R.color.color_B3FFFFFF))

                },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ))
            }, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Shifts the block left of the target's left edge by dp2px(40).
                // toInt() drops any fractional part of the float result.
                leftMargin = (entity.left - requireContext().dp2px(40)).toInt()
                // The block's top is the target's bottom edge, so it hangs directly beneath the
                // target.
                topMargin = entity.bottom.toInt()
            }
        )


        // Worked example for this block's leftMargin: with left 100, right 300 and dp2px(10)
        // returning 30, the result is 100 + 100 + 30 = 230, cut to an Int.
        rootView.addView(createLinearLayout {
            this.orientation = LinearLayout.VERTICAL
            val arrows = ImageView(this@IssueDiscussGuide.context)
            // This arrow uses a different image from the first block but has the same 20 dp and 12
            // dp insets.
            arrows.setImageResource(R.mipmap.icon_guide_arrows_right)
            addView(
                arrows,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = requireContext().dp2px(20)
                    topMargin = requireContext().dp2px(12)
                })
            addView(TextView(this@IssueDiscussGuide.context).apply {
                setTextColor(requireContext().color(R.color.white))
                text = "课外讨论"
                textSize = requireContext().sp2px(6).toFloat()
            },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Both captions in this block get a 10 dp left margin, so they are indented
                    // past the arrow's start less than the arrow itself.
                    topMargin = requireContext().dp2px(10)
                    leftMargin = requireContext().dp2px(10)
                })
            addView(
                TextView(this@IssueDiscussGuide.context).apply {
                    textSize = requireContext().sp2px(4).toFloat()
                    text = "非实时的主题交流活动"
                    setTextColor(requireContext().color(R.color.color_B3FFFFFF))

                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = requireContext().dp2px(10)
                })
        }, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Starts just right of the target's horizontal centre
            leftMargin =
                (entity.left + (entity.right - entity.left) / 2 + requireContext().dp2px(
                    10
                )).toInt()
            // This block shares the first block's top edge, so the two blocks sit side by side
            // under the target.
            topMargin = entity.bottom.toInt()
        }
        )


        // The dismiss button is the last view added, so it is drawn on top of both caption blocks.
        rootView.addView(
            QMUIRoundButton(context).apply {
                setStrokeData(
                    requireContext().dp2px(1), getColorStateList2(
                        requireContext(), R.color.white
                    )
                )
                setTextColor(requireContext().color(R.color.white))
                text = "我知道啦"
                textSize = requireContext().sp2px(5).toFloat()
                gravity = Gravity.CENTER
                (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
                // Captures this target so a click reports its postion and itemCount, not the
                // index.
                setOnClickListener { onGuideClicked(entity) }
            }, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                height = requireContext().dp2px(44)
                width = requireContext().dp2px(111)
                // With CENTER_HORIZONTAL and no leftMargin, the button is centred across the root
                // whatever the target's x position.
                gravity = Gravity.CENTER_HORIZONTAL
                // Keeps the button a fixed dp2px(230) below the target, clear of the
                // caption blocks above it.
                topMargin = (entity.bottom + requireContext().dp2px(230)).toInt()
            }
        )
    }


    /**
     * Calls every listener in clickListeners in list order. If the list is empty, a click does
     * nothing here.
     */
    private fun onGuideClicked(entity: TargetScreenPostion) {
        for (i in clickListeners.indices) {
            clickListeners[i].onGuideClick(entity.postion, entity.itemCount)
        }
    }


}
