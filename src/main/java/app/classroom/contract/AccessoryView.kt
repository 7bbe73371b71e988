package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.AccessoryListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

/**
 * Whole pages come through showAccessoryList; single-row changes come through
 * showAccessoryPosition.
 */
interface AccessoryView : BaseView {
    fun showAccessoryList(entity: BaseSecondEntity<AccessoryListEntity>)
    /**
     * 设置是否收藏的数据更新UI
     * @param position Int
     */
    fun showAccessoryPosition(position: Int)
}
