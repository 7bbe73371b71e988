package com.cn.zenlerix.cloudrefersclassroom.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.cn.zenlerix.cloudrefersclassroom.R

/**
 * The row at the end of a paged list: loading, failed (tap to retry) or no more data.
 */
class CustomLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
