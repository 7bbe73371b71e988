/*
 * Wraps Glide for three loading cases: rounded images from a string path, images from any source
 * type, and blurred rounded drawables set as a view background. The first two build the same
 * placeholder, high-priority and optional disk-cache options. They send paths beginning with
 * "http" through a GlideUrl carrying a Referer header and pass other paths to Glide unchanged.
 * Each call is independent and shares no state.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideImageLoader {

    /**
     * 加载网络url图片
     * path 网络图片url
     * radius 圆角半径
     * placeholder 占位图
     * cacheOnDisk 是否需要磁盘缓存
     */
    @SuppressLint("CheckResult")
    fun loadImage(
        context: Context,
        path: String,
        radius: Int,
        placeholder: Int,
        cacheOnDisk: Boolean,
        imageView: ImageView
    ) {
        // Built per call; the disk strategy is set only when cacheOnDisk is true, otherwise
        // Glide's default strategy stays in effect.
        val requestOptions = RequestOptions().apply {
            placeholder(placeholder)
            priority(Priority.HIGH)
            if (cacheOnDisk) {
                // DATA keeps the fetched source bytes on disk rather than the transformed result,
                // so a different radius can reuse the cached download.
                diskCacheStrategy(DiskCacheStrategy.DATA)
            }
        }

        // Matches both http and https URLs, since both begin with "http"; a local file path skips
        // the header.
        if (path.startsWith("http")) {
            val glideUrl =
                GlideUrl(
                    path, LazyHeaders.Builder()
                        .addHeader("Referer", "https://app.example").build()
                )

            // RoundedCorners rejects a radius of zero or less, so radius must be positive here.
            Glide.with(context).load(glideUrl).apply(bitmapTransform(RoundedCorners(radius)))
                .apply(requestOptions)
                .into(imageView)
        } else {
            Glide.with(context).load(path).apply(bitmapTransform(RoundedCorners(radius)))
                .apply(requestOptions)
                .into(imageView)
        }
    }

    /**
     * 加载 图片
     * path 图片url路径，可以是网络路径或者本地路径， 如果本地路径使用uri Uri类型
     * placeholder 占位图
     * cacheOnDisk 是否需要磁盘缓存
     */
    @SuppressLint("CheckResult")
    fun loadAnyImage(
        context: Context,
        path: Any?,
        placeholder: Int,
        cacheOnDisk: Boolean,
        imageView: ImageView
    ) {
        val requestOptions = RequestOptions().apply {
            placeholder(placeholder)
            priority(Priority.HIGH)
            if (cacheOnDisk) {
                diskCacheStrategy(DiskCacheStrategy.DATA)
            }
        }

        if (path.toString().startsWith("http")) {
            val glideUrl =
                GlideUrl(
                    path.toString(), LazyHeaders.Builder()
                        .addHeader("Referer", "https://app.example").build()
                )
            Glide.with(context).load(glideUrl)
                .apply(requestOptions)
                .into(imageView)
        } else {
            // Passing path without conversion lets Glide pick a loader for its actual type, such
            // as Uri or File.
            Glide.with(context).load(path)
                .apply(requestOptions)
                .into(imageView)
        }
    }

    /**
     * 加载模糊效果的图片， 应用于做背景图效果
     */
    fun loadBlurredBackground(
        context: Context,
        loadUrl: Any,
        needBlurView: View,
        width: Int,
        height: Int,
        roundRadius: Int
    ) {
        // Blur runs before rounding, so the blurred image is then clipped to roundRadius corners
        // with zero margin.
        val transformations = MultiTransformation(
            BlurTransformation(),
            RoundedCornersTransformation(
                roundRadius,
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        // override fixes the decoded size to width by height; a CustomTarget receives the result
        // because the drawable becomes the background of a plain View, not the content of an
        // ImageView.
        Glide.with(context).asDrawable().load(loadUrl)
            .apply(bitmapTransform(transformations))
            .override(width, height).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    needBlurView.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
    }
}
