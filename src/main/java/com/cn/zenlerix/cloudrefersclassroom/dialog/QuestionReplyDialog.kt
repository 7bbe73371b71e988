/*
 * Shows one question reply as a header above its paged child replies in a dialog anchored to the
 * bottom of the screen, and lets the user like, answer and delete replies. initView reads the
 * reply entity from the arguments, fills the header, stores it in reply and loads page 1. Later
 * pages come through the adapter's load-more hook, and a posted answer reloads from page 1. The
 * handlers share reply, pageIndex, currentReplyId and one CompositeDisposable, which onDestroyView
 * disposes. Changes are reported to the host through replyListener.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogHeaderQuestionDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogQuestionReplyBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.QuestionReplyAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectFileUrls
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemChildClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.SchedulerProvider

class QuestionReplyDialog : BaseDialog() {

    /**
     * Reads the "all_id" argument that newInstance writes, with 0 passed as the default;
     * questionId is sent as quizId when an answer is posted.
     */
    private val allIdArg = ExtraDelegate("all_id", 0)

    private val questionId: Int by allIdArg

    /**
     * The header reply. It stays null until initView reads it from the arguments, and while it is
     * null loadQuestionData and the header like button do nothing.
     */
    private var reply: QuestionReplyListEntiy? = null

    /**
     * Called with these pairs: (new likeNum, 1) after a header like, (0, 3) after an answer is
     * posted, (1, 2) when a delete empties the list, and (clicked position, 3) after any other
     * delete.
     */
    var replyListener: ((like: Int, from: Int) -> Unit)? = null

    /**
     * Page number starting at 1. Load-more raises it before fetching, a failed later page lowers
     * it again, and a posted answer resets it to 1.
     */
    private var pageIndex = 1

    // id of the reply shown in the header
    private var currentReplyId = 0

    /**
     * Holds every subscription made here, including request streams and click streams.
     */
    private val disposables = CompositeDisposable()

    /**
     * Sends a like with pointType 1 for the given reply id. The success and error handlers are
     * empty, so callers update the count and icon themselves before calling.
     */
    private fun postLike(replyId: Int) {
        val map = mutableMapOf<String, Any?>().apply {
            this["pointType"] = 1
            this["replyId"] = replyId

        }
        val observable = ApiClient.getInstance().retrofit.likeQuiz(map)
        subscribeWithTransform(
            observable, { it }, {}, {})
            .addToDisposable(disposables)
    }

    /**
     * Fetches page pageIndex of the child replies of reply, 15 per page, and hands the page to
     * AdapterUtil.bind. On success the server total replaces the header count and reply.replyNum.
     */
    private fun loadQuestionData() {
        reply?.let { listReply ->
            val map = mutableMapOf<String, Any>().apply {
                this["replyId"] = listReply.id
                this["pageIndex"] = pageIndex
                this["pageSize"] = 15
            }
            val observable = ApiClient.getInstance().retrofit.listChildReplies(map)
            subscribeWithTransform(
                observable,
                { it }, {
                    headerBinding.tvReplyTotal.text = "全部${it.data.total}条回复"
                    // Storing the server total here means a later delete decrements from the
                    // server's count rather than from the count in the arguments.
                    listReply.replyNum = it.data.total
                    adapterReplyUtil.bind(replyAdapter, it.data)

                }, {
                    // A further page that did not come is offered again at the list's end.
                    if (pageIndex > 1) {
                        pageIndex--
                        replyAdapter.loadMoreFail()
                    }
                })
                .addToDisposable(disposables)


        }
    }

    /**
     * Fills the header views from one reply entity.
     */
    private fun bindHeader(it: QuestionReplyListEntiy) {
        headerBinding.apply {
            ivReplyImg.loadImage(it.headerUrl)
            replyTitle.text = it.username
            replyContent.text = it.content
            tvReplyTime.text = it.timeDesc
            tvReplyTotal.text = "全部${it.replyNum}条回复"
            tvHeaderQuestionReplyLike.text = it.likeNum.toString()

            replyRecyclerImg.isNestedScrollingEnabled = false
            // The decoration is removed before it is added, so a second call does not stack the
            // spacing twice.
            replyRecyclerImg.removeItemDecoration(gridIntervalDecoration)
            replyRecyclerImg.addItemDecoration(gridIntervalDecoration)

            // The image grid is set up only when the reply has images.
            if (it.imgs.isNotEmpty()) {
                PhotoAdapterUtil(
                    replyRecyclerImg,
                    it.imgs,
                    R.layout.recycler_question_single_img,
                    R.layout.recycler_question_single_img
                )
            }
            // The liked icon is set only when clickLike is true; otherwise the drawable from the
            // layout stays.
            if (it.clickLike) {
                tvHeaderQuestionReplyLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.icon_like
                    ), null, null, null
                )
            }
        }
    }

    companion object {
        /**
         * The keys written here, "entity" and "all_id", are the ones initView and allIdArg read
         * back.
         */
        fun newInstance(entiy: QuestionReplyListEntiy?, allId: Int): QuestionReplyDialog {
            return QuestionReplyDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("entity", entiy)
                    putInt("all_id", allId)
                }
            }
        }
    }

    /**
     * Both bindings are inflated rather than bound to an existing view. The header root is added
     * to replyAdapter as its header view.
     */
    private val headerBinding by viewBinding<DialogHeaderQuestionDetailBinding>(CreateMethod.INFLATE)

    private val viewBinding by viewBinding<DialogQuestionReplyBinding>(CreateMethod.INFLATE)

    private val gridIntervalDecoration by lazy { AlmightyIntervalDecoration(true, 5) }

    override fun createContentView(): View = viewBinding.root

    /**
     * Being lazy, the id is fixed on first access. That first access is in initView after reply is
     * assigned, so the adapter gets the header reply's id, or 0 when no entity was passed.
     */
    private val replyAdapter by lazy {
        QuestionReplyAdapter(reply?.id ?: 0)
    }
    private val adapterReplyUtil by lazy { AdapterUtil<QuestionReplyListEntiy>() }


    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Opens the answer dialog and posts its result. A replyId of 0 targets the question itself. A
     * non-zero replyId targets that reply, and targetName is passed to the answer dialog.
     */
    private fun showAnswerDialog(targetName: String, replyId: Int) {
        QuestionAnswerDialog.newInstance(
            targetName
        ).apply {
            show(this@QuestionReplyDialog.childFragmentManager, "QuestionAnswerDialog")
            resultCallback = { content: String, list: MutableList<String> ->
                val map = mutableMapOf<String, Any>(
                    "quizId" to questionId
                ).apply {
                    // Example: with currentReplyId 0 the map holds only quizId, content and
                    // courseRole.
                    if (replyId != 0) {
                        this["replyId"] = replyId
                    }
                    this["content"] = content
                    this["courseRole"] = UserSession.getInstance().courseRole
                }
                AliOssUploadUtil.get().uploadFiles(list, 1)
                    .flatMap { entity ->
                        list.clear()
                        // The list was cleared just above, so after this it holds only the URLs
                        // returned by the upload and no local paths. imgs is sent only when at
                        // least one URL came back.
                        entity.collectFileUrls(list)
                        if (list.isNotEmpty()) {
                            map["imgs"] = list
                        }
                        ApiClient.getInstance().retrofit.replyQuiz(map)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe({
                        // Only code 200 counts as success; any other code shows the server
                        // message. A failed upload or request shows the fixed failure toast.
                        if (it.code == 200) {
                            replyListener?.invoke(0, 3)
                            // Reloads from page 1, so the header total is refreshed from the server
                            // and no loaded page is appended a second time.
                            pageIndex = 1
                            loadQuestionData()
                        } else {
                            ToastUtils.showShort(it.msg)
                        }
                    }, { ToastUtils.showShort("回复失败") }).addToDisposable(disposables)
            }
        }
    }

    /**
     * Sets up the window, header, list and all click handlers.
     */
    override fun initView(dialog: Dialog) {

        dialog.window?.attributes?.apply {
            // The dialog takes the screen height minus 50dp. For example, on a 2000px screen where
            // 50dp is 150px, it is 1850px tall.
            height = QMUIDisplayHelper.getScreenHeight(context) - requireContext().dp2px(50)
        }

        // Order matters: reply must be assigned before loadQuestionData, which does nothing while
        // reply is null. Without an entity the header stays empty, nothing loads and
        // currentReplyId keeps its default of 0.
        arguments?.apply {
            this.getParcelable<QuestionReplyListEntiy>("entity")?.let {
                currentReplyId = it.id
                bindHeader(it)
                reply = it
                loadQuestionData()
            }
        }
        viewBinding.apply {
            // The bottom bar answers the header reply, the same target as the header's reply icon.
            llReplyBottom.viewClickObservable().throttleClicks {
                showAnswerDialog("", currentReplyId)
            }.addToDisposable(disposables)

            llReplyBottom.setRadiusAndShadow(
                0,
                0,
                llReplyBottom.context.dp2px(4),
                0.85f
            )


            // The list gets 16-unit vertical spacing, and the header view is added to the adapter,
            // so the header reply scrolls together with its children.
            recyclerReplyList.setupRecyclerView(replyAdapter, {}, { _, _ -> }, false)
            recyclerReplyList.addItemDecoration(AlmightyIntervalDecoration(false, 16, false))
            replyAdapter.apply {
                setHeaderAndEmpty(true)
                addHeaderView(headerBinding.root)
            }
            // pageIndex is raised before the fetch, and the error branch in loadQuestionData
            // lowers it again if that page fails.
            replyAdapter.setupLoadMore(requireContext(), recyclerReplyList) {
                pageIndex++
                loadQuestionData()
            }
            replyAdapter.itemChildClicks()
                .throttleClicks {
                    // Child-item clicks are throttled and dispatched by the id of the view that
                    // was tapped.
                    when (it.view?.id) {
                        R.id.tv_like -> if (!it.entity!!.clickLike) {
                            // The like count and state are changed locally without waiting for the
                            // request; its result is ignored. A reply already liked is left as is.
                            postLike(it.entity.id)
                            it.entity.likeNum++
                            it.entity.clickLike = true
                            replyAdapter.setData(it.position!!, it.entity)
                        }

                        R.id.iv_reply, R.id.relative_top -> {
                            // Only replies with isSelfPublished == 0 can be answered, and the
                            // answer is aimed at that child reply's id and username.
                            if (it.entity!!.isSelfPublished == 0) {
                                showAnswerDialog(it.entity.username, it.entity.id)
                            }

                        }

                        // Deletion asks for confirmation first. The list and header change only
                        // after the server answers with code 200.
                        R.id.tv_delete -> {
                            CommonDialog.CommonDialogBuilder()
                                .setTitle("删除评论")
                                .setMessage("确认删除此评论")
                                .setCancelText("取消")
                                .setConfirmTextColor(R.color.white)
                                .setConfirmBgColor(R.color.color_FD3D30)
                                .setConfirmText("删除")
                                .setConfirmListener { _ ->
                                    val map = mutableMapOf<String, Any?>().apply {
                                        this["replyId"] = it.entity!!.id
                                    }
                                    val observable =
                                        ApiClient.getInstance().retrofit.removeQuiz(map)
                                    subscribeWithTransform(
                                        observable,
                                        { it },
                                        { entity ->
                                            if (entity.code == 200) {
                                                replyAdapter.remove(it.position!!)
                                                ToastUtils.showShort(entity.msg)
                                                // If the removal empties the list, the header is set
                                                // to 0 directly instead of being decremented.
                                                if (replyAdapter.data.isEmpty()) {
                                                    headerBinding.tvReplyTotal.text = "全部0条回复"
                                                    replyListener?.invoke(1, 2)
                                                } else {
                                                    headerBinding.apply {
                                                        // replyNum is decremented in place on the header
                                                        // entity, so each later delete starts from the new
                                                        // value. For example, 5 shows as 4, and the next
                                                        // delete shows 3.
                                                        reply?.let { headerReply ->
                                                            tvReplyTotal.text = "全部${
                                                                headerReply.apply { replyNum -= 1 }.replyNum
                                                            }条回复"
                                                        }

                                                    }
                                                    replyListener?.invoke(it.position, 3)
                                                }
                                            }
                                        }, {})
                                        .addToDisposable(disposables)
                                }
                                .show(childFragmentManager)
                        }
                    }

                }.addToDisposable(disposables)
        }
        headerBinding.apply {
            ivHeaderQuestionReply.viewClickObservable().throttleClicks {
                showAnswerDialog("", currentReplyId)
            }.addToDisposable(disposables)
            tvHeaderQuestionReplyLike.viewClickObservable().throttleClicks {
                // takeIf skips the click when reply is null or already liked, so a reply is liked
                // at most once from here. For example, likeNum 7 becomes 8, the listener gets (8,
                // 1), and then the request is sent.
                reply?.takeIf { !it.clickLike }?.apply {
                    tvHeaderQuestionReplyLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(), R.mipmap.icon_like
                        ), null, null, null
                    )
                    likeNum++
                    clickLike = true
                    tvHeaderQuestionReplyLike.text = likeNum.toString()
                    replyListener?.invoke(likeNum, 1)
                    postLike(currentReplyId)
                }
            }.addToDisposable(disposables)

        }

        // Tapping the title closes the dialog.
        viewBinding.tvReplyTitle.viewClickObservable().throttleClicks {
            dismissAllowingStateLoss()
        }.addToDisposable(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops pending requests and click streams from reaching this dialog's
        // views after they are destroyed.
        if (!disposables.isDisposed) disposables.dispose()
    }


}
