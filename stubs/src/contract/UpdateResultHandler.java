// Part of the update library (not served): hears how the download of an update goes.
package contract;

import java.io.File;

public interface UpdateResultHandler {
    void onDownloadStart();

    void onDownloadProgress(long current, long total);

    void onDownloadComplete(File file);

    void onDownloadError(Throwable error);
}
