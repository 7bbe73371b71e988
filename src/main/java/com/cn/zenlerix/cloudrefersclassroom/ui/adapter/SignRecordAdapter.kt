/*
 * Binds one row per StudentSignInEntity: a year, a signed/total count, and a nested RecyclerView
 * for that entity's StudentDetails. Each bind builds a fresh SignRecordInnerAdapter. Clicks inside
 * the nested list reach clickListener together with that inner adapter and the clicked position,
 * so the caller can update the right inner list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDetails
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentSignInEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityFlow
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecordSelection
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInItemDecoration

class SignRecordAdapter(context: Context) :
    BaseQuickAdapter<StudentSignInEntity, BaseViewHolder>(R.layout.item_sign_record) {

    private val itemDecoration = SignInItemDecoration(context)

    /**
     * 监听内部列表的点击事件
     */
    var clickListener: ((QuickEntity<StudentDetails>, SignRecordInnerAdapter, Int) -> Unit)? =
        null

    override fun convert(helper: BaseViewHolder, item: StudentSignInEntity) {
        val rvInner =
            helper.setText(R.id.tv_year, item.year)
                .setText(R.id.tv_signNumber, "签到情况：${item.signNum}/${item.totalNum}")
                .getView<RecyclerView>(R.id.mRecyclerInner)

        // Sets the nested list's view cache size to the number of views of view type -1 currently
        // held in its recycled pool.
        rvInner.setItemViewCacheSize(rvInner.recycledViewPool.getRecycledViewCount(-1))

        // 内部Adapter
        val adapterInner = SignRecordInnerAdapter(item.details.toMutableList())
        // One decoration instance is shared by all rows, so it is removed before being added
        // again. Otherwise a recycled row would stack another copy on every rebind. The list
        // passed above is new, but it holds the same StudentDetails objects, so the inner
        // adapter's field changes reach item.details.
        rvInner.removeItemDecoration(itemDecoration)
        rvInner.addItemDecoration(itemDecoration)

        // 点击事件
        adapterInner.quickEntityFlow().throttleClicks {
            // The entity's position is asserted non-null, so a click entity without one throws.
            clickListener?.invoke(it, adapterInner, it.position!!)
        }

        rvInner.setupRecordSelection(
            adapterInner,
            {},
            { _, _ -> }
        )
    }
}
