// Part of the update library (not served): downloads an update's apk into the app's cache folder, one file per version.
package defaults;

import android.content.Context;

import java.io.File;

import contract.UpdateCreator;
import http.UpdateInfo;

public class DefaultUpdateCreator implements UpdateCreator {

    @Override
    public File create(Context context, UpdateInfo update) {
        File folder = new File(context.getCacheDir(), "update");
        folder.mkdirs();
        return new File(folder, "update_" + update.getVersionCode() + ".apk");
    }
}
