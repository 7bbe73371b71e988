/*
 * Shows a confirmation popup for joining one class, with the school and class names taken from the
 * ClassListEntity passed through newInstance. Confirming sends a join request with that class's id
 * and shows a loading tip while the request runs. A response with code 200 closes the popup and
 * hands the response message to the callback set by setMClick. Any other code shows the message as
 * a toast. The popup has a fixed size and is centered.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogJoinClassInfoBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.LinkedHashMap

class JoinClassInfoDialog : BaseDialog() {
    companion object {
        /**
         * The Bundle key must match the one the ExtraDelegate reads below, or the dialog shows
         * the default entity.
         */
        fun newInstance(entity: ClassListEntity) : JoinClassInfoDialog {
            val arguments = Bundle()
            arguments.putParcelable("course_data", entity)
            val dialog = JoinClassInfoDialog()
            // Arguments go in the fragment Bundle instead of a constructor, so the framework can
            // restore them when it recreates the dialog.
            dialog.arguments = arguments
            return dialog
        }
    }
    private val mViewBinding: DialogJoinClassInfoBinding by viewBinding(CreateMethod.INFLATE)
    private val mEntity by ExtraDelegate("course_data", ClassListEntity())
    /**
     * The default does nothing, so confirming works even if setMClick was never called.
     */
    private var mClick: (String) -> Unit = {}
    /**
     * This is built lazily on first use, which is inside the confirm click handler, when the
     * fragment is attached and requireContext can succeed.
     */
    private val mLoadingDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
    }
    override fun initView(dialog: Dialog?) {
        mViewBinding.apply {
            tvSchoolName.text = mEntity.schoolName
            tvClassName.text = mEntity.name
            // Both cancel controls only close the popup and send no request.
            btnCancel.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
            }
            ivCancel.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
            }
            btnSure.viewClickObservable().throttleClicks {
                val map = LinkedHashMap<String, String>()
                // The request body holds a single classId field, taken from the entity's id.
                map["classId"] = mEntity.id.toString()
                ApiClient.getInstance().retrofit
                    .joinClass(map)
                    .subscribeWithTransform({
                        // The loading tip shows when the request is subscribed and is dismissed on
                        // completion or error.
                        doOnSubscribe {
                            mLoadingDialog.show()
                        }.doOnTerminate {
                            mLoadingDialog.dismiss()
                        }
                    }, {
                        // Only code 200 counts as success. Every other code, even one inside a
                        // successful response, shows msg as a toast and leaves the popup open.
                        if (code == 200) {
                            // The popup is dismissed before the callback runs, so the callback
                            // sees a dialog that is already closing.
                            dismissAllowingStateLoss()
                            // A null msg is passed as an empty string, so the callback always gets
                            // a non-null value.
                            mClick.invoke(msg ?: "")
                        } else ToastUtils.showShort(msg)
                    }, { ToastUtils.showShort("加入失败，请稍后重试") })
            }
        }
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogHeight(): Int {
        // The size is fixed at 325 by 286 dp, converted to pixels for the current screen density.
        return dp2px(this.requireContext(), 286)
    }

    override fun getDialogWidth(): Int {
        return dp2px(this.requireContext(), 325)
    }

    /**
     * The method returns this, so it can be chained as newInstance(entity).setMClick { ... }.
     */
    fun setMClick(init: (String) -> Unit) : JoinClassInfoDialog {
        mClick = init
        return this
    }
}
