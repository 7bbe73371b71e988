/*
 * Drives the home screen: one recycler whose adapter holds the banner header at index 0 and, when
 * the server returns them, hot-course and hot-specialty sections at header indexes 1 and 2,
 * followed by a paged list of major courses. Requests go to the presenter from loadData, swipe
 * refresh and load-more, all sharing the page counter. Results come back through showHome,
 * showBanners and showRedPoints. Throttled clicks open detail, list, search, notification, login
 * or web screens, and adapter click subscriptions are added to mCompositeDisposable.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.Badeg
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerAllEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentHomeBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentHomeHeaderBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentHomeHotCourseBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentHomeHotSpecialtyBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomeHotCourseAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomeHotSpecialtyAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomeListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.SonicWebViewActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.GlideImageLoader
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.HomeIntervalDecoration
import com.cn.zenlerix.cloudrefersclassroom.widget.RecyclerViewBanner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import app.classroom.contract.HomeView
import app.di.DaggerAppComponent
import java.util.regex.Pattern

class HomeFragment : BaseMvpFragment<HomePresenter>(), HomeView {

    private val listAdapter by lazy { HomeListAdapter(1) }
    private val intervalDecoration = HomeIntervalDecoration(0, 12)
    /**
     * Records whether the hot-course header is attached, so showHome adds or removes it only on a
     * change instead of stacking the same view on every refresh; hotMajorsShown does the same for
     * the specialty header.
     */
    private var hotCoursesShown = false
    private var hotMajorsShown = false

    /**
     * Page of major courses last requested: load-more increments it before asking, swipe refresh
     * resets it to 1, and loadData sends its current value.
     */
    private var page = 1

    /**
     * Bound to the view already in the fragment layout, while the three bindings below are
     * inflated on their own and only appear once attached to listAdapter as header views.
     */
    private val homeBinding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind, R.id.rootView)
    private val headerBinding: FragmentHomeHeaderBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private val hotCourseBinding: FragmentHomeHotCourseBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private val hotSpecialtyBinding: FragmentHomeHotSpecialtyBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    /**
     * Injection fills presenter, which later calls dereference with !!, so this has to run before
     * loadData or any listener fires.
     */
    override fun initViews() {
        DaggerAppComponent
            .builder()
            .networkModule(NetworkModule())
            .build()
            .injectHomeFragment(this)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home

    override fun initListeners() {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        homeBinding.statusBarView.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(activity)
        homeBinding.homeRecycler.setupRecyclerView(listAdapter, {}, { _, _ -> })
        with(listAdapter) {
            // The banner header takes index 0 so it stays on top when the hot sections are
            // inserted at indexes 1 and 2 in showHome.
            addHeaderView(headerBinding.root, 0)
            // Keeps the header visible together with the empty view, so the banner still shows
            // when the course list is empty.
            setHeaderAndEmpty(true)
        }
        // The counter moves first, so after the first page the next scroll to the end asks for
        // page 2 with the load-more status.
        listAdapter.setupLoadMore(requireContext(), homeBinding.homeRecycler) {
            page++
            presenter!!.loadHome(0, 1, page, RxSchedulers.LoadingStatus.LOADING_MORE, false)
        }
        // Child clicks in the major-course rows; only the "more" text reacts, opening the course
        // list for that row's major.
        listAdapter.childClickStream()
            .throttleClicks { quickEntity: QuickEntity<HomeEntity.MajorCoursesBean.ListBean> ->
                if (quickEntity.view?.id == R.id.tv_more_course) {
                    val intent = Intent(requireContext(), CourseMoreActivity::class.java)
                    intent.putExtra("all_id", quickEntity.entity!!.majorId)
                    intent.putExtra("majorName", quickEntity.entity.majorName)
                    intent.putExtra("majorIntro", quickEntity.entity.majorIntro)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }
            .addToDisposable(mCompositeDisposable)
        swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }

        // One throttled stream serves all four views, and the branch is picked by the clicked
        // view's id.
        arrayOf(hotSpecialtyBinding.hotSpecialtyMoreText, homeBinding.hotSpecialtyMoreImage, homeBinding.searchTextView, homeBinding.systemNotifyFrame)
            .multipleViewClicks()
            .throttleClicks {
                when (it.id) {
                    R.id.tv_seacher -> {
                        val intent = Intent(requireContext(), CourseSearcherActivity::class.java)
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    }
                    R.id.tv_hot_specialty_more -> {
                        val intent = Intent(requireContext(), SpecialtyClassifyActivity::class.java)
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    }
                    R.id.iv_hot_specialty_more -> {
                        val intent = Intent(requireContext(), SpecialtyClassifyActivity::class.java)
                        intent.putExtra("type", 1)
                        // Both specialty entries open the same screen; only the image entry adds
                        // noHot = 2, which tells the two apart.
                        intent.putExtra("noHot", 2)
                        startActivity(intent)
                    }
                    R.id.frame_home_system_notify -> {
                        // A missing "login" flag reads as false, so users without a stored login
                        // go to LoginActivity and the notification screen is skipped.
                        if (!MmkvStore.getBool("login", false)) {
                            val loginIntent = Intent(requireContext(), LoginActivity::class.java)
                            startActivity(loginIntent)
                            return@throttleClicks
                        }
                        val intent = Intent(requireContext(), NotifyMessageActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        // Any "refresh_red_point_data" event reloads the badge counts; the fragment is passed as
        // the lifecycle owner for the observer.
        LiveEventBus.get("refresh_red_point_data", Badeg::class.java).observe(this) { presenter?.loadRedPoints() }
    }

    override fun loadData() {
        // The first load uses the page-loading status and passes false as the last argument, where
        // swipe refresh passes true.
        presenter!!.loadHome(0, 1, page, RxSchedulers.LoadingStatus.PAGE_LOADING, false)
    }

    private fun onSwipeRefresh() {
        // Resetting to 1 before the request means a later load-more continues from page 2.
        page = 1
        presenter!!.loadHome(0, 1, page, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING, true)
    }

    private fun updateRedPoints(redPointNum: Int) {
        // The badge shows only for a positive total, so a sum of 0 hides it.
        homeBinding.redPointView.setVisibility(if (redPointNum <= 0) View.GONE else View.VISIBLE)
    }

    private fun loadBannerImage(imageData: List<String>, position: Int, view: QMUIRadiusImageView2) {
        // Loads the banner image at this position with 7dp rounded corners and a placeholder
        // image.
        GlideImageLoader.loadImage(requireContext(), imageData[position], dp2px(requireContext(), 7), R.mipmap.icon_banner_placeholder, false, view)
    }

    private fun onBannerClick(bannerAllEntity: BannerAllEntity, banner: RecyclerViewBanner, position: Int) {
        // A link containing "course" opens the course detail; all digits in the link are joined
        // into the id, so a link like "course/12?v=3" gives 123.
        if (bannerAllEntity.banner[position].link.contains("course")) {
            // Course banners carry the course id as the digits of their link
            val matcher = Pattern.compile("[^0-9]").matcher(bannerAllEntity.banner[position].link)
            val courseId = Integer.parseInt(matcher.replaceAll(""))
            val intent = Intent(banner.context, HomeCourseDetailActivity::class.java)
            val entity = ParamsEntity().apply {
                courseRole = "STUDENT"
                classId = 0
                isPublic = 0
                this.courseId = courseId
            }
            intent.putExtra("all_id", entity)
            startActivity(intent)
        } else if (bannerAllEntity.banner[position]?.link.orEmpty().contains("http")) {
            val intent = Intent(requireContext(), SonicWebViewActivity::class.java)
            intent.putExtra("url", bannerAllEntity.banner[position]?.link ?: "")
            intent.putExtra("name", "${bannerAllEntity.banner[position]?.link?.substring(0, 10)}...")
            startActivity(intent)
        }
    }

    override fun showRedPoints(entity: List<RedPoints>) {
        // The badge reflects the sum of num over all returned entries.
        updateRedPoints(entity.sumOf { it.num })
    }

    override fun showBanners(data: BannerAllEntity) {
        // URLs are copied in banner order, so a position from the banner indexes both this list
        // and data.banner.
        val banners = mutableListOf<String>()
        data.banner.forEach { banners.add(it.url) }
        headerBinding.banner.apply {
            setRvBannerData(banners)
            imageRadius = 8
            // Images load when the banner switches to a position, not all at once.
            setOnSwitchRvBannerListener { position, view -> loadBannerImage(banners, position, view) }
            setOnRvBannerClickListener { position -> onBannerClick(data, this, position) }
        }
    }

    override fun showHome(data: HomeEntity) {
        // The hot-course header is attached when there is data and detached when a later response
        // has none, tracked by hotCoursesShown.
        if (data.hotCourses.isNotEmpty()) {
            if (!hotCoursesShown) {
                listAdapter.addHeaderView(hotCourseBinding.root, 1)
                hotCoursesShown = true
            }
        } else {
            if (hotCoursesShown) {
                listAdapter.removeHeaderView(hotCourseBinding.root)
                hotCoursesShown = false
            }
        }

        if (data.hotMajors.isNotEmpty()) {
            if (!hotMajorsShown) {
                listAdapter.addHeaderView(hotSpecialtyBinding.root, 2)
                hotMajorsShown = true
            }
        } else {
            if (hotMajorsShown) {
                listAdapter.removeHeaderView(hotSpecialtyBinding.root)
                hotMajorsShown = false
            }
        }

        val hotCourses = data.hotCourses
        // Both section adapters and their click subscriptions are rebuilt on each showHome call,
        // including load-more pages, and every subscription is added to mCompositeDisposable.
        val adapter = HomeHotCourseAdapter(hotCourses)
        adapter.quickEntityStream().throttleClicks {
            val intent = Intent(context, HomeCourseDetailActivity::class.java)
            val entity = ParamsEntity().apply {
                courseRole = it.entity!!.courseRole
                classId = it.entity.classId
                classId = it.entity.classId
                isPublic = it.entity.isPublic
                courseId = it.entity.id
            }
            intent.putExtra("all_id", entity)
            // existsMission is sent as its own extra next to the ParamsEntity.
            intent.putExtra("existsMission", it.entity!!.existsMission)
            startActivity(intent)
        }.addToDisposable(mCompositeDisposable)
        hotCourseBinding.hotCourseRecycler.apply {
            this.adapter = adapter
            // With nested scrolling off, this inner list moves with the outer recycler instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
        }
        // Card corners 12dp, shadow elevation 2dp, shadow alpha 0.85.
        hotCourseBinding.qmuiFrame.setRadiusAndShadow(dp2px(requireContext(), 12), dp2px(requireContext(), 2), 0.85f)

        val hotMajors = data.hotMajors
        val adapterSpecialty = HomeHotSpecialtyAdapter(hotMajors)
        adapterSpecialty.quickEntityStream().throttleClicks {
            val intent = Intent(requireContext(), CourseMoreActivity::class.java)
            intent.putExtra("all_id", it.entity!!.id)
            intent.putExtra("majorName", it.entity.name)
            intent.putExtra("majorIntro", it.entity.intro)
            intent.putExtra("type", 1)
            startActivity(intent)
        }.addToDisposable(mCompositeDisposable)
        hotSpecialtyBinding.hotSpecialtyRecycler.apply {
            this.adapter = adapterSpecialty
            // Removing before adding keeps a single copy of the decoration when showHome runs
            // again.
            removeItemDecoration(intervalDecoration)
            addItemDecoration(intervalDecoration)
        }
        // 列表
        val majorCourses = data.majorCourses
        listAdapter.run {
            // Page 1 replaces the list and later pages append. A page shorter than pageSize ends
            // load-more, so with pageSize 10 a page of 7 items calls loadMoreEnd.
            if (majorCourses.pageNum == 1) {
                setNewData(majorCourses.list)
                if (majorCourses.list.size < majorCourses.pageSize) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            } else {
                addData(majorCourses.list)
                if (majorCourses.list.size < majorCourses.pageSize) loadMoreEnd() else loadMoreComplete()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Shows the badge from SingleRedPoint's summed messageNum when it has entries; an empty
        // list leaves the badge as it was.
        if (SingleRedPoint.instance.buildNotMessageBeans().isNotEmpty()) updateRedPoints(SingleRedPoint.instance.buildNotMessageBeans().sumOf { it.messageNum })
    }

    companion object {
        /**
         * Builds the fragment with no arguments, since all its data is loaded through the
         * presenter.
         */
        fun create(): HomeFragment {
            return HomeFragment()
        }
    }
}
