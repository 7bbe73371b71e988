/*
 * Collects user feedback: a category from a list, a text description, up to three images and, for
 * users who are not logged in, a phone number or email, then hands them to the presenter. The
 * "all_id" extra decides the category list. A value of 2 gives one preselected OTHER entry, and
 * any other value gives four unselected entries. Tapping an entry stores its type in feedbackType,
 * which submit needs along with the content. The presenter answers through showStatus, which
 * thanks the user, may post a refresh event and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityHelpBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.FeedbackPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.FeedBackAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ReplyAddImageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.choosePhoto
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.sendEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.tbruyelle.rxpermissions3.RxPermissions
import app.classroom.contract.StatusView
import app.di.DaggerAppComponent

class HelpActivity : BaseMvpActivity<FeedbackPresenter2>(), StatusView {

    private val imageAdapter by lazy { ReplyAddImageAdapter(this) }
    /**
     * Building the list also sets feedbackType when allId is 2, so that value only exists once
     * setupView first touches this adapter.
     */
    private val feedbackAdapter by lazy { FeedBackAdapter(buildFeedbackList()) }
    /**
     * Falls back to -1 when the extra is missing, and any value other than 2 gives the four-entry
     * list.
     */
    private val allId by lazy { intent.getIntExtra("all_id", -1) }
    /**
     * Read once when the activity is built, so a login during its lifetime does not change which
     * fields are shown or what submit sends.
     */
    private val loggedIn = MmkvStore.getBool("login", false)
    /**
     * Stays empty until a category is selected, and submit refuses to send while it is empty.
     */
    private var feedbackType: String = ""
    private val viewBinding: ActivityHelpBinding by viewBinding(ActivityHelpBinding::bind)

    @SuppressLint("SetTextI18n")
    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        // 顶部栏
        viewBinding.topView.apply {
            title = "反馈问题"
            leftImageButton.setOnClickListener { finish() }
            setRightText("提交")
                .apply {
                    setTextColor(ContextCompat.getColor(this@HelpActivity, R.color.color_007bff))
                }
                .viewClickObservable()
                .throttleClicks { submit() }
                .addToDisposable(mCompositeDisposable)
        }

        // 反馈类型列表
        viewBinding.recyclerFeedback.setupRecyclerView(
            feedbackAdapter,
            {},
            { _, _ -> }
        )

        // 反馈内容图片列表
        viewBinding.recyclerImg.apply {
            layoutManager = GridLayoutManager(this@HelpActivity, 3)
            adapter = imageAdapter
            addItemDecoration(IntervalDecoration(2, 0, 2))
        }

        imageAdapter.apply {
            // Matches the last argument passed to choosePhoto in requestPermissions.
            setMaxCount(3)
            setAddClickListener { requestPermissions() }
        }

        // Tapping position 1 of the four-entry list marks only CONTENT as selected, sets
        // feedbackType to "CONTENT" and redraws the list.
        feedbackAdapter.setOnItemChildClickListener { _, _, position ->
            feedbackAdapter.setNewData(markSelectedFeedback(feedbackAdapter.data, position))
        }

        viewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only shows the count, for example "15/200" for 15 characters, and does not limit
                // the input itself.
                viewBinding.tvTextNum.text = s?.length.toString() + "/200"
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The phone field is shown only when logged out, because submit then requires it.
        if (loggedIn) {
            // 已经登录的的情况
            viewBinding.viewUnderline.visibility = View.GONE
            viewBinding.editPhone.visibility = View.GONE
        } else {
            // 没有登录的情况
            viewBinding.viewUnderline.visibility = View.VISIBLE
            viewBinding.editPhone.visibility = View.VISIBLE
        }
    }

    /**
     * Changes the items in place and returns the same list, so each call clears every earlier
     * selection except the tapped one.
     */
    private fun markSelectedFeedback(list: List<FeedbackEntity?>, position: Int): List<FeedbackEntity?>? {
        list.forEachIndexed { index, item ->
            item?.select = index == position
            if (index == position) feedbackType = item?.type!!
        }
        return list
    }

    override fun initData() {
    }

    private fun requestPermissions() {
        // Asks for camera and storage access together, and the subscriber gets true only when both
        // are granted.
        RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                // Hands the current images to the picker, then replaces the adapter's list with
                // the result and redraws it.
                if (it) choosePhoto(this, null, imageAdapter.data, 2, 3) { media ->
                    imageAdapter.setMediaList(media)
                    imageAdapter.notifyDataSetChanged()
                } else ToastUtils.showShort(getString(R.string.permissions))
            }
            .addToDisposable(mCompositeDisposable)
    }

    fun buildFeedbackList(): List<FeedbackEntity> {
        val feedbackList: MutableList<FeedbackEntity> = ArrayList()
        // With one preselected OTHER entry, the user can submit without tapping the list.
        if (allId == 2) {
            feedbackList.add(FeedbackEntity("其他问题", "OTHER").apply { select = true })
            feedbackType = "OTHER"
        } else {
            feedbackList.add(FeedbackEntity("界面建议", "VIEW"))
            feedbackList.add(FeedbackEntity("课程内容", "CONTENT"))
            feedbackList.add(FeedbackEntity("操作功能", "FUNCTION"))
            feedbackList.add(FeedbackEntity("其他问题", "OTHER"))
        }

        return feedbackList
    }

    /**
     * 提交反馈内容
     */
    private fun submit() {
        // 内容
        val content = viewBinding.editText.text.toString()
        // Both checks come before any background work, so a missing field only shows a toast.
        if (content.isEmpty() || feedbackType.isEmpty()) return ToastUtils.showShort("反馈类型或反馈内容不能为空！")
        // 图片
        runInBackground(mCompositeDisposable, {
            mutableListOf<String>().apply {
                imageAdapter.data?.forEach {
                    add(if (it.isCompressed) it.compressPath else it.path)
                }
            }
        }) {
            // The block runs with the built path list as its receiver.
            val paths = this
            // Logged-out users must enter contact text. Logged-in users send an empty string in
            // its place.
            if (!loggedIn) {
                if (!viewBinding.editPhone.text.isNullOrEmpty()) {
                    presenter?.submitFeedback(content, feedbackType, viewBinding.editPhone.text.toString(), paths)
                } else ToastUtils.showShort("请填写手机号或邮箱")
            } else {
                presenter?.submitFeedback(content, feedbackType, "", paths)
            }
        }

    }

    /**
     * The status value is not read, so every call is handled as a success. When allId is 2, no
     * refresh event is sent.
     */
    override fun showStatus(status: Int) {
        ToastUtils.showShort("感谢您的反馈！")
        if (allId != 2) sendEvent("", "refresh")
        finish()
    }

    override fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun initViews() {
        // Builds a new component with a new NetworkModule on every call and injects this
        // activity's dependencies, including the presenter.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectHelpActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_help
    }

}
