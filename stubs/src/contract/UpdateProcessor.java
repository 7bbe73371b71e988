// Part of the update library (not served): puts the update's dialogs before the user, on the main thread.
package contract;

import java.io.File;

import app.update.UpdateManager;
import http.UpdateInfo;

public interface UpdateProcessor {
    void prompt(UpdateManager manager, UpdateInfo update);

    void promptInstall(UpdateManager manager, UpdateInfo update, File apk);
}
