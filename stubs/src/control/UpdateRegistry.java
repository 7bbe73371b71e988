// Part of the update library (not served): starts a manager's check, and later its download, on the config's threads; a manager runs one check at a time.
package control;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.update.UpdateManager;
import http.UpdateInfo;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

public final class UpdateRegistry {
    private static final UpdateRegistry instance = new UpdateRegistry();
    private final Set<UpdateManager> checking = Collections.synchronizedSet(new HashSet<UpdateManager>());

    public static UpdateRegistry getInstance() {
        return instance;
    }

    public void add(final UpdateManager manager) {
        // Starts following the activities, so the result can be shown on the one on top.
        ActivityManager.get();
        if (!checking.add(manager)) {
            return;
        }
        manager.getConfig().getExecutorService().execute(() -> {
            try {
                manager.getCheckerClass().newInstance().check(manager);
            } catch (ReflectiveOperationException | RuntimeException e) {
                manager.getController().onCheckError(e);
                manager.getErrorHandler().onError(e);
            } finally {
                checking.remove(manager);
            }
        });
    }

    public void download(final UpdateManager manager, final UpdateInfo update) {
        manager.getConfig().getExecutorService().execute(() -> {
            try {
                manager.getDownloaderClass().newInstance().download(manager, update);
            } catch (ReflectiveOperationException | RuntimeException e) {
                manager.getResultHandler().onDownloadError(e);
                manager.getErrorHandler().onError(e);
            }
        });
    }
}
