/*
 * Binds one submitted-answer row of a multi-type list from the commit inside a CorrectWorkEntity,
 * covering the status icon, score, answer HTML and attached files. Each bind builds a new
 * HomeWorkFileAdapter for the files and sends its child clicks to clickCallback along with that
 * adapter. Nothing is bound when the entity or its commit is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CorrectWorkEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemChildClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClick
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlClickListener
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView

class SubmitDetailProvider(
    private val clickCallback: (a: HomeWorkFileAdapter, b: FilesEntity, c: Int) -> Unit
) :
    BaseItemProvider<CorrectWorkEntity, BaseViewHolder>() {
    /**
     * The hosting multi-provider adapter sends items of type 3 here, so this number must differ
     * from the other providers it registers.
     */
    override fun viewType(): Int {
        return 3
    }

    override fun layout(): Int {
        return R.layout.recycler_my_submit_success_provider
    }

    override fun convert(helper: BaseViewHolder, entity: CorrectWorkEntity?, position: Int) {
        if (entity==null || entity.commit==null) return
        // An empty or null correctStatus shows icon_read, and REJECT shows icon_repulse. PASSED
        // hides the status icon and shows the score icon and score text instead, and any other
        // status hides all three.
        helper.setVisible(
            R.id.iv_work_status,
            entity.commit.correctStatus.isNullOrEmpty() || entity.commit.correctStatus == "REJECT"
        )
            .setImageResource(
                R.id.iv_work_status,
                if (entity.commit.correctStatus.isNullOrEmpty()) R.mipmap.icon_read else R.mipmap.icon_repulse
            )
            .setVisible(R.id.iv_score, entity.commit.correctStatus == "PASSED")
            .setText(R.id.tv_submit_text, "作答内容")
            .setVisible(
                R.id.tv_score,
                entity.commit.correctStatus == "PASSED"
            )
            .setGone(R.id.tv_my_answer, entity.commit.content.isNullOrEmpty().not())
            .setText(R.id.tv_score, entity.commit.correctScore.toString())
            .getView<RecyclerView>(R.id.mRecyclerMyAnswer).run {
                // The file list shows only when the commit has at least one file, and the new
                // adapter gets a mutable copy of those files.
                if (entity.commit.files != null && entity.commit.files.isNotEmpty()) {
                    visibility = View.VISIBLE
                    val adapter = HomeWorkFileAdapter(entity.commit.files.toMutableList(), true)
                    this.adapter = adapter
                    adapter.itemChildClicks().subscribeClick {
                        // A download tap is forwarded with the item position only when the tapped
                        // view's tag equals 6. A tap on the row root is forwarded with -1 instead,
                        // so the callback can tell the two apart.
                        when (it.view!!.id) {
                            R.id.iv_download -> {
                                if (it.view?.tag == 6) {
                                    clickCallback.invoke(adapter, it.entity!!, it.position!!)
                                }
                            }
                            R.id.rootView -> {
                                clickCallback.invoke(adapter, it.entity!!, -1)
                            }
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }

        // Null content falls back to an empty string, and links in the answer open
        // ImageViewerHelper with this row's context.
        helper.getView<HtmlTextView>(R.id.tv_my_answer).run {
            setHtml(entity.commit.content?:"", ResizingImageGetter(this, true, 36), object :
                HtmlClickListener {
                override fun onLinkClick(url: String?, view: View?) {
                    ImageViewerHelper.showImage(
                        helper.itemView.context,
                        url!!,
                        url,
                        view,
                        false
                    )

                }

            })
        }


    }
}
