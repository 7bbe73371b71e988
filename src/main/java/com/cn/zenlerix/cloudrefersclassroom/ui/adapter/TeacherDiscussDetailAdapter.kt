/*
 * Binds each reply in a teacher's discussion detail list to a row: author, time, like count,
 * content, avatar, a preview of the first nested reply, and grading controls. The constructor
 * looks up the current user's id once. convert then combines that id with canGrade and the item's
 * score to decide whether the grade button appears, so when the user is known it is hidden on
 * their own post. The grade, like, more-replies and reply-icon clicks are only registered here and
 * go to the adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.CollapsibleTextView
import com.willy.ratingbar.BaseRatingBar

class TeacherDiscussDetailAdapter(private var canGrade: Boolean) : BaseQuickAdapter<DiscussEntity.DetailBean.ListBean, BaseViewHolder>(R.layout.recycler_teacher_discuss_detail) {
    /**
     * Stays null when no local user record matches AppConstants.userId; convert then treats every
     * post as someone else's.
     */
    private val currentUserId: Int?
    init {
        var userDao = ObjectBoxHolder.daoSession.userEntityDao
        val loadUser = userDao.load(AppConstants.userId)
        currentUserId = loadUser?.uId
    }
    override fun convert(helper: BaseViewHolder, item: DiscussEntity.DetailBean.ListBean) {
        // setGone shows the view when passed true and removes it from layout when passed false.
        // The grade button appears only when grading is allowed, the post is not the known current
        // user's, and it has no score yet (score <= 0). The rating bar appears only for a student
        // post with score > 0, so the two never show together.
        helper.addOnClickListener(R.id.btn_grade).addOnClickListener(R.id.tv_like_num).addOnClickListener(R.id.tv_look_reply_more_content)
                .addOnClickListener(R.id.iv_reply)
                .setGone(R.id.tv_look_reply_more_content, !item.replys.isEmpty())
                .setGone(R.id.btn_grade, canGrade && (currentUserId == null || item.uid != currentUserId) && item.score <= 0)
                .setGone(R.id.ratin_grade, item.role == "STUDENT" && item.score > 0)
                .setText(R.id.tv_name, item.username)
                .setText(R.id.tv_time, item.timeDesc)
                .setText(R.id.tv_like_num, item.likeNum.toString())
                .setText(R.id.tv_class_name, if (item.role != "STUDENT") "教师" else item.classname)
                .setGone(R.id.relative_reply, !item.replys.isEmpty())
                .getView<TextView>(R.id.tv_like_num).apply {
                    // Both branches set the drawable, so a recycled row never keeps a like icon
                    // from its previous item.
                    if (item.clickLike) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_like), null, null, null)
                    } else {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }
                }

        helper.getView<CollapsibleTextView>(R.id.tv_content).setFullString(item.content)
        helper.getView<ImageView>(R.id.iv_user).loadImage(item.headerUrl, R.mipmap.icon_user_img)
        // Only the first reply is previewed. The identity label text is always set but is shown
        // only for a non-student replier, and the more link carries replyNum, so replyNum 5 puts 5
        // in the link text.
        if (item.replys.isNotEmpty()) {
            helper.setText(R.id.tv_reply_name, item.replys[0].username)
                    .setGone(R.id.tv_identity, item.replys[0].role != "STUDENT")
                    .setText(R.id.tv_identity, "教师")
                    .setText(R.id.tv_reply_content, item.replys[0].content)
                    .setText(R.id.tv_node_time, item.replys[0].timeDesc)
                    .setText(R.id.tv_look_reply_more_content, "查看" + item.replyNum + "条回复")
            helper.getView<ImageView>(R.id.iv_reply_user).loadImage(item.replys[0].headerUrl, R.mipmap.icon_user_img)
        }
        // This is set on every bind, even when the bar is gone, so a hidden bar never carries a
        // stale rating into a recycled row.
        helper.getView<BaseRatingBar>(R.id.ratin_grade).rating = item.score.toFloat()
    }
}
