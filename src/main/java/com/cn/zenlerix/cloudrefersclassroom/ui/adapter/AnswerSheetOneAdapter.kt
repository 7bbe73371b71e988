/*
 * Draws one numbered cell per question, labelled position + 1, whose background color reports
 * state according to colorMode. Mode 0 colors by the question's type: 0 correct, 1 wrong, 4 a
 * dedicated image and anything else color_DDDDDD. Mode 1 uses color_007bff for selected cells and
 * color_DDDDDD otherwise. Any other mode uses the correct color for selected cells and the wrong
 * color otherwise. Each cell keeps one mutated GradientDrawable in a view tag, so colors stay per
 * cell and the shape can be restored after type 4 swaps the background out.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/**
 * 查看对应的集合
 */

class AnswerSheetOneAdapter(
    data: MutableList<QuestionEvent>,
    private var colorMode: Int
) : BaseQuickAdapter<QuestionEvent, BaseViewHolder>(R.layout.recycler_answer_sheet, data) {


    companion object {}


    override fun convert(helper: BaseViewHolder, item: QuestionEvent) {
        val tvContent = helper.getView<TextView>(R.id.tv_answer)
        // The layout background must be a GradientDrawable. mutate() gives this view its own copy,
        // so setColor does not recolor every cell sharing the drawable. Caching the copy under the
        // tv_answer tag means the mutation happens once per view rather than once per bind.
        val shape = (tvContent.getTag(R.id.tv_answer) as? GradientDrawable)
            ?: (tvContent.background.mutate() as GradientDrawable).also {
                tvContent.setTag(R.id.tv_answer, it)
            }
        // Puts the cached shape back before coloring. Mode 0 type 4 replaces the background with
        // an image, and without this step a recycled cell would fail the GradientDrawable casts
        // below or keep showing the old image.
        if (tvContent.background !== shape) tvContent.background = shape
            when(colorMode){
            0 -> {
                helper.getView<TextView>(R.id.tv_answer)
                    .apply {
                        // Positions are zero-based, so position 0 is labelled 1.
                        text = "${item.position + 1}"
                        when (item.type) {
                            0 -> {
                                //正确
                                (background as GradientDrawable).setColor(
                                    getColorStateList2(
                                        helper.itemView.context,
                                        R.color.color_0DCB8D
                                    )
                                )
                            }
                            1 -> {
                                //错误
                                (background as GradientDrawable).setColor(
                                    getColorStateList2(
                                        helper.itemView.context,
                                        R.color.color_FF655DE
                                    )
                                )
                            }
                            // Type 4 shows a dedicated drawable instead of a color. The next bind
                            // of this view restores the shape through the check above.
                            4 -> {
                                setBackground(
                                    ContextCompat.getDrawable(
                                        helper.itemView.context,
                                        R.mipmap.icon_error_and_right
                                    )
                                )
                            }
                            else -> {
                                (background as GradientDrawable).setColor(
                                    getColorStateList2(
                                        helper.itemView.context,
                                        R.color.color_DDDDDD
                                    )
                                )
                            }
                        }
                    }
            }
                // Mode 1 reads only select and ignores type.
                1 -> {
                    tvContent.apply {
                        text = "${item.position + 1}"
                        (background as GradientDrawable).setColor(
                            if (item.select) getColorStateList2(
                                helper.itemView.context,
                                R.color.color_007bff
                            )
                            else getColorStateList2(
                                helper.itemView.context,
                                R.color.color_DDDDDD
                            )
                        )
                    }
                }
                else -> {
                    // Any other mode also reads only select, but it uses the same correct and
                    // wrong colors as mode 0 types 0 and 1.
                    tvContent.apply {
                        text = "${item.position + 1}"
                        (background as GradientDrawable).setColor(
                            if (item.select) getColorStateList2(
                                helper.itemView.context,
                                R.color.color_0DCB8D
                            )
                            else getColorStateList2(
                                helper.itemView.context,
                                R.color.color_FF655DE
                            )
                        )
                    }
                }
        }

    }


}
