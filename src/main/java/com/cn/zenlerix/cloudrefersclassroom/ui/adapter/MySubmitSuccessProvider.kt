/*
 * Renders the student's submitted homework row from HomeWorkStudentCommitEntity: a status mark or
 * the score, the HTML answer with tappable inline images, and a nested list of attached files.
 * Each bind builds a fresh HomeWorkFileAdapter for the files and subscribes to its child clicks.
 * File taps leave this provider only through the callback stored by setOnEntity. The callback is
 * read at tap time, so taps made before it is set are dropped.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickStream
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

/**
 * The student's submitted homework (row type 7): the answer and its files. A passed submission
 * (submitSuccess) shows its score; one not graded yet shows the awaiting mark. A tap on a file row
 * goes to the entity callback as a file item (type 5).
 */
class MySubmitSuccessProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    /**
     * Set by setOnEntity and null until then; while it is null, file taps do nothing.
     */
    private var onEntity: ((HomeworkAdapterEntity) -> Unit)? = null

    override fun viewType(): Int = 7

    override fun layout(): Int = R.layout.recycler_my_submit_success_provider

    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        // When there is no commit, nothing on this row is bound.
        val commit = data.commit ?: return
        // The status mark and the score swap on submitSuccess. The score text is written either
        // way, but it is visible only when submitSuccess is true.
        helper.setVisible(R.id.iv_work_status, !data.submitSuccess)
            .setImageResource(R.id.iv_work_status, R.mipmap.icon_read)
            .setVisible(R.id.iv_score, data.submitSuccess)
            .setVisible(R.id.tv_score, data.submitSuccess)
            .setText(R.id.tv_score, commit.correctScore.toString())
            .setText(R.id.tv_submit_text, "作答内容")
            .setGone(R.id.tv_my_answer, !commit.content.isNullOrEmpty())
        helper.getView<HtmlTextView>(R.id.tv_my_answer).run {
            // Inline images are sized by ResizingImageGetter. Tapping one opens the full-screen
            // viewer on that URL, and the same URL is passed as its own original, so no "查看原图"
            // button appears.
            setHtml(commit.content ?: "", ResizingImageGetter(this, true, 36)) { url, view ->
                ImageViewerHelper.showImage(helper.itemView.context, url!!, url, view, false)
            }
        }
        helper.getView<RecyclerView>(R.id.mRecyclerMyAnswer).run {
            // A null or empty file list hides the nested list entirely.
            if (commit.files.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                val fileAdapter = HomeWorkFileAdapter(commit.files, true)
                adapter = fileAdapter
                fileAdapter.childClickStream().subscribe {
                    if (it.view?.id == R.id.rootView) {
                        // Forwards the file's position in the file list, the type 5 and the file
                        // entity, so the host can handle it like a file row.
                        onEntity?.invoke(HomeworkAdapterEntity(it.position!!, 5, it.entity!!))
                    }
                }
            }
        }
    }

    /**
     * Returns this, so the provider can be created and configured in one expression.
     */
    fun setOnEntity(init: (HomeworkAdapterEntity) -> Unit): MySubmitSuccessProvider {
        onEntity = init
        return this
    }
}
