// Part of the update library (not served): one download of an update's apk, made new for each download and run off the main thread.
package contract;

import app.update.UpdateManager;
import http.UpdateInfo;

public interface UpdateDownloader {
    void download(UpdateManager manager, UpdateInfo update);
}
