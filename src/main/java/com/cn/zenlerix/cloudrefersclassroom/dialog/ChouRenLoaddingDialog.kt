/*
 * A centred, full-height loading dialog that plays an animated GIF and swallows Back key presses.
 * Its overrides give BaseDialog the gravity, the height and the inflated binding root, and
 * initView then configures the built Dialog.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogChourenLoadingBinding

class ChouRenLoaddingDialog : BaseDialog() {

    private val mViewBinding: DialogChourenLoadingBinding by viewBinding(CreateMethod.INFLATE)

    companion object {
        // Arguments are an empty Bundle, since the dialog takes no parameters.
        fun newInstance(): ChouRenLoaddingDialog {
            val args = Bundle()

            val fragment = ChouRenLoaddingDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getGravity() = Gravity.CENTER

    override fun getDialogHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun createContentView(): View = mViewBinding.root

    override fun initView(dialog: Dialog) {
        dialog.setOnKeyListener(BackKeyBlocker)

      // Looked up on the Dialog rather than through mViewBinding, so the image view must already
      // be part of the dialog's content when initView runs.
      var iv_chouren_loading =  dialog.findViewById<ImageView>(R.id.iv_chouren_loading)
        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.icon_dianming_anim)
            .into(iv_chouren_loading)
    }
}
