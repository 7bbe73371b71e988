/*
 * Builds the user's personal page: a profile header, two icon grids that open study and help
 * screens, and a red-dot badge for unread notifications. Setup runs through initViews, which
 * injects dependencies, and initListeners, which styles the cards and wires every click. Header
 * refreshes come from two places. onResume fills the header from the locally stored user record.
 * loadData asks the presenter for fresh user info, which arrives in showUserInfo and is written
 * back into that same record. The boolean "login" in MmkvStore is checked on each click, and most
 * actions send a logged-out user to LoginActivity instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassViewPagerEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentSocietyBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.UserInfoPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyHelpeGridAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyNoteActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyQuestionActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.home.NotifyMessageActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.SonicWebViewActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.classroom.contract.UserInfoView2
import app.di.DaggerAppComponent
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImageResource

/**
 * Acts as the click listener for the header views and as the UserInfoView2 that receives presenter
 * results, so it pairs with the presenter through the base class's type parameter.
 */
class SocietyFragment : BaseMvpFragment<UserInfoPresenter>(), View.OnClickListener, UserInfoView2 {

    companion object {
        fun newInstance(): SocietyFragment {
            return SocietyFragment()
        }
    }
 
    /**
     * Created lazily on first access, which happens in initListeners. The user's role is therefore
     * read once at that moment, and nothing here rebuilds the grid if the role changes later.
     */
    private val studyAdapter: MyHelpeGridAdapter by lazy {
        MyHelpeGridAdapter(buildStudyItems())
    }

    private val helperAdapter: MyHelpeGridAdapter by lazy {
        MyHelpeGridAdapter(buildSettingsItems())
    }

    override fun getLayoutResId(): Int = R.layout.fragment_society

    /**
     * The binding comes from the view with id rootView in the inflated layout, so it is only
     * usable while the fragment's view exists.
     */
    private val binding: FragmentSocietyBinding by viewBinding(FragmentSocietyBinding::bind, R.id.rootView)

    override fun initViews() {
        // Builds a Dagger component with a fresh NetworkModule and injects this fragment, so
        // injected members such as the presenter used in loadData are filled here.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectSocietyFragment(this)
    }

    override fun initListeners() {
        // Sizes the spacer view to the status bar's height so the header content starts below the
        // system bar.
        binding.statusBarView.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(activity)
        // Both cards get an 8 dp corner radius and a 2 dp shadow at 0.85 alpha, converted to
        // pixels for the screen density. The 0 passed second means no side of the radius is
        // hidden.
        binding.qmuiLinear.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(context, 8), 0,
            QMUIDisplayHelper.dp2px(context, 2), 0.85f
        )
        binding.qmuiFram.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(context, 8), 0,
            QMUIDisplayHelper.dp2px(context, 2), 0.85f
        )

        //头像
        binding.ivUser.setOnClickListener(this)

        binding.ivMedal.setOnClickListener(this)

        //设置
        binding.ivSetting.setOnClickListener(this)

        //用户名
        binding.tvUsername.setOnClickListener(this)

        binding.ivRight.setOnClickListener(this)

        //系统通知

        binding.frameHomeSystemNotify.setOnClickListener(this)

        // Assigning the adapters here is what forces the lazy builders to run and read the stored
        // role.
        binding.mRecyclerStudy.adapter = studyAdapter
        binding.mRecyclerHelper.adapter = helperAdapter

        // 学习我的 by type
        studyAdapter.quickEntityStream()
            .throttleClicks { item ->
                if (!MmkvStore.getBool("login", false)) {
                    // Every study-grid item requires login. A logged-out tap opens login and goes
                    // no further.
                    goToLogin()
                    return@throttleClicks
                }
                // The type numbers match those assigned in buildStudyItems. A type with no branch
                // does nothing, and a null entity would throw because of the non-null assertion.
                when (item.entity!!.type) {
                    0 -> launchActivity(requireActivity(), StudyTrackActivity::class.java)
                    1 -> launchActivity(requireActivity(), WeeklyReportActivity::class.java)
                    2 -> launchActivity(requireActivity(), StudyPlanListActivity::class.java)
                    3 -> {
                        val myNotes = Intent(getContext(), MyNoteActivity::class.java)
                        // MyNoteActivity receives a "course_name" extra taken from a string
                        // resource. MyQuestionActivity below gets no extras.
                        myNotes.putExtra("course_name", getString(R.string.text_55))
                        startActivity(myNotes)
                    }
                    4 -> {
                        val myQuestions = Intent(getContext(), MyQuestionActivity::class.java)
                        startActivity(myQuestions)
                    }
                    5 -> launchActivity(requireActivity(), ClassListActivity::class.java)
                    6 -> launchActivity(requireActivity(), FolderShowActivity::class.java)
                }
            }
            .addToDisposable(mCompositeDisposable)

        // 工具/帮助 by type
        helperAdapter.quickEntityStream()
            .throttleClicks { item ->
                when (item.entity!!.type) {
                    // Types 0, 3 and 4 in the help grid open without any login check. Types 1 and
                    // 2 are gated individually.
                    0 -> launchActivity(requireActivity(), FolderShowActivity::class.java)
                    1 -> {
                        if (!MmkvStore.getBool("login", false)) {
                            goToLogin()
                            return@throttleClicks
                        }
                        val intent = Intent(requireContext(), StudyTimeActivty::class.java)
                        startActivity(intent)
                    }
                    2 -> {
                        if (!MmkvStore.getBool("login", false)) {
                            goToLogin()
                            return@throttleClicks
                        }
                        launchActivity(requireActivity(), FeedbackListActivity::class.java)
                    }
                    3 -> {
                        // Opens a web page in SonicWebViewActivity, passing the address as "url"
                        // and the page title as "name".
                        val intent = Intent(requireContext(), SonicWebViewActivity::class.java)
                        intent.putExtra("url", "https://easydoc.top/s/24735662")
                        intent.putExtra("name", "操作手册")
                        startActivity(intent)
                    }
                    4 -> launchActivity(requireActivity(), AboutUsActivity::class.java)
                }
            }
            .addToDisposable(mCompositeDisposable)
    }

    private fun buildStudyItems(): List<ClassViewPagerEntiy> {
        val list = mutableListOf<ClassViewPagerEntiy>()
        // With no stored record for the current userId, a blank UserEntity is used instead. The
        // role field alone decides which layout is built.
        val user = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
            ?: UserEntity()
        list.add(ClassViewPagerEntiy(R.mipmap.icon_study_history, "轨迹", 0))
        list.add(ClassViewPagerEntiy(R.mipmap.icon_study_weekly, "周报", 1))
        list.add(ClassViewPagerEntiy(R.mipmap.icon_study_plan, "计划", 2))
        list.add(ClassViewPagerEntiy(R.mipmap.icon_my_note, "笔记", 3))
        list.add(ClassViewPagerEntiy(R.mipmap.icon_my_question, "问答", 4))
        // Both roles end up with six items. Teachers get type 5, class management, and everyone
        // else gets type 6, files. Both branches share types 0 to 4.
        if (user.role == "TEACHER") {
            list.add(ClassViewPagerEntiy(R.mipmap.icon_teacher_class, "班级管理", 5))
        } else {
            list.add(ClassViewPagerEntiy(R.mipmap.icon_my_loading, "文件", 6))
        }
        return list
    }

    private fun buildSettingsItems(): List<ClassViewPagerEntiy> {
        val list = mutableListOf<ClassViewPagerEntiy>()
        val user = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
            ?: UserEntity()
        // For a teacher the list is types 0, 1, 2, 3 and 4. For anyone else, type 0 (downloads) is
        // left out and the list starts at type 1. The type number, not the position, chooses the
        // action in initListeners.
        if (user.role == "TEACHER") {
            list.add(ClassViewPagerEntiy(R.mipmap.icon_my_download, "我的下载", 0))
            list.add(ClassViewPagerEntiy(R.mipmap.icon_study_time, "学习时长", 1))
        } else {
            list.add(ClassViewPagerEntiy(R.mipmap.icon_study_time, "学习时长", 1))
        }
        list.add(ClassViewPagerEntiy(R.mipmap.my_icon_feedback_email, "意见反馈", 2))
        list.add(ClassViewPagerEntiy(R.mipmap.icon_app_help, "操作手册", 3))
        list.add(ClassViewPagerEntiy(R.mipmap.my_icon_about_face, "关于我们", 4))
        return list
    }

    /**
     * Does nothing unless a stored user exists and the login flag is set. In that case it requests
     * user info for that user's uId.
     */
    override fun loadData() {
        val user = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
        if (user != null) {
            var messageNum = 0
            val isLogin = MmkvStore.getBool("login", false)
            if (isLogin) {
                presenter.loadUserInfo(user.uId)
                // Adds up messageNum across the unread-message beans, so counts of 2 and 3 give 5
                // and the badge is shown. When the list is empty, updateMessageBadge is not called
                // and the badge keeps its current visibility.
                if (SingleRedPoint.instance.buildNotMessageBeans().isNotEmpty()) {
                    SingleRedPoint.instance.buildNotMessageBeans().forEach {
                        messageNum += it.messageNum
                    }
                    updateMessageBadge(messageNum)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the settings icon opens while logged out. Tapping the avatar, medal, name, arrow or
        // notification frame while logged out opens login.
        if (!MmkvStore.getBool("login", false)
            && v?.id != R.id.iv_setting
        ) {
            goToLogin()
            return
        }
        when (v!!.id) {

            //系统通知
            R.id.frame_home_system_notify -> {
                val intent = Intent(requireContext(), NotifyMessageActivity::class.java)
                startActivity(intent)
            }

            // All four header views open the same profile editing screen.
            R.id.iv_right, R.id.iv_user, R.id.iv_medal, R.id.tv_username -> {
                launchActivity(requireActivity(), SettingUserInfoActivity::class.java)
            }
            //设置
            R.id.iv_setting -> {
                startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }

            else->{

            }
        }
    }

    override fun showToast(msg: String?) {
    }

    private fun goToLogin() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        startActivity(intent)
    }

    private fun updateMessageBadge(count: Int) {
        // The badge is only shown or hidden; the count itself is never written to tvRedPoint.
        if (count <= 0) {
            binding.tvRedPoint.visibility = View.GONE
        } else {
            binding.tvRedPoint.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        //获取当前登录用户
        try {
            // The header is refilled on each resume so changes made on other screens, such as the
            // profile editor or login, appear on return.
            val user = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
            var messageNum = 0
            if (MmkvStore.getBool("login", false) && user != null) {
                binding.tvUsername.text = user.user_name
                binding.ivUser.loadImage(user.headerImg, R.mipmap.icon_student_bg)
                if (SingleRedPoint.instance.buildNotMessageBeans().isNotEmpty()) {
                    SingleRedPoint.instance.buildNotMessageBeans().forEach {
                        messageNum += it.messageNum
                    }
                    updateMessageBadge(messageNum)
                }
            } else {
                // A logged-out state or a missing record shows the login prompt and the default
                // avatar.
                binding.tvUsername.text = "立即登录"
                binding.ivUser.loadImageResource(R.mipmap.icon_student_bg, R.mipmap.icon_student_bg)
            }
        } catch (e: Exception) {
            binding.tvUsername.text = "立即登录"
            binding.ivUser.loadImageResource(R.mipmap.icon_student_bg, R.mipmap.icon_student_bg)
        }
    }

    override fun showUserInfo(entity: UserInfoEntity) {
        // Loads the medal image from the server response, using icon_three_good as the fallback
        // image.
        binding.ivMedal.loadImage(entity.showMedal, R.mipmap.icon_three_good)
        val boxStore = ObjectBoxHolder
        val userEntity = boxStore.daoSession.userEntityDao.load(AppConstants.userId)
        // The name, mail, mobile and header image are copied into the stored record so the next
        // onResume shows them without a network call. Nothing is saved if no record exists.
        if (userEntity != null) {
            userEntity.user_name = entity.nickname
            userEntity.mail = entity.mail
            userEntity.mobile = entity.mobile
            userEntity.headerImg = entity.headerImg
            boxStore.daoSession.userEntityDao.updateInTx(userEntity)
        }
        // The name view is updated and the mobile number stored under "local_phone" even when no
        // local record was found.
        binding.tvUsername.text = entity.nickname
        MmkvStore.put("local_phone", entity.mobile)
    }

}
