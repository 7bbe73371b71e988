/*
 * Bottom dialog with six file sources plus cancel. newInstance hands the caller's callback to the
 * primary constructor. Each source click dismisses the dialog and then calls onClick with it.id,
 * so the caller branches on that id. Cancel only dismisses.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogHomeWorkFileBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable

/**
 * 作业文件选择弹窗
 */
class HomeWorkFileDialog(private val onClick: (Int) -> Unit) : BaseDialog() {

    /**
     * The no-arg constructor uses an empty callback, so a dialog recreated by the framework
     * through it still dismisses on click but reports nothing.
     */
    constructor() : this({})

    private val mViewBinding: DialogHomeWorkFileBinding by viewBinding(CreateMethod.INFLATE)

    override fun getGravity() = Gravity.BOTTOM

    override fun initView(dialog: Dialog) {
        mViewBinding.apply {
            tvVideo.viewClickObservable().throttleClicks {
                // Dismiss comes before the callback, so the dialog is already closing when the
                // caller acts on the choice.
                dismissAllowingStateLoss()
                onClick(it.id)
            }
            tvPhoto.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
                onClick(it.id)
            }
            tvQqFile.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
                onClick(it.id)
            }
            tvWechatFile.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
                onClick(it.id)
            }
            tvInnerFile.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
                onClick(it.id)
            }
            tvLocalFile.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
                onClick(it.id)
            }
            // Cancel dismisses without calling onClick.
            tvCancel.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun createContentView(): View = mViewBinding.root

    companion object {
        /**
         * The empty Bundle makes arguments non-null; the callback lives only in the constructor
         * field, not in the Bundle.
         */
        fun newInstance(onClick: (Int) -> Unit) = HomeWorkFileDialog(onClick).apply { arguments = Bundle() }
    }
}
