/*
 * Shows one discussion record and its paged messages. Nothing loads until the sticky "course_data"
 * event sets record; that event binds the header and asks the presenter for page 1. The presenter
 * answers through showDiscuss, onDiscussDone and onDiscussRefresh. Refresh, retry, load-more and a
 * sent message all share the page counter and go through load. A rating from the reply screen
 * comes back by data index and updates one row in place.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherDiscussDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.TeacherDiscussDetailHeadviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.DiscussPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherDiscussDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomLoadMoreView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.classroom.contract.DiscussView2
import app.di.DaggerAppComponent
import event.ScoreEvent

/**
 * One discussion record, opened from the teacher's discussion list or the student's: the topic,
 * the messages (paged), a box to write a message while the discussion runs, and for the teacher a
 * button that ends it. The record comes on "course_data"; a message opens its reply screen, which
 * reports a rating back on "TeacherDiscussDetailActivity".
 */
class TeacherDiscussDetailActivity : BaseMvpActivity<DiscussPresenter2>(), DiscussView2 {

    /**
     * Read from the intent in setupView and passed both to list loads and to the reply screen.
     */
    private var courseId = 0
    /**
     * The page the next load asks for: every reload resets it to 1 and load-more raises it first.
     */
    private var page = 1
    /**
     * Null until the sticky event arrives; load, the end button and sending all check it and do
     * nothing without it.
     */
    private var record: CourseDiscussEntiy? = null
    /**
     * Read once when the activity is constructed; "STUDENT" hides the end button and passes false
     * to the adapter.
     */
    private val courseRole = UserSession.getInstance().getCourseRole()

    /**
     * Lazy, so it is built after courseRole has its value.
     */
    private val mAdapter by lazy { TeacherDiscussDetailAdapter(courseRole != "STUDENT") }
    private val mViewBinding by viewBinding(ActivityTeacherDiscussDetailBinding::bind)
    /**
     * Inflated on its own and added as the adapter's header, so every row index is the data index
     * plus headerLayoutCount.
     */
    private val mHeaderView: TeacherDiscussDetailHeadviewBinding by viewBinding(CreateMethod.INFLATE)

    override fun getLayoutResId(): Int = R.layout.activity_teacher_discuss_detail

    /**
     * Builds the Dagger component and injects this activity, which is where presenter comes from.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectTeacherDiscussDetailActivity(this)
    }

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        courseId = intent.getIntExtra("course_id", 0)
        mViewBinding.statusBarView.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        mViewBinding.ivCancel.setOnClickListener { finish() }
        mViewBinding.mRecyclerDiscussDetail.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerDiscussDetail.adapter = mAdapter
        mAdapter.addHeaderView(mHeaderView.root)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // page is raised before load, so load asks for the next page.
        mAdapter.setOnLoadMoreListener({
            page++
            load(RxSchedulers.LoadingStatus.LOADING_MORE)
        }, mViewBinding.mRecyclerDiscussDetail)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // The like updates locally without waiting for the server: unliked with 3 likes
            // becomes liked with 4.
            if (view.id == R.id.tv_like_num) {
                presenter.likeDiscuss(item.id, courseRole)
                item.clickLike = !item.clickLike
                item.likeNum += if (item.clickLike) 1 else -1
                // The header takes row 0, so with one header data index 2 is redrawn at row 3.
                mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
            } else {
                // Grade, reply and "more replies" all go to the message's reply screen.
                val intent = Intent(this, ReplyDetailActivity::class.java)
                intent.putExtra("course_id", courseId)
                intent.putExtra("all_id", item.id)
                // The data index goes out so the reply screen's ScoreEvent can name this same row.
                intent.putExtra("position", position)
                startActivity(intent)
            }
        }
        // Comes from the base activity and may be null, so refresh is optional.
        swipeRefreshLayout?.setOnRefreshListener {
            page = 1
            load(RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
        mViewBinding.btnStatus.setOnClickListener {
            record?.let { presenter.loadTaskDetail(it.id, courseRole) }
        }
        mViewBinding.tvSend.setOnClickListener {
            // Trimming first means a message of only spaces counts as empty.
            val content = mViewBinding.editContent.text?.trim().toString()
            val current = record
            if (content.isEmpty() || current == null) {
                ToastUtils.showShort("请输入内容")
            } else {
                presenter.submitDiscuss(current.id, courseRole, content, null)
            }
        }
        LiveEventBus.get("TeacherDiscussDetailActivity", ScoreEvent::class.java)
            .observe(this, Observer {
                mAdapter.getItem(it.position)?.let { item ->
                    item.score = it.score
                    mAdapter.notifyItemChanged(it.position + mAdapter.headerLayoutCount)
                }
            })
        // Sticky, so a record posted before this screen opened is still delivered; each later post
        // rebinds the header and reloads from page 1.
        LiveEventBus.get("course_data", CourseDiscussEntiy::class.java)
            .observeSticky(this, Observer {
                record = it
                bindRecord(it)
                page = 1
                load(RxSchedulers.LoadingStatus.PAGE_LOADING)
            })
    }

    override fun initData() {
    }

    /**
     * Reloads page 1 with the full-page loading state.
     */
    override fun onRetry() {
        page = 1
        load(RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    private fun load(status: RxSchedulers.LoadingStatus) {
        // Before the record arrives a load silently does nothing.
        val current = record ?: return
        presenter.loadDiscussList(courseRole, current.id, courseId, page, status)
    }

    /** The topic above the messages; the end button and the message box only while it runs. */
    private fun bindRecord(entity: CourseDiscussEntiy) {
        mHeaderView.apply {
            topicTitle.text = entity.topicTitle
            content.text = entity.topicContent
            className.text = entity.className
            // When both times are set the text is "start--end"; when only the end is set it starts
            // with "--".
            val start = if (entity.startTime.isNullOrEmpty()) "" else DateUtils.format(DateUtils.parse(entity.startTime))
            val end = if (entity.endTime.isNullOrEmpty()) "" else "--" + DateUtils.format(DateUtils.parse(entity.endTime))
            time.text = "$start$end"
            // The attached-resource row shows only when there is a resource name.
            relativeTop.visibility = if (entity.resourceName.isNullOrEmpty()) View.GONE else View.VISIBLE
            topicName.text = entity.resourceName
            nodeImage.setImageResource(iconForExtension(entity.icon))
            if (!entity.topicImgs.isNullOrEmpty()) {
                PhotoAdapterUtil(recyclerImg, entity.topicImgs)
            }
        }
        // Only "DOING" counts as running; onDiscussRefresh sets "DONE", which hides both controls.
        val running = entity.status == "DOING"
        mViewBinding.btnStatus.visibility = if (running && courseRole != "STUDENT") View.VISIBLE else View.GONE
        mViewBinding.btnStatus.text = getString(R.string.text_197)
        // Unlike the end button, the message box shows for every role while the discussion runs.
        mViewBinding.linearBottom.visibility = if (running) View.VISIBLE else View.GONE
    }

    override fun showDiscuss(entity: DiscussEntity?) {
        // An answer without detail is ignored.
        val detail = entity?.detail ?: return
        mHeaderView.discussNumber.text = "（共${detail.total}条讨论）"
        // The server's pageNum, not the local page, decides between replacing and appending.
        if (detail.pageNum <= 1) mAdapter.setNewData(detail.list) else mAdapter.addData(detail.list)
        // A short page is the last one: with pageSize 10, a page of 7 rows ends load-more.
        if (detail.list.size < detail.pageSize) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
    }

    /** The message was sent: the box empties and the first page shows it. */
    override fun onDiscussDone() {
        // Empties the box, then reloads page 1 under the swipe-refresh state so the new message
        // shows.
        mViewBinding.editContent.setText("")
        page = 1
        load(RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
    }

    /** The discussion was ended here: no more messages, no end button. */
    override fun onDiscussRefresh() {
        record?.let {
            /**
             * Updates the record locally and rebinds, rather than reloading it.
             */
            it.status = "DONE"
            bindRecord(it)
        }
        // Posts an empty string on "discussFragment" for whatever observes that key.
        LiveEventBus.get("discussFragment", String::class.java).post("")
    }
}
