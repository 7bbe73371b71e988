/*
 * Binds each major on the home page into a row that holds a nested RecyclerView of course cards,
 * fed by HomeNormalSpecialtyAdapter. Tapping a card opens HomeCourseDetailActivity, with the
 * course's identifiers packed into a ParamsEntity. When a major has more than three courses, the
 * "more" label is shown, and releasing the horizontal refresh view opens CourseMoreActivity with
 * the major's id, name, intro and this adapter's type. Every row shares one item decoration
 * instance, so each bind removes it before adding it again.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseMoreActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.home.HomeCourseDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.initAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.HomeIntervalDecoration
import com.cn.zenlerix.cloudrefersclassroom.widget.HorizontalRefreshScrollView

/**
 * 首页普通专业列表适配器
 */
class HomeListAdapter(private var type: Int) : BaseQuickAdapter<HomeEntity.MajorCoursesBean.ListBean, BaseViewHolder>(R.layout.fragment_home_normal_specialty) {
    /**
     * Shared by every row's inner list; convert removes it before adding it, so recycled rows do
     * not stack duplicate spacing.
     */
    private val intervalDecoration: HomeIntervalDecoration = HomeIntervalDecoration(0, 11)
    /**
     * Exposes the constructor type so that openCourseMore can forward it as the "type" extra.
     */
    fun getType(): Int{
        return type
    }

    /**
     * A fresh inner adapter is built on every bind, so click handlers are tied to this row's
     * courses only.
     */
    override fun convert(helper: BaseViewHolder, item: HomeEntity.MajorCoursesBean.ListBean) {
        val courses = item.courses
        val adapter = HomeNormalSpecialtyAdapter(courses)
        adapter.quickEntityStream()
                .throttleClicks {
                    // Both the click position and the item lookup are forced non-null, so a
                    // position outside the course list would throw.
                    adapter.getItem(it.position!!)!!.run {
                        val intent = Intent(helper.itemView.context, HomeCourseDetailActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val paramsEntity = ParamsEntity()
                        paramsEntity.courseRole = courseRole
                        paramsEntity.classId = classId
                        paramsEntity.isPublic = isPublic
                        paramsEntity.courseId = id
                        // existsMission is sent as its own extra, separate from the ParamsEntity
                        // stored under "all_id".
                        intent.putExtra("existsMission", existsMission)
                        intent.putExtra("all_id", paramsEntity)
                        helper.itemView.context.startActivity(intent)
                    }
                }
        //专业list
        val mRecyclerNormalSpecialty = helper.getView<RecyclerView>(R.id.mRecyclerNormalSpecialty)
        mRecyclerNormalSpecialty.initAdapter(adapter, { }, { i, items -> })
        mRecyclerNormalSpecialty.removeItemDecoration(intervalDecoration)
        mRecyclerNormalSpecialty.addItemDecoration(intervalDecoration)
        mRecyclerNormalSpecialty.isNestedScrollingEnabled = false
        // This listener is set on every bind and then replaced when the major has more than three
        // courses, so jumpPage only fires for short lists.
        helper.getView<HorizontalRefreshScrollView>(R.id.horizontal_refresh).setOnReleaseListener {
            jumpPage()
        }
        val horizontal_refresh = helper.getView<HorizontalRefreshScrollView>(R.id.horizontal_refresh)
        // Example: with 3 courses the label is hidden, showMore is true and a release still calls
        // jumpPage; with 4 courses the label is visible with a child click registered, showMore is
        // false and a release opens CourseMoreActivity.
        if (item.courses.size <= 3) {
            helper.setVisible(R.id.tv_more_course, false)
            horizontal_refresh.showMore = true
        } else {
            helper.setVisible(R.id.tv_more_course, true).addOnClickListener(R.id.tv_more_course)
            horizontal_refresh.showMore = false
            horizontal_refresh.setOnReleaseListener {
                // Passes this HomeListAdapter so that the target screen receives its type.
                openCourseMore(helper, item, this)
            }
        }
        helper.setText(R.id.tv_specialty_name, item.majorName)
    }

    private fun jumpPage() {
        // Shows a toast only; no screen is opened.
        ToastUtils.showShort("跳转界面")
    }

    /**
     * Unlike a course click, this puts the major's id under "all_id" as a plain extra rather than
     * as a ParamsEntity.
     */
    private fun openCourseMore(helper: BaseViewHolder, item: HomeEntity.MajorCoursesBean.ListBean,adapter: HomeListAdapter) {
        val intent = Intent(helper.itemView.context, CourseMoreActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("all_id", item.majorId)
        intent.putExtra("majorName", item.majorName)
        intent.putExtra("majorIntro", item.majorIntro)
        intent.putExtra("type", adapter.getType())
        helper.itemView.context.startActivity(intent)
    }
}
