// Part of the update library (not served): one run of an update check, made new for each check and run off the main thread.
package contract;

import app.update.UpdateManager;

public interface UpdateChecker {
    void check(UpdateManager manager);
}
