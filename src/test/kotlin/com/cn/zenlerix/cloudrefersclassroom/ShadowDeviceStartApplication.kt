package com.cn.zenlerix.cloudrefersclassroom

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContentResolver

/**
 * Starts the app as a device does: Android creates the content providers that the manifest names before the
 * application's onCreate, Robolectric does not (robolectric/robolectric#8461). They are created here as the
 * application's onCreate begins, so that androidx.startup's provider runs the initializers the manifest lists.
 * Named in src/test/resources/robolectric.properties.
 */
@Implements(Application::class)
class ShadowDeviceStartApplication : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        val providers = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (info in providers) {
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(application, info)
            info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
        }
    }
}
