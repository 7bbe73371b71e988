/*
 * Shows a bottom-anchored sheet, 250dp tall, for sharing a weekly report as a web link to WeChat
 * or QQ. The report arrives as a parcelable WeeklyEntity through newInstance. The cancel, WeChat
 * and QQ views all route to the same onClick. The two share options close the dialog and then
 * start an Umeng ShareAction built from the entity's share fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogShareBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareDialog : BaseDialog(), View.OnClickListener {

    /**
     * Yields a default WeeklyEntity when the "course_data" argument is absent.
     */
    private val mEntity by ExtraDelegate("course_data", WeeklyEntity())

    private val mViewBinding by viewBinding(DialogShareBinding::class.java, CreateMethod.INFLATE)


    override fun getGravity() = Gravity.BOTTOM

    override fun getDialogHeight() = requireContext().dp2px(250)

    /**
     * Registers the dialog itself as the click listener, so onClick tells the three views apart by
     * id.
     */
    override fun initView(dialog: Dialog) {
        mViewBinding.run {
            tvCancel.setOnClickListener(this@ShareDialog)
            tvWechat.setOnClickListener(this@ShareDialog)
            tvQq.setOnClickListener(this@ShareDialog)
        }
    }

    override fun createContentView(): View = mViewBinding.root

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismissAllowingStateLoss()
            R.id.tv_wechat -> {
                shareWeb(SHARE_MEDIA.WEIXIN)
            }
            R.id.tv_qq -> {
                shareWeb(SHARE_MEDIA.QQ)
            }
        }
    }


    private fun shareWeb(media: SHARE_MEDIA) {
        dismissAllowingStateLoss()
        // Builds the link from the entity's share path, title and description, and uses its
        // thumbnail as the preview image.
        val umWeb = UMWeb(
            mEntity.weeklyReportSharePath,
            mEntity.shareTitle,
            mEntity.shareContent,
            UMImage(context, mEntity.shareThumb)
        )
        // Starts the share from the host activity on the chosen platform.
        ShareAction(activity).setPlatform(media).withMedia(umWeb).share()
    }

    companion object {
        fun newInstance(entity: WeeklyEntity): ShareDialog {
            val bundle = Bundle()
            // The "course_data" key must match the ExtraDelegate key that reads it back.
            bundle.putParcelable("course_data", entity)
            val fragment = ShareDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

}
