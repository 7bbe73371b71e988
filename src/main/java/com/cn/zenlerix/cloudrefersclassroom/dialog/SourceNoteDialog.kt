/*
 * A centered dialog that lists a course's notes, optionally narrowed to one node, and opens
 * NoteDetailActivity either for a fresh note or for a listed one. initView sets up the list, wires
 * the close button, the new-note text and the row "more" button, then loads the list and reloads
 * it whenever a refresh event of type 4 arrives. The Intent to the detail screen carries no
 * extras; the entity is given to cacheEntity under "course_data" before each startActivity call.
 * The arguments come from the bundle built in newInstance and are read through ExtraDelegate.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.RecyclerNoteBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NoteListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.NoteDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.cacheEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.TimeAxisItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import event.RefreshEvent

class SourceNoteDialog : BaseDialog() {
    private val viewBinding: RecyclerNoteBinding by viewBinding(CreateMethod.INFLATE)
    private val mCourseId by ExtraDelegate("course_id", 0)
    /**
     * Stored under "all_id"; the default 0 means loadNoteList sends no nodeId filter.
     */
    private val mNodeId by ExtraDelegate("all_id", 0)
    private val mName by ExtraDelegate("course_name", "")
    private val adapter: NoteListAdapter by lazy { NoteListAdapter() }
    override fun initView(dialog: Dialog?) {
        viewBinding.rcPopup.apply {
            // reverseLayout is true, so position 0 sits at the bottom edge; scrollToPosition(0)
            // below brings that item into view.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            adapter = this@SourceNoteDialog.adapter
            addItemDecoration(
                TimeAxisItemDecoration.TimeAxisBuilder()
                    .setLineColor(Color.WHITE)
                    .setTextColor(Color.WHITE)
                    .setTextSize(QMUIDisplayHelper.sp2px(requireContext(), 12).toFloat())
                    .setDotRadius(20)
                    .setTextLeft(QMUIDisplayHelper.dp2px(requireContext(), 10))
                    .setLineWidth(3)
                    .setTopOffset(QMUIDisplayHelper.dpToPx(10))
                    .build()
            )
        }.run { scrollToPosition(0) }

        viewBinding.btNoteClose.viewClickObservable().throttleClicks {
            dismissAllowingStateLoss()
        }

        viewBinding.tvNote.viewClickObservable().throttleClicks {
            val intent = Intent(requireContext(), NoteDetailActivity::class.java)
            // This entity is built from the dialog's arguments, with id 0 and an empty
            // publishDate, rather than taken from a list row.
            val entiy = NoteListEntiy()
            entiy.apply {
                id = 0
                nodeName = mName
                nodeId = mNodeId
                courseId = mCourseId
                publishDate = ""
            }
            // The entity must be cached before startActivity, because the Intent itself carries no
            // note data.
            entiy.cacheEntity("course_data")
            startActivity(intent)
        }

        adapter.childClickObservable()
            .throttleClicks {
                // Clicks on views with no id, or with any id other than tv_note_more, do nothing.
                it.view?.id?.let { viewId ->
                    when (viewId) {
                        R.id.tv_note_more -> {
                            val intent = Intent(requireContext(), NoteDetailActivity::class.java)
                            // The !! throws if the click event carries no entity.
                            it.entity!!.cacheEntity("course_data")
                            startActivity(intent)
                        }
                        else -> {}
                    }
                }
            }

        loadNoteList()

        // The dialog is the lifecycle owner, and only events with type 4 trigger a reload; other
        // types and null events are ignored.
        LiveEventBus.get("refresh", RefreshEvent::class.java).observe(this
        ) {
            if (it != null && it.type == 4) {
                loadNoteList()
            }
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }




    @SuppressLint("CheckResult")
    private  fun loadNoteList() {
        // Example: nodeId 0, a session isMissionCourse value of 1 and courseId 7 give the request
        // map {courseId=7}.
        val map = mutableMapOf<String, Any?>()
        if (mNodeId != 0){
            map["nodeId"] = mNodeId
        }

        // The isMissionCourse parameter is sent only when the session returns 0.
        if(UserSession.getInstance().isMissionCourse() == 0){
            map["isMissionCourse"] = 0
        }
        map["courseId"] = mCourseId
        ApiClient.getInstance().retrofit.listNotes(map)
            .subscribeWithTransform({
                this
            }, {
                // A 200 response with null data leaves the current list unchanged; any other code
                // shows the server's msg text.
                if (code == 200) {
                    if (data != null){
                        adapter.setNewData(data)
                    }
                } else {
                    ToastUtils.showShort(msg)
                }
            }, {
                // Runs when the request itself fails, as opposed to returning a non-200 code.
                ToastUtils.showShort("请求失败！")
            })
    }

    companion object {
        /**
         * These bundle keys must match the ExtraDelegate keys; a missing key falls back to 0 or
         * an empty string.
         */
        fun newInstance(nodeId: Int,courseId: Int,name: String): SourceNoteDialog {
            val bundle = Bundle()
            // The node id goes under "all_id", which is the key mNodeId reads.
            bundle.putInt("all_id", nodeId)
            bundle.putInt("course_id", courseId)
            bundle.putString("course_name", name)
            val dialog = SourceNoteDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

}
