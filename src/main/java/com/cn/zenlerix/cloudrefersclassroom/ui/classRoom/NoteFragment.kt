/*
 * Shows a course's notes in a list and lets the user post a new one. The presenter loads notes on
 * first load, on pull-to-refresh and on a "refresh" bus event, then calls showNoteList, which
 * replaces the adapter's data. The send button submits the trimmed text, and showNoteEmpty clears
 * the input and reloads. Tapping a note's question area posts that note under "course_data" and
 * opens NoteDetailActivity. Click streams are throttled and kept in mCompositeDisposable.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentNoteBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseNodePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NoteFragAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.initRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemChildClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import app.classroom.contract.NoteView2
import app.di.DaggerAppComponent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import event.RefreshEvent

class NoteFragment : BaseMvpFragment<CourseNodePresenter>(), NoteView2 {
    private val adapter: NoteFragAdapter by lazy { NoteFragAdapter() }
    /**
     * Taken from the user session when the fragment is created, not from the arguments.
     */
    private var courseId: Int = UserSession.getInstance().getCourseId()
    /**
     * Reads the same key that newInstance uses for its courseId parameter, so this field holds the
     * value passed there.
     */
    private val noteId: Int by ExtraDelegate(noteIdKey, 0)
    private val mViewBinding by viewBinding(FragmentNoteBinding::bind, R.id.rootView)
    private val missionCourse: Int by ExtraDelegate("isMissionCourse", 0)
    private var pageIndex: Int = 1

    override fun getLayoutResId(): Int = R.layout.fragment_note

    companion object {
        val argumentKey: String
            get() = noteIdKey
        private var noteIdKey = "note_id"

        /**
         * The courseId given here is stored under "note_id", which is the key noteId reads.
         */
        fun newInstance(courseId: Int, isMissionCourse: Int): NoteFragment {
            return NoteFragment().apply {
                arguments = Bundle().apply {
                    putInt(argumentKey, courseId)
                    putInt("isMissionCourse", isMissionCourse)
                }
            }
        }
    }

    // Dagger injection
    override fun initViews() {
        // Supplies the presenter that the listeners and loadData call.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectNoteFragment(this)
    }

    override fun initListeners() {
        mViewBinding.noteRecyclerView.initRecyclerView(adapter, { }, { _: Int, _: Int ->
        })
        adapter.setEmptyView(getEmptyView())

        // A pull-to-refresh reloads from the first page with the swipe-refresh loading status.
        swipeRefreshLayout.setOnRefreshListener{
            pageIndex = 1

            presenter.loadCourseNodes(missionCourse, this.courseId, noteId, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }

        mViewBinding.sendButton
            .viewClickObservable()
            .throttleClicks {
                QMUIKeyboardHelper.hideKeyboard(mViewBinding.contentEditText)
                // Trimming means input made only of whitespace gives an empty string, and the
                // check below skips the submit.
                val content = mViewBinding.contentEditText.text?.trim().toString()
                if (content.isNotEmpty()) {
                    presenter.submitContent(content, noteId, this.courseId, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
                }
            }
            .addToDisposable(mCompositeDisposable)

        adapter.itemChildClicks()
            .throttleClicks {
                // Only taps on the question area open the detail screen. Other child views are
                // ignored.
                if (it.view!!.id == R.id.ll_question) {
                    val intent = Intent(requireContext(), NoteDetailActivity::class.java)
                    val note = it.entity!!
                    // The note is posted before the activity starts, so the detail screen gets it
                    // through the bus and not through the intent.
                    postEvent(note, "course_data")
                    startActivity(intent)
                }
            }
            .addToDisposable(mCompositeDisposable)
        // Observed with this fragment as lifecycle owner, so any "refresh" event reruns the full
        // initial load.
        LiveEventBus.get("refresh", RefreshEvent::class.java).observe(this,{ it ->
            loadData()
        })
    }

    override fun loadData() {
        pageIndex = 1
        // Uses the page-loading status, unlike the swipe and post-submit reloads.
        presenter.loadCourseNodes(missionCourse, this.courseId, noteId, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun showNoteList(noteList: List<NoteListEntiy>) {
        // Replaces the whole list and does not append to it.
        adapter.setNewData(noteList)
    }

    override fun showNoteEmpty(){
        // Clears the input and then reloads the list from page 1 with the load-more status.
        mViewBinding.contentEditText.setText("")
        pageIndex = 1
        presenter.loadCourseNodes(missionCourse, this.courseId, noteId, RxSchedulers.LoadingStatus.LOADING_MORE)
    }

    override fun showNoteDeleted(msg: String, position: Int) {

    }
}
