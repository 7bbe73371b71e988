// Part of the update library (not served): requests the check url, parses the answer and, when its version code is above the installed one, offers the update.
package defaults;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.pm.PackageInfoCompat;

import app.update.UpdateManager;
import contract.UpdateChecker;
import contract.UpdateListener;
import http.UpdateInfo;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

public class DefaultUpdateChecker implements UpdateChecker {

    @Override
    public void check(final UpdateManager manager) {
        UpdateListener listener = manager.getController();
        listener.onCheckStart();
        try {
            String response = manager.getRequestor().request(manager.getCheckEntity());
            final UpdateInfo update = manager.getParser().parse(response);
            if (!update.isIgnore() && update.getVersionCode() > installedVersionCode()) {
                listener.hasUpdate(update);
                new Handler(Looper.getMainLooper()).post(() -> manager.getProcessor().prompt(manager, update));
            } else {
                listener.noUpdate();
            }
        } catch (Exception e) {
            listener.onCheckError(e);
            manager.getErrorHandler().onError(e);
        }
    }

    private static long installedVersionCode() throws PackageManager.NameNotFoundException {
        Context context = ActivityManager.get().getApplicationContext();
        return PackageInfoCompat.getLongVersionCode(
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
    }
}
