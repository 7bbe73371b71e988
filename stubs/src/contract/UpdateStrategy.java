// Part of the update library (not served): the dialog shown once the apk is downloaded; its buttons install or cancel.
package contract;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

import app.update.UpdateManager;
import http.UpdateInfo;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

public abstract class UpdateStrategy {
    protected UpdateInfo update;
    private UpdateManager manager;
    private File apk;

    public void attach(UpdateManager manager, UpdateInfo update, File apk) {
        this.manager = manager;
        this.update = update;
        this.apk = apk;
    }

    public abstract Dialog create(Activity context);

    public void sendToInstall() {
        // An install that can't start (no installer, no file provider) goes to the error handler.
        try {
            manager.getInstaller().install(ActivityManager.get().getApplicationContext(), apk);
        } catch (RuntimeException e) {
            manager.getErrorHandler().onError(e);
        }
    }

    public void sendUserCancel() {
        manager.getController().onUserCancel();
    }
}
