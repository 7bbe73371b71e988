/*
 * Lets the user rate a course on a five-step scale, add a remark, and either submit or put the
 * rating off. Tapping an entry marks it as the chosen one and lights every star up to it. Commit
 * reads that choice, builds the request map on the io scheduler and sends it through the API
 * client. On code 200 it flags the local record for this course as no longer needing evaluation.
 * Cancel instead marks that record to be asked again. Every subscription goes into one
 * CompositeDisposable, which is disposed with the view.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntityDao
import com.cn.zenlerix.cloudrefersclassroom.bean.EvaluationEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogEvaluationBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseEvaluationAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import rx.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 课程的评价
 */
class CourseEvaluationDialog : BaseDialog() {
    private val binding: DialogEvaluationBinding by viewBinding(CreateMethod.INFLATE)
    private val adapter by lazy { CourseEvaluationAdapter() }
    private val disposables = CompositeDisposable()
    private val scoreLabels = arrayOf("很不满意", "不满意", "一般", "不错", "非常好")

    /**
     * Filled from the "course_id" argument in initView and used as the key for both local record
     * lookups.
     */
    private var courseId = 0

    companion object {
        /**
         * The id is stored in the arguments bundle, so initView can read it back after the
         * fragment is recreated.
         */
        fun newInstance(courseId: Int): CourseEvaluationDialog {
            val bundle = Bundle()
            bundle.putInt("course_id", courseId)
            val fragment = CourseEvaluationDialog()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun createContentView(): View = binding.root

    override fun initView(dialog: Dialog) {
        // A missing key falls back to 0; the !! throws only when the fragment has no arguments at
        // all.
        courseId = arguments?.getInt("course_id", 0)!!

        dialog.setCanceledOnTouchOutside(false)
        binding.recyclerEvaluationMore.setupRecyclerView(
            adapter,
            {},
            { _, _ -> }
        )

        // Each tap rewrites the whole list. For example, tapping position 2 selects only item 2
        // and lights stars 0 to 2.
        adapter.setOnItemClickListener { _, _, position ->
            val selectDatas = updateSelection(position)
            adapter.setNewData(selectDatas)
        }

        binding.etContent.addTextChangedListener(CharCountWatcher(binding))

        binding.btnCancel.viewClickObservable()
            .throttleClicks {
                //将本地对应的课程的不在评价选项修改掉 点击了下一次
                ObjectBoxHolder
                    .daoSession.evalEntityDao.queryBuilder()
                    .where(EvalEntityDao.Properties.CourseId.equal(courseId))
                    .list().also {
                        // Only the first record for this course is changed, and its
                        // enterCourseNumber is reset to 0. If no record exists, the dialog still
                        // closes.
                        if (!it.isNullOrEmpty())
                            it[0].apply {
                                clickNextEvaluation = true
                                enterCourseNumber = 0
                                ObjectBoxHolder.daoSession.evalEntityDao.updateInTx(it[0])
                            }
                    }
                dismissAllowingStateLoss()
            }.addToDisposable(disposables)

        binding.btnCommit.viewClickObservable()
            .throttleClicks {
                val remark = binding.etContent.text.toString()
                // Wrapping the work in Observable.create makes building the map and the request
                // run on the io scheduler. If the adapter list is empty, nothing is emitted and no
                // request is sent.
                Observable.create<Map<String, Any>> { emitter ->
                    val map = mutableMapOf<String, Any>()
                    map["courseId"] = UserSession.getInstance().getCourseId()
                    map["evalType"] = "COURSE"

                    if (adapter.data.isNotEmpty()) {

                        var selectPos = -1
                        // Finds the first item with selectText set. updateSelection leaves at most
                        // one item set, so this is the user's choice, and -1 means nothing was
                        // tapped.
                        for ((index, value) in adapter.data.withIndex()) {
                            if (value!!.selectText) {
                                selectPos = index
                                break
                            }
                        }
                        // The list is ordered worst-first, so the score is 20 per lit star: index 4
                        // ("非常好") gives 100 as in the teacher evaluation, index 0 gives 20.
                        map["score"] = (selectPos + 1) * 20

                        if (remark.isNotEmpty() == true) {
                            map["remark"] = remark
                        }

                        if (selectPos == -1) {
                            emitter.onError(Throwable("您目前暂未评价，请先进行评分哦~"))
                        }

                        emitter.onNext(map)
                        emitter.onComplete()
                    }

                }.subscribeOn(Schedulers.io())
                    .flatMap { map -> ApiClient.getInstance().retrofit.evaluate(map) }
                    .doOnNext {
                        // This runs on the io thread before the switch to the main thread. The
                        // result passes on to the subscriber whatever its code.
                        if (it.code == 200) {
                            //将本地对应的课程的不在评价选项修改掉
                            ObjectBoxHolder
                                .daoSession.evalEntityDao.queryBuilder()
                                .where(EvalEntityDao.Properties.CourseId.equal(courseId))
                                .list().also {
                                    if (!it.isNullOrEmpty())
                                        it[0].apply {
                                            // Only the first matching record gets unNeedEvalCourse
                                            // = 1 and is written back.
                                            unNeedEvalCourse = 1
                                            ObjectBoxHolder.daoSession.evalEntityDao.insertOrReplaceInTx(it[0])
                                        }
                                }
                        }
                    }.observeOn(SchedulerProvider.mainThread())
                    .subscribe(
                        { result ->
                            if (result.code == 200) {
                                // Only code 200 shows the server message and closes the dialog;
                                // other codes leave it open. Errors, including the missing-score
                                // one, are shown as a toast.
                                ToastUtils.showShort(result.msg)
                                dismissAllowingStateLoss()
                            }
                        }, { error -> ToastUtils.showShort(error.message) }
                    ).addToDisposable(disposables)

            }.addToDisposable(disposables)

        // Returning true for Back consumes the key. Together with
        // setCanceledOnTouchOutside(false), this leaves Cancel or a successful commit as the ways
        // this code closes the dialog.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        adapter.setNewData(buildEvaluations())
    }

    override fun getDialogWidth(): Int {
        return dp2px(requireContext(), 325)
    }

    /**
     * Builds five new entries, one per label in scoreLabels order, with index 0 as the lowest
     * rating.
     */
    private fun buildEvaluations(): MutableList<EvaluationEntity> = mutableListOf<EvaluationEntity>().apply {
        for (i in 0 until 5) {
            add(EvaluationEntity(scoreLabels[i]))
        }
    }

    /**
     * Changes the adapter's own items in place and returns that same list, which the click handler
     * passes to setNewData to redraw the rows.
     */
    private fun updateSelection(position: Int): MutableList<EvaluationEntity> {
        adapter.data.forEachIndexed { index, evaluationEntity ->
            adapter.data[index]?.selectText = index == position
            adapter.data[index]?.selectStar = index <= position
        }
        return adapter.data
    }

    /**
     * 监听评价内容，显示已输入字数/38
     */
    class CharCountWatcher(private val binding: DialogEvaluationBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every change; for example, 12 characters show "12/38".
            binding.tvNumber.text = "${s?.length}/38"
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels any in-flight request, so its callbacks cannot reach the destroyed
        // view. A disposed CompositeDisposable also disposes anything added to it later.
        disposables.dispose()
        disposables.clear()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
