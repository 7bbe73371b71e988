// Part of the update library (not served; the tree holds only its manager and config): hears how an update check ends.
package contract;

import http.UpdateInfo;

public interface UpdateListener {
    void onCheckStart();

    void hasUpdate(UpdateInfo update);

    void noUpdate();

    void onCheckError(Throwable error);

    void onUserCancel();
}
