/*
 * Shows one discussion: it reads the first stored BodyBean for the record id, asks the presenter
 * for the discussion details, and lists the ChatEntiy rows kept in the local database. The
 * presenter reports back through the DiscussView3 callbacks. showDiscussDetail fills the header
 * and may set courseRole, which every later reply, score and close request sends along. Ending the
 * discussion, through finishDiscuss or showDiscussTip, deletes the stored BodyBean and ChatEntiy
 * rows and closes the screen. The socket flags "judge_teacher_issue_discuss" and
 * "close_dialog_activity" are shared with SocketServiceImpl and are read or toggled here.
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
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.DiscussPresenter3
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChatAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import app.classroom.contract.DiscussView3
import app.di.DaggerAppComponent
import app.floatwindow.FloatState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DiscussionActivity : BaseMvpActivity<DiscussPresenter3>(), DiscussView3 {
    private var bodyBean: BodyBean? = null
    private var userEntity: UserEntity? = null
    private var recordId = 0
    private var discussEntity: DiscussEntity? = null
    /**
     * Only the adapter's starting list; after that, refreshChatList and onRetry hand it new lists
     * through setNewData.
     */
    private var chatList: MutableList<ChatEntiy> = ArrayList()
    private val chatAdapter by lazy {  ChatAdapter(chatList)}

    private var disposables2= CompositeDisposable()

    /**
     * Role string sent with each presenter call. It is set in initData and may be replaced in
     * showDiscussDetail, so the first loadDiscussDetail can go out with an empty role.
     */
    private  var courseRole:String = ""
    /**
     * Read once, when the activity object is built, not each time initData runs.
     */
    private val initialRole = UserSession.getInstance().courseRole
    private val daoSession:DaoSession = ObjectBoxHolder.daoSession

    private val viewBinding: ActivityDialogBinding by viewBinding(ActivityDialogBinding::bind)

    override fun showEmptyDiscuss() {
        viewBinding.edChat.setText("")
    }
    override fun showDiscussError(msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * Reloads the detail and blanks the chat list; rows show again on the next refreshChatList.
     */
    override fun onRetry() {
        loadBodyBean()
        chatAdapter.setNewData(ArrayList())
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_dialog
    }

    override fun showToast(s: String?) {
        super.showToast(s)
    }

    /**
     * Deletes both tables, so if this screen is reopened, loadBodyBean finds no row and requests
     * nothing.
     */
    override fun showDiscussTip(msg: String) {
        ToastUtils.showShort(msg)
        FloatState.getInstance().setShown(false)
        //清空数据
        ObjectBoxHolder.daoSession.chatEntiyDao.deleteAll()
        ObjectBoxHolder.daoSession.bodyBeanDao.deleteAll()
        finish()
    }

    override fun initData() {
        setTopBarTitle("")
        // With the flag on and a session role of "TEACHER", courseRole becomes "TEACHER"; with the
        // flag off it stays "" until showDiscussDetail supplies the discussion's role.
        courseRole = if (SocketServiceImpl.isEnabled("judge_teacher_issue_discuss")){
            initialRole
        }else{
            ""
        }
        userEntity = daoSession.userEntityDao.load(AppConstants.userId)
        viewBinding.btnStatus.setOnClickListener { view ->
            showEndDiscussDialog(view)
        }

        viewBinding.rcChat.setupRecyclerView(chatAdapter, {}, { _, _ -> }, hasFixedSize = false)
        viewBinding.dialogSlideHeader.rcDialogImg.addItemDecoration(IntervalDecoration(2, 0, 2))
        viewBinding.dialogSlideHeader.rcDialogImg.isNestedScrollingEnabled = false

        // Must run before any reply can be sent, because submitReply reads bodyBean.recordId.
        loadBodyBean()
        viewBinding.btnCommit
            .viewClickObservable()
            .throttleClicks { submitReply() }
            .addToDisposable(mCompositeDisposable)

        refreshChatList()
        // The event's payload is ignored; each "reply" event reloads every row from the database.
        // The observer is tied to this activity's lifecycle.
        LiveEventBus.get("reply", ChatEntiy::class.java).observe(this, Observer { chatEntiy: ChatEntiy? -> refreshChatList() })

        val mBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(viewBinding.qmuiFram)
        viewBinding.tvDiscuss.setOnClickListener { view ->
            toggleBottomSheet(mBehavior,view)
        }

    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectDiscussionActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        chatAdapter.setRatingChangeListener(object : ChatAdapter.RatingChangeListener {
            override fun onRatingChanged(position: Int, entiy: ChatEntiy) {
                //保存计算的分数
                daoSession.chatEntiyDao.update(entiy)
                // The changed rating is written locally before the score request goes out, so the
                // stored value stays even if the request fails.
                presenter.scoreDiscuss(entiy.replyId,position, entiy.courseId, courseRole)
            }
        })

        viewBinding.ivCancel.setOnClickListener { view ->
            onBackClick(view)
        }
    }


    private fun showEndDiscussDialog(view: View){
        CommonDialog.CommonDialogBuilder().setTitle("结束讨论").setMessage("确认提前结束此讨论").setConfirmListener {
            //弹窗结束讨论
            if (recordId != 0){
                presenter.closeDiscuss(courseRole, recordId)
            }
        }.show(supportFragmentManager)
    }

    private fun toggleBottomSheet(mBehavior: BottomSheetBehavior<View>, view: View){
        if(mBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }else{
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onBackClick(view: View){
        finish()
    }

    private fun submitReply(){
        val content = viewBinding.edChat.text.toString()
        // discussEntity is only set in showDiscussDetail, and loadDiscussDetail is only requested
        // after bodyBean is assigned. The input box is not cleared here; showEmptyDiscuss clears
        // it.
        if(content.isNotEmpty() && discussEntity != null){
            presenter.sendDiscussReply(bodyBean!!.recordId,courseRole,content,null)
        }
    }

    private fun refreshChatList(){
        chatAdapter.setNewData(daoSession.chatEntiyDao.loadAll())
        // Queries the table a second time just to get its size; with 5 rows it scrolls to index 4,
        // the newest entry.
        viewBinding.rcChat.scrollToPosition(daoSession.chatEntiyDao.loadAll().size-1)
    }

    //点击发送按钮以外的区域时隐藏软键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Acts only when a finger lifts, and never for taps inside the send button, so pressing
        // send keeps the keyboard open. Every event is still passed on to super.
        if (ev?.action == MotionEvent.ACTION_UP){
            val viewGlobalVisibleRect = Rect()
            viewBinding.btnCommit.getGlobalVisibleRect(viewGlobalVisibleRect)
            if (!viewGlobalVisibleRect.contains(ev.x.toInt(), ev.y.toInt())) {
                if (shouldHideKeyboard(currentFocus, ev)) {
                    QMUIKeyboardHelper.hideKeyboard(viewBinding.edChat)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns false so that hiding the keyboard is left to the dispatchTouchEvent override above.
     */
    override fun shouldHideKeyboardOnTouch(): Boolean {
        return false
    }

    override fun showDiscussDetail(discuss: DiscussEntity) {
        // An empty image list leaves the image adapter as it was.
        if(discuss.img.isNotEmpty()){
            PhotoAdapterUtil(viewBinding.dialogSlideHeader.rcDialogImg, discuss.img)
        }
        viewBinding.dialogSlideHeader.relativeTop.visibility = if (discuss.resourceName.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.statusBarView.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        // Students do not get the end-discussion button; any other role string shows it.
        viewBinding.btnStatus.visibility =
            if (discuss.courseRole == "STUDENT") View.GONE else View.VISIBLE
        viewBinding.dialogSlideHeader.tvDialogTitle.text = QMUISpanHelper.generateSideIconText(
            true,
            QMUIDisplayHelper.dp2px(this, 3),
            discuss.title,
            ContextCompat.getDrawable(this, R.mipmap.icon_jinghao)
        )
        viewBinding.dialogSlideHeader.tvTopicName.text = discuss.resourceName
        viewBinding.dialogSlideHeader.ivNode.setImageResource(iconForExtension(discuss.icon))
        viewBinding.dialogSlideHeader.tvDialogContent.text = discuss.content

        // Only when the judge flag is off does the role come from the loaded discussion; with the
        // flag on, the session role from initData is kept.
        if (!SocketServiceImpl.isEnabled("judge_teacher_issue_discuss")) {
            //是否老师
            courseRole = discuss.courseRole
        }
        this.discussEntity = discuss
    }

    private fun loadBodyBean() {
        val beans = daoSession.bodyBeanDao.loadAll()
        // Only the first stored row is used. If the table is empty, recordId and bodyBean keep
        // their earlier values and no request is made.
        if (!beans.isNullOrEmpty()) {
            bodyBean = beans[0]
            recordId = bodyBean!!.recordId
            presenter.loadDiscussDetail(
                courseRole,
                bodyBean!!.recordId,
                RxSchedulers.LoadingStatus.PAGE_LOADING
            )
        }
    }

    override fun isInClass(): Boolean {
        return false
    }

    /**
     * The new intent's contents are not read; the record is reloaded from the database and the
     * chat list is blanked.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadBodyBean()
        chatAdapter.setNewData(ArrayList())
    }

    override fun onStart() {
        super.onStart()
        // Kept false while this screen is visible and set back to true in onStop.
        SocketServiceImpl.setEnabled("close_dialog_activity",false)
    }

    override fun onStop() {
        super.onStop()
        // Drops only disposables2; the send-click subscription is held in mCompositeDisposable.
        disposables2.clear()
        SocketServiceImpl.setEnabled("close_dialog_activity",true)
    }

    /**
     * Posts a refresh event for the discussion list, then turns off the judge flag, so the next
     * initData leaves courseRole empty. It also deletes the stored rows before closing.
     */
    override fun finishDiscuss() {
        //发送
        postEvent("TeacherDiscussDetailActivity刷新数据","discussFragment")
        FloatState.getInstance().setShown(false)
        //关闭拦截
        SocketServiceImpl.setEnabled("judge_teacher_issue_discuss",false)
        //清空数据
        ObjectBoxHolder.daoSession.bodyBeanDao.deleteAll()
        ObjectBoxHolder.daoSession.chatEntiyDao.deleteAll()
        finish()
    }
}
