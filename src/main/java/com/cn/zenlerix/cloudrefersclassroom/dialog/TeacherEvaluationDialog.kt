/*
 * Lets the user rate a teacher on a five-level scale with an optional remark, submits the rating,
 * and marks the course's local record as teacher-evaluated. initView fills the adapter with rows
 * from makeEvaluation, and tapping a row rewrites the selection flags through updateSelection. On
 * commit, the selected row becomes a score that is posted through ApiClient. On code 200 the first
 * matching local entity is updated, the server message is shown and the dialog closes. Every click
 * subscription and request goes into one CompositeDisposable, which is cleared when the view is
 * destroyed.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntityDao
import com.cn.zenlerix.cloudrefersclassroom.bean.EvaluationEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogTeacherEvaluationBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherEvaluationAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClick
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TeacherEvaluationDialog : BaseDialog() {
    /**
     * 使用 ViewBinding
     */
    private val mViewBinding: DialogTeacherEvaluationBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Read from the arguments in initView and used only to find the local evaluation record that
     * is updated after a successful submit.
     */
    private var courseId = 0

    override fun createContentView(): View {
        return mViewBinding.root
    }

    private val mAdapter by lazy {
        TeacherEvaluationAdapter()
    }

    /**
     * Holds the click subscriptions and the submit request so that onDestroyView can drop them
     * together.
     */
    private val disposables = CompositeDisposable()

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun initView(dialog: Dialog) {
        // Falls back to 0 when the key is missing. The !! throws only if the dialog has no
        // argument bundle at all.
        courseId = arguments?.getInt("course_id", 0)!!
        dialog.setCanceledOnTouchOutside(false)
        mViewBinding.run {
            mRecyclerEvaluationMore.setupRecycler(mAdapter, { }, { _, _ -> })
            // Tapping a row makes it the only selected one and hands the same list back to the
            // adapter to redraw.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.setNewData(updateSelection(position))
            }
            //添加一个TextWatcher
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the current length over 38; for example, five typed characters give
                    // "5/38".
                    tvNumber.text = "${s?.length}/38"
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            btnCommit.throttleClicks().subscribeClick {
                // Builds the request map on the thread chosen by subscribeOn. If the adapter holds
                // no rows, nothing is emitted and no request is sent.
                Observable.create(ObservableOnSubscribe<Map<String, Any>> {
                    val params = mutableMapOf<String, Any>()
                    params["courseId"] = UserSession.getInstance().courseId
                    params["evalType"] = "TEACH"
                    if (mAdapter.data.isNotEmpty()) {
                        var selectedIndex = -1
                        for (index in 0 until mAdapter.data.size) {
                            if (mAdapter.data[index]!!.selectText) {
                                selectedIndex = index;
                                break
                            }
                        }
                        // Row 0 is the best rating, so picking index 0 scores 100 and picking the
                        // last row, index 4, scores 20.
                        params["score"] = 100 - 20 * selectedIndex
                        val text = etContent.text.toString()
                        if (text.isNotEmpty()) {
                            params["remark"] = text
                        }
                        // With no row selected, the error goes to the error handler below, which
                        // shows its message as a toast.
                        if (selectedIndex == -1) {
                            it.onError(Throwable("您目前暂未评价，请先进行评分哦~"))
                        }
                        it.onNext(params)
                        it.onComplete()
                    }
                }).subscribeOn(Schedulers.io()).flatMap { map ->
                    ApiClient.getInstance().retrofit.evaluate(map)
                }.doOnNext {
                    // Runs before observeOn moves delivery to the main thread. Only the first
                    // stored record for courseId is changed, and an empty query result changes
                    // nothing.
                    if (it.code == 200) {
                        //回写本地已经评价的数据
                        val list = ObjectBoxHolder.daoSession.evalEntityDao.queryBuilder().where(
                            EvalEntityDao.Properties.CourseId.equal(courseId)
                        ).list()
                        list?.let { evalList ->
                            if (evalList.isNotEmpty()) {
                                val entity = evalList[0]
                                entity.unNeedEvalTeach = 1
                                ObjectBoxHolder.daoSession.evalEntityDao.insertOrReplaceInTx(entity)
                            }
                        }
                    }
                }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A reply with any other code neither shows a message nor closes the
                        // dialog.
                        if (it.code == 200) {
                            ToastUtils.showShort(it.msg)
                            dismissAllowingStateLoss()
                        }
                    }, { throwable ->
                        ToastUtils.showShort(throwable.message)
                    }).addToDisposable(disposables)
            }.addToDisposable(disposables)
            // Opens a child dialog whose callback copies the chosen remark text into the input
            // box.
            tvMoreEvaluation.throttleClicks().subscribeClick {
                //评分更多
                val dialog = TeacherRemarkDialog.newInstance {
                    etContent.setText(it)
                }
                dialog.show(childFragmentManager, "TeacherRemarkDialog")
            }.addToDisposable(disposables)
        }
        // Returning true for the back key consumes it, so neither back presses nor outside touches
        // close this dialog.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Starts with no row selected, so the user must pick one before a submit can succeed.
        mAdapter.setNewData(makeEvaluation())
    }

    /**
     * Changes the adapter's own entries in place and sets selectText true only at position. The
     * safe call skips null entries.
     */
    private fun updateSelection(position: Int): MutableList<EvaluationEntity?> {
        for (i in mAdapter.data.indices) {
            mAdapter.data[i]?.selectText = (i == position)
        }
        return mAdapter.data
    }

    /**
     * Labels run from worst to best. scoreLabels, selectedIcons and icons share indices, so all
     * three arrays must keep the same length and order.
     */
    private val scoreLabels = arrayOf("很不满意", "不满意", "一般", "不错", "非常好")

    private val selectedIcons = arrayOf(
        R.mipmap.icon_em_undiscontent_s,
        R.mipmap.icon_em_discontent_s,
        R.mipmap.icon_em_general_s,
        R.mipmap.icon_em_good_s,
        R.mipmap.icon_em_very_good_s
    )

    private val icons = arrayOf(
        R.mipmap.icon_em_undiscontent,
        R.mipmap.icon_em_discontent,
        R.mipmap.icon_em_general,
        R.mipmap.icon_em_good,
        R.mipmap.icon_em_very_good
    )

    /**
     * Walks the arrays from index 4 down to 0, so list position 0 holds "非常好". The score formula
     * in initView depends on this order.
     */
    private fun makeEvaluation(): MutableList<EvaluationEntity?> {
        val data = mutableListOf<EvaluationEntity?>()
        // Best rating first
        for (index in 4 downTo 0) {
            data.add(EvaluationEntity(scoreLabels[index], false, false, icons[index], selectedIcons[index]))
        }
        return data
    }


    override fun getDialogHeight(): Int {
        return requireContext().dp2px(372)
    }

    override fun getDialogWidth(): Int {
        return requireContext().dp2px(325)
    }


    companion object {
        /**
         * Stores courseId under "course_id", the key that initView reads back.
         */
        fun newInstance(courseId: Int): TeacherEvaluationDialog {
            val args = Bundle()
            args.putInt("course_id", courseId)
            val fragment = TeacherEvaluationDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
