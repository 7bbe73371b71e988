/*
 * Shows a paged list of questions for one note, where users can post a new question, like a
 * question, or open its details. A single pageNo counter drives every load: the first load and
 * pull-to-refresh ask for page 1, and scroll-to-end asks for the next page. All requests go
 * through the presenter. Results come back through showQuestionDetail, which hands each page to
 * AdapterUtil. Posting a question calls onQuestionDone, which starts the list again from page 1.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentQuestionBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionPresenter3
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseQuestionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomLoadMoreView
import com.cn.zenlerix.cloudrefersclassroom.widget.LikeView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import app.di.DaggerAppComponent
import app.classroom.contract.QuestionDetailView

class QuestionsFragment : BaseMvpFragment<QuestionPresenter3>(), QuestionDetailView {

    /**
     * Read once when the fragment is built, so later changes in UserSession are not picked up by
     * this instance.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    private var courseId = UserSession.getInstance().getCourseId()
    /**
     * Delegated to ExtraDelegate with NoteFragment.argumentKey and 0. The result is sent as the
     * note id in every load and post.
     */
    private val noteId: Int by ExtraDelegate(NoteFragment.argumentKey, 0)
    private val pageSize = UserSession.getInstance().getPageSize()
    /**
     * One-based page cursor shared by the load-more, refresh and onQuestionDone paths. Only
     * load-more moves it forward.
     */
    private var pageNo: Int = 1

    private val adapter by lazy { CourseQuestionAdapter() }
    private val adapterUtil by lazy { AdapterUtil<QuestionEntiy>() }

    private val binding: FragmentQuestionBinding by viewBinding(FragmentQuestionBinding::bind, R.id.rootView)

    /**
     * Increments before the request, so after page 1 has loaded, the next request asks for page 2.
     */
    private var loadMoreListener =
        BaseQuickAdapter.RequestLoadMoreListener {
            pageNo++
            presenter?.loadQuestions(
                noteId,
                courseId,
                0,
                pageNo,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }

    companion object {
        private var noteIdKey = "note_id"
        /**
         * Stores noteId in the arguments bundle under noteIdKey.
         */
        fun newInstance(noteId: Int): QuestionsFragment {
            val args = Bundle()
            args.putInt(noteIdKey, noteId)
            val fragment = QuestionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears the input, then reloads from page 1 so the list starts over with the latest data.
     */
    override fun onQuestionDone() {
        binding.contentEditText.setText("")
        //刷新一下论坛，拿去最新数据
        pageNo = 1
        presenter?.loadQuestions(noteId, courseId, 0, pageNo, RxSchedulers.LoadingStatus.LOADING_MORE)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_question
    }

    override fun initViews() {
        // The presenter is called with ?. everywhere, so any request made before this injection
        // runs does nothing.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build()
            .injectQuestionsFragment(this)
    }

    override fun initListeners() {
        // Inside this with block, a bare adapter would mean the RecyclerView's own property, so
        // the fragment's adapter must be named through this@QuestionsFragment.
        with(binding.questionRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@QuestionsFragment.adapter
        }

        with(adapter) {
            emptyView = this@QuestionsFragment.getEmptyView()
            setLoadMoreView(CustomLoadMoreView())
            // The listener is bound to this RecyclerView, so load-more fires when the list is
            // scrolled to its end.
            setOnLoadMoreListener(loadMoreListener, binding.questionRecyclerView)
        }
        // 设置下拉刷新回调, Get data after refresh completed
        swipeRefreshLayout.setOnRefreshListener {
            // Resets the cursor so that the next load-more after a refresh asks for page 2, not a
            // page after the old position.
            pageNo = 1
            presenter?.loadQuestions(
                noteId,
                courseId,
                0,
                pageNo,
                RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
            )
        }

        binding.sendButton.setOnClickListener {
            // ClickFilter blocks quick repeated taps. The keyboard is hidden first, and a blank
            // message sends no request.
            if (ClickFilter.isValidClick()) {
                QMUIKeyboardHelper.hideKeyboard(binding.contentEditText)
                val content = binding.contentEditText.text?.trim().toString()
                if (!TextUtils.isEmpty(content))
                    presenter?.createQuiz(courseId,content,courseRole,noteId,0,UserSession.getInstance().isMissionCourse())
            }
        }

        // getItem can return null, which is why item?.id is used below.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.llLike -> {
                    // toggle every like widget inside the clicked row
                    val ll = view as LinearLayout
                    // Toggles each LikeView child in the row at once, before submitQuizPoint
                    // returns. Children of other types are skipped.
                    val cCount: Int = ll.childCount
                    for (j in 0 until cCount) {
                        if (ll.getChildAt(j) is LikeView) {
                            val liv =
                                ll.getChildAt(j) as LikeView
                            liv.toggle()
                        }
                    }

                    presenter?.submitQuizPoint(
                        adapter.data[position].id
                    )
                }
                R.id.ll_question -> {
                    var intent = Intent(
                        context,
                        QuestionDetailActivity::class.java
                    )
                    // The detail screen gets the question id under "all_id". If the item is null,
                    // the extra is null too.
                    intent.putExtra("all_id", item?.id)
                    startActivity(intent)
                }
            }

        }
    }

    override fun loadData() {
        // On first creation pageNo is still 1, so this requests the first page with the full-page
        // loading status.
        presenter?.loadQuestions(
            noteId,
            courseId,
            0,
            pageNo,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }


    override fun showQuestionDetail(questionData: BaseSecondEntity<QuestionEntiy>) {
        // Passes both the adapter and the page result to AdapterUtil, which decides how they are
        // combined.
        adapterUtil.bind(adapter, questionData)
    }


}
