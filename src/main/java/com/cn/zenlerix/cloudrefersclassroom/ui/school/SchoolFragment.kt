/*
 * Shows a school's home page: the header comes from school info cached in MmkvStore, and the user
 * comes from ObjectBox, with each read once and lazily. loadData asks the presenter for school
 * data only when the user has a school id, and the presenter's results come back through
 * showBanner, showCollegeInfo and showHomeTabs. secondSpecialList is shared state: showHomeTabs
 * sets it, the specialty dialog replaces it, and page changes rewrite its select flags.
 * loadSchoolFont applies a font file kept in external storage and downloads it again, asking for
 * storage permission when needed.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.school

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerAllEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CollegeInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SchoolInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentSchoolBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceSecondSpecialtyDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SchoolHomePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SchoolCollegeInfoAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseSearcherActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.SonicWebViewActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.GlideImageLoader
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.PermissionUtils
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.tbruyelle.rxpermissions3.RxPermissions
import app.di.DaggerAppComponent
import app.classroom.contract.HomeView2
import download.DownloadInfo
import download.DownloadManager
import progress.DownloadListener
import java.io.File
import com.cn.zenlerix.cloudrefersclassroom.utilts.setImageBadge

/** 学校主页 */
class SchoolFragment : BaseMvpFragment<SchoolHomePresenter>(), HomeView2 {

    companion object {
        fun newInstance(): SchoolFragment = SchoolFragment()
    }

    /**
     * The binding is looked up from the view with id rootView, so it works only while the fragment
     * has a view.
     */
    private val viewBinding: FragmentSchoolBinding by viewBinding(FragmentSchoolBinding::bind, R.id.rootView)

    private val collegeInfoAdapter: SchoolCollegeInfoAdapter by lazy { SchoolCollegeInfoAdapter() }

    /**
     * Loaded once by AppConstants.userId, with an empty UserEntity when no row exists; because it
     * is lazy, later database changes are not seen by this instance.
     */
    private val userEntity: UserEntity by lazy {
        ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
            ?: UserEntity()
    }

    /**
     * Fills collegeInfoAdapter from the paged entity passed to showCollegeInfo.
     */
    private val adapterUtil = AdapterUtil<CollegeInfoEntity>()

    /**
     * Kept so showHomeTabs builds its tabs with the same selected and normal colors set up in
     * initListeners.
     */
    private var schoolTabBuilder: QMUITabBuilder? = null

    /**
     * Read once from the "school_detail_info" key, with an empty SchoolInfoEntity when nothing is
     * stored.
     */
    private val schoolEntity: SchoolInfoEntity by lazy {
        MmkvStore.getParcelable(
            "school_detail_info",
            SchoolInfoEntity::class.java
        ) ?: SchoolInfoEntity()
    }

    /**
     * Builds the Dagger component with a new NetworkModule and injects this fragment's
     * dependencies.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectSchoolFragment(this)
    }

    override fun initListeners() {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        // Both spacer views take the status bar's height so the content starts below it.
        viewBinding.statusBarView.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(requireContext())
        viewBinding.statusBarViewOne.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(requireContext())
        viewBinding.run {
            qmuiTab.apply {
                // The configured builder is stored before build() so later tab rebuilds reuse its
                // colors.
                tabBuilder()
                    .setSelectColor(getColor(requireContext(), R.color.color_007bff))
                    .setNormalColor(getColor(requireContext(), R.color.color_666666))
                    .also { schoolTabBuilder = it }
                    .build(requireContext())
                setIndicator(
                    QMUITabIndicator(
                        ContextCompat.getDrawable(requireContext(), R.drawable.course_indicator)!!,
                        false,
                        true,
                        R.attr.course_detail_indictor_color
                    )
                )
            }

            mRecyclerList.addItemDecoration(
                AlmightyIntervalDecoration(
                    false, 16, false
                )
            )
            mRecyclerList.setupRecyclerView(collegeInfoAdapter, {}, { _, _ -> })
            ivXiaohui.setImageBadge(schoolEntity.badge)
            // An empty short name falls back to the full name, so this text view always gets one
            // of the two.
            tvSchoolNameOne.text =
                if (schoolEntity.name.isEmpty()) schoolEntity.fullName else schoolEntity.name
            tvSchoolName.text = schoolEntity.fullName
            tvXiaoxun.text = schoolEntity.motto
            // Short mottos get the larger size: a null motto or a 10-character motto gives 23f,
            // and an 11-character motto gives 16f.
            tvXiaoxun.setTextSize(
                if (schoolEntity.motto.isNullOrEmpty() || schoolEntity.motto!!.length <= 10) {
                    23f
                } else {
                    16f
                }
            )
            // The no-school view shows when schoolId is zero or negative, the same case in which
            // loadData requests nothing.
            llNoSchool.setVisibleOrGone(userEntity.schoolId <= 0)

            // All three views share one throttled handler, and the clicked view's id decides which
            // screen opens.
            multipleViewClicks(ivSearch, ivMoreCourse, btnMoreCollege).throttleClicks {
                when (it.id) {
                    R.id.iv_search -> {
                        val intent = Intent(requireContext(), CourseSearcherActivity::class.java)
                        intent.putExtra("type", 2)
                        startActivity(intent)
                    }
                    R.id.btn_more_college -> {
                        val intent = Intent(requireContext(), MoreCollegeActivity::class.java)
                        intent.putExtra("title", schoolEntity.motto)
                        startActivity(intent)
                    }

                    R.id.iv_more_course -> {
                        val dialog = ChoiceSecondSpecialtyDialog.newInstance()
                        // The dialog gets the current list, and a selection replaces it and jumps
                        // the pager to that index without animation.
                        dialog.specialEntities = secondSpecialList
                        dialog.show(childFragmentManager, "ChoiceSecondSpecialtyDialog")
                        dialog.setSelectListener { entity, select ->
                            secondSpecialList = entity
                            vpSchoolCourse.setCurrentItem(select, false)
                        }
                    }
                }
            }

            vpSchoolCourse.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Marks the tab at this position as selected in secondSpecialList, so the dialog
                // sees the current page the next time it opens.
                override fun onPageSelected(position: Int) {
                    getSpecialtiesForTab(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // A tap on a college opens its course list with the college's deptId and name.
        collegeInfoAdapter.quickClicks().throttleClicks {
            val intent = Intent(requireContext(), SchoolSpecialtyCourseListActivity::class.java)
            intent.putExtra("all_id", it.entity!!.deptId)
            intent.putExtra("course_name", it.entity.name)
            startActivity(intent)
        }
        loadSchoolFont()
    }

    override fun showBanner(data: BannerAllEntity) {
        // Only the image URLs go to the banner, but clicks index back into data.school, so
        // positions match one-to-one.
        val bannerListData = data.school.map { it.url }
        viewBinding.banner.setRvBannerData(bannerListData)
        viewBinding.banner.imageRadius = 8
        viewBinding.banner.setOnSwitchRvBannerListener { position, imageView ->
            GlideImageLoader.loadImage(
                requireContext(),
                bannerListData[position],
                dp2px(requireContext(), 7),
                R.mipmap.icon_banner_placeholder,
                false,
                imageView
            )
        }
        viewBinding.banner.setOnRvBannerClickListener {
            // A link that is null, or that does not start with "http", makes the click do nothing.
            if ((data.school[it]?.link ?: "").startsWith("http")) {
                val intent = Intent(requireContext(), SonicWebViewActivity::class.java)
                intent.putExtra("url", data.school[it]?.link ?: "")
                intent.putExtra("name", "")
                startActivity(intent)
            }
        }
    }

    override fun loadData() {
        // With no school id, no request is made and the header stays filled only from cached data.
        if (userEntity.schoolId > 0) presenter?.loadSchoolData(userEntity.schoolId)
    }

    /**
     * Chooses the header layout from two facts, whether the motto is empty and whether the college
     * list is empty; when both are present, the layout is left as it is.
     */
    override fun showCollegeInfo(entity: BaseSecondEntity<CollegeInfoEntity>) {
        adapterUtil.bind(collegeInfoAdapter, entity)
        // Both empty: the whole header block (badge, background, name, motto, list and more
        // button) is hidden.
        if (schoolEntity.motto.isNullOrEmpty() && entity.list.isNullOrEmpty()) {
            viewBinding.ivXiaohui.setVisibleOrGone(false)
            viewBinding.btnBg.setVisibleOrGone(false)
            viewBinding.tvSchoolNameOne.setVisibleOrGone(false)
            viewBinding.btnMoreCollege.setVisibleOrGone(false)
            viewBinding.ivBook.setVisibleOrGone(false)
            viewBinding.mRecyclerList.setVisibleOrGone(false)
            viewBinding.tvXiaoxun.setVisibleOrGone(false)
        } else if (entity.list.isNullOrEmpty()) {
            viewBinding.btnBg.apply { layoutParams.height = dp2px(requireContext(), 100) }
            viewBinding.ivBook.apply {
                layoutParams.height = dp2px(requireContext(), 60)
                layoutParams.width = dp2px(requireContext(), 40)
            }
            viewBinding.mRecyclerList.setVisibleOrGone(false)
            viewBinding.btnMoreCollege.setVisibleOrGone(false)
        } else if (schoolEntity.motto.isNullOrEmpty()) {
            viewBinding.tvXiaoxun.setVisibleOrGone(false)
            viewBinding.btnBg.apply { layoutParams.height = dp2px(requireContext(), 180) }
            viewBinding.ivBook.apply {
                layoutParams.height = dp2px(requireContext(), 150)
                layoutParams.width = dp2px(requireContext(), 100)
            }
        }
    }

    /** 全部专业下的标签 */
    private var secondSpecialList: List<SecondSpecialEntity>? = null

    /** 通知Fragment滚动的位置 */
    private fun getSpecialtiesForTab(i: Int): List<SecondSpecialEntity> {
        // For example, i = 2 on a four-item list sets the select flags to false, false, true,
        // false.
        secondSpecialList?.forEachIndexed { index, entity ->
            entity.select = index == i
        }
        // Returns an empty list when no tabs have been loaded yet.
        return secondSpecialList ?: ArrayList()
    }

    override fun showHomeTabs(
        fragmentList: MutableList<Fragment>,
        titleList: List<String>,
        entity: List<SecondSpecialEntity>
    ) {
        // Rebuilds the pager and tabs from scratch each time it is called.
        HomePagerAdapter(childFragmentManager, fragmentList).apply {
            setTitles(titleList)
            this@SchoolFragment.secondSpecialList = entity
            viewBinding.vpSchoolCourse.run {
                adapter = this@apply
                // Setting the limit to the page count keeps every page's fragment alive while the
                // user swipes.
                offscreenPageLimit = fragmentList.size
                val builder = schoolTabBuilder ?: viewBinding.qmuiTab.tabBuilder()
                // reset clears any earlier tabs, so a repeated call does not add the same titles
                // twice.
                viewBinding.qmuiTab.reset()
                titleList.forEach { viewBinding.qmuiTab.addTab(builder.setText(it).build(requireContext())) }
                viewBinding.qmuiTab.notifyDataChanged()
                // false keeps the tabs added above instead of rebuilding them from the adapter's
                // titles.
                viewBinding.qmuiTab.setupWithViewPager(this, false)
            }
        }

    }

    /** 学校字体 */
    private class FontDownloadCallback(private val file: File, private val fragment: SchoolFragment) :
        DownloadListener {
        override fun onProgress(progress: Long, total: Long) {
        }

        override fun onFailed(message: String?) {
        }

        override fun onFinished(task: DownloadInfo?) {
            // The font is applied only while the fragment still has a view and the file is on
            // disk, and only to the motto text.
            if (fragment.view != null && FileUtils.fileExists(file.absolutePath)) {
                fragment.viewBinding.tvXiaoxun.typeface = Typeface.createFromFile(file)
            }
        }

    }

    /**
     * Any exception ends the method without changing the page; for example, a null external files
     * dir makes the !! throw and the catch stop the method.
     */
    private fun loadSchoolFont() {
        try {
            if (PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val fontUrl = NetworkModule.baseUrl() + "fonts/PangMenZhengDaoCuShuTi-2.ttf"
                val destDir = requireActivity().getExternalFilesDir("yunzhi/font/")
                val destFile = File(destDir!!.absolutePath, File(fontUrl).name)
                FileUtils.createDir(destFile.parentFile)
                // A font already on disk is applied at once to the motto and the short name, and
                // the download below still runs.
                if (FileUtils.fileExists(destFile.absolutePath)) {
                    viewBinding.tvXiaoxun.typeface = Typeface.createFromFile(destFile.absolutePath)
                    viewBinding.tvSchoolNameOne.typeface =
                        Typeface.createFromFile(destFile.absolutePath)
                }
                DownloadManager.getInstance().init(destFile.parent)
                    .download(fontUrl, FontDownloadCallback(destFile, this))
            } else {
                // Permission is requested only when the stored flag is false, and when it is
                // granted the method runs again from the top.
                if (!MmkvStore.getBool("never_request_again", true)) {
                    RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { granted -> if (granted) loadSchoolFont() }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Layout that the base fragment inflates for this page.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_school
}
