/*
 * Shows a centered dialog, 314 dp wide, with blockchain evidence details for a BlockChainEntity
 * passed in through create. initView first fills the shared fields: the evidence time, the
 * evidence number, and the short and full hash. It then chooses two labels and a footer line by
 * the integer type. Type 0 shows the work name and a shortened transaction hash, and type 1 shows
 * catalogue progress and a settlement date. The close icon dismisses the dialog.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.BlockChainEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogBlockchainBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.clicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class BlockchainDialog : BaseDialog() {

    private val mViewBinding: DialogBlockchainBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Both delegates use the keys that create writes, with an empty BlockChainEntity and 0 given
     * as defaults.
     */
    private val mEntity: BlockChainEntity by ExtraDelegate("course_data", BlockChainEntity())
    private val mType: Int by ExtraDelegate("all_id", 0)

    companion object Factory {
        fun create(entity: BlockChainEntity,type:Int): BlockchainDialog {
            val args = Bundle()
            args.putParcelable("course_data", entity)
            args.putInt("all_id",type)
            val dialog = BlockchainDialog()
            dialog.arguments = args
            return dialog
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: Dialog?) {
        // 存证日期
        mViewBinding.tvTime.text =
            (DateUtils.format(mEntity.evidenceTime * 1000, "yyyy-MM-dd HH:mm:ss") + "（北京时间）")
        // 存证编号
        mViewBinding.tvNumber.text = "存证编号：${mEntity.noid}"
        // An empty hash gives an empty short form; otherwise the first eight characters are used,
        // e.g. "a1b2c3d4e5f6" becomes "a1b2c3d4", while the full hash is shown in brackets below.
        val evidenceHash = if (mEntity.hash.isEmpty()) "" else mEntity.hash.substring(0, 8)
        // 存证hash
        mViewBinding.tvTradeNumber.text = "存证Hash：$evidenceHash"
        // 存证hash
        mViewBinding.tvTradeHash.text = "(${mEntity.hash})"

        // Any type other than 0 or 1 leaves the work name, work size and footer views with their
        // layout text.
        when (mType) {
            // The transaction hash is shortened to eight characters in the same way as the
            // evidence hash.
            0->{
               // 作品名称
                mViewBinding.tvWorkName.text = "作品名称: 《${mEntity.name}》"
               // 交易hash
                val transactionHash = if (mEntity.txhash.isEmpty()) "" else mEntity.txhash.substring(0, 8)
               // 交易hash
                mViewBinding.tvWorkSize.text = "交易Hash: $transactionHash"
                mViewBinding.tvInfringement.text = "*本作品通过海星区块链进行存证，侵权必究"
            }
            1->{
                // 目录进度
                mViewBinding.tvWorkName.text = "目录进度: ${mEntity.progress}"
                // 结算日期
                mViewBinding.tvWorkSize.text = "结算日期: ${mEntity.calcDate}"
                mViewBinding.tvInfringement.text = "*本数据通过海星区块链进行存证，可以追溯"
            }
        }

        // 关闭按钮
        mViewBinding.ivCancel.clicks().throttleClicks {
            dismissAllowingStateLoss()
        }
    }

    override fun getDialogWidth(): Int {
        // 314 dp is converted to pixels for the current screen density.
        return requireContext().dp2px(314)
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }


}
