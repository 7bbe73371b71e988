/*
 * Shows one notification's detail to a student: the id arrives as the "all_id" extra, the
 * presenter loads the detail with the fixed role "STUDENT", and showNotifyDetail fills in the
 * time, content and course name. The top bar is rebuilt with a white background, dark title and
 * its own back button. Both that button and the system back go to MainActivity when ActivityStack
 * holds none, so leaving this screen still reaches the main screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityStudentInformDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NoticeDetailPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent

import app.di.DaggerAppComponent

import app.classroom.contract.NotifyDetailView

/**
 * 通知详情
 */
class StudentInformDetailActivity : BaseMvpActivity<NoticeDetailPresenter>(), NotifyDetailView {
    /**
     * Falls back to 0 when the intent carries no "all_id" extra.
     */
    private val notifyId: Int by ExtraDelegate("all_id", 0)
    /**
     * Binds to the view with id rootView inside the layout rather than to the activity's content
     * root.
     */
    private val mViewBinding: ActivityStudentInformDetailBinding by viewBinding(
            ActivityStudentInformDetailBinding::bind,
            R.id.rootView,
    )

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectStudentInformDetailActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_student_inform_detail
    }

    override fun initData() {
        presenter.loadNoticeDetail("STUDENT", notifyId)
    }

    override fun setupView(container: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("通知详情")
        // Existing left views are cleared first so the back button added below is the only one.
        topBarLayout.removeAllLeftViews()
        topBarLayout.setTitle("通知详情").setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        topBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        topBarLayout.addLeftImageButton(
                R.mipmap.icon_black_back,
                0,
        ).setOnClickListener {
            handleBackClick(it)
        }
        presenter.loadNoticeDetail("STUDENT", notifyId)

        // 收集浏览数据
        YzPullEvent.event("notify_view", "", notifyId)
    }

    /**
     * Null data leaves the views unchanged; inside run, publishDate and content refer to the
     * entity's own properties.
     */
    override fun showNotifyDetail(data: NotifyDetailEntity?) {
        data?.run {
            mViewBinding.tvNotifyTime.text = publishDate
            mViewBinding.tvNotifyContent.text = content
            mViewBinding.tvCourseName.text = "课程名称：${data.courseName}"
        }
    }

    /**
     * When MainActivity is on the stack this keeps the default back behaviour; otherwise it starts
     * MainActivity without finishing this activity.
     */
    override fun onBackPressed() {
        if (ActivityStack.getInstance()
                        .hasActivity(MainActivity::class.java)
        ) {
            super.onBackPressed()
        } else {
            startActivity(
                    Intent(
                            this@StudentInformDetailActivity,
                            MainActivity::class.java,
                    ),
            )
        }
    }

    /**
     * Top-bar back: finishes this screen when MainActivity is already on the stack, otherwise
     * starts MainActivity instead.
     */
    private fun handleBackClick(v: View) {
        if (ActivityStack.getInstance().hasActivity(MainActivity::class.java)) {
            finish()
        } else {
            startActivity(
                    Intent(this@StudentInformDetailActivity, MainActivity::class.java),
            )
        }
    }

    override fun onRetry() {
    }
}
