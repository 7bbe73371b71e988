/*
 * Shows a bottom-anchored answer-sheet dialog, 310 dp tall, that lists the QuestionEvent items
 * passed in through newInstance. The list, the commit button's visibility and the adapter all come
 * from the argument Bundle, which ExtraDelegate reads by key. Tapping an item hands its position
 * to the scroll callback and closes the dialog. Tapping commit closes the dialog and then fires
 * the commit callback. Both callbacks default to empty lambdas until a caller sets them, so a tap
 * with no listener only dismisses.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogSpecialPracticeBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AnswerSheetOneAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import java.util.ArrayList

/**
 * 答题卡弹框
 */
class AfterClassDialog : BaseDialog() {

    private val mData by ExtraDelegate("data", arrayListOf<QuestionEvent>())

    /**
     * A value of 1 shows the commit button and any other value hides it. It is also 1 when no
     * "visible" argument was supplied.
     */
    private val mVisible by ExtraDelegate("visible", 1)

    /**
     * This is lazy, so the adapter is built on first use in initView, after arguments are attached
     * and mData can be read.
     */
    private val mAdapter: AnswerSheetOneAdapter by lazy { AnswerSheetOneAdapter(mData, 1) }

    private var mOnClickScrollPosition: (position: Int) -> Unit = {}

    private var mClickCommitAnswer: (Unit) -> Unit = {}

    private val mViewBinding: DialogSpecialPracticeBinding by viewBinding(
        CreateMethod.INFLATE
    )

    override fun initView(dialog: Dialog) {
        mViewBinding.run {
            tvCancel.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
            }

            answerSheetList.run {
                setupRecycler(mAdapter, {}, { _, _ -> })
                mAdapter.quickEntityStream().throttleClicks {
                    // The entity's position is nullable, so a null position throws here before the
                    // callback or the dismissal runs.
                    mOnClickScrollPosition(it.position!!)
                    dismissAllowingStateLoss()
                }
            }

            btnCommit.viewClickObservable().throttleClicks {
                // The dismissal is requested first, so the commit callback runs while the dialog
                // is already closing.
                dismissAllowingStateLoss()
                mClickCommitAnswer(Unit)
            }

            btnCommit.setVisibleOrGone(mVisible == 1)

        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = requireContext().dp2px(310)

    fun setOnCommitAnswerListener(init: (Unit) -> Unit) {
        mClickCommitAnswer = init
    }

    fun setOnClickScrollPosition(init: (position: Int) -> Unit) {
        mOnClickScrollPosition = init
    }

    override fun createContentView(): View = mViewBinding.root

    companion object Factory {
        /**
         * Keys must match the ExtraDelegate keys above.
         */
        fun newInstance(data: ArrayList<QuestionEvent>, visible: Int = 1) =
            AfterClassDialog().apply {
                arguments = Bundle().apply {
                    // These keys must match the ExtraDelegate keys, or the delegates fall back to
                    // their defaults: an empty list and 1.
                    putParcelableArrayList("data", data)
                    putInt("visible", visible)
                }
            }
    }
}
