/*
 * Shows a bottom-anchored confirmation dialog, 346dp tall, that summarizes a discussion topic and
 * its scheduled time before ending it. Callers create it with newInstance, then must call
 * setCourseData, and usually setListener, before showing it, since neither value is saved in the
 * arguments. The confirm button calls the listener and closes the dialog, while cancel only closes
 * it.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogEndDiscussBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadRoundImg

class EndDiscussDialog : BaseDialog(), View.OnClickListener {
    companion object {
        fun newInstance():EndDiscussDialog{
            val bundle = Bundle()

            val dialog = EndDiscussDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private val mViewBinding by viewBinding(DialogEndDiscussBinding::class.java, CreateMethod.INFLATE)
    /**
     * Set only through setCourseData and not stored in arguments. If it is missing when initView
     * runs, as after the dialog is recreated, the dialog dismisses itself.
     */
    private var mData: CourseDiscussEntiy? = null
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView(dialog: Dialog) {
        if (mData == null) {
            dismissAllowingStateLoss()
            return
        }
        mViewBinding.tvRight.setOnClickListener(this)
        mViewBinding.tvCancel.setOnClickListener(this)
        mViewBinding.layoutTopic.tvName.text = mData?.topicTitle
        mViewBinding.layoutTopic.tvContent.text = mData?.topicContent
        mViewBinding.layoutTopic.tvNodeName.text = mData?.resourceName
        mViewBinding.layoutTopic.ivNode.setImageResource(iconForExtension(mData?.icon))
        // Only the first topic image is shown.
        val imgUrl = if (mData!!.topicImgs.isNotEmpty()) mData!!.topicImgs[0] else ""
        mViewBinding.layoutTopic.ivImg.loadRoundImg(imgUrl)
        // resourceName is force-unwrapped. When it is empty, the node icon, the node name and
        // their background are all hidden.
        if (mData?.resourceName!!.isEmpty()){
            mViewBinding.layoutTopic.ivNode.visibility = View.GONE
            mViewBinding.layoutTopic.tvNodeName.visibility = View.GONE
            mViewBinding.layoutTopic.btnBg.visibility = View.GONE
        }
        // Each time is parsed and reformatted with the pattern yyyy-MM-dd HH:mm. A missing start
        // or end is left out, so with only a start the text shows just that time, and with neither
        // it shows only the label.
        val startTime = if (mData!!.startTime.isNotEmpty()) DateUtils.format(DateUtils.parse(mData!!.startTime),"yyyy-MM-dd HH:mm")else""
        // The "--" separator is added only together with the end time, so it never appears without
        // one.
        val endTime = if (mData!!.endTime.isNotEmpty()) "--"+DateUtils.format(DateUtils.parse(mData!!.endTime),"yyyy-MM-dd HH:mm")else""
        mViewBinding.tvSettingTime.text = "设置讨论时间：$startTime$endTime"
    }

    override fun getDialogHeight(): Int {
        return requireContext().dp2px(346)
    }

    fun setCourseData(mData: CourseDiscussEntiy){
        this.mData = mData
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun onClick(view: View?) {
        when(view!!.id){
            R.id.tv_right->{
                // With no listener set, the confirm button does nothing and the dialog stays open.
                if (listener!=null){
                    listener!!.onClick()
                    dismissAllowingStateLoss()
                }
            }
            R.id.tv_cancel->{
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Kept only in memory, like mData, so it is lost if the dialog is recreated.
     */
    private var listener: ConfirmListener? = null
    fun setListener(listener: ConfirmListener?){
        this.listener = listener
    }
    interface ConfirmListener{
        fun onClick()
    }
}
