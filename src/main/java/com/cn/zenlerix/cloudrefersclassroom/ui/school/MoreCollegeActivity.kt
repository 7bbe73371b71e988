/*
 * Shows a paged list of colleges under a title taken from the launching intent. The presenter
 * loads one page per request and hands it to showCollegeInfo, which binds it to the adapter
 * through collegeInfoHelper. Scrolling to the end raises pageNumber and asks for the next page,
 * and a retry starts again from page 1. Tapping a college opens its course list, and the header
 * background fades in as the app bar collapses.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.school

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerAllEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CollegeInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityMoreCollegeBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SchoolHomePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MoreCollegeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.google.android.material.appbar.AppBarLayout
import app.classroom.contract.HomeView2
import app.di.DaggerAppComponent
import java.io.File
import kotlin.math.abs

class MoreCollegeActivity : BaseMvpActivity<SchoolHomePresenter>(), HomeView2 {

    private val mViewBinding: ActivityMoreCollegeBinding by viewBinding(ActivityMoreCollegeBinding::bind)
    private val mAdapter:MoreCollegeAdapter by lazy { MoreCollegeAdapter() }
    /**
     * Read from the "title" extra of the starting intent, falling back to an empty string when the
     * extra is absent.
     */
    private val mTitle: String by ExtraDelegate("title", "")
    /**
     * Page counter shared by the first load, load-more and retry. It starts at 1, goes up by one
     * per load-more request and is set back to 1 by onRetry.
     */
    private var pageNumber = 1
    private val collegeInfoHelper = AdapterUtil<CollegeInfoEntity>()
    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("")
        mViewBinding.topbar.addLeftBackImageButton().apply {
            setImageResource(R.mipmap.icon_black_back)
            viewClickObservable().throttleClicks {
                finish()
            }
        }
        mViewBinding.apply {
            tvName.text = mTitle
            // Use the downloaded title font when it is present locally
            val file = File(
                this@MoreCollegeActivity.getExternalFilesDir("yunzhi/font/")!!.absolutePath,
                File("https://oss.fonts.example/fonts/PangMenZhengDaoCuShuTi-2.ttf").name
            )
            // The font is looked up by the last path segment of the URL inside the app's external
            // files directory. When no such file exists, the title keeps its default typeface.
            if (FileUtils.fileExists(file.absolutePath)) {
                tvName.typeface = Typeface.createFromFile(file)
            }
            mRecyclerList.setupAdapter(mAdapter, {}, { _, _ -> })
            mAdapter.setupLoadMore(this@MoreCollegeActivity, mRecyclerList) {
                presenter?.let {
                    // The counter only moves when a presenter exists, so pages are not skipped
                    // while no request can be sent.
                    pageNumber++
                    it.loadCollegePage(pageNumber)
                }
            }
            mAdapter.quickEntityStream()
                .throttleClicks{ data ->

                }

            // Fade the header background in as the app bar collapses
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
               viewBg.alpha = abs(verticalOffset) /
                    (this@MoreCollegeActivity.dp2px(75) * 1.0f)
            })
            mAdapter.quickEntityStream()
                .throttleClicks {
                    startActivity(Intent(this@MoreCollegeActivity,SchoolSpecialtyCourseListActivity::class.java).apply {
                        // The tapped college's deptId goes out as "all_id" and its name as
                        // "course_name". The entity is asserted non-null here.
                        putExtra("all_id",it.entity!!.deptId)
                        putExtra("course_name",it.entity.name)
                    })
                }
        }
    }

    override fun initViews() {
        // Builds a new component and injects this activity through it.
        DaggerAppComponent.create().injectMoreCollegeActivity(this)
    }

    override fun initData() {
        presenter?.loadCollegePage(pageNumber)
    }

    /**
     * Resets to page 1 before reloading so the list starts over instead of continuing from the
     * last page reached.
     */
    override fun onRetry() {
        pageNumber =1
        initData()
    }

    override fun getLayoutResId()= R.layout.activity_more_college

    /**
     * Called once per loaded page, for the first load, each load-more and each retry.
     */
    override fun showCollegeInfo(entity: BaseSecondEntity<CollegeInfoEntity>) {
        collegeInfoHelper.bind(mAdapter,entity)
    }

    override fun showBanner(data: BannerAllEntity) {
    }

    override fun showHomeTabs(
        fragmentList: MutableList<Fragment>,
        titleList: List<String>,
        entity: List<SecondSpecialEntity>
    ) {
    }
}
