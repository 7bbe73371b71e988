package com.cn.zenlerix.cloudrefersclassroom.other.feedback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.bean.File
import com.cn.zenlerix.cloudrefersclassroom.bean.Talks
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ReplyFeedbackAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils

/**
 * The talk list of one feedback conversation: which way it runs, and the talks the user sends,
 * shown at once before the list is loaded again.
 */
class SetFeedBackListDirection {

    private var adapter: ReplyFeedbackAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var fromBottom = false

    /**
     * Set from the first page. The server sends the newest talk first; a first page of up to 7
     * talks has been turned round to run oldest first from the top, a longer one keeps the
     * server's order and is laid out from the bottom, so in both the newest talk sits above the
     * input and older pages load towards the top.
     */
    fun applyDirection(adapter: ReplyFeedbackAdapter, recyclerView: RecyclerView, size: Int) {
        this.adapter = adapter
        this.recyclerView = recyclerView
        fromBottom = size > 7
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, fromBottom)
    }

    /**
     * Adds the talk just sent (a text, or one picture by its local path) at the newest end of the
     * list and scrolls to it.
     */
    fun sendFeedback(message: String, imagePath: String, uId: Int) {
        val adapter = adapter ?: return
        val files = if (imagePath.isEmpty()) null else listOf(File(imagePath, 0, "image"))
        val now = System.currentTimeMillis()
        val talk = Talks(message, files, 0, uId, null, DateUtils.format(now), now)
        val position = if (fromBottom) 0 else adapter.data.size
        adapter.addData(position, talk)
        recyclerView?.scrollToPosition(position)
    }
}
