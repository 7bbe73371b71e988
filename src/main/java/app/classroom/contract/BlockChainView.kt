/*
 * Extends BaseView with one method that takes a BlockChainEntity together with an Int position.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BlockChainEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface BlockChainView : BaseView {
    fun showBlockChain(entity: BlockChainEntity, position: Int)
}
