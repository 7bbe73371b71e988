/*
 * Binds a question entry on the quiz detail page: the author name, content, like line, avatar, up
 * to three image thumbnails and up to two reply previews. Tapping an image opens a viewer over the
 * full image list. Tapping the image-total label, or any child view in a reply preview, opens
 * HomeReplyDetailActivity after the entry is stored with putData under "course_data". The image
 * row's decoration is one shared instance, removed before each add and exposed through
 * getIntervalDecoration.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.ui.home.HomeReplyDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.putData
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class HomeQuizDetailAdapter : BaseQuickAdapter<QuestionReplyListEntiy, BaseViewHolder>(R.layout.recycler_home_quiz_detail) {
    private val intervalDecoration: AlmightyIntervalDecoration = AlmightyIntervalDecoration(false, 14)

    /**
     * The item is forced non-null, so a null entry throws here.
     */
    override fun convert(helper: BaseViewHolder, entiy: QuestionReplyListEntiy?) {
        val iv_userImg = helper.setText(R.id.tv_name, entiy!!.username)
                .setText(R.id.tv_content, entiy.content)
                .setText(R.id.tv_zan, if (entiy.likeNum == 0) entiy.timeDesc else "获得" + entiy.likeNum + "个赞" + " · " + entiy.timeDesc)
                .getView<QMUIRadiusImageView>(R.id.iv_userImg)
        iv_userImg.loadImage(entiy.headerUrl, R.mipmap.icon_student_bg)
        val imgs = entiy.imgs
        val size = imgs.size
        // Example: with 5 images the first 3 are shown, and ImageAdapter also receives all 5 so
        // the viewer and the total label can use the full set.
        val sublist = if (size > 3) imgs.subList(0, 3) else imgs
        val imageAdapter = ImageAdapter(sublist, entiy.imgs, true, R.layout.recycler_home_quiz_detail_img)
        val recyclerHomeQuizImg = helper.getView<RecyclerView>(R.id.mRecyclerHomeQuizImg)
        recyclerHomeQuizImg.removeItemDecoration(intervalDecoration)
        recyclerHomeQuizImg.addItemDecoration(intervalDecoration)
        recyclerHomeQuizImg.adapter = imageAdapter
        // The position comes from the trimmed list, which holds the first images in the same
        // order, so it also indexes the right image in the full list passed to the viewer.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_img -> {
                    ImageViewerHelper.showImages(
                            helper.itemView.context,
                            view,
                            entiy.imgs,
                            position, false)
                }
                R.id.tv_image_total -> {
                    openReplyDetail(helper, entiy)
                }
            }
        }

        // 回复列表清单
        val replys = entiy.replys
        val replysSize = replys.size
        // Example: with 4 replies, 2 previews are shown; the node adapter also receives the full
        // list and replyNum to decide on its "view all" label.
        val subReplys = if (replysSize > 2) replys.subList(0, 2) else replys
        val adapter = HomeQuizDetailNodeAdapter(subReplys, entiy.replys, entiy.replyNum)
        helper.getView<RecyclerView>(R.id.mRecyclerQuizDetail).adapter = adapter
        // Any child click inside the reply previews opens reply detail, whichever view was tapped.
        adapter.setOnItemChildClickListener { _, _, _ ->
            openReplyDetail(helper, entiy)
        }
    }

    fun getIntervalDecoration(): AlmightyIntervalDecoration {
        return intervalDecoration
    }

    /**
     * 回复详情跳转
     */
    private fun openReplyDetail(helper: BaseViewHolder, entiy: QuestionReplyListEntiy) {
        val intent = Intent(helper.itemView.context, HomeReplyDetailActivity::class.java)
        // The entry is passed through putData under "course_data", not as an intent extra, so the
        // target screen must read it from there.
        putData(entiy,"course_data")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        helper.itemView.context.startActivity(intent)
    }
}
