/*
 * Shows the message center as a list whose entries come from the shared SingleRedPoint state. The
 * list is rebuilt from that state on every onStart and whenever the presenter calls
 * showErrorMessage. A top-bar button opens a confirm dialog that hands clearing to the presenter.
 * Taps on list rows route by position to one screen per message category. The presenter is
 * injected in initViews through a Dagger component built with a new NetworkModule.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.ErrorView2
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.Badeg
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RedPointPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NotMessageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.AllNotifyMessageActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable

class NotifyMessageActivity : BaseMvpActivity<RedPointPresenter>(), ErrorView2 {

    private val binding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    private val adapter: NotMessageAdapter by lazy { NotMessageAdapter() }
    /**
     * The presenter reports through this callback. The list is refilled from SingleRedPoint, and
     * posting a Badeg under the "refresh_red_point_data" tag lets other subscribers to that event
     * refresh their red points too.
     */
    override fun showErrorMessage(msg: String) {
        adapter.setNewData(SingleRedPoint.getInstance().buildNotMessageBeans())
        postEvent(Badeg(), "refresh_red_point_data")
    }

    override fun initData() {
    }

    override fun initViews() {
        // Injection runs here, so the presenter used by the clear confirm is available only after
        // initViews has been called.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule()).build()
            .injectNotifyMessageActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("消息中心")
        val clearNotifyMessageButton = topBarLayout.addRightImageButton(R.mipmap.icon_clear_notify_msg, 0)
        clearNotifyMessageButton.viewClickObservable().throttleClicks {
            // The dialog is shown through supportFragmentManager, so the clear request goes out
            // only after the user confirms.
            CommonDialog.CommonDialogBuilder().setTitle("一键清除").setMessage("是否需要一键清除所有未读消息？")
                    .setConfirmListener {
                        // Clearing only asks the presenter to clear the messages. If the presenter is
                        // null, the confirm does nothing.
                        presenter?.clearMessages()
                    }
                    .show(supportFragmentManager)
        }
        // The adapter is attached empty here. Its rows are supplied by onStart and
        // showErrorMessage.
        binding.mRecyclerList.adapter = adapter
        // Each list position opens its own message category screen
        adapter.quickEntityStream().throttleClicks {
            // Routing assumes position n is the nth row of buildNotMessageBeans; a position above
            // 5 matches no branch and the tap does nothing. The subscription is added to
            // mCompositeDisposable so it is disposed along with the activity's other
            // subscriptions.
            when (it.position) {
                0 -> {
                    startActivity(Intent(this, SystemMessageActivity::class.java))
                }
                1 -> {
                    startActivity(Intent(this, AllNotifyMessageActivity::class.java))
                }
                2 -> {
                    startActivity(Intent(this, DiscussMessageActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(this, LikeMessageActivity::class.java))
                }
                4 -> {
                    startActivity(Intent(this, QuestionMessageActivity::class.java))
                }
                5 -> {
                    startActivity(Intent(this, TrainingNotificationActivity::class.java))
                }
            }
        }.addToDisposable(mCompositeDisposable)
    }

    override fun onRetry() {
    }

    override fun getLayoutResId(): Int = R.layout.activity_common_no_refresh

    override fun onStart() {
        super.onStart()
        // Because this runs on every onStart, coming back from any category screen shows the
        // counts SingleRedPoint holds at that moment.
        adapter.setNewData(SingleRedPoint.getInstance().buildNotMessageBeans())
    }
}
