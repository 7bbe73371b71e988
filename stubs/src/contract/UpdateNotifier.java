// Part of the update library (not served): shows the user how a download goes.
package contract;

import android.content.Context;

import http.UpdateInfo;

public interface UpdateNotifier {
    void onDownloadStart(Context context, UpdateInfo update);

    void onDownloadProgress(long current, long total);

    void onDownloadEnd();
}
