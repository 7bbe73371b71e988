package com.cn.zenlerix.cloudrefersclassroom.utilts

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity

/**
 * Puts one page of a paged answer into a list adapter.
 */
class AdapterUtil<T> {

    /**
     * Page 1 (first load or refresh) replaces the list and later pages are appended. A page
     * shorter than the page size is the last one, so load-more ends there.
     */
    fun bind(adapter: BaseQuickAdapter<T, out BaseViewHolder>, entity: BaseSecondEntity<T>?) {
        val list = entity?.list.orEmpty()
        if (entity == null || entity.pageNum <= 1) adapter.setNewData(list) else adapter.addData(list)
        if (list.size < (entity?.pageSize ?: 0)) adapter.loadMoreEnd() else adapter.loadMoreComplete()
    }
}
