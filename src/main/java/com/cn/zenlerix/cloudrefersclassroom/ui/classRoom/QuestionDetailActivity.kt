/*
 * Shows one question thread: a header with the asker's post and images, a paged list of replies
 * below it, and a bottom bar for posting a new answer. Requests go through the injected
 * QuizReplyPresenter. Loaded data comes back through showQuestionParams, which binds the reply
 * rows and refills the header. Delete results come back through showQuestionError. The presenter
 * is only set by the Dagger injection in initViews, so every call that uses it depends on that
 * running first. Fields such as allId, page, position and replyCount are shared state between
 * click handlers, dialog callbacks and presenter results.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.classroom.contract.QuestionView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionParams
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.SonReplyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityQuestionDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderQuestionDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.QuestionAnswerDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.QuestionReplyDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuizReplyPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.QuestionDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import event.RefreshEvent

class QuestionDetailActivity : BaseMvpActivity<QuizReplyPresenter>(),QuestionView {
    override fun getLayoutResId(): Int = R.layout.activity_question_detail

    private val viewBinding by viewBinding(ActivityQuestionDetailBinding::bind)
    /**
     * Inflated instead of bound, because this view is not part of the activity layout; it is
     * attached to the list as the adapter header further down.
     */
    private val headerBinding by viewBinding(HeaderQuestionDetailBinding::class.java, createMethod = CreateMethod.INFLATE)
    private val adapterUtil by lazy { AdapterUtil<QuestionReplyListEntiy>() }
    /**
     * Handles taps on the adapter's own click callback. An image opens the viewer at the tapped
     * index, and the image-total label opens the full reply dialog. Entity and position must be
     * non-null here, since `!!` throws otherwise.
     */
    private val adapter by lazy { QuestionDetailAdapter{
        when(it.view?.id){
            R.id.iv_img->{
                ImageViewerHelper.showImages(this,it.view,it.entity!!.imgs,it.position!!,false)
            }
            R.id.tv_image_total->{
                showReplyListDialog(it.entity!!)
            }
        }
    } }
    /**
     * Read once when the activity is constructed and sent unchanged with every submitted reply.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    /**
     * Question id taken from the "all_id" extra (0 if absent). Every load, delete and reply
     * request is keyed on it.
     */
    private var allId = 0
    private var replyId = 0
    /**
     * Adapter row of the last child click; the reply-list dialog callback writes its changes back
     * into this row.
     */
    private var position = 0
    /**
     * Seeded from the header's replyNum on each load, decremented per deleted reply, and shown
     * clamped at 0.
     */
    private var replyCount=0
    /**
     * 1-based page index: loadData resets it to 1 and each load-more increments it before
     * requesting.
     */
    private var page = 1
    /**
     * Backed by the "tag" extra with "" as default; the value "notify" changes back-press
     * handling.
     */
    private val tagDelegate = ExtraDelegate("tag", "")
    private val tag by tagDelegate
    /**
     * Re-requests the current page rather than resetting to 1, using the full-page loading state.
     */
    override fun onRetry() {
        presenter.loadQuestions(allId,page,RxSchedulers.LoadingStatus.PAGE_LOADING)
    }
    override fun initData() {
        loadData(RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        val appComponent = DaggerAppComponent.builder().networkModule(NetworkModule()).build()
        appComponent.injectQuestionDetailActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        viewBinding.topView.setTitle(getString(R.string.text_21))
        // If MainActivity is already in ActivityStack, closing this screen returns to it;
        // otherwise MainActivity is started and this activity is not finished.
        viewBinding.topView.leftImageButton.throttleClicks().subscribeNext {
            if (ActivityStack.getInstance().hasActivity(MainActivity::class.java)) {
                finish()
            } else {
                startActivity(Intent(this@QuestionDetailActivity, MainActivity::class.java))
            }
        }.addToDisposable(mCompositeDisposable)
        // Must be read before initData's first load, because that request uses allId.
        allId=intent.getIntExtra("all_id",0)
        viewBinding.run {
            llBottom.throttleClicks().subscribeNext {
                showAnswerDialog(true)
            }
            with(llBottom){
                // A 4dp shadow with zero radius and 0.85 alpha on the bottom bar.
                val shadowElevation = dp2px(llBottom.context, 4)
                setRadiusAndShadow(0,0, shadowElevation, 0.85f)
            }
            rcQuestionDetail.setupRecyclerView(adapter, {
            }, { r, v ->
            }, false)
            rcQuestionDetail.addItemDecoration(AlmightyIntervalDecoration(false,10))
        }
        // Keeps the header visible alongside the empty view when there are no replies.
        adapter.setHeaderAndEmpty(true)
        adapter.addHeaderView(headerBinding.root)
        // Page is bumped first, so from page 1 the request asks for page 2.
        adapter.setupLoadMore(this,viewBinding.rcQuestionDetail){
            page++
            presenter.loadQuestions(allId,page,RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        // Stores the clicked row's id and position before dispatching, so later callbacks can find
        // that row.
        adapter.childClickObservable().subscribeNext {
            replyId= it.entity!!.id
            position = it.position!!
            when(it.view?.id){
                R.id.relative_top,R.id.iv_reply->{
                    showCommentReplyDialog(it.entity!!.username,it.entity!!.id)
                }
                // Replying to the nested thread targets only its first reply, and only if one
                // exists.
                R.id.relative_reply,R.id.iv_reply_one-> {
                    val replys = it.entity!!.replys
                    if (replys.isNotEmpty()){
                        showCommentReplyDialog(replys[0].username,replys[0].id)
                    }
                }
                R.id.tv_look_reply_more_content-> {
                    showReplyListDialog(it.entity!!)
                }
                R.id.tv_like-> {
                    val replys = it.entity!!.replys
                    // Optimistic like on the first nested reply: the request is sent, the count
                    // and flag are updated locally and the row is redrawn. The clickLike check
                    // stops a second like from the same row.
                    if (replys.isNotEmpty() && !replys[0].clickLike){
                        presenter.praiseReply(replys[0].id)
                        replys[0].likeNum=replys[0].likeNum+1
                        replys[0].clickLike=true
                        adapter.setData(it.position,it.entity!!)
                    }
                }
                // Same optimistic like flow, applied to the top-level reply itself.
                R.id.tv_like_one-> if (!it.entity!!.clickLike) {
                   presenter.praiseReply(it.entity!!.id)
                    it.entity!!.likeNum=it.entity!!.likeNum+1
                    it.entity!!.clickLike=true
                    adapter.setData(it.position,it.entity!!)
                }
                // Passes the row position along so showQuestionError can remove exactly that row
                // afterwards.
                R.id.tv_delete-> {
                    CommonDialog.CommonDialogBuilder().setTitle("删除评论").setMessage("确认删除此评论").setCancelText("取消")
                        .setConfirmTextColor(R.color.white)
                        .setConfirmBgColor(R.color.color_FD3D30).
                            setConfirmText("删除").setConfirmListener { _ ->
                        presenter?.deleteQuiz(0,it.entity!!.id,it.position)
                    }.show(
                        supportFragmentManager
                    )
                }
            }
        }.addToDisposable(mCompositeDisposable)
        // Pulling to refresh goes through loadData, so paging restarts at page 1.
        swipeRefreshLayout.setOnRefreshListener{ onSwipeRefresh() }
        headerBinding.run {
            // Disables nested scrolling so the header's image grid does not scroll on its own
            // inside the reply list.
            mRecyclerImg.isNestedScrollingEnabled=false
            mRecyclerImg.addItemDecoration(IntervalDecoration(5,0,5))
        }
    }

    /**
     * Instead of showing an empty state, requests page 1 again with the load-more status.
     */
    override fun showEmpty() {
        loadData(RxSchedulers.LoadingStatus.LOADING_MORE)
    }

    /**
     * When opened with tag "notify", back launches MainActivity instead of the default back
     * handling.
     */
    override fun onBackPressed() {
        if (tag=="notify"){
            startActivity(Intent(this@QuestionDetailActivity, MainActivity::class.java))
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The popup is placed at x = windowHeight (the caller passes the screen width) and y = the
     * anchor's top in the window plus 25dp.
     */
    private fun showMoreMenu(it: View, windowHeight: Int) {
        val popup = CustomPopup.PopupBuilder(this).setLayoutRes(R.layout.popup_question_detail_delete)
            .setWrapContent(true)
            .create()
        val intArray = IntArray(2)
        it.getLocationInWindow(intArray)
        (popup.findView(R.id.tv_popup_text) as TextView).setOnClickListener{
            showDeleteDialog(it)
        }
        popup.setAnimationStyle(R.style.QMUI_Animation_PopDownMenu_Right)
        popup.showAtLocation(it,Gravity.NO_GRAVITY,windowHeight,
            intArray[1]+dp2px(this,25)
        )
    }
    private fun showDeleteDialog(it: View?) {
        CommonDialog.CommonDialogBuilder().setTitle("删除问答").setMessage("确认删除此问答").setCancelText("取消")
            .setConfirmTextColor(R.color.white)
            .setConfirmBgColor(R.color.color_FD3D30).
            setConfirmText("删除").setConfirmListener {
                // Index -1 tells showQuestionError that the whole question was deleted, not one
                // reply.
                presenter?.deleteQuiz(allId,0,-1)
            }.show(
                supportFragmentManager
            )
    }

    /**
     * Replaces or extends the reply rows through AdapterUtil, then rebuilds the header from the
     * question target.
     */
    override fun showQuestionParams(questionReplyList: QuestionParams) {
        adapterUtil.bind(
            adapter,
            questionReplyList.detail
        )
        fillHeader(questionReplyList.target)

    }

    /**
     * For a reply delete (index ≥ 0), the row is removed and the count decremented. If the list is
     * now empty but the count is still positive, page 1 is refetched. For example, with 3 replies
     * and only one loaded row, deleting it gives count 2 and an empty list, which triggers a
     * reload. Otherwise only the label is updated. Index -1 posts a refresh event under "refresh",
     * shows the message and closes the screen.
     */
    override fun showQuestionError(index: Int, msg: String) {
       if (index!=-1){
           adapter.remove(index)
           replyCount-=1
           if (adapter.data.isEmpty()&&replyCount>0){
               presenter?.loadQuestions(allId,1,RxSchedulers.LoadingStatus.LOADING_MORE)
           }else{
               headerBinding.tvReplyTotal.text="全部${if (replyCount<0) 0 else replyCount}条评论"
           }
           ToastUtils.showShort(msg)
       }else{
            postEvent(RefreshEvent(true, 3),"refresh")
            ToastUtils.showShort(msg)
            finish()
       }
    }

    private fun showReplyListDialog(entiy: QuestionReplyListEntiy) {
        val instance = QuestionReplyDialog.newInstance(entiy, allId)
        instance.show(supportFragmentManager, "QuestionReplyDialog")
        // Action 1 copies the like count into the row and marks it liked, action 2 empties its
        // nested replies, and action 3 reloads page 1.
        instance.replyListener = { likeNum: Int, action: Int ->
            when(action){
                1->{
                    entiy.likeNum=likeNum
                    entiy.clickLike=true
                    adapter.setData(position,entiy)
                }
                3->{
                    presenter.loadQuestions(allId,1,RxSchedulers.LoadingStatus.LOADING_MORE)
                }
                2->{
                    entiy.replys.clear()
                    adapter.setData(position,entiy)
                }
            }
        }
    }

    /**
     * Replies to a specific reply id; the image list is copied into the nullable element type the
     * presenter takes.
     */
    private fun showCommentReplyDialog(username: String,replyId:Int) {
        val answerDialog = QuestionAnswerDialog.newInstance(username)
        answerDialog.show(supportFragmentManager, "QuestionAnswerDialog")
        answerDialog.resultCallback = { content: String, imgs: MutableList<String> ->
            presenter.uploadAndSubmitReply(allId,replyId,content,courseRole,imgs.toMutableList<String?>())
        }
    }
    /**
     * Posts a top-level answer, which is marked by a reply id of 0.
     */
    private fun showAnswerDialog(isInit: Boolean) {
        val answerDialog = QuestionAnswerDialog.newInstance("", isInit)
        answerDialog.show(supportFragmentManager, "QuestionAnswerDialog")
        answerDialog.resultCallback = { content: String, imgs: MutableList<String> ->
            presenter.uploadAndSubmitReply(allId,0,content,courseRole,imgs.toMutableList<String?>())
        }
    }

    /**
     * Resets paging and always requests page 1 with the given loading state.
     */
    private fun loadData(status: RxSchedulers.LoadingStatus) {
        page = 1
        presenter.loadQuestions(allId,1,status)
    }

    private fun onSwipeRefresh() {
        loadData(RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
    }
    /**
     * Runs on every successful load, so the server's replyNum overwrites any locally decremented
     * count. The more-menu icon is wired only when isSelfPublished is 1.
     */
    private fun fillHeader(bean: SonReplyEntity.TargetBean) {
        replyCount=bean.replyNum
        if (bean.isSelfPublished==1){
            viewBinding.topView.setRightImageResource(R.mipmap.icon_more).throttleClicks().subscribeNext {
                showMoreMenu(it, QMUIDisplayHelper.getScreenWidth(this))
            }.addToDisposable(mCompositeDisposable)
        }
        headerBinding.run {
            mNoteTitle.setText(bean.username)
            mNotecontent.setText(bean.content)
            tvTime.setText(bean.timeDesc)
            tvReplyTotal.setText("全部${bean.replyNum}条评论")
            val imgs = bean.imgs
            // The image grid adapter is created only when the question has images; with none, the
            // grid is left untouched.
            if (imgs.isNotEmpty()){
                PhotoAdapterUtil(mRecyclerImg, imgs, R.layout.recycler_question_single_img,
                    R.layout.recycler_question_single_img)
            }
            loadImage(mNoteHead, bean.headerUrl, R.mipmap.icon_user_img)
        }
    }

}
