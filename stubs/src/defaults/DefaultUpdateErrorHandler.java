// Part of the update library (not served): logs an error of a check or download.
package defaults;

import android.util.Log;

import contract.UpdateErrorHandler;

public class DefaultUpdateErrorHandler implements UpdateErrorHandler {

    @Override
    public void onError(Throwable error) {
        Log.w("UpdatePlugin", "update failed", error);
    }
}
