/*
 * Initializes third-party SDKs once at app start through AndroidX App Startup. It sets up crash
 * reporting, the X5 web engine, the Gloading status views and the video player's ExoPlayer-based
 * factory. It declares no dependencies, so it waits on no other initializer.
 */
package com.cn.zenlerix.cloudrefersclassroom.service

import android.content.Context
import androidx.startup.Initializer
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.LoadingStatusViewFactory
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.billy.android.loading.Gloading
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class AllInitializer : Initializer<Unit> {

    /**
     * App Startup calls this on the main thread.
     */
    override fun create(context: Context) {
        initSdks(context)
    }

    fun initSdks(context: Context) {
        CrashReport.setIsDevelopmentDevice(context, false)
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
        // These TBS settings are applied before initX5Environment, so the class-loader options are
        // in place when the X5 core loads.
        QbSdk.initTbsSettings(
            linkedMapOf<String, Any>(
                "use_speedy_classloader" to true,
                "use_dexloader_service" to true
            )
        )
        // Passing null means no callback reports whether the X5 core finished loading.
        QbSdk.initX5Environment(context, null)

        Gloading.debug(false)
        // Every Gloading wrapper created later takes its status views from
        // LoadingStatusViewFactory.
        Gloading.initDefault(LoadingStatusViewFactory())
        // This config is global and must be set before any video view is created; playback uses
        // ExoPlayer, with player logging off.
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
