package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.AccessoryListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

/**
 * Whole pages come through showAccessoryList; single-row deletions come through
 * showAccessoryDeleted.
 */
interface AccessoryView : BaseView {
    fun showAccessoryList(entity: BaseSecondEntity<AccessoryListEntity>)
    /**
     * 附件删除后更新UI
     * @param position Int
     */
    fun showAccessoryDeleted(position: Int)
}
