// Part of the update library (not served): shows and dismisses a dialog only while its activity is alive.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Dialog;

public final class SafeDialogHandle {
    private static boolean ownerAlive(Dialog dialog) {
        Activity owner = dialog.getOwnerActivity();
        return owner == null || (!owner.isFinishing() && !owner.isDestroyed());
    }

    public static void safeShowDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing() && ownerAlive(dialog)) {
            dialog.show();
        }
    }

    public static void safeDismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing() && ownerAlive(dialog)) {
            dialog.dismiss();
        }
    }
}
