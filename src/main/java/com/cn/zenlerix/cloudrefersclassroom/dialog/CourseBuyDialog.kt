/*
 * Shows a centered, fixed-size popup with a cancel icon and a call button. The binding is inflated
 * on first access and its root becomes the content view. The dialog itself is the single click
 * listener for both buttons and tells them apart by view id: cancel closes the popup, and call
 * opens the phone dialer with the number from the `company_number` string resource.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogCourseBuyBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px

class CourseBuyDialog : BaseDialog(), View.OnClickListener{
    private val binding: DialogCourseBuyBinding by viewBinding(CreateMethod.INFLATE)

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(dialog: Dialog) {
        binding.btnCall.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_cancel ->{
                dismissAllowingStateLoss()
            }
            R.id.btn_call ->{
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call, so this step needs no call permission.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${getString(R.string.company_number)}"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun getDialogHeight(): Int {
        return dp2px(requireContext(), 187)
    }

    override fun getDialogWidth(): Int {
        // The size is a fixed 270 by 187 dp, each passed through dp2px with the current context.
        return dp2px(requireContext(), 270)
    }

    companion object {

    }
}
