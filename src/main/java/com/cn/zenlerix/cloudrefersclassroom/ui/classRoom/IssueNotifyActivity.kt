/*
 * Lets a user write a notice, pick target classes and send it through the injected presenter. The
 * adapter's list starts with a blank entry at index 0, and each dialog selection puts one back in
 * front, so a list of size 1 means no class was picked. setupView wires the buttons and the class
 * list, the dialog replaces that list on selection, and onClick validates input before sending.
 * showCourseCode reports success and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityIssueNotifyBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceClassDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ClassMessagePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NotifyChoiceClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.postRefreshEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.google.android.flexbox.FlexboxLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.classroom.contract.CourseCodeView
import app.di.DaggerAppComponent
import event.ClassSelectEvent

/**
 * 发布通知
 */

class IssueNotifyActivity : BaseMvpActivity<ClassMessagePresenter>(), CourseCodeView,
    View.OnClickListener {

    /**
     * Both values are read once when the activity is constructed, so later session changes are not
     * seen by this screen.
     */
    private val courseId = UserSession.getInstance().courseId
    private val courseRole = UserSession.getInstance().courseRole

    private val classAdapter: NotifyChoiceClassAdapter by lazy { NotifyChoiceClassAdapter() }
    /**
     * Only seeds the adapter; after a dialog selection the adapter holds the dialog's list
     * instead.
     */
    private val choiceClasses = mutableListOf<ChoiceClassEntity>()

    override fun getLayoutResId(): Int = R.layout.activity_issue_notify

    private val viewBinding: ActivityIssueNotifyBinding by viewBinding(ActivityIssueNotifyBinding::bind)

    override fun initData() {

    }

    /**
     * Success callback from the presenter: shows a toast, posts a refresh event, then closes the
     * screen.
     */
    override fun showCourseCode(msg: String) {
        ToastUtils.showShort("发布成功")
        postRefreshEvent("发布通知成功", "refresh")
        finish()
    }

    override fun initViews() {
        // Builds the app component and injects this activity's fields.
        DaggerAppComponent.builder().networkModule(NetworkModule())
            .build().injectIssueNotifyActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        // Sizes the top bar to the status bar height.
        viewBinding.topBar.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)

        viewBinding.cancelButton.setOnClickListener(this)
        viewBinding.issueNotifyButton.setOnClickListener(this)

        // Seeds the blank head entry that the size check in onClick relies on.
        choiceClasses.add(ChoiceClassEntity())
        classAdapter.setNewData(choiceClasses)

        viewBinding.classListRecycler.run {
            adapter = classAdapter
            // The flexbox manager lets the class items wrap across rows.
            layoutManager = FlexboxLayoutManager(this@IssueNotifyActivity)
        }

        classAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.frame_del -> {
                    classAdapter.remove(position)
                }

                R.id.btn_notify_add_class -> {
                    val dialog = ChoiceClassDialog.Factory.newInstance()
                    dialog.show(supportFragmentManager, "ChoiceClassDialog")
                    dialog.setListener(object : ChoiceClassDialog.ChoiceClassListener {
                        override fun onSelected(event: ClassSelectEvent) {
                            // Puts a blank entry back at the head so index 0 keeps the same role
                            // as in the seed list.
                            event.entities.add(0, ChoiceClassEntity())
                            classAdapter.setNewData(event.entities)
                            // Clears the listener so one selection is handled only once.
                            dialog.setListener(null)
                        }
                    })
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.btn_issue_notify -> {
                if (!ClickFilter.isValidClick()) {
                    return
                }

                val content = viewBinding.notifyContentEdit.text?.trim().toString()
                if (content.isEmpty()) {
                    ToastUtils.showShort("通知内容不能为空！")
                    return
                }

                // Size 1 means only the blank head entry is left.
                if (classAdapter.data.size == 1) {
                    ToastUtils.showShort("请选择班级!")
                    return
                }

                // Copied so the background work can drop the head without changing the adapter's
                // data.
                val classes = classAdapter.data.toMutableList()
                runInBackground(this.mCompositeDisposable, {

                    // Sized one less than the list to skip the head; e.g. [blank, id 5, id 7]
                    // gives two slots, filled as [5, 7].
                    val classIds = IntArray(classes.size - 1)
                    // Drops the blank entry from the copy so that its indices line up with the
                    // slots of classIds.
                    classes.removeAt(0)
                    for (index in 0 until classes.size) {
                        // An entry with id 0 leaves its slot at the default 0.
                        if (classes[index]?.id != 0) {
                            classIds[index] = classes[index]?.id!!
                        }
                    }
                    classIds
                }, {
                    presenter.sendMessage(courseId, courseRole, content, this)
                })

            }

            // Cancel closes the screen without sending.
            v?.id == R.id.btn_cancel ->  finish()
        }
    }
}
