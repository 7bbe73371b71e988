/*
 * Keeps the page URLs in one list that the inner adapter reads for its count, while callers only
 * ever see a position and an image view. setRvBannerData refills that list, resets the index and
 * the indicator, then rebinds and jumps back to page 0. Binding each page asks the switch listener
 * to fill its image. When a swipe settles, the scroll listener reads the fully visible page and
 * moves the indicator only if that page differs from currentIndex, so currentIndex always mirrors
 * what the indicator shows. The switch listener is read at bind time and the click listener at tap
 * time, so either may be set before or after the data.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

/**
 * A horizontal banner: one image page per entry, snapped a page at a time, with a MagnaIndicator
 * (styled by the same RecyclerViewBanner attributes) along the bottom. The caller loads each
 * page's image in the switch listener.
 */
class RecyclerViewBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Corner radius of every page image, in dp. */
    var imageRadius: Int = 0

    private val recyclerView = RecyclerView(context)
    private val indicator = MagnaIndicator(context, attrs)
    private val data = mutableListOf<String>()
    private var switchListener: ((Int, QMUIRadiusImageView2) -> Unit)? = null
    private var clickListener: ((Int) -> Unit)? = null
    /**
     * The page last reported to the indicator; each settle is compared against it so the indicator
     * is told only about real page changes.
     */
    private var currentIndex = 0

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = BannerAdapter()
        // PagerSnapHelper makes a fling stop with one page aligned, which is what lets
        // findFirstCompletelyVisibleItemPosition name the current page once scrolling is idle.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // While a page is only partly in view no item is completely visible and the result
                // is -1; that case is ignored and the indicator stays put.
                val position = (view.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (position >= 0 && position != currentIndex) {
                    currentIndex = position
                    indicator.setCurrentIndex(position)
                }
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The indicator is added second, so it is drawn on top of the images.
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Replaces the pages and goes back to the first one.
     */
    fun setRvBannerData(urls: List<String>) {
        data.clear()
        data.addAll(urls)
        currentIndex = 0
        indicator.setIndicatorNum(urls.size)
        indicator.setCurrentIndex(0)
        // notifyDataSetChanged rebinds every page, so the switch listener runs again for each
        // bound page with the new data.
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scrollToPosition(0)
    }

    /** Called for each page as it is bound, with the image view to load into. */
    fun setOnSwitchRvBannerListener(listener: (Int, QMUIRadiusImageView2) -> Unit) {
        switchListener = listener
    }

    fun setOnRvBannerClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    private inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = QMUIRadiusImageView2(parent.context).apply {
                // Each page takes the parent's current width so that one page fills the banner;
                // before the first layout that width is 0, and MATCH_PARENT is used instead.
                layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as QMUIRadiusImageView2
            // The radius is converted from dp on every bind, so a change to imageRadius shows on
            // pages bound after it.
            image.cornerRadius = QMUIDisplayHelper.dp2px(context, imageRadius)
            // bindingAdapterPosition is read when the tap happens rather than captured from
            // position, so the listener gets the page's position at that moment.
            image.setOnClickListener { clickListener?.invoke(holder.bindingAdapterPosition) }
            switchListener?.invoke(position, image)
        }

        override fun getItemCount(): Int = data.size
    }
}
