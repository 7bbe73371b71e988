/*
 * Opens a full-screen Dialog holding a ViewPager of image pages. Both public entry points reduce
 * their input to (shown URL, original URL) pairs and go through open. open first closes any open
 * viewer, so dialog refers to at most one viewer. Each page loads its image with Glide behind a
 * spinner. release() closes the dialog and clears the reference, and the dismiss listener also
 * clears it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cn.zenlerix.cloudrefersclassroom.databinding.WechatViewDraggableSimpleImageBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.WechatViewImageViewrBinding

/**
 * Full-screen viewer for the images of questions, answers and replies: swipe between them, the
 * indicator shows "position/count", a tap closes it. When a page's original differs from the
 * image shown first, "查看原图" loads the original. One viewer is open at a time; screens close it
 * with release() when they go away.
 */
object ImageViewerHelper {

    /**
     * The viewer on screen, or null. Each open replaces it, and release or a dismiss clears it.
     */
    private var dialog: Dialog? = null

    /** Shows one image; [originUrl], when it is another address, is the full-size original. */
    fun showImage(context: Context, url: String, originUrl: String?, view: View?, showDownload: Boolean) {
        // A null original falls back to url, so that page shows no "查看原图" button.
        open(context, listOf(url to (originUrl ?: url)), 0)
    }

    /** Shows [urls] starting at [position]. */
    fun showImages(context: Context, view: View?, urls: List<String>, position: Int, showDownload: Boolean) {
        // Each image is its own original here, so no page offers the original.
        open(context, urls.map { it to it }, position)
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
    }

    private fun open(context: Context, pages: List<Pair<String, String>>, position: Int) {
        // An empty list opens nothing and leaves any current viewer open.
        if (pages.isEmpty()) return
        // Closes the previous viewer before building the new one.
        release()
        val root = FrameLayout(context)
        val viewer = WechatViewImageViewrBinding.inflate(LayoutInflater.from(context), root)
        viewer.originalDownloadImage.visibility = View.GONE
        viewer.progressBar.visibility = View.GONE
        // The indicator is 1-based, so index 2 of 5 pages shows "3/5". It is hidden when there is
        // only one page.
        val showIndicator = { index: Int -> viewer.indicator.text = "${index + 1}/${pages.size}" }
        viewer.indicator.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        viewer.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // Each page object is its root view, so views are matched to pages by identity.
            override fun isViewFromObject(view: View, page: Any) = view === page
            override fun instantiateItem(container: ViewGroup, index: Int): Any {
                val pageRoot = FrameLayout(container.context)
                val page = WechatViewDraggableSimpleImageBinding.inflate(LayoutInflater.from(container.context), pageRoot)
                val (url, originUrl) = pages[index]
                load(page, url)
                // The button appears only when the original is a different address. Tapping it
                // hides the button and reloads the same view from the original.
                page.originImageText.visibility = if (originUrl != url) View.VISIBLE else View.GONE
                page.originImageText.setOnClickListener {
                    it.visibility = View.GONE
                    load(page, originUrl)
                }
                // Tapping the image closes the whole viewer.
                page.photoView.setOnClickListener { release() }
                container.addView(pageRoot)
                return pageRoot
            }

            override fun destroyItem(container: ViewGroup, index: Int, page: Any) = container.removeView(page as View)
        }
        viewer.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) = showIndicator(index)
        })
        // An out-of-range start is clamped to the pages: 7 with 3 pages opens the third page, and
        // -1 opens the first.
        val start = position.coerceIn(0, pages.size - 1)
        viewer.viewPager.currentItem = start
        showIndicator(start)
        dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(root)
            // Clears the field only if it still points at this dialog. An old viewer's dismiss
            // that arrives after a new viewer has opened therefore leaves the new reference in
            // place.
            setOnDismissListener { if (dialog === this) dialog = null }
            show()
        }
    }

    private fun load(page: WechatViewDraggableSimpleImageBinding, url: String) {
        page.progressBar.visibility = View.VISIBLE
        // Both callbacks only hide the spinner and return false, so Glide still puts the image or
        // the failed state on the view itself.
        Glide.with(page.photoView).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                page.progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                page.progressBar.visibility = View.GONE
                return false
            }
        }).into(page.photoView)
    }
}
