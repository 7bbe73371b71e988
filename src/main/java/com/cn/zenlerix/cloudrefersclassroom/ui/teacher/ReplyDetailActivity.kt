/*
 * Shows one discussion message with its child replies and lets the user answer, delete, or score
 * them. Intent extras supply the ids, and presenter.loadSonReplies returns pages through
 * showSonReply, which fills the adapter and refreshes the header built from targetBean. The field
 * page is the shared paging cursor: initial load, retry, refresh and reply completion reset it to
 * 1, and load-more advances it. The flag isReplying, set by a row tap and cleared when the
 * keyboard hides, decides whether the send button answers the target message or the tapped reply.
 * Presenter callbacks (showReplyCount, showReplyResult, onReplyDone) update the list or post
 * events to other screens.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussSonReplyEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SonReplyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityReplyDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.ReplyDetailHeaderBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ReplyPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ReplyDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.willy.ratingbar.BaseRatingBar
import app.di.DaggerAppComponent
import app.classroom.contract.ReplyView
import event.ScoreEvent

class ReplyDetailActivity : BaseMvpActivity<ReplyPresenter>(), ReplyView, View.OnClickListener {

    /**
     * Inflated on its own rather than bound to the activity layout, because its root is added to
     * the adapter as a list header in setupView.
     */
    private val mHeaderView: ReplyDetailHeaderBinding by viewBinding(CreateMethod.INFLATE)

    override fun getLayoutResId(): Int = R.layout.activity_reply_detail

    private var courseId = 0
    private var position = 0
    private var page = 1
    /**
     * Taken from the "all_id" extra and passed unchanged to every loadSonReplies call, so every
     * page belongs to the same message.
     */
    private var allId = 0
    /**
     * Replaced by each showSonReply response; bindTargetInfo does nothing while this is still
     * null.
     */
    private var targetBean: SonReplyEntity.TargetBean? = null
    /**
     * The reply picked by prepareReply; the send button only reads it while isReplying is true.
     */
    private var replyEntity: DiscussSonReplyEntity? = null

    //当前用户角色
    private var mCourseRole = UserSession.getInstance().courseRole

    private val mViewBinding: ActivityReplyDetailBinding by viewBinding(ActivityReplyDetailBinding::bind)

    private val mAdapter: ReplyDetailAdapter by lazy {
        ReplyDetailAdapter()
    }

    private val mAdapterUtil: AdapterUtil<DiscussSonReplyEntity> by lazy {
        AdapterUtil()
    }

    //是否处于回复评论
    private var isReplying = false

    /**
     * A scored target (score > 0) shows stars and hides the grade button. Otherwise student
     * viewers never see the button, and teacher viewers see it unless the target was written by a
     * non-student who is the current user. Example: score 0, teacher viewer, student author gives
     * a visible button. Any non-STUDENT author shows the fixed label "教师" instead of a class name.
     */
    private fun bindTargetInfo() {
        val target = targetBean ?: return
        loadImage(mHeaderView.ivUser, target.headerUrl, R.mipmap.icon_user_img)
        mHeaderView.tvName.text = target.username
        mHeaderView.tvClassName.text = if (target.role != "STUDENT") "教师" else target.className
        mHeaderView.tvTime.text = target.createAt
        mHeaderView.tvContent.text = target.content
        if (target.score > 0) {
            mHeaderView.ratingGrade.visibility = View.VISIBLE
            mHeaderView.btnGrade.visibility = View.GONE
            mHeaderView.ratingGrade.rating = target.score.toFloat()
        } else {
            mHeaderView.btnGrade.setOnClickListener(this)
            if (UserSession.getInstance().courseRole == "STUDENT") {
                mHeaderView.btnGrade.visibility = View.GONE
                return
            }

            if (target.role != "STUDENT") {
                val userEntity = ObjectBoxHolder.daoSession
                    .getUserEntityDao().load(AppConstants.userId)
                // The current user is the local record stored under AppConstants.userId, compared
                // by uid with the target's author.
                if (target.uid == userEntity.uId) {
                    mHeaderView.btnGrade.visibility = View.GONE
                } else {
                    mHeaderView.btnGrade.visibility = View.VISIBLE
                }
            } else {
                mHeaderView.btnGrade.visibility = View.VISIBLE
            }
        }
    }

    override fun initViews() {
        // Builds the Dagger component with a fresh NetworkModule and injects this activity.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectReplyDetailActivity(this)
    }

    override fun initData() {
        // First page request, shown with the full-page loading state.
        presenter.loadSonReplies(
            mCourseRole,
            allId, page, RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTitleText("")
        val topView: TopLayoutView = mViewBinding.topView
        topView.setTitle("留言详情").setTextColor(ContextCompat.getColor(this, R.color.black))
        topView.setLeftImageResource(R.mipmap.icon_black_back)
            .setOnClickListener {
                // Leaving always ends on the main screen: finish when MainActivity is already in
                // the stack, otherwise start it (this activity is not finished in that branch).
                if (ActivityStack.getInstance().hasActivity(MainActivity::class.java)) {
                    finish()
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }

            }
        // A missing extra leaves 0; a zero courseId is later filled from the loaded target so
        // scoring has a course.
        courseId = intent.getIntExtra("course_id", 0)
        allId = intent.getIntExtra("all_id", 0)
        position = intent.getIntExtra("position", 0)

        val userEntity = ObjectBoxHolder.daoSession.getUserEntityDao()
            .load(AppConstants.userId)

        // Input is trimmed, and empty input sends nothing. In reply mode the chosen reply's id and
        // recordId are the destination; otherwise the target message's are.
        mViewBinding.tvReplyContent.viewClickObservable()
            .throttleClicks {
                val content = mViewBinding.editContent.text?.trim().toString()
                if (content.isNotEmpty()) {
                    if (isReplying) {
                        if (replyEntity != null) {
                            presenter.submitReply(
                                replyEntity!!.id,
                                replyEntity!!.recordId,
                                mCourseRole, content, null
                            )
                        }
                    } else {
                        presenter.submitReply(
                            targetBean!!.id,
                            targetBean!!.recordId,
                            mCourseRole,
                            content, null
                        )
                    }
                }
            }.addToDisposable(mCompositeDisposable)

        mViewBinding.mRecyclerReplyList.adapter = mAdapter
        bindTargetInfo()
        //添加头部
        mAdapter.addHeaderView(mHeaderView.root)
        // Keeps the header visible alongside the empty view, so the target message still shows
        // when it has no replies.
        mAdapter.setHeaderAndEmpty(true)

        // page is incremented before the request, so the next page is asked for.
        mAdapter.setupLoadMore(this, mViewBinding.mRecyclerReplyList) {
            page++
            presenter.loadSonReplies(
                mCourseRole,
                allId, page, RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }

        // Row taps compare the reply author with the local user: your own reply opens the delete
        // confirmation, anyone else's switches the input to reply mode.
        mAdapter.itemClickObservable()
            .throttleClicks {
                if (it.view?.id == R.id.rootView) {
                    val entiy = it.entity!!
                    if (userEntity.uId == entiy.uid) {
                        //删除
                        delReply(it.entity, it.position!!)
                    } else {
                        //回复评论
                        prepareReply(it.entity)
                    }
                }
            }.addToDisposable(mCompositeDisposable)

        swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }

        // Ties reply mode to the keyboard, so hiding it ends reply mode.
        QMUIKeyboardHelper.setVisibilityEventListener(this) { visible, height ->
            onKeyboardVisibilityChanged(
                visible,
                height
            )
        }
    }

    /**
     * Closing the keyboard restores the default hint and leaves reply mode, so the next send goes
     * to the target message; returns false.
     */
    private fun onKeyboardVisibilityChanged(visible: Boolean, height: Int): Boolean {
        if (!visible) {
            mViewBinding.editContent.hint = getString(R.string.text_207)
            isReplying = false
        }
        return false
    }

    /**
     * Pull-to-refresh restarts paging at page 1 with the swipe loading state.
     */
    private fun onSwipeRefresh() {
        page = 1
        presenter.loadSonReplies(
            mCourseRole,
            allId, page, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
        )

    }

    /**
     * Deletion runs only after confirmation; the row position goes to the presenter so
     * showReplyCount can remove that row afterwards.
     */
    private fun delReply(entity: DiscussSonReplyEntity, position: Int) {
        CommonDialog.CommonDialogBuilder()
            .setMessage("确认删除改条评论")
            .setTitle("删除评论")
            .setConfirmText("删除")
            .setConfirmBgColor(R.color.color_FD3D30)
            .setConfirmTextColor(R.color.white)
            .setConfirmListener {
                presenter.deleteReply(entity.id, position, mCourseRole)
            }
            .show(supportFragmentManager)
    }

    /**
     * Each response also re-renders the header, so score and grade-button state follow the
     * server's target data.
     */
    override fun showSonReply(data: SonReplyEntity) {
        mAdapterUtil.bind(mAdapter, data.detail)
        targetBean = data.getTarget()
        // The target's courseId is used only when no course_id extra was given.
        if (courseId == 0 && targetBean != null) courseId = targetBean!!.courseId
        bindTargetInfo()
    }

    /**
     * After a successful send the input is cleared and the list reloads from page 1; isReplying
     * stays as it is until the keyboard hides.
     */
    override fun onReplyDone() {
        mViewBinding.editContent.setText("")
        page = 1
        presenter.loadSonReplies(
            mCourseRole,
            allId, page, RxSchedulers.LoadingStatus.LOADING_MORE
        )
    }

    override fun showReplyCount(position: Int) {
        // position is the row index that delReply passed to deleteReply.
        mAdapter.remove(position)
    }

    override fun onRetry() {
        page = 1
        presenter.loadSonReplies(
            mCourseRole,
            allId, page, RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun showReplyResult(msg: String, position: Int) {
        // Sends this screen's own "position" extra together with the callback's position to
        // listeners tagged "TeacherDiscussDetailActivity".
        postEvent(ScoreEvent(this.position, position), "TeacherDiscussDetailActivity")
    }

    /**
     * Same rule as the top-bar back button: go back normally only when MainActivity is already in
     * the stack.
     */
    override fun onBackPressed() {
        if (ActivityStack.getInstance().hasActivity(MainActivity::class.java)) {
            super.onBackPressed()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * The hint names the reply's author, and replyEntity holds the reply until the next send or
     * tap.
     */
    private fun prepareReply(entity: DiscussSonReplyEntity) {
        QMUIKeyboardHelper.showKeyboard(mViewBinding.editContent, false)
        isReplying = true
        mViewBinding.editContent.hint = "回复:" + entity.username
        replyEntity = entity
    }

    override fun onClick(v: View?) {
        // Only the header's grade button reaches this listener.
        if (v!!.id == R.id.btn_grade) {
            showGradePopup(v)
        }
    }

    /**
     * The popup sits 59dp from the window's left edge, with its top 30dp above the button's top in
     * window coordinates.
     */
    private fun showGradePopup(v: View) {
        val popup = CustomPopup.PopupBuilder(this)
            .setLayoutRes(R.layout.popup_teacher_grade)
            .setHeight(QMUIDisplayHelper.dp2px(this, 82))
            .setWidth(QMUIDisplayHelper.dp2px(this, 286))
            .create()
        val location = IntArray(2)
        v.getLocationInWindow(location)
        popup.setAnimationStyle(R.style.QMUI_Animation_PopUpMenu_Right)
        popup.showAtLocation(
            v, Gravity.NO_GRAVITY, QMUIDisplayHelper.dp2px(this, 59),
            location[1] - QMUIDisplayHelper.dp2px(this, 30)
        )
        val ratingbar = popup.findView(R.id.ratingbar) as BaseRatingBar
        popup.findView(R.id.btn_sure).setOnClickListener {
            popup.dismiss()
            // Stars are rounded to an integer score, e.g. 3.5 gives 4. The header switches to
            // stars before scoreDiscussion is sent.
            targetBean!!.score = Math.round(ratingbar.rating)
            mHeaderView.ratingGrade.visibility = View.VISIBLE
            mHeaderView.btnGrade.visibility = View.GONE
            mHeaderView.ratingGrade.rating = ratingbar.rating
            presenter.scoreDiscussion(
                targetBean!!.id,
                Math.round(ratingbar.rating),
                courseId,
                mCourseRole
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app is only sent to the background, so listeners
        // on "TeacherDiscussRefresh" reload after any visit to this screen.
        postEvent("", "TeacherDiscussRefresh")
    }
}
