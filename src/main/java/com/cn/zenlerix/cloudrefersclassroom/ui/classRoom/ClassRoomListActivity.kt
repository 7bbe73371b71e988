/*
 * Shows courses in a two-column grid and opens a detail screen for the one tapped. A tap copies
 * the course's name, id, first video URL, first picture URL and author into fields, then asks the
 * presenter to update that course's status. showCourseCount later builds the detail Intent from
 * those fields plus the count it receives. initViews injects the presenter through Dagger, and
 * initData and onRetry both request courses with argument 0.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CoursePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ClassRoomLsitAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity

import app.classroom.contract.CourseListView

import app.di.DaggerAppComponent

class ClassRoomListActivity : BaseMvpActivity<CoursePresenter>(),CourseListView {
    private val mViewBinding:ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    private val classRoomAdapter: ClassRoomLsitAdapter by lazy { ClassRoomLsitAdapter() }
    /**
     * These fields hold the last tapped course until showCourseCount reads them. Each tap
     * overwrites them.
     */
    private var courseId = 0
    private var videoUrl:String?=null
    private var courseName:String?=null
    private var picUrl:String?=null
    private var author:String?=null

    override fun showCourses(data: List<CourseEntiy>) {
        classRoomAdapter.setNewData(data)
    }

    override fun showCourseCount(count: Int) {
        // If this runs before any tap, the Intent carries course_id 0 and null strings.
        var intent:Intent =Intent(this,CourseDetailActivity::class.java)
        intent.putExtra("scan_num",count)
        intent.putExtra("video_src",videoUrl)
        intent.putExtra("course_id",courseId)
        intent.putExtra("course_name",courseName)
        intent.putExtra("course_pic",picUrl)
        intent.putExtra("author",author)
        startActivity(intent)
    }

    override fun onRetry() {
        // Reloads with the same argument as initData, so a retry repeats the first load.
        presenter.loadCourses(0)
    }

    override fun initData() {
        presenter.loadCourses(0)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.course_course_list)
        val layoutManager = GridLayoutManager(this@ClassRoomListActivity, 2)
        mViewBinding.mRecyclerList.apply {
            adapter = classRoomAdapter
            this.layoutManager = layoutManager
        }
        classRoomAdapter.bindToRecyclerView(mViewBinding.mRecyclerList)
        classRoomAdapter.setEmptyView(emptyView)
        // The !! throws if the adapter has no item at the tapped position.
        classRoomAdapter.setOnItemClickListener { adapter, view, position ->
            var item = classRoomAdapter.getItem(position)!!
            courseName =item.name
            courseId = item.id
            // An empty URL list yields "" rather than null, so the extra is always set to a string
            // once a tap has happened.
            videoUrl =if(item.videoUrls.isNotEmpty()){
                item.videoUrls[0]
            }else{""}
            picUrl =if(item.picUrls.isNotEmpty()){
                item.picUrls[0]
            }else{""}
            author =item.author
            // The detail screen does not open here; it opens only when showCourseCount is called.
            presenter.updateStatus(item.id)
        }
    }

    /**
     * Messages passed here are dropped.
     */
    override fun showToast(ss: String?) {

    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectClassRoomListActivity(this)
    }

    override fun getLayoutResId() = R.layout.activity_common_no_refresh
}
