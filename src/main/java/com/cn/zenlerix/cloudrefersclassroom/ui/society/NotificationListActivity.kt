/*
 * Shows the stored in-app notices in a window smaller than the screen and opens the screen that a
 * tapped notice's link names. Each refresh loads every stored notice from the local DAO, marks
 * each one as foreground and writes that flag back. It then either replaces the adapter's list in
 * reverse load order, or inserts at the top only the notices not yet shown. A refresh runs when
 * the view is set up, on each new intent, on each resume and on each String posted to the bus
 * channel. Taps on schoolwork and exam links write course values into the shared UserSession
 * params before opening their screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityNotificationListBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ObjectPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NotificationListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AssessActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentHomeWorkActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentInformDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.home.NotifyMessageActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.SonicWebViewActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ReplyDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.InnerNoticeUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearInnerNotices
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupItemDrag
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.di.DaggerAppComponent
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class NotificationListActivity : BaseMvpActivity<ObjectPresenter>() {

    private val mViewBinding by viewBinding(ActivityNotificationListBinding::bind)

    /**
     * Read from the session once, when the activity is constructed. onResume saves this same
     * object back, and the click handler's local params hides it by name.
     */
    private val params: ParamsEntity = UserSession.getInstance().params

    /**
     * The argument is how many 13sp units fit in the window width less 70dp. For example, a 1080px
     * screen at density 3 gives (864 - 210) / 39 = 16 with integer division.
     */
    private val adapter by lazy {
        NotificationListAdapter(
            (windowWidth - dp2px(70)) / sp2px(13)
        )
    }

    /**
     * 80% of the screen width, truncated to Int. The same value sets the window width in
     * setupView, so the adapter's argument matches the real window.
     */
    private val windowWidth by lazy {
        (QMUIDisplayHelper.getScreenWidth(this) * .8).toInt()
    }

    override fun getLayoutResId(): Int = R.layout.activity_notification_list

    override fun initData() = Unit

    override fun initViews() {
        // Builds a new component with a new NetworkModule on every call and injects this activity.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build()
            .injectNotificationListActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {

        // The height divides before it multiplies, so a 2340px screen gives 2340 / 3 * 2 = 1560.
        windowManager.apply {
            val attributes = window.attributes
            attributes.width = windowWidth
            attributes.height = QMUIDisplayHelper.getScreenHeight(this@NotificationListActivity) / 3 * 2

        }

        mViewBinding.mRecyclerList.setupItemDrag(adapter, {
        }, { _: Int, _: Int ->
        })

        mViewBinding.ivCancel.viewClickObservable().throttleClicks {
            clearInnerNotices()
            finish()
        }
        adapter.quickEntityStream().throttleClicks {
            // Links are tested against the prefixes in this order. A null entity or null link
            // becomes empty and matches no prefix, and a link that matches no prefix does nothing.
            val currentEntity = it.entity
            if ((currentEntity?.link ?: "").startsWith("schoolwork://list")) {
                // This local params hides the field. A missing courseId or classId becomes 0, and
                // a missing courseRole becomes STUDENT.
                val params = InnerNoticeUtils.instance.parseLink(it.entity!!.link)
                UserSession.getInstance().params.let { ret ->
                    ret.courseId = params["courseId"]?.toInt() ?: 0
                    ret.classId = params["classId"]?.toInt() ?: 0
                    ret.courseRole = params["courseRole"] ?: "STUDENT"
                    ret.isMissionCourse = 1
                    ret.isStudy = 0
                    // The values are saved before startActivity, so the session already holds them
                    // when the homework screen is started.
                    UserSession.getInstance().saveParams(ret)
                }
                startActivity(Intent(this, StudentHomeWorkActivity::class.java))
            } else if ((currentEntity?.link ?: "").startsWith("exam://list")) {
                val params = InnerNoticeUtils.instance.parseLink(it.entity!!.link)
                UserSession.getInstance().params.let { ret ->
                    ret.courseId = params["courseId"]?.toInt() ?: 0
                    ret.classId = params["classId"]?.toInt() ?: 0
                    ret.courseRole = params["courseRole"] ?: "STUDENT"
                    ret.isMissionCourse = 1
                    ret.isStudy = 0
                    // This is the same session update as the schoolwork branch, done before
                    // AssessActivity starts.
                    UserSession.getInstance().saveParams(ret)
                }
                startActivity(Intent(this, AssessActivity::class.java))
            } else if ((currentEntity?.link ?: "").startsWith("notice://detail")) {
                val params = InnerNoticeUtils.instance.parseLink(it.entity!!.link)
                startActivity(
                    Intent(
                        this, StudentInformDetailActivity::class.java
                    ).apply {
                        // A missing or non-numeric id puts null under all_id. The quiz and discuss
                        // branches below do the same.
                        putExtra("all_id", params["id"]?.toIntOrNull())
                    })
            } else if ((currentEntity?.link ?: "").startsWith("quiz://reply")) {
                val params = InnerNoticeUtils.instance.parseLink(it.entity!!.link)
                startActivity(
                    Intent(
                        this, QuestionDetailActivity::class.java
                    ).apply {
                        putExtra("all_id", params["id"]?.toIntOrNull())
                    })
            } else if ((currentEntity?.link ?: "").startsWith("discuss://reply")) {
                val params = InnerNoticeUtils.instance.parseLink(it.entity!!.link)
                startActivity(
                    Intent(
                        this, ReplyDetailActivity::class.java
                    ).apply {
                        putExtra("all_id", params["id"]?.toIntOrNull())
                    })
            } else if ((currentEntity?.link ?: "").startsWith("taskCourse://refresh")) {
                // Goes back to MainActivity. The notices are cleared only after finish has been
                // called.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                clearInnerNotices()
            } else if ((currentEntity?.link ?: "").startsWith("http")) {
                startActivity(
                    Intent(
                        this, SonicWebViewActivity::class.java
                    ).apply {
                        // The whole link is passed as url and the notice summary as name; each is
                        // empty if null.
                        putExtra("url", it.entity?.link ?: "")
                        putExtra("name", it.entity?.summary ?: "")
                    })
            }
        }

        mViewBinding.btnMsg.viewClickObservable().throttleClicks {
            startActivity(Intent(this, NotifyMessageActivity::class.java))
            clearInnerNotices()
            finish()
        }
        requestRefresh()
        // Any String posted under this class's simple name prepends the stored notices not yet shown
        // instead of replacing the list.
        LiveEventBus.get(NotificationListActivity::class.java.simpleName, String::class.java).observe(this) {
            // true makes the refresh insert only unseen notices rather than replace the list.
            requestRefresh(true)
        }
    }

    /**
     * When this instance is reused with a new intent, the whole list is reloaded and replaced.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        requestRefresh()
    }

    /**
     * Back does nothing. The window closes only through the cancel button, the message button or a
     * taskCourse link.
     */
    override fun onBackPressed() {}
    override fun onResume() {
        super.onResume()
        requestRefresh()
        // On every resume, writes the params object read at construction back to the session.
        UserSession.getInstance().saveParams(params)
    }

    /**
     * With bottomAdd false the adapter data is replaced. With true the loaded rows not yet shown are
     * inserted at the top.
     */
    private fun requestRefresh(bottomAdd: Boolean = false) {
        // The first block loads the list. The second block receives that list as its receiver,
        // which is why takeUnless, filter and also below work on the list.
        runInBackground(mCompositeDisposable, {
            // If the DAO is missing, the result is an empty list. Every loaded notice is flagged
            // foreground before the list is returned.
            ObjectBoxHolder.daoSession.innerNoticeEntityDao?.loadAll()?.also { list ->
                list.forEach {
                    it.foreground = true
                }
            } ?: mutableListOf()
        }, {
            takeUnless { list ->
                list.isEmpty()
            }?.also {
                // Stores the foreground flags in one transaction, and only when at least one
                // notice was loaded.
                ObjectBoxHolder.daoSession.innerNoticeEntityDao.updateInTx(it)
            }
            if (bottomAdd) {
                // Keeps only the notices whose noticeId is not already in the adapter. For
                // example, if the load ends with new notices A then B, they are inserted as B, A
                // at position 0.
                filter { notice -> adapter.data.none { it.noticeId == notice.noticeId } }.takeUnless { list ->
                    list.isEmpty()
                }?.also { list ->
                    adapter.addData(0, list.reversed())
                    mViewBinding.mRecyclerList.scrollToPosition(0)
                }?.let {
                    // Runs only when rows were inserted and the adapter now holds two or more.
                    // After 400ms it rebinds every row but the first; with 5 rows, that is
                    // positions 1 to 4.
                    if (adapter.data.size >= 2) {
                        Observable.timer(400, TimeUnit.MILLISECONDS)
                            .subscribeWithTransform({
                                this
                            }, {
                                adapter.notifyItemRangeChanged(1, adapter.data.size - 1)
                            }, {})
                            .addToDisposable(mCompositeDisposable)
                    }
                }
            } else {
                // Reverses the loaded list in place, so the last loaded notice comes first. An
                // empty load still replaces the data and leaves the list empty.
                adapter.setNewData(also {
                    it.reverse()
                })
            }
        })
    }
}
