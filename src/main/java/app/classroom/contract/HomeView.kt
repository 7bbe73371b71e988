/*
 * Receives the home entity, a list of red-point markers and banner data through three separate
 * callbacks.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BannerAllEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface HomeView : BaseView {
    fun showHome(entity: HomeEntity)
    fun showRedPoints(redPointEntities: List<RedPoints>)
    fun showBanners(bannerAllEntity: BannerAllEntity)
}
