/*
 * Shows one discussion's detail and its chat replies. The header is filled by the presenter's
 * showDiscuss callback, while the reply list is read from the local database and reloaded whenever
 * a "reply" event arrives on LiveEventBus. The discussion shown is the first stored BodyBean, and
 * its recordId drives detail loading, reply submission and ending the discussion. courseRole is
 * set in initData from a socket flag and may be replaced by the role in the loaded discussion, so
 * it must be settled before the presenter calls that pass it. Closing or ending the discussion
 * wipes the stored BodyBean and chat rows, then finishes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BodyBean
import com.cn.zenlerix.cloudrefersclassroom.bean.ChatEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.DaoSession
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityDialogBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.ActivityModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.DialogPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChatAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.DaoManager
import com.cn.zenlerix.cloudrefersclassroom.utilts.LoginInfo
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSettings
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setup
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClick
import com.cn.zenlerix.cloudrefersclassroom.utilts.toFileIcon
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import component.DaggerActivityComponent
import contract.DialogView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import manager.DiscussManager

/**
 * 聊天详情;
 */
class DialogActivity : BaseMvpActivity<DialogPresenter>(), DialogView {
    private var bodyBean: BodyBean? = null
    private var userEntity: UserEntity? = null
    /**
     * Zero means no discussion has been loaded yet, and onEndDiscussClick sends nothing while it
     * is zero.
     */
    private var recordId = 0
    /**
     * Set by showDiscuss, and sendReply does nothing while it is still null.
     */
    private var discussEntity: DiscussEntity? = null
    /**
     * Backing list handed to ChatAdapter when the lazy adapter is first built.
     */
    private var chatList: MutableList<ChatEntiy> = mutableListOf()

    private val chatAdapterLazy: ChatAdapter by lazy {
        ChatAdapter(chatList)
    }
    private val disposables = CompositeDisposable()

    /**
     * Role string sent with every presenter call. It stays empty unless the
     * "judge_teacher_issue_discuss" flag is set, and showDiscuss may overwrite it.
     */
    private var courseRole = ""
    /**
     * Read once, when the activity object is constructed.
     */
    private val userCourseRole = UserSettings.getInstance().getCourseRole()

    private val daoSession: DaoSession = DaoManager.getDaoSession()

    private val mViewBinding by viewBinding(ActivityDialogBinding::bind)

    /**
     * Re-reads the stored discussion and empties the shown list. Rows come back only through
     * refreshChatList, which runs in initData and on each "reply" event.
     */
    override fun onRetry() {
        loadBodyBean()
        chatAdapterLazy.setNewData(arrayListOf())
    }

    /**
     * Only index 0 of the stored BodyBean rows is used. With no rows, no request is made and
     * bodyBean and recordId keep their earlier values.
     */
    private fun loadBodyBean() {
        val bodyBeans = daoSession.bodyBeanDao.loadAll()
        if (!bodyBeans.isNullOrEmpty()) {
            bodyBean = bodyBeans[0]
            recordId = bodyBean!!.recordId
            presenter.getDiscussDetail(courseRole, bodyBean!!.recordId, RxSchedulers.LoadingStatus.PAGE_LOADING)
        }
    }

    override fun useTitleBar() = false
    override fun getLayoutId(): Int {
        return R.layout.activity_dialog
    }

    override fun initInjector() {
        DaggerActivityComponent.builder().activityModule(ActivityModule()).build().inject(this)
    }

    override fun isImmersive() = false

    override fun initView(view: View?, savedInstanceState: Bundle?) {

        // When the adapter changes a reply, the row is saved locally first. The presenter then
        // gets the row's position, replyId and courseId.
        chatAdapterLazy.setOnReplyChangeListener(object : ChatAdapter.OnReplyChangeListener {
            override fun onChange(position: Int, chat: ChatEntiy) {
                daoSession.chatEntiyDao.update(chat)
                presenter.updateReply(chat.replyId, position, chat.courseId, courseRole)
            }
        })
        mViewBinding.ivBack.setOnClickListener { view ->
            onBackClick(view)
        }
    }

    /**
     * The end request is sent only on confirm, and only when a recordId has been loaded.
     */
    private fun onEndDiscussClick(view: View) {
        CommonDialog.Builder()
            .setTitle("结束讨论")
            .setMessage("确认提前结束此讨论")
            .setOnConfirm {
                if (recordId != 0) presenter.endDiscuss(courseRole,
                    recordId
                )
            }
            .show(supportFragmentManager)
    }

    /**
     * Presenter callback after the discussion ends. It notifies "discussFragment" listeners and
     * clears the in-discussion and teacher-issue flags. It also deletes the stored BodyBean and
     * chat rows, so a later open finds no discussion, and then closes.
     */
    override fun onRefresh() {
        postEvent("TeacherDiscussDetailActivity刷新数据", "discussFragment")
        DiscussManager.getInstance().setInDiscuss(false)
        SocketServiceImpl.putBoolean("judge_teacher_issue_discuss", false)
        DaoManager.getDaoSession().bodyBeanDao.deleteAll()
        DaoManager.getDaoSession().chatEntiyDao.deleteAll()
        finish()
    }

    /**
     * Same cleanup as onRefresh, but it posts no event and leaves the teacher-issue flag as it is.
     */
    override fun onDiscussClosed(msg: String) {
        ToastUtil.show(msg)
        DiscussManager.getInstance().setInDiscuss(false)
        DaoManager.getDaoSession().chatEntiyDao.deleteAll()
        DaoManager.getDaoSession().bodyBeanDao.deleteAll()
        finish()
    }

    override fun showError(s: String?) {
        super.showError(s)
    }

    override fun initData() {
        setTitleText("")
        // This must run before loadBodyBean below, because the detail request carries courseRole.
        courseRole = if (SocketServiceImpl.getBoolean("judge_teacher_issue_discuss")) userCourseRole else ""
        userEntity = daoSession.userEntityDao.load(LoginInfo.userId)
        mViewBinding.tvEndDiscuss.setOnClickListener { view ->
            onEndDiscussClick(view)
        }

        mViewBinding.rvChat.run {
            setup(chatAdapterLazy, {}, { _, _ -> }, false)
            // The spacing decoration goes on the header's image list, not on rvChat. Nested
            // scrolling is turned off there so it scrolls with its parent.
            mViewBinding.dialogSlideHeader.rcDialogImg.addItemDecoration(IntervalDecoration(2, 0, 2))
            mViewBinding.dialogSlideHeader.rcDialogImg.isNestedScrollingEnabled = false
        }
        loadBodyBean()


        // Send clicks are throttled, and the subscription is tied to mCompositeDisposable.
        mViewBinding.btnCommit.throttleClick().subscribeNext {
            sendReply()
        }.addTo(mCompositeDisposable)
        refreshChatList()

        // Any "reply" event reloads the whole list from the database; the event's own ChatEntiy is
        // not used.
        LiveEventBus.get("reply", ChatEntiy::class.java).observe(this,
            Observer {
                refreshChatList()
            })

        // Tapping viewExpand toggles the sheet. From expanded it collapses, and from any other
        // state it expands.
        BottomSheetBehavior.from(mViewBinding.qmuiFram).apply {
            mViewBinding.viewExpand.setOnClickListener { view ->
                toggleBottomSheet(this, view)
            }
        }
    }

    private fun toggleBottomSheet(behavior: BottomSheetBehavior<*>, view: View) {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSendFailed(msg: String) {
        ToastUtil.show(msg)
    }

    override fun onSendSuccess() {
        mViewBinding.etContent.setText("")
    }

    /**
     * Only an empty string is skipped, so whitespace-only text is still sent. The input is cleared
     * only when onSendSuccess runs.
     */
    private fun sendReply() {
        val content: String = mViewBinding.etContent.text.toString()
        if (content.isNotEmpty()) {
            if (discussEntity == null) {
                return
            }
            presenter.submitReply(
                bodyBean!!.recordId,
                courseRole,
                content,
                null
            )
        }
    }

    /**
     * Shows every stored chat row and scrolls to the last index. For example, 5 rows scroll to
     * position 4.
     */
    private fun refreshChatList() {
        chatAdapterLazy.setNewData(daoSession.chatEntiyDao.loadAll())
        mViewBinding.rvChat.scrollToPosition(daoSession.chatEntiyDao.loadAll().size - 1)
    }

    /**
     * Fills the header from the loaded discussion. The image adapter is built only when the image
     * list is non-empty.
     */
    override fun showDiscuss(res: DiscussEntity) {
        val imgs = res.img
        if (imgs.isNotEmpty()) {

            val photoView = mViewBinding.dialogSlideHeader.rcDialogImg
            // 初始化 PhotoUtil
            PhotoAdapterUtil(photoView, res.img)

        }

        // The resource row shows only when resourceName is non-empty.
        mViewBinding.dialogSlideHeader.rlResource.visibility = if (res.resourceName.isNotEmpty()) View.VISIBLE else View.GONE
        mViewBinding.viewStatusBar.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)

        // The end-discussion button is hidden when the role is exactly "STUDENT" and shown for any
        // other value.
        mViewBinding.tvEndDiscuss.visibility = if (res.courseRole == "STUDENT") View.GONE else View.VISIBLE
        mViewBinding.dialogSlideHeader.tvTitle.text = QMUISpanHelper.generateSideIconText(
            true,
            QMUIDisplayHelper.dp2px(this, 3),
            res.title,
            ContextCompat.getDrawable(this, R.mipmap.icon_jinghao)
        )
        mViewBinding.dialogSlideHeader.tvResourceName.text = res.resourceName
        mViewBinding.dialogSlideHeader.ivIcon.setImageResource(
            res.icon.toFileIcon()
        )
        mViewBinding.dialogSlideHeader.tvContent.text = res.content

        // Without the teacher flag, later presenter calls use the role the server returned.
        // discussEntity is set last, which enables sendReply.
        if (!SocketServiceImpl.getBoolean("judge_teacher_issue_discuss"))
            courseRole = res.courseRole
        discussEntity = res
    }

    private fun onBackClick(view: View) {
        finish() // 关闭当前 Activity
    }

    /**解决虚拟键盘设置方法
     * 获取点击事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // This acts only on finger lift. A tap inside the send button's visible rectangle
            // passes straight through, so the keyboard stays open while the click sends.
            if (ev.action == MotionEvent.ACTION_UP) {
                val rect = Rect()
                mViewBinding.btnCommit.getGlobalVisibleRect(rect)
                if (rect.contains(ev.x.toInt(), ev.y.toInt())
                ) { //点击在发送按钮上，则直接返回事件
                    return super.dispatchTouchEvent(ev)
                }

                // isShouldHideKeyboard decides, from the focused view and the event, whether the
                // keyboard attached to etContent is hidden.
                val v: View? = currentFocus //判断是否需要隐藏键盘
                if (isShouldHideKeyboard(v, ev)) {
                    QMUIKeyboardHelper.hideKeyboard(mViewBinding.etContent)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * When the running instance is reused, it reloads the stored discussion and empties the list,
     * as onRetry does.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.loadBodyBean()
        chatAdapterLazy.setNewData(arrayListOf())
    }

    override fun onStart() {
        super.onStart()
        // The "close_dialog_activity" flag is false while the screen is started.
        SocketServiceImpl.putBoolean("close_dialog_activity", false)
    }

    override fun onStop() {
        super.onStop()
        // It is set back to true once the screen stops. Only the local disposables are cleared
        // here; the send subscription sits in mCompositeDisposable.
        disposables.clear()
        SocketServiceImpl.putBoolean("close_dialog_activity", true)
    }
}
