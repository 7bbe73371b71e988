/*
 * Bottom-anchored sheet that offers three choices: take a photo, pick an existing photo, or
 * cancel. The host registers a PhotoChoiceListener through setListener. onClick forwards the
 * matching callback and then dismisses the dialog.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogChoicePhotoBinding

/**
 * Desc 选择拍照
 */
class ChoicePhotoDialog : BaseDialog(), View.OnClickListener {
    /**
     * Nullable; when it is unset, the option buttons just close the dialog.
     */
    private var listener: ChoicePhotoDialog.PhotoChoiceListener? = null

    companion object Factory {
        fun newInstance(): ChoicePhotoDialog {
            val args: Bundle = Bundle()
            val fragment: ChoicePhotoDialog = ChoicePhotoDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding: DialogChoicePhotoBinding by viewBinding(CreateMethod.INFLATE)
    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(dialog: Dialog) {
        binding.tvPhotograph.setOnClickListener(this)
        binding.tvPhoto.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    interface PhotoChoiceListener {
        fun onPhotograph()
        fun onPickPhoto()
    }

    fun setListener(listener: PhotoChoiceListener?) {
        this.listener = listener
    }

    /**
     * Each photo option calls the listener before dismissing, so the host gets its callback even
     * though the dialog then closes. Cancel only dismisses, and taps on any other view are
     * ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_photograph -> {
                listener?.onPhotograph()
                dismissAllowingStateLoss()
            }
            R.id.tv_photo -> {
                listener?.onPickPhoto()
                dismissAllowingStateLoss()
            }
            R.id.tv_cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
