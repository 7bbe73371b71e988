/*
 * Offers five distinct remark strings, picked at random from R.array.teacher_remark, in a
 * draggable list. Tapping one passes its text to textClick and closes the dialog, while the cancel
 * icon only closes it. The random pick runs through runInBackground and its result goes to
 * adapter.setNewData. All of these subscriptions live in one CompositeDisposable that
 * onDestroyView disposes.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogTeacherRemarkBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherRemarkAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupDragAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * textClick is held in the constructor, not in arguments, so an instance the system recreates with
 * the no-argument constructor gets the default no-op.
 */
class TeacherRemarkDialog(private val textClick: (String) -> Unit = {}) : BaseDialog() {
    companion object {
        fun newInstance(textClick: (String) -> Unit): TeacherRemarkDialog {
            val bundle = Bundle()
            val fragment = TeacherRemarkDialog(textClick)
            // The bundle is empty; the callback travels only through the constructor.
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter: TeacherRemarkAdapter by lazy {
        TeacherRemarkAdapter()
    }

    private val viewBinding: DialogTeacherRemarkBinding by viewBinding(CreateMethod.INFLATE)

    private val disposables = CompositeDisposable()

    override fun initView(dialog: Dialog) {
        with(viewBinding) {
            mRecyclerEvaluationMore.setupDragAdapter(
                adapter,
                dragEndListener = {}, dragListener = { _, _ -> }
            )
            adapter.quickEntityStream()
                .throttleClicks {
                    // Throws if the tapped item has a null entity.
                    textClick.invoke(it.entity!!)
                    dismissAllowingStateLoss()
                }

            ivCancel.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
            }
            // The first lambda builds the list and the second receives it as this.
            disposables.runInBackground(
                {
                    // Pick five distinct remarks at random
                    resources.getStringArray(R.array.teacher_remark).run {
                        run {
                            // The set drops duplicates, so the loop runs until it holds five
                            // distinct strings, which requires the array to have at least five
                            // distinct values.
                            val list = mutableSetOf<String>()
                            while (list.size < 5) {
                                list.add(this.random())
                            }
                            list
                        }
                    }.toList()
                }, { adapter.setNewData(this) }
            )
        }
    }

    override fun getDialogHeight(): Int {
        // The dialog has a fixed 325 by 372 dp size regardless of screen size.
        return requireContext().dp2px(372)
    }

    override fun getDialogWidth(): Int {
        return requireContext().dp2px(325)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the click streams and the background load together.
        disposables.dispose()
        disposables.clear()
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
