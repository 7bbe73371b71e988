/*
 * Shows a course's detail page: a collapsing header with cover and stats, a four-tab pager of
 * fragments, a price bar, and buy and share actions, with CourseDetailPresenter3 doing the loading
 * and calling back through CourseOrderView. setupView copies the ids from the "all_id" extra into
 * fields that initData and onRetry pass to loadCourseDetail. showCourseDetail fills the views and
 * stores the result in courseDetail, which the buy button, the share dialog and showOrder read
 * later. Buying checks the stored login flag, asks the presenter for an order, and showOrder then
 * opens CourseOrderActivity with an OrderCreateEvent.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.bean.CreateOrderEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderCreateEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityHomeCourseDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ShareDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDetailPresenter3
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.backgroundViewRadius
import com.cn.zenlerix.cloudrefersclassroom.utilts.clicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.createBackgroundDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.umeng.socialize.UMShareAPI
import app.classroom.contract.CourseOrderView
import app.di.DaggerAppComponent
import kotlin.math.abs

class HomeCourseDetailActivity : BaseMvpActivity<CourseDetailPresenter3>(), CourseOrderView {
    /**
     * Read from the "type" extra, default 0. Value 0 makes back close this page and 1 makes it
     * open MainActivity; onBackPressed ignores back for any other value.
     */
    private val mType: Int by ExtraDelegate("type", 0)
    val mViewBinding: ActivityHomeCourseDetailBinding by viewBinding(ActivityHomeCourseDetailBinding::bind)
    /**
     * classId, publicFlag, courseId and courseRole keep these defaults when the "all_id" extra is
     * absent, and initData and onRetry send them to the presenter as they are.
     */
    private var classId = 0
    private var publicFlag: Int = 0
    /**
     * Null until showCourseDetail runs; the buy click, the share dialog and showOrder all read it.
     */
    private var courseDetail: CourseDetailParams? = null
    private var missionFlag: Int = 0
    private var courseId = 0
    private var backButton: QMUIAlphaImageButton? = null
    private var shareButton: QMUIAlphaImageButton? = null
    /**
     * Four tab titles, one for each fragment page in data.fragments; their count also sets the
     * pager's offscreen limit.
     */
    private val tabTitles = arrayOf("简介", "目录", "数据", "问答")
    private var courseRole = "STUDENT"

    override fun getLayoutResId(): Int {
        return R.layout.activity_home_course_detail
    }

    @SuppressLint("SetTextI18n")
    override fun showCourseDetail(data: CourseDetailParams) {
        // Builds the pager from the fragments the presenter delivered, so each reload replaces the
        // adapter and its pages.
        val pagerAdapter = HomePagerAdapter(supportFragmentManager, data.fragments)
        pagerAdapter.setTitles(tabTitles.toList())
        courseDetail = data
        mViewBinding.courseVp.adapter = pagerAdapter
        // With four titles, the pager keeps up to four pages on each side of the current one, so
        // switching tabs keeps the fragments alive.
        mViewBinding.courseVp.offscreenPageLimit = tabTitles.size
        mViewBinding.scalTabLayout.setViewPager(mViewBinding.courseVp)
        mViewBinding.collapsingTopbarLayout.title = data.courseName
        mViewBinding.ivBg.loadImage(data.img, R.mipmap.icon_course_detail_header_bg)
        mViewBinding.tvClassHour.text = "${data.classHour}课时"
        // Shows one more than the stored scan count, so a course with scan = 10 displays 11.
        mViewBinding.tvBrowseNum.text = (data.scan + 1).toString()
        mViewBinding.tvPeopleNum.text = data.stuNum.toString()
        //商品信息
        val goodsInfoEntity = data.goodsInfo
        // With no goods info, the whole price bar and the group-buy block are hidden, so the buy
        // button can't be tapped.
        if (goodsInfoEntity == null) {
            mViewBinding.btnBuy.setVisibleOrGone(false)
            mViewBinding.tvOldPrice.setVisibleOrGone(false)
            mViewBinding.tvNewPrice.setVisibleOrGone(false)
            mViewBinding.viewBg.setVisibleOrGone(false)
            mViewBinding.tvCollectivePriceText.setVisibleOrGone(false)
            mViewBinding.tvCollectivePrice.setVisibleOrGone(false)
            mViewBinding.tvCollectiveNumber.setVisibleOrGone(false)
        } else {
            // isShow == 0 hides the same views as a missing goodsInfo; any other value shows the
            // buy button and both prices.
            if (goodsInfoEntity.isShow == 0) {
                mViewBinding.btnBuy.setVisibleOrGone(false)
                mViewBinding.tvOldPrice.setVisibleOrGone(false)
                mViewBinding.tvNewPrice.setVisibleOrGone(false)
                mViewBinding.viewBg.setVisibleOrGone(false)
                mViewBinding.tvCollectivePriceText.setVisibleOrGone(false)
                mViewBinding.tvCollectivePrice.setVisibleOrGone(false)
                mViewBinding.tvCollectiveNumber.setVisibleOrGone(false)
            } else {
                mViewBinding.btnBuy.setVisibleOrGone(true)
                mViewBinding.tvOldPrice.setVisibleOrGone(true)
                mViewBinding.tvNewPrice.setVisibleOrGone(true)
                mViewBinding.viewBg.setVisibleOrGone(true)

                // The group-buy price, its label and the minimum head count appear only when
                // groupPrice is above zero.
                if (goodsInfoEntity.groupPrice <= 0) {
                    mViewBinding.tvCollectivePriceText.setVisibleOrGone(false)
                    mViewBinding.tvCollectivePrice.setVisibleOrGone(false)
                    mViewBinding.tvCollectiveNumber.setVisibleOrGone(false)
                } else {
                    mViewBinding.tvCollectivePriceText.setVisibleOrGone(true)
                    mViewBinding.tvCollectivePrice.setVisibleOrGone(true)
                    mViewBinding.tvCollectiveNumber.setVisibleOrGone(true)

                }
            }
            // Runs after the branches above and replaces the visibility they set for tvOldPrice,
            // so the struck-through price shows only while a discount exists.
            mViewBinding.tvOldPrice.visibility =
                if (goodsInfoEntity.activityPrice > 0) View.VISIBLE else View.GONE
            mViewBinding.tvOldPrice.text = "¥${goodsInfoEntity.unitPrice}"
            // The effective price: with unitPrice 99 and activityPrice 59 the bar shows ¥99 struck
            // through and ¥59; with activityPrice 0 the old price is hidden and ¥99 is shown.
            mViewBinding.tvNewPrice.text =
                "¥${if (goodsInfoEntity.activityPrice > 0) goodsInfoEntity.activityPrice else goodsInfoEntity.unitPrice}"
            //团购
            mViewBinding.tvCollectivePrice.text = "¥${goodsInfoEntity.groupPrice}"
            mViewBinding.tvCollectiveNumber.text =
                "(${goodsInfoEntity.groupPersonNum}人以上成团）"

        }

    }

    private fun onBackClick(clickView: View) {
        // Values other than 0 and 1 make the back button do nothing.
        when (mType) {
            0 -> {
                finish()
            }
            // Opens MainActivity rather than closing this page.
            1 -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Read here rather than in setupView; it is kept in missionFlag so that onRetry sends the
        // same value again.
        missionFlag = intent.getIntExtra("existsMission", 0)
        presenter.loadCourseDetail(
            missionFlag,
            classId,
            courseId,
            publicFlag,
            courseRole,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
        // Requested with courseId as set by setupView; if no "all_id" extra was given, that id is
        // still 0.
        presenter.loadStatus(courseId)
    }

    override fun initViews() {
        // Dagger member injection into this activity, using a newly built NetworkModule.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build().injectHomeCourseDetailActivity(this)
    }

    override fun setupView(rootView: View?, savedInstanceState: Bundle?) {

        setTopBarTitleRes(R.string.text_32)
        // Copies the course ids and role into fields; a missing extra leaves their defaults
        // unchanged.
        val params: ParamsEntity? = intent.getParcelableExtra("all_id")
        params?.let {
            publicFlag = it.isPublic
            classId = it.classId
            courseRole = it.courseRole
            courseId = it.courseId
        }
        // The top bar's back arrow runs the same mType rule as the system back key.
        backButton = mViewBinding.topbar.addLeftBackImageButton()?.apply { setOnClickListener(::onBackClick) }
        shareButton = mViewBinding.topbar.addRightImageButton(R.mipmap.icon_share, 0)?.apply {
            // Throttled so that quick repeated taps don't send several requests. It asks the
            // presenter for loadCourseRole with the current course id and role.
            clicks().throttleClicks {
                presenter?.loadCourseRole(courseId, courseRole)
            }
        }
        val collapsingTopBarLayout = mViewBinding.collapsingTopbarLayout
        // The collapsed and expanded title colors are the same, so the title color doesn't change
        // while the header scrolls.
        collapsingTopBarLayout.setCollapsedTitleTextColor(
            ContextCompat.getColor(
                this@HomeCourseDetailActivity,
                R.color.color_222222
            )
        )
        collapsingTopBarLayout.setExpandedTitleColor(
            ContextCompat.getColor(
                this@HomeCourseDetailActivity,
                R.color.color_222222
            )
        )
        // 113 dp in pixels: on a screen with density 3 this is 339 px, so an offset of -400
        // switches to the collapsed icons and -200 keeps the expanded ones.
        val threshold = QMUIDisplayHelper.dp2px(this@HomeCourseDetailActivity, 113)
        // verticalOffset is 0 when fully expanded and grows more negative while collapsing, so
        // abs() measures the scrolled distance. Icons switch to the collapsed set once that
        // distance reaches threshold. This listener fires on every offset change.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= threshold) {
                //显示Toolbar 图
                QMUIStatusBarHelper.setStatusBarLightMode(this@HomeCourseDetailActivity)
                // The collapsed bar uses a light status bar with dark icons to match its
                // background.
                backButton?.setImageResource(R.mipmap.icon_black_back)
                shareButton?.setImageResource(R.mipmap.icon_share)
            } else if (abs(verticalOffset) < threshold) {
                //展开时恢复默认图标
                QMUIStatusBarHelper.setStatusBarDarkMode(this@HomeCourseDetailActivity)
                // The expanded header uses a dark status bar with the default back icon and the
                // other share icon.
                backButton?.setImageResource(R.drawable.qmui_icon_topbar_back)
                shareButton?.setImageResource(R.mipmap.icon_share_one)
            }
        })
        //添加删除线
        mViewBinding.tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        //背景设置

        mViewBinding.viewBg.background =
            createBackgroundDrawable(this@HomeCourseDetailActivity) {
                // Square corners, a white fill and a 10 dp elevation in a grey shadow, so the
                // price bar stands out from the pager content.
                backgroundViewRadius(0).build()
            }.apply {
                fillColor = getColorStateList2(this@HomeCourseDetailActivity, R.color.white)
                setPaintStyle(Paint.Style.FILL)
                elevation = dp2px(this@HomeCourseDetailActivity, 10).toFloat()
                setShadowColor(getColor(this@HomeCourseDetailActivity, R.color.color_999999))
            }
        mViewBinding.btnBuy.clicks().throttleClicks {
            //跳转登录
            if (!MmkvStore.getBool("login")) {
                val intent = Intent(
                    this@HomeCourseDetailActivity,
                    LoginActivity::class.java
                )
                startActivity(intent)
                return@throttleClicks
            }
            // Takes the id, owner type and owner id from the goods info saved by showCourseDetail.
            // That info is present only after a detail load that returned it.
            presenter.createOrder(
                this@HomeCourseDetailActivity.courseDetail?.goodsInfo!!.id,
                this@HomeCourseDetailActivity.courseDetail?.goodsInfo!!.ownType,
                this@HomeCourseDetailActivity.courseDetail?.goodsInfo!!.ownId
            )
        }.addToDisposable(disposables)

    }

    override fun showCourseError(address: String) {
        // Opens ShareDialog with address as the share path. The title, text and thumbnail come
        // from courseDetail, so they are null if the detail hasn't loaded.
        ShareDialog.newInstance(WeeklyEntity().apply {
            this.weeklyReportSharePath = address
            this.shareTitle = courseDetail?.courseName
            this.shareContent = courseDetail?.intro
            this.shareThumb = courseDetail?.img
        }).show(supportFragmentManager, "ShareDialog")
    }

    override fun showOrder(data: CreateOrderEntity) {
        // An order response without goods info shows a toast, and the order page is not opened.
        if (data.goodsInfo == null) {
            ToastUtils.showShort("课程订单不存在！")
        } else {
            val intent = Intent(this@HomeCourseDetailActivity, CourseOrderActivity::class.java)
            val entity = OrderCreateEvent(
                cover = courseDetail?.img ?: "",
                authors = courseDetail?.author ?: "",
                goodsId = data.goodsInfo.id,
                sellerType = data.goodsInfo.ownType,
                sellerId = data.goodsInfo.ownId
            ).apply {
                this.goodsId = data.goodsInfo.id
                // The total and final amounts both use the same effective price as the price bar:
                // activityPrice when above zero, otherwise unitPrice.
                this.totalAmount =
                    if (data.goodsInfo.activityPrice > 0) data.goodsInfo.activityPrice else data.goodsInfo.unitPrice
                this.finalAmount =
                    if (data.goodsInfo.activityPrice > 0) data.goodsInfo.activityPrice else data.goodsInfo.unitPrice
                this.name = data.goodsInfo.name
            }
            // The order page gets the built OrderCreateEvent as an extra, while the raw
            // CreateOrderEntity is posted separately as an event under the same "course_data" key.
            intent.putExtra("course_data", entity)
            postEvent(data, "course_data")
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to UMShareAPI so the Umeng share SDK can handle results from
        // sharing screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        when (mType) {
            // For type 1 the system back key opens MainActivity, and this page is not closed.
            0 -> super.onBackPressed()
            1 -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onRetry() {
        // Repeats the detail request from initData with the same stored fields. It doesn't call
        // loadStatus again.
        presenter.loadCourseDetail(
            missionFlag,
            classId,
            courseId,
            publicFlag,
            courseRole,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }
}
