/*
 * Shows saved questions, picking the choice, fill or short-answer layout from each item's view
 * type. Every row renders title and analysis HTML whose images open the image viewer when tapped,
 * and item.show toggles the bottom panel against the commit button. Choice rows nest an
 * InnerSelectTabAdapter. While the question is unanswered, taps on it rewrite option selection in
 * place and push the same list back. Fill rows nest two adapters that share one options list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.TypeIconSetter
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

/**
 * Starts with no data; items are supplied later, and each item's view type picks the choice,
 * fill or short-answer layout.
 */
class CollectDetailAdapter protected constructor() : BaseMultiItemQuickAdapter<BaseQuestionBean, BaseViewHolder>(null) {

    /**
     * These ids 1, 2 and 3 must equal the values items report as their view type.
     */
    init {
        //选择题
        addItemType(1, R.layout.recycler_collect_detail_xuanze)
        //填空题
        addItemType(2, R.layout.recycler_collect_detail_tiankong)
        //简答题
        addItemType(3, R.layout.recycler_collect_detail_jianda)
    }

    /**
     * The helpers are static, so handleOptionClick reaches the instance's selection methods
     * through its adapter parameter.
     */
    companion object {

        ///解析图片点击事件处理
        private fun onTeachingImageClick(
            helper: BaseViewHolder,
            source: String?,
            view: View
        ) {
            // The `!!` throws if the HTML view passes a null source. The same string is passed as
            // both of the first two image arguments.
            ImageViewerHelper.showImage(helper.itemView.context, source!!, source, view, false)
        }

        ///题目图片点击事件处理
        private fun onTitleImageClick(
            helper: BaseViewHolder,
            source: String?,
            view: View
        ) {
            // Behaves the same as the analysis handler above, only for images in the title.
            ImageViewerHelper.showImage(helper.itemView.context, source!!, source, view, false)
        }

        /**
         * 选择题点击事件处理
         */
        private fun handleOptionClick(
            item: BaseQuestionBean,
            adapter: CollectDetailAdapter,
            innerAdapter: InnerSelectTabAdapter,
            baseAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // item.type decides single or multiple selection, separately from the view type. Types
            // 1 and 3 keep one option selected. Type 2 flips the tapped option, so tapping B in [A
            // selected, B] selects both. Any other type leaves the options unchanged.
            val options = item.options
            when (item.type) {
                //只能选中一项
                1, 3 -> innerAdapter.setNewData(
                    adapter.selectSingleOption(options, position)
                )
                //多选题
                2 -> innerAdapter.setNewData(adapter.toggleOption(options, position))
            }
        }


    }

    override fun convert(helper: BaseViewHolder, item: BaseQuestionBean) {

        // When show is true, the bottom panel is visible and commit is gone. When it is false, the
        // panel is invisible but still takes space, and commit shows. Commit taps go to the
        // adapter's child-click listener.
        helper.setVisible(R.id.linear_bottom, item.show)
            .setGone(R.id.btnCommit, !item.show)
            .addOnClickListener(R.id.btnCommit)

        val tvShiTiFenXi = helper.getView<HtmlTextView>(R.id.tv_shiTiFenXi)
        tvShiTiFenXi.setHtml(
            item.teaching,
            ResizingImageGetter(tvShiTiFenXi, true, 20)
        ) { source: String?, view: View ->
            onTeachingImageClick(
                helper,
                source,
                view
            )
        }
        val tvTitle = helper.getView<HtmlTextView>(R.id.tv_name)
        tvTitle.setHtml(
            item.title,
            ResizingImageGetter(tvTitle, true, 20)
        ) { source: String?, view: View ->
            onTitleImageClick(
                helper,
                source,
                view
            )
        }

        // The icon follows item.type, not the view type chosen for the layout.
        val type: Int = item.type

        TypeIconSetter.setTypeIcon(type,helper.getView(R.id.iv_img))
        // View type 3 has no branch, so short-answer rows get only the shared bindings above.
        when (helper.itemViewType) {
            //选择题
            1 -> {
                bindChoiceOptions(helper, item)
            }
            //填空题
            2 -> {
                bindFillAnswers(helper, item)
            }

        }

    }

    /**
     * New adapters are built on every bind. Both read the same item.options list, so a change made
     * through one is seen by the other.
     */
    private fun bindFillAnswers(helper: BaseViewHolder, item: BaseQuestionBean) {

        val recyclerView: RecyclerView = helper.getView(R.id.mRecyclerChoice)
        val fillEditAnswerAdapter = FillEditAnswerAdapter(item.options)
        recyclerView.adapter = fillEditAnswerAdapter

        val rightRecyclerView: RecyclerView = helper.getView(R.id.rv_fill_right)
        val studentFillingAnswerAdapter = StudentFillingAnswerAdapter(item.options)
        rightRecyclerView.adapter = studentFillingAnswerAdapter


    }

    /**
     * The nested adapter is created fresh on each bind. When the early return below is taken, the
     * adapter therefore has no click listener at all.
     */
    private fun bindChoiceOptions(helper: BaseViewHolder, item: BaseQuestionBean) {

        helper.setText(R.id.tv_rightAnswer, item.codeAnswer)

        val recyclerView: RecyclerView = helper.getView(R.id.mRecyclerChoice)
        val adapter = InnerSelectTabAdapter(item.options, item.type)
        recyclerView.adapter = adapter
        //已经回答过的题目屏蔽点击事件
        if (item.show) return
        adapter.setOnItemClickListener { baseAdapter, view1, position ->
            handleOptionClick(
                item,
                this@CollectDetailAdapter,
                adapter,
                baseAdapter,
                view1,
                position
            )
        }
    }

    /**
     * 切换题目选项的选中状态。
     */
    private fun toggleOption(data: List<OptionsBean>, adapterPosition: Int): List<OptionsBean?> {
        // Flips only the option at adapterPosition and mutates the list in place. The same list is
        // returned, and an out-of-range position changes nothing.
        val size = data.size
        for (position in 0 until size) {
            if (adapterPosition == position) {
                val select = data[position].select
                data[position].select = !select
            }
        }
        return data
    }

    /**
     * 选择题目选项，只保留一项选中。
     */
    private fun selectSingleOption(data: List<OptionsBean>, position: Int): List<OptionsBean> {
        // Marks only the option at position, so 3 options with position 1 become [false, true,
        // false]. An out-of-range position clears every option.
        for (index in data.indices) {
            data[index].select = index == position
        }
        return data
    }

}
