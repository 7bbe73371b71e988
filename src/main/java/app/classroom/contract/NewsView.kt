/*
 * News screen contract with one callback that receives news items wrapped in a BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.NewsInformationEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface NewsView : BaseView {
  fun showNewsList(entity: BaseSecondEntity<NewsInformationEntity>)
}
