/*
 * Extends BaseView with three display methods: a banner entity, home tabs given as fragments with
 * their titles and SecondSpecialEntity items, and college info wrapped in BaseSecondEntity. The
 * fragment list is typed as mutable, so an implementation is free to change it.
 */
package app.classroom.contract

import androidx.fragment.app.Fragment
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerAllEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CollegeInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface HomeView2 : BaseView {
    fun showBanner(entity: BannerAllEntity)
    fun showHomeTabs(fragments: MutableList<Fragment>, titles: List<String>, specials: List<SecondSpecialEntity>)
    fun showCollegeInfo(entity: BaseSecondEntity<CollegeInfoEntity>)
}
