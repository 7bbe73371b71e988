/*
 * Shows a teacher's view of one homework's results: a header with submit and review counts and a
 * score distribution, then a student list that four tabs can filter. loadData passes the homework
 * id, receiver id, course role and type to the presenter, and the showWorkStat and showCommitScore
 * callbacks fill the header and the list. showCommitScore caches all four student groups, so later
 * tab clicks only swap the list without reloading. Clicking a student opens
 * TeacherCorrectWorkActivity along with the other uncorrected submission ids. Any event on the
 * "TeacherHomeWorkDetailActivity" bus key reloads everything.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.classroom.contract.HomeWorkView2
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.MainItemEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WorkDataStatEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.TeacherHomeWorkCommitNumberHeaderBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter4
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NewsTitleAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ScoreDistributedAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudentCommitScoreListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.childQuickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit

class TeacherHomeWorkDetailFragment : BaseMvpFragment<HomeWorkPresenter4>(), HomeWorkView2 {

    /**
     * Binds to the layout that is already inflated, found through its root view id.
     */
    private val mViewBinding by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)
    /**
     * Inflated separately and never part of the fragment layout; it only appears once
     * initListeners adds it as the list adapter's header.
     */
    private val mHeaderViewBinding: TeacherHomeWorkCommitNumberHeaderBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Both ids come from the arguments bundle and fall back to 0 if the key is missing.
     */
    private val mSchoolworkId by ExtraDelegate("schoolworkId", 0)
    private val mReceiverId by ExtraDelegate("receiverId", 0)

    /**
     * Assigned in newInstance and otherwise read back from the "type" argument, so a recreated
     * fragment keeps its type.
     */
    private var type = ""
        get() = field.ifEmpty { arguments?.getString("type") ?: field }
    /**
     * Defaults to 1, which shows the rate statistics in the header.
     */
    private val mIsShowRate by ExtraDelegate("isShowRate", 1)

    /**
     * Read once when the fragment is constructed, not on each load.
     */
    private val mCourseRole = UserSession.getInstance().getCourseRole()

    companion object {
        // Puts every value into the arguments bundle so the fragment can be recreated from it, and
        // also assigns type directly for immediate use.
        fun newInstance(
            id: Int,
            receiverId: Int,
            type: String,
            isShowRate: Int = 1,
        ): TeacherHomeWorkDetailFragment {
            val args = Bundle()
            args.putInt("schoolworkId", id)
            args.putInt("receiverId", receiverId)
            args.putInt("isShowRate", isShowRate)
            args.putString("type", type)
            val fragment = TeacherHomeWorkDetailFragment()
            fragment.arguments = args
            fragment.type = type
            return fragment
        }
    }


    /**
     * Created lazily, so it receives type as resolved on first use.
     */
    private val mAdapter by lazy {
        StudentCommitScoreListAdapter(type)
    }

    private val mScoreDistributedAdapter by lazy {
        ScoreDistributedAdapter()
    }

    /**
     * The tab order here must match the position mapping in the tab click handler: all, corrected,
     * to be corrected, not submitted.
     */
    private val mNewsTitleAdapter by lazy {
        NewsTitleAdapter(mutableListOf<MainItemEntity>().also {
            it.add(MainItemEntity(0, 0, "全部", true, 0, false, ""))
            it.add(MainItemEntity(0, 0, "已批改", false, 0, false, ""))
            it.add(MainItemEntity(0, 0, "待批改", false, 0, false, ""))
            it.add(MainItemEntity(0, 0, "未提交", false, 0, false, ""))
        })
    }

    /**
     * Marks only the tab at position as selected, then resets the adapter with its own list so
     * every tab redraws.
     */
    private fun selectTab(position: Int) {
        mNewsTitleAdapter.data.forEachIndexed { index, mainItemEntity ->
            mainItemEntity.select = index == position
        }
        mNewsTitleAdapter.setNewData(mNewsTitleAdapter.data)
    }

    /**
     * Stays null until showCommitScore runs, so a tab click before that passes null to setNewData.
     */
    private var secondEntity: StudentCommitScoreSecondEntity? = null

    override fun initViews() {
        // Injects this fragment's dependencies through a newly created Dagger component.
        DaggerAppComponent.create().injectTeacherHomeWorkDetailFragment(this@TeacherHomeWorkDetailFragment)
    }

    override fun initListeners() {

        mViewBinding.recyclerList.bindAdapter(
            mAdapter, {}, { _, _ -> }
        )

        mAdapter.addHeaderView(mHeaderViewBinding.root)
        // Keeps the header with the counts visible even when the student list is empty.
        mAdapter.setHeaderAndEmpty(true)

        // Only opens grading for a real submission (nonzero submitId) that is uncorrected,
        // rejected or corrected; anything else is ignored.
        fun onItemClick(item: StudentCommitScoreEntity) {
            val hasCorrectStatus =
                (item.schoolWorkStatus == "NO_CORRECT" || item.correctStatus == "REJECT" || item.schoolWorkStatus == "CORRECTED")

            if (item.submitId == 0 || !hasCorrectStatus)
                return

            // Builds the id list off the main thread, then opens the activity with it. For
            // example, rows 5 (NO_CORRECT), 7 (NO_CORRECT) and 9 (CORRECTED) with row 5 clicked
            // give [7].
            mCompositeDisposable.runInBackground({
                val notScoreList = arrayListOf<Int>() //存储未批改id
                // Scans only the rows the list currently shows, so the active tab limits which ids
                // are passed on.
                if (mAdapter.data.isNotEmpty()) {
                    mAdapter.data.forEach {
                        if (it.schoolWorkStatus == "NO_CORRECT" && it.submitId != item.submitId) {
                            notScoreList.add(it.submitId)
                        }
                    }
                }
                notScoreList
            }, {
                // Inside this callback, this is the list returned by the background block.
                val notScoreList = this
                startActivity(Intent(requireContext(), TeacherCorrectWorkActivity::class.java).apply {
                    putExtra("all_id", item.submitId) //提交id
                    putExtra("dev_id", mSchoolworkId) //作业id
                    putExtra("course_data", notScoreList)
                })
            })
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (type == "AFTER_CLASS") {
                return@setOnItemClickListener
            }
            onItemClick(mAdapter.data[position])
        }

        // Clicks on child views inside a row are throttled and follow the same after-class rule as
        // row clicks.
        mAdapter.childQuickEntityStream().throttleClicks {
            if (type == "AFTER_CLASS") {
                return@throttleClicks
            }
            onItemClick(it.entity as StudentCommitScoreEntity)
        }


        mHeaderViewBinding.proportionValue.bindAdapter(
            mScoreDistributedAdapter, {}, { _, _ -> }
        )

        mHeaderViewBinding.itemTab.bindAdapter(
            mNewsTitleAdapter, {}, { _, _ -> }
        )
        // The filter tabs only appear for the COMMON type.
        mHeaderViewBinding.itemTab.setVisibleOrGone(type == "COMMON")

        /**
         * isShowRate 为 1 时展示班级得分占比统计
         * */
        mHeaderViewBinding.proportionValue.setVisibleOrGone(mIsShowRate == 1)
        mHeaderViewBinding.totalPeopleText.setVisibleOrGone(mIsShowRate == 1)
        mHeaderViewBinding.totalPeople.setVisibleOrGone(mIsShowRate == 1)
        mHeaderViewBinding.progress.setVisibleOrGone(mIsShowRate == 1)
        mHeaderViewBinding.scoreText.setVisibleOrGone(mIsShowRate == 1)
        mHeaderViewBinding.btnBgThree.setVisibleOrGone(mIsShowRate == 1)


        // Tab clicks are throttled to one per 200 ms. Each position shows one of the cached groups
        // without a network call.
        mNewsTitleAdapter.quickEntityStream().throttleClicksWithUnit({
            when (it.position) {
                0 -> mAdapter.setNewData(secondEntity?.allSubmitStudent)
                1 -> mAdapter.setNewData(secondEntity?.correctStudents)
                2 -> mAdapter.setNewData(secondEntity?.noCorrectStudents)
                3 -> mAdapter.setNewData(secondEntity?.noSubmitStudents)
            }

            // Assumes the click stream always carries a position.
            selectTab(it.position!!)
        }, 200L, TimeUnit.MILLISECONDS)


        // The observer is bound to the fragment's lifecycle, and the posted string is ignored: any
        // event triggers a full reload.
        LiveEventBus.get("TeacherHomeWorkDetailActivity", String::class.java).observe(
            this@TeacherHomeWorkDetailFragment
        ) {
            loadData()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_common_no_refresh_recyclerview

    override fun loadData() {
        // If the presenter has not been injected, the safe call skips loading silently.
        presenter?.loadStudentScoreStats(mSchoolworkId, mReceiverId, mCourseRole, type)
    }

    override fun showHomeWorkTip(msg: String) {

    }

    override fun showHomeWorkList(data: BaseSecondEntity<HomeWorkListEntity>) {

    }

    @SuppressLint("SetTextI18n")
    override fun showWorkStat(entity: WorkDataStatEntity) {
        mHeaderViewBinding.apply {
            // Both counts are shown against the total, e.g. submitNum 12 and totalNum 30 give "12
            // / 30".
            commitNumber.text = "${entity.submitNum} / ${entity.totalNum}"
            reviewNumber.text = "${entity.correctNum} / ${entity.totalNum}"
            totalPeople.text = "${entity.totalNum}"

            val progressList = mutableListOf<Float>()
            // The progress bar and the distribution adapter read the same list, so their segments
            // and rows stay in matching order.
            entity.list.forEach { progressList.add(it.value.toFloat()) }
            progress.setValue(progressList)

            mScoreDistributedAdapter.setNewData(entity.list)
        }
    }

    override fun showCommitScore(list: StudentCommitScoreSecondEntity) {
        secondEntity = list
        // Every reload shows all submitters and moves the selection back to the first tab,
        // whichever tab was active before.
        mAdapter.setNewData(list.allSubmitStudent)
        selectTab(0)
    }

    override fun showHomeWorkDetail(entity: HomeWorkTeacherDetailEntity) {

    }

    override fun showHomeWorkEmpty() {

    }

    override fun showHomeWorkError(msg: String) {

    }
}
