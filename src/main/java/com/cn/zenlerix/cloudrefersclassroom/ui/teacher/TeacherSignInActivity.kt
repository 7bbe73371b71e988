/*
 * Teacher screen for publishing a roll call. A tabbed pager holds three sign-in pages: the common
 * page (type 3), the gesture page (type 1) and the password page (type 2). The start button checks
 * the selected page's data, then SignInFactor builds the final values and the presenter submits
 * them. The reply arrives in showScoreCounts, which adds the returned sign id to the shared
 * signInEvent and opens a dialog with it. Location fetching starts during view setup, before any
 * submit can happen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySignInBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.TeacherMiddlePagerSignInDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SignInCreatePresenter
import com.cn.zenlerix.cloudrefersclassroom.other.sign.SignInFactor
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.color
import com.cn.zenlerix.cloudrefersclassroom.utilts.getAppColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getAppDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.showShortToast
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import app.classroom.contract.ScoreCountView
import app.di.DaggerAppComponent

class TeacherSignInActivity : BaseMvpActivity<SignInCreatePresenter>(), ScoreCountView {

    private val mViewBinding: ActivitySignInBinding by viewBinding(ActivitySignInBinding::bind)
    /**
     * Read once from UserSession when the activity is constructed, so a course change made later
     * is not seen by this screen.
     */
    private val courseId: Int = UserSession.getInstance().getCourseId()
    private val courseRole: String = UserSession.getInstance().getCourseRole()
    /**
     * Index of the selected page, kept in step by onPageSelected. It starts at 0, matching the
     * pager's first page.
     */
    private var currentPage = 0
    /**
     * Page order matters: index 0 must stay the type-3 common page, because submitSignIn always
     * reads index 0 as the common data, whatever page is selected.
     */
    private val pagerAdapter by lazy {
        HomePagerAdapter(
            supportFragmentManager,
            mutableListOf<androidx.fragment.app.Fragment>().apply {
                add(BaseSignInFragment.create(3))
                add(BaseSignInFragment.create(1))
                add(BaseSignInFragment.create(2))
            },
            listOf("普通签到", "手势签到", "口令签到")
        )
    }

    private val signInLoadingDialog by lazy {
        QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("发起签名中...")
            .create()
    }
    private val signInFactor by lazy {
        SignInFactor()
    }
    /**
     * Shared between submitSignIn, which fills the sign details before the request, and
     * showScoreCounts, which adds the sign id and hands the whole event to the dialog.
     */
    private val signInEvent by lazy {
        TeacherMiddleEvent(0, "", 0, null, "", 0)
    }

    override fun getLayoutResId(): Int = R.layout.activity_sign_in

    override fun initData() {

    }

    /**
     * The activity is injected through the Dagger component here, before setupView wires the click
     * handlers that use the presenter.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectTeacherSignInActivity(this)
    }

    override fun setupView(rootView: View, bundle: Bundle?) {
        setTitleText("")
        topBarLayout.setBackgroundColor(color(R.color.color_007bff))
        topBarLayout.addRightTextButton("签到记录", 0).setOnClickListener { openCallTheRoll(it) }
        topBarLayout.addLeftBackImageButton().setOnClickListener { onBackClick(it) }
        initView()
    }

    private fun openCallTheRoll(view: View) {
        startActivity(Intent(this, TeacherCallTheRollActivity::class.java))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun initView() {
        mViewBinding.apply {
            qmuiTabSignIn.setIndicator(QMUITabIndicator(
                getAppDrawable(R.drawable.course_indicator),
                false,
                true,
                R.attr.course_detail_indictor_color
            ))
            // The tab colours are set on the parent builder before setupWithViewPager, so tabs
            // built from the adapter titles pick them up.
            qmuiTabSignIn.updateParentTabBuilder { configureTab(it) }
            signVp.apply {
                adapter = pagerAdapter
                addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        currentPage = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
            btnStart.setOnClickListener { onSignInClick(it) }
            qmuiTabSignIn.setupWithViewPager(signVp, true)
            // Location lookup begins as soon as the view is built, so the factor can have it
            // before the user presses start.
            signInFactor.fetchLocation()
        }
    }

    private fun configureTab(builder: QMUITabBuilder) {
        builder.setSelectColor(getAppColor(R.color.color_222222))
            .setNormalColor(getAppColor(R.color.color_666666))
    }

    private fun onSignInClick(view: View) {
        submitSignIn()
    }

    fun submitSignIn() {
        // Takes the page object from the adapter's list. The cast requires every page to be a
        // BaseSignInFragment.
        val currentFragment = pagerAdapter.getItem(currentPage) as BaseSignInFragment
        val entity = currentFragment.data
        // Zero is checked before the minimum, so an unset duration gets its own message. For
        // example, 0 gives "set the duration", while 20 gives the 30-second minimum message.
        if (entity.signTime == 0) {
            showShortToast("请设置签到时长")
            return
        }
        if (entity.signTime < 30) {
            showShortToast("签到时长不能低于30秒")
            return
        }
        if (entity.classIds.isEmpty()) {
            showShortToast("请选择班级！")
            return
        }
        // type 1: gesture sign-in
        if (entity.type == 1) {
            if (entity.password.isEmpty()) {
                ToastUtils.showShort("请设置手势")
                return
            }
            // A gesture is stored as a string, and one shorter than 4 characters is rejected.
            if (entity.password.length < 4) {
                ToastUtils.showShort("请连接至少4个点!")
                return
            }
        }
        // type 2: password sign-in
        if (entity.type == 2) {
            if (entity.password.isEmpty()) {
                ToastUtils.showShort("请设置口令")
                return
            }
            // A one-character password is rejected, while two characters pass.
            if (entity.password.length < 2) {
                ToastUtils.showShort("口令长度不能少于两个字")
                return
            }
        }
        // The page's strategy builds the roll call from this page and the common page (type 3,
        // the first): the conditions (location) and the teacher's last location.
        val common = (pagerAdapter.getItem(0) as BaseSignInFragment).data
        // Everything below runs in the factor's callback, so nothing is sent until the strategy
        // has produced its result.
        signInFactor.createFactor(listOf(common, entity), entity.type) { built ->
            // Location is sent as one JSON string with keys lng, lat and address, using whatever
            // values the strategy built.
            val address = mapOf(
                "lng" to built.longitude,
                "lat" to built.latitude,
                "address" to built.address
            )
            signInEvent.apply {
                signType = built.signType
                time = built.signTime
                // The selected class ids are copied into a list for the event. The request itself
                // takes the raw ids from the page.
                classId = entity.classIds.toList()
                courseId = this@TeacherSignInActivity.courseId
                password = built.password
            }
            // The duration and password come from the built result, while the class ids and type
            // come straight from the page.
            presenter.submitSignIn(
                courseRole,
                courseId,
                entity.classIds,
                built.signTime,
                entity.type,
                built.password,
                Gson().toJson(address),
                built.conditions
            )
        }
    }

    /**
     * Only signId is used here. It completes the event filled at submit time before the dialog
     * shows it, and the sign_publish event is then recorded with the same id.
     */
    override fun showScoreCounts(classId: IntArray, signId: Int, count: Int) {
        signInEvent.apply {
            this.signId = signId
        }
        TeacherMiddlePagerSignInDialog.newInstance(signInEvent)
            .show(supportFragmentManager, "TeacherMiddlePagerSignInDialog")
        YzPullEvent.event("sign_publish", "", signId)
    }

    /**
     * Messages from the presenter are shown as short toasts.
     */
    override fun showMessage(msg: String) {
        ToastUtils.showShort(msg)
    }
}
