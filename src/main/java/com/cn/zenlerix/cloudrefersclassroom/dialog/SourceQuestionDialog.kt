/*
 * Shows a course's question list in a centred dialog, loading pages of 15 from the quiz API into a
 * reverse-laid-out list. Pulling the swipe-refresh view fetches the next page and turns itself off
 * once a page comes back short. Row clicks either toggle a like and send it to the server, or open
 * the question detail screen. The refresh event with type 3 reloads the current page.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.RecyclerQuestionBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.QuestionLisAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ReplyActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.LikeView
import com.jeremyliao.liveeventbus.LiveEventBus
import event.RefreshEvent
import java.util.concurrent.TimeUnit

class SourceQuestionDialog : BaseDialog() {


    /**
     * Inflated here rather than bound to an existing view, so createContentView can hand its root
     * to the base dialog.
     */
    private val binding by viewBinding(RecyclerQuestionBinding::class.java, CreateMethod.INFLATE)
    /**
     * Starts at 1 and is only raised by pull-to-refresh, so the event-driven reload repeats the
     * latest page fetched.
     */
    private var page: Int = 1
    private val courseId by ExtraDelegate("course_id", 0)
    private val allId by ExtraDelegate("all_id", 0)
    private val adapter: QuestionLisAdapter by lazy { QuestionLisAdapter() }

    companion object {
        /**
         * The bundle keys match the keys the ExtraDelegate fields read, and both ids default to 0
         * when absent.
         */
        fun newInstance(allId: Int, courseId: Int): SourceQuestionDialog {
            val bundle = Bundle().apply {
                putInt("all_id", allId)
                putInt("course_id", courseId)
            }
            return SourceQuestionDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * The refresh spinner is stopped both on completion and in the error callback, so it cannot
     * stay spinning after either outcome.
     */
    private fun loadQuestions(pageIndex: Int, questionListType: Int) {
        val params = mutableMapOf<String, Any>().apply {
            put("courseId", courseId)
            put("pageIndex", pageIndex)
            // With allId 0 the request is scoped to the whole course, with no node or mission
            // flag.
            if (allId != 0) {
                put("nodeId", allId)
                put("isMissionCourse", UserSession.getInstance().isMissionCourse())
            }
            put("pageSize", 15)
            // 根据 questionListType 添加对应的参数
            if (questionListType != 0) {
                val listType = when (questionListType) {
                    0 -> "ALL"
                    1 -> "MINE"
                    else -> "RELATIVE" // 默认或未知类型处理
                }
                put("listType", listType)
            }
        }

        val observable = ApiClient.getInstance().retrofit.listQuizzes(params)

        subscribeWithTransform(
            observable,
            onNextTransform = {
                it.doOnComplete {
                    binding.swipeRefresh.isRefreshing = false
                }
            },
            onSuccess = { data ->
                if (data.code == 200) {
                    data.data?.let { result ->
                        adapter.bindSecondEntity(result)
                        // 判断是否还有更多数据
                        if (result.list.size < result.pageSize) {
                            binding.swipeRefresh.isEnabled = false
                        }
                    }
                }
            }
        ) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Only the request is sent here, since the like icon is already toggled by the click handler.
     * Neither the response nor an error is acted on.
     */
    private fun sendLikeRequest(quizId: Int) {
        val params = mutableMapOf<String, Any>().apply {
            put("pointType", 1)
            put("quizId", quizId)
        }
        val observable = ApiClient.getInstance().retrofit.likeQuiz(params)
        subscribeWithTransform(
            observable,
            onNextTransform = { it },
            onSuccess = { baseResponse ->
            }
        ) {

        }
    }


    override fun initView(dialog: Dialog?) {
        binding.swipeRefresh.setOnRefreshListener {
            // A pull fetches the following page instead of reloading page 1.
            page++
            loadQuestions(page, 0)
        }
        // 初始化 RecyclerView
        binding.rcPopupQuestion.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.rcPopupQuestion.adapter = adapter

        // 直接滚动到开头
        binding.rcPopupQuestion.scrollToPosition(0)

        binding.btQuestionClose.viewClickObservable().throttleClicks {
            dismissAllowingStateLoss()
        }

        binding.tvQuestion.viewClickObservable().throttleClicks {
            startActivity(Intent(requireContext(), ReplyActivity::class.java).apply {
                putExtra("course_id", courseId)
                putExtra("node_id", allId)
                putExtra("note_reply", 3)
            })
        }

        // Child clicks are throttled to one per 200 ms, which limits repeated like requests from
        // rapid taps.
        adapter.childClickObservable()
            .throttleClicksWithUnit({ quick ->
                when (quick.view?.id) {
                    R.id.llLike -> {
                        val layout = quick.view as LinearLayout
                        layout.children.forEach { view ->
                            if (view is LikeView) {
                                view.toggle()
                            }
                        }
                        // The entity is force-unwrapped, so a row without an entity would throw
                        // here.
                        sendLikeRequest(quick.entity!!.id)
                    }

                    R.id.tv_question_more -> {
                        startActivity(Intent(requireContext(), QuestionDetailActivity::class.java).apply {
                            // The question's own id is passed under the "all_id" key, together
                            // with note_reply 2.
                            putExtra("all_id", quick.entity?.id)
                            putExtra("note_reply", 2)
                        })

                    }
                }
            }, 200L, TimeUnit.MILLISECONDS)

        loadQuestions(page, 0)
        LiveEventBus
            .get("refresh", RefreshEvent::class.java)
            .observe(this) { event ->
                if (event != null && event.type == 3) {
                    loadQuestions(page, 0)
                }
            }
    }


    override fun getGravity(): Int = Gravity.CENTER


}
