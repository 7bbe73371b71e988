// Stand-in for AndroidAutoSize (not served): scales each Activity's density so the manifest's design_width_in_dp fills the screen width; CancelAdapt activities and apps without that setting keep the system density.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    /**
     * Unlike AndroidAutoSize, whose initCompatMultiProcess only queries the library's own init
     * content provider so that its setup runs, this stub reads design_width_in_dp itself and
     * registers its own callbacks, once per process.
     */
    public static synchronized void initCompatMultiProcess(Context context) {
        if (initialized) return;
        initialized = true;
        int designWidthInDp = 0;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (designWidthInDp <= 0) return;
        final int designWidth = designWidthInDp;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                float density = activity instanceof CancelAdapt ? system.density : (float) system.widthPixels / designWidth;
                metrics.density = density;
                metrics.scaledDensity = system.scaledDensity / system.density * density;
                metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
