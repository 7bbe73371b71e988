/*
 * Lets the user write a text reply with up to nine images and submit it as either a question
 * comment or a shared post. Intent extras set the mode and ids, setupView builds the send button,
 * the optional checkbox and the image grid, and tapping send runs toRequest, which collects image
 * paths in the background and calls the injected presenter. The presenter's ActionDoneView
 * callbacks then post a refresh event and close the screen. The noteReply mode is shared by
 * setupView and toRequest, and the checkbox writes shareFlag for toRequest to read.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import app.classroom.contract.ActionDoneView
import app.di.DaggerAppComponent

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityReplyBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CommentPostPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ReplyAddImageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.choosePhoto
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.luck.picture.lib.tools.PictureFileUtils
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.tbruyelle.rxpermissions3.RxPermissions

import event.RefreshEvent

class ReplyActivity : BaseMvpActivity<CommentPostPresenter>(), ActionDoneView {

    /**
     * Set to 1 while the checkbox is checked and 0 otherwise; only the mode-3 postComment call
     * sends it.
     */
    private var shareFlag = 0

    private var replyId = 0

    //3：向老师提问，4：分享
    private var noteReply = 0

    private var replyRecordId = 0

    /**
     * Read from the session once, when the activity object is constructed, and passed unchanged to
     * postComment.
     */
    private var mCourseRole = UserSession.getInstance().getCourseRole()

    private var courseId = UserSession.getInstance().getCourseId()

    /**
     * Session value sent as the defaultFlag argument of postComment.
     */
    private val defaultFlag = UserSession.getInstance().isMissionCourse()

    private var nodeId = 0

    /**
     * Holds the picked media; toRequest reads its data list to build the uploaded paths.
     */
    private val mAdapter: ReplyAddImageAdapter by lazy {
        ReplyAddImageAdapter(this)
    }

    private val mViewBinding: ActivityReplyBinding by viewBinding(ActivityReplyBinding::bind)


    override fun showToast(message: String?) {
        ToastUtils.showShort(message)
    }

    override fun initData() {

        // Each extra falls back to 0 when absent; with noteReply 0 the checkbox is not shown here
        // and submitting posts nothing.
        replyId = intent.getIntExtra("reply_id", 0)
        replyRecordId = intent.getIntExtra("reply_record_id", 0)
        nodeId = intent.getIntExtra("node_id", 0)
        noteReply = intent.getIntExtra("note_reply", 0)
    }

    override fun initViews() {
        // Supplies the presenter that toRequest calls, so it must have run before the send button
        // is tapped.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectReplyActivity(this)
    }

    override  fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText(intent.getStringExtra("title"))
        // 初始化顶部栏
        val qmuiTopBarButton = topBarLayout.addRightTextButton(getString(R.string.text_150), 0)
        qmuiTopBarButton.setTextColor(getColor(this, R.color.color_007bff))
        // Hides the keyboard before submitting; the subscription is kept in mCompositeDisposable
        // with the screen's other subscriptions.
        qmuiTopBarButton.viewClickObservable()
            .throttleClicks {
                QMUIKeyboardHelper.hideKeyboard(mViewBinding.edReply)
                toRequest()
            }.addToDisposable(mCompositeDisposable)
        val checkBox = mViewBinding.mCheckBox
        // setupView reads noteReply, so the intent value must already be loaded; modes other than
        // 3 or 4 leave the checkbox text and visibility as the layout sets them.
        when (noteReply) {
            3 -> {
                checkBox.text = "向老师提问"
                checkBox.visibility = View.VISIBLE
            }
            4 -> {
                checkBox.text = "分享"
                checkBox.visibility = View.VISIBLE
            }
        }
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onShareCheckedChanged(buttonView,isChecked)
        }

        val recyclerView = mViewBinding.replyRecycler
        // Three columns with a limit of nine images gives at most three rows.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(IntervalDecoration(2, 0, 2))
        mAdapter.setMaxCount(9)
        mAdapter.setAddClickListener {
            onChoosePhotoClick()
        }
    }

    private fun onShareCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        shareFlag = if(isChecked) 1 else 0
    }

    private fun onChoosePhotoClick() {
        choicePhoto()
    }

    private fun toRequest() {
        // Empty text shows a toast and posts nothing; the check runs on the trimmed text, as
        // the posted text is trimmed.
        if (TextUtils.isEmpty(mViewBinding.edReply.text.toString().trim())){
            ToastUtils.showShort("内容不能为空！！")
        }else{
            // Builds the path list off the main thread; the second lambda gets that list as its
            // receiver, which is why it uses this.
            mCompositeDisposable.runInBackground({
                val imageUrl: MutableList<String> = ArrayList()
                for (media in mAdapter.data) {
                    // A compressed item uploads its compressPath, otherwise its original path.
                    val url = if (media!!.isCompressed) media.compressPath else media.path
                    imageUrl.add(url)
                }
                imageUrl
            }, {
                val imageUrl = this
                // Mode 3 sends the full comment with role, shareFlag and a fixed 0; mode 4 sends
                // only text, node, course and images; any other mode sends nothing and shows no
                // message.
                when (noteReply) {
                    3 -> {
                        presenter.postComment(
                                courseId, mViewBinding.edReply.text?.trim().toString(),
                                mCourseRole,
                                nodeId,
                                shareFlag,
                                defaultFlag,
                                0,
                                imageUrl
                        )
                    }
                    4 -> {
                        presenter.postContent(
                                mViewBinding.edReply.text?.trim().toString(),
                                nodeId,
                                courseId,
                                imageUrl
                        )
                    }
                }

            })
        }
    }

    private fun choicePhoto() {
        // RxPermissions emits a single boolean that is true only when both camera and storage
        // access are granted.
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted -> onPermissionResult(granted) }
                .addToDisposable(mCompositeDisposable)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // The picker's result replaces the whole media list, so the full grid is redrawn.
            choosePhoto(this, null, mAdapter.data) { data ->
                mAdapter.setMediaList(data)
                mAdapter.notifyDataSetChanged()
            }
        } else {
            ToastUtils.showShort(getString(R.string.permissions))
        }
    }


    override fun onUploadDone() {
        // Called after a successful post; it signals listeners on the "refresh" tag and closes the
        // screen.
        postEvent(RefreshEvent(true, 3), "refresh")
        finish()
    }

    override fun onDestroy() {
        // Clears the picture library's cache directory before the base class tears down.
        PictureFileUtils.deleteAllCacheDirFile(this);
        super.onDestroy()
    }

    override fun onClearDone() {
        // Same as onUploadDone, but with 4 as the event's second argument.
        postEvent(RefreshEvent(true, 4), "refresh")
        finish()
    }
    override fun getLayoutResId(): Int = R.layout.activity_reply

}
