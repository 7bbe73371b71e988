/*
 * Shows a teacher's after-class exercise detail. Ids and type are read through the Preference
 * delegate, and the role comes from UserRoleManager. Those values go to the presenter, which
 * answers through showHomeWorkTeacherDetail. That callback fills the list adapter and the paged
 * tabs, then keeps the entity. A footer arrow then switches the list between the entity's full
 * list and its shrunk list. initView must set up the adapter and footer before initData starts
 * loading.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherHomeWorkDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherAfterClassPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherAfterClassDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.Preference
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserRoleManager
import com.cn.zenlerix.cloudrefersclassroom.utilts.clickWithTrigger
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorInt
import com.cn.zenlerix.cloudrefersclassroom.utilts.initRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.withTrigger
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import contract.HomeWorkDetailView
import di.ComponentHolder

class TeacherAfterClassActivity : BaseMvpActivity<TeacherAfterClassPresenter>(),
    HomeWorkDetailView {
    /**
     * Read through the Preference delegate under key "course_data", with "" as the default.
     */
    private val classType by Preference("course_data", "")

    private val schoolWorkId by Preference("all_id", 0)

    private val redPointNum by Preference("reply_id", 0)

    /**
     * A plain initializer, so the role is captured once, when the activity is constructed.
     */
    private val courseRole = UserRoleManager.getInstance().courseRole

    private val type by Preference("type", "")

    /**
     * Stays null until the presenter's callback arrives. Until then, footer clicks only flip the
     * tag.
     */
    private var homeWorkEntity: HomeWorkTeacherDetailEntity? = null

    private val adapter: TeacherAfterClassDetailAdapter by lazy {
        TeacherAfterClassDetailAdapter(arrayListOf())
    }

    private val viewBinding by viewBinding(ActivityTeacherHomeWorkDetailBinding::bind)

    private val imageView: ImageView by lazy {
        ImageView(this).apply {
            setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    /**
     * The tag records the current state: "open" means the full dataList is shown.
     */
    private val footerView: FrameLayout by lazy {
        FrameLayout(this).apply {
            tag = "open"
            addView(
                imageView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                    // This replaces the WRAP_CONTENT height with a fixed 30dp, while the width
                    // still wraps the arrow.
                    height = dp2px(this@TeacherAfterClassActivity, 30)
                })
        }
    }

    override fun showHomeWorkTeacherDetail(entity: HomeWorkTeacherDetailEntity) {
        adapter.setNewData(entity.dataList)
        // The pager adapter gets the entity's fragments and titles as parallel lists.
        viewBinding.c.adapter =
            HomePagerAdapter(supportFragmentManager, entity.fragments, entity.fragmentTile)
        // The page limit equals the title count, so 3 titles give a limit of 3.
        viewBinding.c.offscreenPageLimit = entity.fragmentTile.size
        /* 为TabSegment关联ViewPager */
        viewBinding.d.P(viewBinding.c, true)
        // Stored last, after the views are filled, so the footer toggle can later swap between
        // this entity's two lists.
        homeWorkEntity = entity
    }

    override fun initData() {
        loadData()
    }

    override fun loadData() {
        // The safe call skips loading when no presenter was injected. Arguments go in the order
        // the presenter expects: type, loading style, reply id, role, course data, id.
        mPresenter?.getHomeWorkTeacherDetail(
            type,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            redPointNum,
            courseRole,
            classType,
            schoolWorkId
        )
    }

    /**
     * Left empty, because this screen is filled only by the teacher detail callback.
     */
    override fun showHomeWorkDetail(entity: HomeWorkDetailEntity) {
    }

    override fun inject() {
        ComponentHolder.getActivityComponent().inject(this)
    }

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        setToolbarTitle("课后习题")
        viewBinding.b.initRecyclerView(adapter, {}, { _, _ -> })
        viewBinding.d.setIndicator(
            QMUITabIndicator(
                ContextCompat.getDrawable(this, R.drawable.course_indicator)!!,
                false,
                true,
                R.attr.course_detail_indictor_color
            )
        )
        viewBinding.d.K {
            it.e(getColorInt(this, R.color.color_222222))
                .d(getColorInt(this, R.color.color_666666))
        }
        // Added once in initView, before any data arrives.
        adapter.addFooterView(footerView)
        // The footer arrow switches between the full list and the shrunk list
        footerView.withTrigger().clickWithTrigger { view ->
            if (view.tag == "open") {
                // Going from "open" to "close" swaps in the shrunk list and shows the down arrow.
                // The else branch reverses both changes.
                view.tag = "close"
                homeWorkEntity?.run {
                    adapter.setNewData(this.shrinkList)
                    imageView.setImageResource(R.mipmap.icon_arrow_down_one)
                }
            } else {
                view.tag = "open"
                homeWorkEntity?.run {
                    adapter.setNewData(this.dataList)
                    imageView.setImageResource(R.mipmap.icon_arrow_up)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_home_work_detail
    }

    /**
     * Errors are ignored here, so the screen stays as it was.
     */
    override fun showError(msg: String) {
    }
}
