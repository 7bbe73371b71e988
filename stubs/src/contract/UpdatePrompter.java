// Part of the update library (not served): the dialog that offers an update; its buttons start the download or cancel.
package contract;

import android.app.Activity;
import android.app.Dialog;

import app.update.UpdateManager;
import control.UpdateRegistry;
import http.UpdateInfo;

public abstract class UpdatePrompter {
    protected UpdateInfo update;
    private UpdateManager manager;

    public void attach(UpdateManager manager, UpdateInfo update) {
        this.manager = manager;
        this.update = update;
    }

    public abstract Dialog create(Activity context);

    public void sendDownloadRequest() {
        UpdateRegistry.getInstance().download(manager, update);
    }

    public void sendUserCancel() {
        manager.getController().onUserCancel();
    }
}
