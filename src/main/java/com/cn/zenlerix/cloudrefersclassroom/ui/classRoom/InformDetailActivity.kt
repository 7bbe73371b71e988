/*
 * Shows a teacher one course notice and the students who have not read it. initData takes the
 * notice id from the sticky "course_data" event and asks the presenter for the detail.
 * showNotifyDetail fills the list header and keeps the per-class unread lists, and showClass
 * switches the adapter to one class's students. Refresh and retry reload with the stored noticeId,
 * which stays 0 until that event has arrived.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.classroom.contract.NotifyDetailView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.RecyclerTeacherNotifyDetailHeaderBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NoticeDetailPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherNotifyDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 教师查看一条课程通知：内容、时间、通知的班级，以及所选班级里还没读的学生. The notice comes on
 * "course_data" (an InformEntity with its id) from InformActivity or the message centre.
 */
class InformDetailActivity : BaseMvpActivity<NoticeDetailPresenter>(), NotifyDetailView {

    private val mViewBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)
    /**
     * The header is inflated by the delegate rather than found in the activity layout, and
     * setupView then adds it to the adapter as its header view.
     */
    private val headerBinding by viewBinding<RecyclerTeacherNotifyDetailHeaderBinding>(CreateMethod.INFLATE)
    private val adapter by lazy { TeacherNotifyDetailAdapter() }
    private val courseRole = UserSession.getInstance().getCourseRole()
    private var noticeId = 0
    /**
     * Unread students per class from the last detail. Each entry's select flag marks the class
     * currently listed.
     */
    private var unreadClasses: List<NotifyDetailEntity.UnreadClsBean> = emptyList()

    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectInformDetailActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("通知详情")
        mViewBinding.mRecyclerList.setupRecyclerView(adapter, {}, { _, _ -> })
        adapter.addHeaderView(headerBinding.root)
        // Pull-to-refresh reloads the same notice and role. The new detail then picks the class
        // again from the server's select flags.
        swipeRefreshLayout.setOnRefreshListener { presenter.loadNoticeDetail(courseRole, noticeId) }
        headerBinding.chooseClassButton.setOnClickListener {
            // When the notice has no unread classes, the button does nothing.
            if (unreadClasses.isNotEmpty()) {
                AlertDialog.Builder(this)
                    .setItems(unreadClasses.map { it.className }.toTypedArray()) { _, which -> showClass(which) }
                    .show()
            }
        }
    }

    override fun initData() {
        // The observer is sticky, so an event posted before this screen opened is still delivered.
        // A null payload is ignored.
        LiveEventBus.get("course_data", InformEntity::class.java).observeSticky(this) { inform ->
            if (inform != null) {
                noticeId = inform.id
                presenter.loadNoticeDetail(courseRole, noticeId)
            }
        }
    }

    override fun onRetry() {
        presenter.loadNoticeDetail(courseRole, noticeId)
    }

    override fun showNotifyDetail(entity: NotifyDetailEntity?) {
        entity ?: return
        headerBinding.notifyContent.text = entity.content
        headerBinding.notifyTime.text = entity.publishDate
        headerBinding.notifyClass.text = "通知班级：" + entity.noticeCls
        unreadClasses = entity.unreadCls
        // Starts on the class the server marked as selected, or else on the first one. With an
        // empty list, indexOfFirst gives -1, which is raised to 0, and getOrNull then yields null.
        showClass(unreadClasses.indexOfFirst { it.select }.coerceAtLeast(0))
    }

    /**
     * Lists the students of the class at index who have not read the notice.
     */
    private fun showClass(index: Int) {
        // Only the chosen class keeps select true; an index out of range clears every flag.
        unreadClasses.forEachIndexed { i, cls -> cls.select = i == index }
        val selected = unreadClasses.getOrNull(index)
        // When no class is selected, the header reads "选择班级" and "未读0人" and the list is emptied.
        headerBinding.chooseClassButton.text = selected?.className ?: "选择班级"
        headerBinding.unreadText.text = "未读${selected?.users?.size ?: 0}人"
        adapter.setNewData(selected?.users ?: mutableListOf())
    }
}
