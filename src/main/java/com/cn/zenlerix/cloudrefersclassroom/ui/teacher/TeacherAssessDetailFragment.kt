/*
 * Lists the students who submitted work and opens a student's correction screen when tapped. The
 * host must set answeredStudents before initListeners runs, because that list is force-unwrapped
 * into StudentCommitAdapter. A tap is throttled and ignored when the status argument is 3.
 * Otherwise, the shared CardDetailEvent from the arguments is overwritten with the tapped
 * student's fields and passed to TeacherCorrectResultActivity. A NoCorrectEvent carrying
 * noCorrectStudents is posted at the same time. The presenter's view callbacks do nothing here.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnsweredStuEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamCommitSupportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.NoCorrectEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExamPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudentCommitAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherCorrectResultActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setUpRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.classroom.contract.ExamCommitView
import app.di.DaggerAppComponent

class TeacherAssessDetailFragment : BaseMvpFragment<ExamPresenter2>() , ExamCommitView {
    /**
     * Read from the "course_data" argument written by newInstance, falling back to an all-zero
     * CardDetailEvent when it is missing.
     */
    private val mEntity : CardDetailEvent by ExtraDelegate("course_data", CardDetailEvent(0,0,0,0,0))
    private val mViewBinding by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)
    private val mAdapter: StudentCommitAdapter by lazy { StudentCommitAdapter()}
    /**
     * Status from "course_status"; a value of 3 makes taps on a student do nothing.
     */
    private val mStatus : Int by ExtraDelegate("course_status", 0)

    /**
     * Must be non-null before initListeners, or the !! there throws a NullPointerException.
     */
    var answeredStudents : List<AnsweredStuEntity>? = null
    //学生作品未批改
    var noCorrectStudents : List<AnsweredStuEntity>? = null


    companion object{
        /**
         * Puts the entity and status into arguments under the same keys the two delegates read.
         */
        fun newInstance(entity: CardDetailEvent, status: Int): TeacherAssessDetailFragment {
            val args = Bundle()
            args.putParcelable("course_data", entity)
            args.putInt("course_status", status)
            val fragment = TeacherAssessDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        // Builds a new Dagger component on every call and injects this fragment with it.
        DaggerAppComponent.create()
            .injectTeacherAssessDetailFragment(this)
    }

    override fun initListeners() {
        // Passes no-op callbacks, so the recycler triggers no extra loading.
        mViewBinding.recyclerList.setUpRecycler(mAdapter, {}, { _, _ -> })

        mAdapter.run {
            setNewData(answeredStudents!!)
            setEmptyView(this@TeacherAssessDetailFragment.getEmptyView())
            // Click stream of tapped items, throttled; `it.entity` is the tapped student, and any
            // of its fields may be null.
            quickEntityStream().throttleClicks {
                if (mStatus != 3){
                    startActivity(Intent(requireContext(), TeacherCorrectResultActivity::class.java).apply {

                        // apply mutates the one mEntity instance, so each tap overwrites the
                        // previous student's values. Missing ids become 0 and missing texts "".
                        // The status maps as "marking" → 1 and "noMarking" → 2; null or any other
                        // value gives 3.
                        putExtra("course_data",mEntity.apply {
                            answerCardId = it.entity?.answerCardId ?: 0
                            uId = it.entity?.uid ?: 0
                            headImg = it.entity?.headerImg ?: ""
                            userName = it.entity?.username ?: ""
                            stuNo = it.entity?.stuNo ?: ""
                            assessStatus = when(it.entity?.assessStatus){
                                "marking" -> 1
                                "noMarking" -> 2
                                else -> 3
                            }
                        })

                        //处理学生作品未批改列表事件
                        val event = NoCorrectEvent( noCorrectStudents ?: ArrayList())
                        // Runs while the Intent is being built, so the event is posted before
                        // startActivity. It is keyed by the simple name "NoCorrectEvent", and a
                        // null list is sent as an empty ArrayList.
                        postEvent(event, NoCorrectEvent::class.java.simpleName)

                    })
                }
            }
        }

    }

    /**
     * Left empty: the list comes from answeredStudents, not from the presenter.
     */
    override fun showExamCommit(data: ExamCommitSupportEntity) {
    }

    override fun showClasses(data: List<ClassEntity>) {

    }

    override fun getLayoutResId(): Int {
        // This layout must contain R.id.rootView, which the view binding delegate binds to.
        return R.layout.fragment_common_no_refresh_recyclerview
    }

    override fun showMessage(msg: String) {

    }

    /**
     * Loads nothing; all data arrives through the arguments and the public list fields.
     */
    override fun loadData() {

    }


}
