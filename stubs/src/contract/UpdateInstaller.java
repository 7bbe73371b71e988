// Part of the update library (not served): installs a downloaded apk.
package contract;

import android.content.Context;

import java.io.File;

public interface UpdateInstaller {
    void install(Context context, File apk);
}
