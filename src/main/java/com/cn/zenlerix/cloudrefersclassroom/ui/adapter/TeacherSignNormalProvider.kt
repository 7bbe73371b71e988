/*
 * Renders the common sign-in settings row. A check icon toggles `isLocation`, a time picker view
 * reads and writes `signTime`, and the class chooser attaches a class list. Changes are written
 * straight into the bound entity, so they persist when the row is rebound.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.showShortToast
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInTimeView

class TeacherSignNormalProvider : BaseItemProvider<SignInTypeEntity, BaseViewHolder>() {
    /**
     * Rows whose entity type is 3 are laid out by this provider.
     */
    override fun viewType(): Int {
        return 3
    }

    override fun layout(): Int {
        return R.layout.recycler_sign_common
    }

    override fun convert(helper: BaseViewHolder, data: SignInTypeEntity, position: Int) {
        helper.getView<ImageView>(R.id.iv_check).apply {
            // Each tap flips `isLocation` on the entity and redraws the icon at once, without
            // rebinding the row.
            setOnClickListener { v ->
                data.isLocation = !data.isLocation
                setImageResource(
                    if (data.isLocation) R.drawable.shape_study_course_management_select
                    else R.drawable.shape_study_course_management_unselect
                )
            }
            // The icon is also set on every bind, so a recycled view shows this entity's state and
            // not a previous one's.
            setImageResource(
                if (data.isLocation) R.drawable.shape_study_course_management_select
                else R.drawable.shape_study_course_management_unselect
            )
        }
        helper.getView<SignInTimeView>(R.id.stv_time).apply {
            time = data.signTime
            // A time picked in the view is stored back into `signTime`.
            onclick = {
                data.signTime = it
            }
        }
        // Before the first tap on `tv_choose_class`, `rv_classes` has no adapter set by this code.
        // Each tap re-registers an empty listener on `iv_choose_class` and reattaches the same
        // adapter.
        helper.setOnClickListener(R.id.tv_choose_class) {
            helper.setOnClickListener(R.id.iv_choose_class) {
            }

            helper.getView<RecyclerView>(R.id.rv_classes).adapter = mClassAdapter
        }
    }

    private var clickChoose: () -> Unit = {

        showShortToast("点击!")
    }


    /**
     * The adapter is created on first access and shared by every row this provider binds.
     */
    private val mClassAdapter by lazy {
        IssueChoiceClassAdapter()
    }

}
