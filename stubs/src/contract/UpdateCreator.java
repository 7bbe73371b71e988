// Part of the update library (not served): names the file an update's apk is downloaded into.
package contract;

import android.content.Context;

import java.io.File;

import http.UpdateInfo;

public interface UpdateCreator {
    File create(Context context, UpdateInfo update);
}
