/*
 * Sets up process-wide state when the application starts. It publishes itself and its context
 * through companion properties, then initialises screen adaptation and MMKV. SDKs are initialised
 * only when the stored "agreed" flag is true, and foreground tracking is registered last. The
 * companion setters are private and lateinit, so reading the values before onCreate runs throws.
 */
package com.cn.zenlerix.cloudrefersclassroom

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppForegroundUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.PushHelper
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSize

class BaseApplication : Application() {
    companion object {
        /**
         * The JvmName renames stop the generated getters from clashing on the JVM with the
         * explicit getAppContext and getInstance functions below.
         */
        @get:JvmName("appContextValue")
        lateinit var appContext: Context
            private set
        @get:JvmName("instanceValue")
        lateinit var instance: BaseApplication
            private set

        fun getAppContext(): Context {
            return appContext
        }

        fun getInstance(): BaseApplication {
            return instance
        }

        fun getContext(): Context = appContext
    }

    /** The application context under the name the observers use. */
    object holder {
        val context: Context get() = appContext
    }

    fun initSdks() {
        val helper = PushHelper
        helper.preInit()
        // ----- 初始化在后台线程运行 -----
        Thread { helper.init() }.start()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext;
        AutoSize.initCompatMultiProcess(getAppContext())
        //  MMKV
        MMKV.initialize(this)
        // 已同意 "agreed" 时才初始化 SDK
        if (MmkvStore.getBool("agreed",false)){
            initSdks()
        }
        // 注册前后台监听
        AppForegroundUtils.get().register(this)
    }
}
