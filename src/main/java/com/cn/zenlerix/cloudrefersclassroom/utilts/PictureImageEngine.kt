/*
 * Adapts the image picker's ImageEngine to Glide: each load call builds a Glide request from the
 * context and the URL and delivers it into the given ImageView. Folder covers and grid cells are
 * centre-cropped, while previews keep Glide's default scaling.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the picker's previews, folders and grid cells with Glide.
 */
class PictureImageEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Instances come only through create(), since the constructor is private.
         */
        @JvmStatic
        fun create(): PictureImageEngine = PictureImageEngine()
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        // Long images load the same way as other previews, into the plain ImageView through the
        // three-argument loadImage.
        loadImage(context, url, imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
